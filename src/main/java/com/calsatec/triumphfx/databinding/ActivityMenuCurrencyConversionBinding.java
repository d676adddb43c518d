/*
 * Declares the view references and view model slot for the currency conversion layout, together
 * with the static factories that create a binding for it. Overloads without a component fill in
 * DataBindingUtil's default component. inflate ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_menu_currency_conversion, and bind resolves an existing view against the same
 * layout id. A concrete subclass supplies setViewModel and passes the views to the constructor,
 * which only stores them.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel;

/**
 * Abstract because setViewModel is declared here without a body and must come from a subclass.
 */
public abstract class ActivityMenuCurrencyConversionBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountCurrencyTV;
    @NonNull
    public final TextInputEditText amountET;
    @NonNull
    public final RelativeLayout amountRL;
    /**
     * blankView is declared before amountTIL, but the constructor takes amountTIL first; callers
     * must follow the parameter order, not the field order.
     */
    @NonNull
    public final View blankView;
    @NonNull
    public final TextInputLayout amountTIL;
    @NonNull
    public final RadioButton creditToRB;
    @NonNull
    public final RadioButton debitFromRB;
    @NonNull
    public final ImageButton exchangeRateIB;
    @NonNull
    public final MaterialCardView exchangeRateMCV;
    @NonNull
    public final TextView exchangeRateTV;
    @NonNull
    public final TextView exchangeRateTitleTV;
    @NonNull
    public final ImageView fromCurrencyIV;
    @NonNull
    public final MaterialCardView fromCurrencyMCV;
    @NonNull
    public final Spinner fromCurrencySpinner;
    @NonNull
    public final TextView fromCurrencyTitleTV;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final MaterialButton proceedBTN;
    @NonNull
    public final View rateTableClickableOverlay;
    @NonNull
    public final RecyclerView rateTableRV;
    @NonNull
    public final LinearLayout rateTableTitleLL;
    @NonNull
    public final MaterialCardView ratesTableCV;
    @NonNull
    public final ImageButton ratesTableRefreshIB;
    @NonNull
    public final TextView ratesTableTitleTV;
    @NonNull
    public final ProgressBar refreshRateLoading;
    @NonNull
    public final ImageView toCurrencyIV;
    @NonNull
    public final MaterialCardView toCurrencyMCV;
    @NonNull
    public final Spinner toCurrencySpinner;
    @NonNull
    public final TextView toCurrencyTitleTV;
    @NonNull
    public final RadioGroup typeRG;
    @NonNull
    public final MaterialCardView youGetMCV;
    @NonNull
    public final TextView youGetTV;
    @NonNull
    public final TextView youGetTitleTV;
    @NonNull
    public final MaterialCardView youPayMCV;
    @NonNull
    public final TextView youPayTV;
    @NonNull
    public final TextView youPayTitleTV;
    @Bindable
    public MenuCurrencyConversionViewModel mViewModel;

    public ActivityMenuCurrencyConversionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView amountCurrencyTV, TextInputEditText amountET,
        RelativeLayout amountRL, TextInputLayout amountTIL, View blankView, RadioButton creditToRB,
        RadioButton debitFromRB, ImageButton exchangeRateIB, MaterialCardView exchangeRateMCV,
        TextView exchangeRateTV, TextView exchangeRateTitleTV, ImageView fromCurrencyIV,
        MaterialCardView fromCurrencyMCV, Spinner fromCurrencySpinner,
        TextView fromCurrencyTitleTV, ProgressBar loading, MaterialButton proceedBTN,
        View rateTableClickableOverlay, RecyclerView rateTableRV, LinearLayout rateTableTitleLL,
        MaterialCardView ratesTableCV, ImageButton ratesTableRefreshIB, TextView ratesTableTitleTV,
        ProgressBar refreshRateLoading, ImageView toCurrencyIV, MaterialCardView toCurrencyMCV,
        Spinner toCurrencySpinner, TextView toCurrencyTitleTV, RadioGroup typeRG,
        MaterialCardView youGetMCV, TextView youGetTV, TextView youGetTitleTV,
        MaterialCardView youPayMCV, TextView youPayTV, TextView youPayTitleTV) {
        // _localFieldCount sizes the base class's table of observed fields, one entry per LiveData
        // or observable the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountCurrencyTV = amountCurrencyTV;
        this.amountET = amountET;
        this.amountRL = amountRL;
        this.amountTIL = amountTIL;
        this.blankView = blankView;
        this.creditToRB = creditToRB;
        this.debitFromRB = debitFromRB;
        this.exchangeRateIB = exchangeRateIB;
        this.exchangeRateMCV = exchangeRateMCV;
        this.exchangeRateTV = exchangeRateTV;
        this.exchangeRateTitleTV = exchangeRateTitleTV;
        this.fromCurrencyIV = fromCurrencyIV;
        this.fromCurrencyMCV = fromCurrencyMCV;
        this.fromCurrencySpinner = fromCurrencySpinner;
        this.fromCurrencyTitleTV = fromCurrencyTitleTV;
        this.loading = loading;
        this.proceedBTN = proceedBTN;
        this.rateTableClickableOverlay = rateTableClickableOverlay;
        this.rateTableRV = rateTableRV;
        this.rateTableTitleLL = rateTableTitleLL;
        this.ratesTableCV = ratesTableCV;
        this.ratesTableRefreshIB = ratesTableRefreshIB;
        this.ratesTableTitleTV = ratesTableTitleTV;
        this.refreshRateLoading = refreshRateLoading;
        this.toCurrencyIV = toCurrencyIV;
        this.toCurrencyMCV = toCurrencyMCV;
        this.toCurrencySpinner = toCurrencySpinner;
        this.toCurrencyTitleTV = toCurrencyTitleTV;
        this.typeRG = typeRG;
        this.youGetMCV = youGetMCV;
        this.youGetTV = youGetTV;
        this.youGetTitleTV = youGetTitleTV;
        this.youPayMCV = youPayMCV;
        this.youPayTV = youPayTV;
        this.youPayTitleTV = youPayTitleTV;
    }

    /**
     * getViewModel only returns mViewModel, so it reflects the value passed here only if the
     * implementation writes that field.
     */
    public abstract void setViewModel(@Nullable MenuCurrencyConversionViewModel viewModel);

    @Nullable
    public MenuCurrencyConversionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMenuCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMenuCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // root supplies layout parameters; when attachToRoot is false, the view is created but not
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMenuCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object component) {
        // Every inflate path ends either here or in the next overload, differing only in root and
        // attachToRoot.
        return ViewDataBinding.<ActivityMenuCurrencyConversionBinding>inflateInternal(inflater, R.layout.activity_menu_currency_conversion, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMenuCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityMenuCurrencyConversionBinding>inflateInternal(inflater, R.layout.activity_menu_currency_conversion, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of creating a new one.
     */
    public static ActivityMenuCurrencyConversionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMenuCurrencyConversionBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The layout id lets the base class pick the matching binding class; the cast assumes the
        // view was inflated from activity_menu_currency_conversion.
        return (ActivityMenuCurrencyConversionBinding)bind(component, view, R.layout.activity_menu_currency_conversion);
    }
}
