/*
 * Gives typed non-null access to the eight views of the bank verification dialog layout: close
 * button, progress bar, title and message texts, send-code text, submit button, and the code input
 * field with its surrounding layout. The static factories inflate or wrap that layout through the
 * base class, and the overloads without a component pass in the default component before
 * delegating.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;

public abstract class DialogUserBankVerificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeIB;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView msgTV;

    @NonNull
    public final TextView sendCodeTV;

    @NonNull
    public final MaterialButton submitBTN;

    @NonNull
    public final TextView titleTV;

    /**
     * The editable field sits inside verificationCodeTIL; text is read from this field, while the
     * layout view wraps it.
     */
    @NonNull
    public final TextInputEditText verificationCodeET;

    @NonNull
    public final TextInputLayout verificationCodeTIL;

    /**
     * Parameters are in alphabetical order, which differs from the order of the views in the
     * layout, so a subclass must pass each view in the matching position.
     */
    public DialogUserBankVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton closeIB, ProgressBar loading, TextView msgTV,
            TextView sendCodeTV, MaterialButton submitBTN, TextView titleTV,
            TextInputEditText verificationCodeET, TextInputLayout verificationCodeTIL) {
        // Java requires the base constructor first; it stores the component, the root and the
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIB = closeIB;
        this.loading = loading;
        this.msgTV = msgTV;
        this.sendCodeTV = sendCodeTV;
        this.submitBTN = submitBTN;
        this.titleTV = titleTV;
        this.verificationCodeET = verificationCodeET;
        this.verificationCodeTIL = verificationCodeTIL;
    }

    /**
     * Wraps a view inflated from this layout, using the default component.
     */
    public static DialogUserBankVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserBankVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the base bind creates the class registered for this layout id.
        return (DialogUserBankVerificationBinding)bind(component, view, R.layout.dialog_user_bank_verification);
    }

    /**
     * Supplying a parent applies its layout parameters to the new root; attachToRoot true also
     * adds the root to that parent.
     */
    @NonNull
    public static DialogUserBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one call.
        return (DialogUserBankVerificationBinding)inflateInternal(inflater, R.layout.dialog_user_bank_verification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserBankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUserBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false give the same result as the three-argument overload without a parent.
        return (DialogUserBankVerificationBinding)inflateInternal(inflater, R.layout.dialog_user_bank_verification, null, false, component);
    }
}
