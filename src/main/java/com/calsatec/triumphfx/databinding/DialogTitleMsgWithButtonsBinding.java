/*
 * Exposes the title, message and two buttons of a generic title-and-message dialog layout as typed
 * non-null fields. Static bind and inflate overloads all reach the base class with this layout id
 * fixed, and the overloads without a component fill in the default component before delegating.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public abstract class DialogTitleMsgWithButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView msgTV;

    @NonNull
    public final MaterialButton negativeBTN;

    @NonNull
    public final MaterialButton positiveBTN;

    @NonNull
    public final TextView titleTV;

    /**
     * Argument order is message, negative button, positive button, title, which differs from the
     * order the views sit in the layout.
     */
    public DialogTitleMsgWithButtonsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView msgTV, MaterialButton negativeBTN,
            MaterialButton positiveBTN, TextView titleTV) {
        // The base constructor must run first; it keeps the component, the root and the count of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTV = msgTV;
        this.negativeBTN = negativeBTN;
        this.positiveBTN = positiveBTN;
        this.titleTV = titleTV;
    }

    /**
     * Wraps an already inflated view of this layout using the default component.
     */
    public static DialogTitleMsgWithButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTitleMsgWithButtonsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind resolves the binding class from the layout id, which is why the cast to
        // this type holds.
        return (DialogTitleMsgWithButtonsBinding)bind(component, view, R.layout.dialog_title_msg_with_buttons);
    }

    /**
     * With a parent, its layout parameters apply to the new root; attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static DialogTitleMsgWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTitleMsgWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal performs the inflation and the binding together.
        return (DialogTitleMsgWithButtonsBinding)inflateInternal(inflater, R.layout.dialog_title_msg_with_buttons, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTitleMsgWithButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTitleMsgWithButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false match calling the three-argument overload without a parent.
        return (DialogTitleMsgWithButtonsBinding)inflateInternal(inflater, R.layout.dialog_title_msg_with_buttons, null, false, component);
    }
}
