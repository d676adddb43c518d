/*
 * Exposes the views of the activity_closing_batch_details layout as final fields, together with
 * the ClosingBatchDetailsViewModel that feeds them. Instances come from the inflate overloads,
 * which inflate the layout first, or from bind, which wraps a view already inflated from it. Both
 * paths hand over to ViewDataBinding, which builds the concrete subclass. The holder of the
 * binding then supplies a view model through setViewModel, which the concrete subclass implements,
 * and reads it back with getViewModel.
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
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsViewModel;

/**
 * Holds seventeen view references, through which callers reach the rows, text views, image views,
 * progress bar and button of the closing-batch details screen.
 */
public abstract class ActivityClosingBatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TableRow balanceHistoryIdTR;

  @NonNull
  public final TextView balanceHistoryIdTV;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final TableRow closeAtTR;

  @NonNull
  public final TextView closingDetailsAmountTV;

  @NonNull
  public final TextView closingDetailsAmountTitleCurrencyTV;

  @NonNull
  public final TextView closingDetailsFundManagerTV;

  @NonNull
  public final ImageView closingDetailsIV;

  @NonNull
  public final MaterialCardView closingDetailsImageMCV;

  @NonNull
  public final TextView closingDetailsTypeTV;

  @NonNull
  public final TableRow closingPeriodTR;

  @NonNull
  public final ImageView dottedLineIV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TableRow openAtTR;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final MaterialButton viewClosingBatchBTN;

  /**
   * Null until setViewModel runs, so any code reading it directly must allow for null.
   */
  @Bindable
  public ClosingBatchDetailsViewModel mViewModel;

  public ActivityClosingBatchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow balanceHistoryIdTR, TextView balanceHistoryIdTV,
      View blankView, TableRow closeAtTR, TextView closingDetailsAmountTV,
      TextView closingDetailsAmountTitleCurrencyTV, TextView closingDetailsFundManagerTV,
      ImageView closingDetailsIV, MaterialCardView closingDetailsImageMCV,
      TextView closingDetailsTypeTV, TableRow closingPeriodTR, ImageView dottedLineIV,
      ProgressBar loading, TableRow openAtTR, View separatorLine1, TableLayout tableLayout,
      MaterialButton viewClosingBatchBTN) {
    // The view arguments must arrive in parameter order, since each is stored in the field of the
    // same name. Swapping two arguments of the same type would still compile but would wire the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceHistoryIdTR = balanceHistoryIdTR;
    this.balanceHistoryIdTV = balanceHistoryIdTV;
    this.blankView = blankView;
    this.closeAtTR = closeAtTR;
    this.closingDetailsAmountTV = closingDetailsAmountTV;
    this.closingDetailsAmountTitleCurrencyTV = closingDetailsAmountTitleCurrencyTV;
    this.closingDetailsFundManagerTV = closingDetailsFundManagerTV;
    this.closingDetailsIV = closingDetailsIV;
    this.closingDetailsImageMCV = closingDetailsImageMCV;
    this.closingDetailsTypeTV = closingDetailsTypeTV;
    this.closingPeriodTR = closingPeriodTR;
    this.dottedLineIV = dottedLineIV;
    this.loading = loading;
    this.openAtTR = openAtTR;
    this.separatorLine1 = separatorLine1;
    this.tableLayout = tableLayout;
    this.viewClosingBatchBTN = viewClosingBatchBTN;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind, not just
   * store the reference.
   */
  public abstract void setViewModel(@Nullable ClosingBatchDetailsViewModel viewModel);

  @Nullable
  public ClosingBatchDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClosingBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosingBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the layout id so the library can pick the matching
    // concrete binding.
    return ViewDataBinding.<ActivityClosingBatchDetailsBinding>inflateInternal(inflater, R.layout.activity_closing_batch_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClosingBatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosingBatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityClosingBatchDetailsBinding>inflateInternal(inflater, R.layout.activity_closing_batch_details, null, false, component);
  }

  public static ActivityClosingBatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosingBatchDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_closing_batch_details layout;
    // the library's result is cast to this type.
    return (ActivityClosingBatchDetailsBinding)bind(component, view, R.layout.activity_closing_batch_details);
  }
}
