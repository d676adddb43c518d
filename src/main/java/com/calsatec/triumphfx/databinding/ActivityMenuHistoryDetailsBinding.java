/*
 * Holds typed references to the views of the activity_menu_history_details layout and to the view
 * model bound to it. It also offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Callers get an instance through inflate or bind. The concrete
 * subclass receives the views through the constructor and supplies setViewModel, while
 * getViewModel only reads the stored field. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsViewModel;

/**
 * Base binding for the balance history details screen. The concrete subclass implements
 * setViewModel and binds the history entry of the view model.
 */
public abstract class ActivityMenuHistoryDetailsBinding extends ViewDataBinding {
  /**
   * Each final view field below is assigned once in the constructor from the argument of the same
   * name and never reassigned, so a reference taken from the binding stays valid for its lifetime.
   */
  @NonNull
  public final TextView balanceDetailsAmountTV;

  @NonNull
  public final TextView balanceDetailsAmountTitleCurrencyTV;

  @NonNull
  public final TextView balanceDetailsStatusDescTV;

  @NonNull
  public final ImageView balanceDetailsStatusIV;

  @NonNull
  public final TextView balanceDetailsStatusTV;

  @NonNull
  public final TableRow beneficiaryNameTR;

  @NonNull
  public final TableRow beneficiaryRemarkTR;

  @NonNull
  public final View blankView;

  @NonNull
  public final MaterialButton cancelBTN;

  @NonNull
  public final TableRow closingBatchIdTR;

  @NonNull
  public final TextView closingBatchIdTV;

  @NonNull
  public final MaterialButton confirmBTN;

  @NonNull
  public final TableRow conversionRateTR;

  @NonNull
  public final TableRow convertInTR;

  @NonNull
  public final TableRow convertOutTR;

  @NonNull
  public final TableRow dateTR;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final TableRow fromTR;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TableRow remarkTR;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableRow toTR;

  @NonNull
  public final TextView toTV;

  @NonNull
  public final TableRow typeTR;

  @NonNull
  public final MaterialButton viewClosingBatchBTN;

  @Bindable
  public MenuHistoryDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. The views are stored in argument order, so callers must pass them in exactly the
   * declared order: many share the TextView or TableRow type, and a swap would still compile.
   */
  public ActivityMenuHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceDetailsAmountTV, TextView balanceDetailsAmountTitleCurrencyTV, TextView balanceDetailsStatusDescTV, ImageView balanceDetailsStatusIV, TextView balanceDetailsStatusTV, TableRow beneficiaryNameTR, TableRow beneficiaryRemarkTR, View blankView, MaterialButton cancelBTN, TableRow closingBatchIdTR, TextView closingBatchIdTV, MaterialButton confirmBTN, TableRow conversionRateTR, TableRow convertInTR, TableRow convertOutTR, TableRow dateTR, ImageView dottedLineIV, TableRow fromTR, TextView fromTV, ProgressBar loading, TableRow remarkTR, View separatorLine1, TableLayout tableLayout, TableRow toTR, TextView toTV, TableRow typeTR, MaterialButton viewClosingBatchBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetailsAmountTV = balanceDetailsAmountTV;
    this.balanceDetailsAmountTitleCurrencyTV = balanceDetailsAmountTitleCurrencyTV;
    this.balanceDetailsStatusDescTV = balanceDetailsStatusDescTV;
    this.balanceDetailsStatusIV = balanceDetailsStatusIV;
    this.balanceDetailsStatusTV = balanceDetailsStatusTV;
    this.beneficiaryNameTR = beneficiaryNameTR;
    this.beneficiaryRemarkTR = beneficiaryRemarkTR;
    this.blankView = blankView;
    this.cancelBTN = cancelBTN;
    this.closingBatchIdTR = closingBatchIdTR;
    this.closingBatchIdTV = closingBatchIdTV;
    this.confirmBTN = confirmBTN;
    this.conversionRateTR = conversionRateTR;
    this.convertInTR = convertInTR;
    this.convertOutTR = convertOutTR;
    this.dateTR = dateTR;
    this.dottedLineIV = dottedLineIV;
    this.fromTR = fromTR;
    this.fromTV = fromTV;
    this.loading = loading;
    this.remarkTR = remarkTR;
    this.separatorLine1 = separatorLine1;
    this.tableLayout = tableLayout;
    this.toTR = toTR;
    this.toTV = toTV;
    this.typeTR = typeTR;
    this.viewClosingBatchBTN = viewClosingBatchBTN;
  }

  public abstract void setViewModel(@Nullable MenuHistoryDetailsViewModel viewModel);

  @Nullable
  public MenuHistoryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMenuHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_menu_history_details with the given component, which may
    // be null, and returns the binding for it.
    return ViewDataBinding.<ActivityMenuHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_menu_history_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, going through the component overload below.
   */
  @NonNull
  public static ActivityMenuHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMenuHistoryDetailsBinding>inflateInternal(inflater, R.layout.activity_menu_history_details, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityMenuHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuHistoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type. The
    // layout id ties the view to activity_menu_history_details.
    return (ActivityMenuHistoryDetailsBinding)bind(component, view, R.layout.activity_menu_history_details);
  }
}
