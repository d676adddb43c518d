/*
 * Binds the message text view and neutral button of a what-is-fresh dialog layout, and carries one
 * nullable description string as a bindable variable. The getter returns whatever mDescriptionText
 * holds, while storing a new value is left to the concrete setDescriptionText. The static
 * factories inflate or wrap the layout through the base class, filling in the default component
 * where none is given.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public abstract class DialogWhatIsFreshFragmentBinding extends ViewDataBinding {

    /**
     * Public and non-final, so it holds whatever was last written; it stays null until set.
     */
    @Bindable
    public String mDescriptionText;

    @NonNull
    public final TextView msgTV;

    @NonNull
    public final MaterialButton neutralBTN;

    /**
     * The base constructor must run first; it keeps the component, the root and the observable
     * field count.
     */
    public DialogWhatIsFreshFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView msgTV, MaterialButton neutralBTN) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTV = msgTV;
        this.neutralBTN = neutralBTN;
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static DialogWhatIsFreshFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWhatIsFreshFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind builds the class registered for this layout id, so the cast holds.
        return (DialogWhatIsFreshFragmentBinding)bind(component, view, R.layout.dialog_what_is_fresh_fragment);
    }

    /**
     * A parent supplies layout parameters to the new root; attachToRoot true also adds the root to
     * it.
     */
    @NonNull
    public static DialogWhatIsFreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWhatIsFreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogWhatIsFreshFragmentBinding)inflateInternal(inflater, R.layout.dialog_what_is_fresh_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWhatIsFreshFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWhatIsFreshFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false match the three-argument overload called with no parent.
        return (DialogWhatIsFreshFragmentBinding)inflateInternal(inflater, R.layout.dialog_what_is_fresh_fragment, null, false, component);
    }

    @Nullable
    public String getDescriptionText() {
        // Reads the field directly; a value written to the public field without the setter is also
        // returned.
        return mDescriptionText;
    }

    /**
     * Accepts null; the concrete binding decides how the value is kept and when views are
     * refreshed.
     */
    public abstract void setDescriptionText(@Nullable String descriptionText);
}
