/*
 * Holds typed references to the views of the deposit-details layout plus a bindable
 * DepositDetailsViewModel slot, and offers static factories that inflate
 * R.layout.activity_deposit_details or attach to an already inflated view. A concrete subclass
 * supplies setViewModel and the binding work; callers obtain an instance through inflate or bind,
 * which pass the layout id to ViewDataBinding or DataBindingUtil to resolve it. Overloads without
 * a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel;

public abstract class ActivityDepositDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TableRow approvedTR;
    @NonNull
    public final View blankView;
    @NonNull
    public final MaterialButton cancelRequestBTN;
    @NonNull
    public final TableRow dateTR;
    @NonNull
    public final TextView depositAmountTV;
    @NonNull
    public final TextView depositAmountTitleCurrencyTV;
    @NonNull
    public final TextView depositStatusDescTV;
    @NonNull
    public final ImageView depositStatusIV;
    @NonNull
    public final TextView depositStatusTV;
    @NonNull
    public final ImageView dottedLineIV;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MaterialButton potBTN;
    @NonNull
    public final View separatorLine1;
    @NonNull
    public final TableRow serviceTerminalTR;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TableRow typeTR;
    @NonNull
    public final TableRow wrnTR;
    /**
     * Read through getViewModel and may be null until a view model is set; only the subclass's
     * setViewModel is meant to change it.
     */
    @Bindable
    public DepositDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; every view is
     * stored in a final field, so the set of views is fixed for the life of the binding.
     */
    public ActivityDepositDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TableRow approvedTR, View blankView,
        MaterialButton cancelRequestBTN, TableRow dateTR, TextView depositAmountTV,
        TextView depositAmountTitleCurrencyTV, TextView depositStatusDescTV,
        ImageView depositStatusIV, TextView depositStatusTV, ImageView dottedLineIV,
        ProgressBar loading, MaterialButton potBTN, View separatorLine1,
        TableRow serviceTerminalTR, TableLayout tableLayout, TableRow typeTR, TableRow wrnTR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvedTR = approvedTR;
        this.blankView = blankView;
        this.cancelRequestBTN = cancelRequestBTN;
        this.dateTR = dateTR;
        this.depositAmountTV = depositAmountTV;
        this.depositAmountTitleCurrencyTV = depositAmountTitleCurrencyTV;
        this.depositStatusDescTV = depositStatusDescTV;
        this.depositStatusIV = depositStatusIV;
        this.depositStatusTV = depositStatusTV;
        this.dottedLineIV = dottedLineIV;
        this.loading = loading;
        this.potBTN = potBTN;
        this.separatorLine1 = separatorLine1;
        this.serviceTerminalTR = serviceTerminalTR;
        this.tableLayout = tableLayout;
        this.typeTR = typeTR;
        this.wrnTR = wrnTR;
    }

    @Nullable
    public DepositDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to the concrete binding, which owns the field update and the rebind that follows.
     */
    public abstract void setViewModel(@Nullable DepositDetailsViewModel viewModel);

    @NonNull
    public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; attachToRoot has the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDepositDetailsBinding>inflateInternal(inflater, R.layout.activity_deposit_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<ActivityDepositDetailsBinding>inflateInternal(inflater, R.layout.activity_deposit_details, null, false, component);
    }
    public static ActivityDepositDetailsBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_deposit_details rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDepositDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the matching binding class is chosen for this view; the result
        // is cast to this abstract type.
        return (ActivityDepositDetailsBinding)bind(component, view, R.layout.activity_deposit_details);
    }
}
