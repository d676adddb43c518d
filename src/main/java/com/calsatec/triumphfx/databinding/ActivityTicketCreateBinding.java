/*
 * Holds the ticket-creation screen's views in final fields, one per view the layout exposes, plus
 * a bindable TicketCreateViewModel in mViewModel. Every static inflate and bind overload goes
 * through ViewDataBinding with R.layout.activity_ticket_create, so the concrete subclass returned
 * already has each view field assigned. Callers then hand a view model to setViewModel, which the
 * subclass implements to schedule a rebind. getViewModel only returns whatever was last stored.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateViewModel;

public abstract class ActivityTicketCreateBinding extends ViewDataBinding {
  @NonNull
  public final View blankView;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final TextInputEditText messageET;

  @NonNull
  public final TextInputLayout messageTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton submitTicketBTN;

  @NonNull
  public final TextInputEditText titleET;

  @NonNull
  public final TextInputLayout titleTIL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialCardView typeMCV;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView typeTitleTV;

  @NonNull
  public final MaterialCardView uploadDocumentMCV;

  /**
   * Written by the subclass's setViewModel and read when bindings run and when clicks arrive. It
   * stays null until a view model is set, and getViewModel returns that null unchanged.
   */
  @Bindable
  public TicketCreateViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments after it
   * are stored exactly as passed, so their order must match the field assignments below.
   */
  public ActivityTicketCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankView, RecyclerView documentRV, ProgressBar loading, ImageView logoIV,
      TextInputEditText messageET, TextInputLayout messageTIL, NestedScrollView scrollView,
      MaterialButton submitTicketBTN, TextInputEditText titleET, TextInputLayout titleTIL,
      TextView titleTV, MaterialCardView typeMCV, Spinner typeSpinner, TextView typeTitleTV,
      MaterialCardView uploadDocumentMCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankView = blankView;
    this.documentRV = documentRV;
    this.loading = loading;
    this.logoIV = logoIV;
    this.messageET = messageET;
    this.messageTIL = messageTIL;
    this.scrollView = scrollView;
    this.submitTicketBTN = submitTicketBTN;
    this.titleET = titleET;
    this.titleTIL = titleTIL;
    this.titleTV = titleTV;
    this.typeMCV = typeMCV;
    this.typeSpinner = typeSpinner;
    this.typeTitleTV = typeTitleTV;
    this.uploadDocumentMCV = uploadDocumentMCV;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark the dependent bindings
   * dirty. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable TicketCreateViewModel viewModel);

  @Nullable
  public TicketCreateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent. With attachToRoot false, the parent only supplies layout
    // parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the overload below, always passing the
    // ticket-create layout id, so the inflated tree and this binding type always match.
    return ViewDataBinding.<ActivityTicketCreateBinding>inflateInternal(inflater, R.layout.activity_ticket_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTicketCreateBinding>inflateInternal(inflater, R.layout.activity_ticket_create, null, false, component);
  }

  public static ActivityTicketCreateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_ticket_create, because the base bind resolves
    // the binding class from that layout id.
    return (ActivityTicketCreateBinding)bind(component, view, R.layout.activity_ticket_create);
  }
}
