/*
 * Holds typed, non-null references to the fourteen views of the support-ticket info dialog layout,
 * and offers static entry points that either inflate that layout or wrap a view hierarchy already
 * inflated from it. Every factory ends in the base class's bind or inflateInternal with this
 * layout id fixed, and a concrete subclass supplies the view references through the constructor.
 * The overloads without a component first fetch the default binding component, then delegate to
 * the deprecated overloads that take it explicitly.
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

public abstract class DialogSupportTicketInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountingDescTV;

    @NonNull
    public final TextView accountingTitleTV;

    @NonNull
    public final TextView applicationDescTV;

    @NonNull
    public final TextView applicationTitleTV;

    @NonNull
    public final TextView cointifyDescTV;

    @NonNull
    public final TextView cointifyTitleTV;

    @NonNull
    public final TextView communityTradingDescTV;

    @NonNull
    public final TextView communityTradingTitleTV;

    @NonNull
    public final TextView fundManagementDescTV;

    @NonNull
    public final TextView fundManagementTitleTV;

    @NonNull
    public final TextView generalDescTV;

    @NonNull
    public final TextView generalTitleTV;

    @NonNull
    public final MaterialButton okBTN;

    @NonNull
    public final TextView titleTV;

    /**
     * Parameters come in alphabetical field order, not the order the views sit in the layout, so a
     * subclass must match each argument position to its field name. _localFieldCount tells the
     * base class how many observable local fields it has to track.
     */
    public DialogSupportTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountingDescTV, TextView accountingTitleTV, TextView applicationDescTV,
            TextView applicationTitleTV, TextView cointifyDescTV, TextView cointifyTitleTV,
            TextView communityTradingDescTV, TextView communityTradingTitleTV, TextView fundManagementDescTV,
            TextView fundManagementTitleTV, TextView generalDescTV, TextView generalTitleTV,
            MaterialButton okBTN, TextView titleTV) {
        // Java requires the base constructor to run before the final fields are assigned; it
        // records the component and the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountingDescTV = accountingDescTV;
        this.accountingTitleTV = accountingTitleTV;
        this.applicationDescTV = applicationDescTV;
        this.applicationTitleTV = applicationTitleTV;
        this.cointifyDescTV = cointifyDescTV;
        this.cointifyTitleTV = cointifyTitleTV;
        this.communityTradingDescTV = communityTradingDescTV;
        this.communityTradingTitleTV = communityTradingTitleTV;
        this.fundManagementDescTV = fundManagementDescTV;
        this.fundManagementTitleTV = fundManagementTitleTV;
        this.generalDescTV = generalDescTV;
        this.generalTitleTV = generalTitleTV;
        this.okBTN = okBTN;
        this.titleTV = titleTV;
    }

    /**
     * Wraps a view that was inflated from this layout; the base bind looks up the binding class
     * registered for the layout id and builds it over the view.
     */
    public static DialogSupportTicketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSupportTicketInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the binding registered for this layout id is a subclass of this
        // type.
        return (DialogSupportTicketInfoBinding)bind(component, view, R.layout.dialog_support_ticket_info);
    }

    /**
     * A non-null parent lets the inflater give the new root the parent's layout parameters;
     * attachToRoot true also adds the root to that parent.
     */
    @NonNull
    public static DialogSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the result in one step.
        return (DialogSupportTicketInfoBinding)inflateInternal(inflater, R.layout.dialog_support_ticket_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DialogSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSupportTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here gives the same result as the three-argument overload called
        // with no parent.
        return (DialogSupportTicketInfoBinding)inflateInternal(inflater, R.layout.dialog_support_ticket_info, null, false, component);
    }
}
