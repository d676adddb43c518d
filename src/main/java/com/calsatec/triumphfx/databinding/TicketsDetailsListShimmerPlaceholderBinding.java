/*
 * Declares the binding for the list placeholder layout, tickets_details_list_shimmer_placeholder.
 * It holds three ConstraintLayouts, three text views and a title card, along with six nested
 * TicketsDetailsListItemShimmerPlaceholderBinding instances for placeholder rows. The constructor
 * stores all thirteen references as given, and each nested binding gives access to its row's own
 * views through its fields. As in the row bindings, the inflate and bind overloads that take no
 * component fetch DataBindingUtil.getDefaultComponent() and forward it to the overloads that
 * inflate or bind the layout through ViewDataBinding.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;

public abstract class TicketsDetailsListShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shimmerConstraintLayout;

  @NonNull
  public final ConstraintLayout shimmerContainer;

  /**
   * Typed as a row placeholder binding rather than a view, so its views are reached through it, as
   * in shimmerImageQuestionRV.replyIV, and its root view through getRoot().
   */
  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerImageQuestionRV;

  /**
   * Rows one to five have the same type as shimmerImageQuestionRV and expose the same six view
   * fields, so code that reaches into one row works for any of them.
   */
  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem1;

  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem2;

  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem3;

  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem4;

  @NonNull
  public final TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem5;

  /**
   * A plain TextView inside this layout, not part of a nested row.
   */
  @NonNull
  public final TextView shimmerRepliesCountTV;

  @NonNull
  public final TextView shimmerStatusTV;

  /**
   * A ConstraintLayout distinct from shimmerConstraintLayout and shimmerContainer, although all
   * three share the type.
   */
  @NonNull
  public final ConstraintLayout shimmerTicketQuestionCL;

  @NonNull
  public final TextView shimmerTicketQuestionTitleTV;

  @NonNull
  public final MaterialCardView shimmerTitleMCV;

  /**
   * Declares no bindable variable and passes _localFieldCount to ViewDataBinding unchanged; the
   * nested bindings must already exist when they are passed in, since they are stored as given.
   */
  public TicketsDetailsListShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout shimmerConstraintLayout,
      ConstraintLayout shimmerContainer,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerImageQuestionRV,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem1,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem2,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem3,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem4,
      TicketsDetailsListItemShimmerPlaceholderBinding shimmerListItem5,
      TextView shimmerRepliesCountTV, TextView shimmerStatusTV,
      ConstraintLayout shimmerTicketQuestionCL, TextView shimmerTicketQuestionTitleTV,
      MaterialCardView shimmerTitleMCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerConstraintLayout = shimmerConstraintLayout;
    this.shimmerContainer = shimmerContainer;
    this.shimmerImageQuestionRV = shimmerImageQuestionRV;
    this.shimmerListItem1 = shimmerListItem1;
    this.shimmerListItem2 = shimmerListItem2;
    this.shimmerListItem3 = shimmerListItem3;
    this.shimmerListItem4 = shimmerListItem4;
    this.shimmerListItem5 = shimmerListItem5;
    this.shimmerRepliesCountTV = shimmerRepliesCountTV;
    this.shimmerStatusTV = shimmerStatusTV;
    this.shimmerTicketQuestionCL = shimmerTicketQuestionCL;
    this.shimmerTicketQuestionTitleTV = shimmerTicketQuestionTitleTV;
    this.shimmerTitleMCV = shimmerTitleMCV;
  }

  @NonNull
  public static TicketsDetailsListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketsDetailsListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no container layout params
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TicketsDetailsListShimmerPlaceholderBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must come from
    // tickets_details_list_shimmer_placeholder, because the component overload casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated layout to be added to it.
    return ViewDataBinding.<TicketsDetailsListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_details_list_shimmer_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketsDetailsListShimmerPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketsDetailsListShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.tickets_details_list_shimmer_placeholder, null, false, component);
  }

  @Deprecated
  public static TicketsDetailsListShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout does not yield this type through the cast.
    return (TicketsDetailsListShimmerPlaceholderBinding)bind(component, view, R.layout.tickets_details_list_shimmer_placeholder);
  }
}
