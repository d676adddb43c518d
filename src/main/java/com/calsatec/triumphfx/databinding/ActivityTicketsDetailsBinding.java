/*
 * Holds the ticket details screen's views in final non-null fields, one per view the
 * activity_tickets_details layout exposes, next to a bindable TicketsDetailsViewModel in
 * mViewModel. The static inflate and bind overloads all resolve the binding for that layout id
 * through ViewDataBinding, so a caller gets back an instance whose view fields are already
 * assigned. The concrete subclass supplies setViewModel, which decides how a new model leads to a
 * rebind. getViewModel only returns the stored reference.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel;

public abstract class ActivityTicketsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachmentIB;

  @NonNull
  public final ConstraintLayout closedResolvedMsgCL;

  @NonNull
  public final MaterialCardView closedResolvedMsgCV;

  @NonNull
  public final TextView closedResolvedMsgDescTV;

  @NonNull
  public final TextView closedResolvedMsgTitleTV;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialCardView messageBoxCV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final TextView questionAskedTimeTV;

  @NonNull
  public final TextView questionDescTV;

  @NonNull
  public final ImageView questionIV;

  @NonNull
  public final RecyclerView questionImageRV;

  @NonNull
  public final MaterialCardView questionMCV;

  @NonNull
  public final RecyclerView questionPdfRV;

  @NonNull
  public final TextView questionUsernameTV;

  @NonNull
  public final TextView repliesCountTV;

  @NonNull
  public final ImageButton sendIB;

  @NonNull
  public final View separatorLine1;

  /**
   * A shimmer container from the Facebook shimmer library, held as a plain reference like the
   * other views. Nothing in this class starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final ConstraintLayout textInputLL;

  @NonNull
  public final ConstraintLayout ticketQuestionCL;

  @NonNull
  public final TextView ticketQuestionTitleTV;

  @NonNull
  public final RecyclerView ticketRepliesRV;

  @NonNull
  public final MaterialCardView titleMCV;

  @NonNull
  public final TextView warningMsgTV;

  /**
   * Null until the subclass's setViewModel stores a model. Readers must handle null, since
   * getViewModel hands it back unchanged.
   */
  @Bindable
  public TicketsDetailsViewModel mViewModel;

  /**
   * Thirty view arguments follow _localFieldCount. Each is stored as passed with no checks, so the
   * argument order must match the field assignments below.
   */
  public ActivityTicketsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton attachmentIB, ConstraintLayout closedResolvedMsgCL,
      MaterialCardView closedResolvedMsgCV, TextView closedResolvedMsgDescTV,
      TextView closedResolvedMsgTitleTV, ConstraintLayout constraintLayout,
      ConstraintLayout container, RecyclerView documentRV, EditText editText,
      MaterialCardView messageBoxCV, NestedScrollView nestedScrollView,
      ProgressBar progressBarCyclic, TextView questionAskedTimeTV, TextView questionDescTV,
      ImageView questionIV, RecyclerView questionImageRV, MaterialCardView questionMCV,
      RecyclerView questionPdfRV, TextView questionUsernameTV, TextView repliesCountTV,
      ImageButton sendIB, View separatorLine1, ShimmerFrameLayout shimmerFrameLayout,
      TextView statusTV, ConstraintLayout textInputLL, ConstraintLayout ticketQuestionCL,
      TextView ticketQuestionTitleTV, RecyclerView ticketRepliesRV, MaterialCardView titleMCV,
      TextView warningMsgTV) {
    // _localFieldCount goes straight to ViewDataBinding. This class observes nothing itself and
    // only keeps the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentIB = attachmentIB;
    this.closedResolvedMsgCL = closedResolvedMsgCL;
    this.closedResolvedMsgCV = closedResolvedMsgCV;
    this.closedResolvedMsgDescTV = closedResolvedMsgDescTV;
    this.closedResolvedMsgTitleTV = closedResolvedMsgTitleTV;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.documentRV = documentRV;
    this.editText = editText;
    this.messageBoxCV = messageBoxCV;
    this.nestedScrollView = nestedScrollView;
    this.progressBarCyclic = progressBarCyclic;
    this.questionAskedTimeTV = questionAskedTimeTV;
    this.questionDescTV = questionDescTV;
    this.questionIV = questionIV;
    this.questionImageRV = questionImageRV;
    this.questionMCV = questionMCV;
    this.questionPdfRV = questionPdfRV;
    this.questionUsernameTV = questionUsernameTV;
    this.repliesCountTV = repliesCountTV;
    this.sendIB = sendIB;
    this.separatorLine1 = separatorLine1;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.statusTV = statusTV;
    this.textInputLL = textInputLL;
    this.ticketQuestionCL = ticketQuestionCL;
    this.ticketQuestionTitleTV = ticketQuestionTitleTV;
    this.ticketRepliesRV = ticketRepliesRV;
    this.titleMCV = titleMCV;
    this.warningMsgTV = warningMsgTV;
  }

  /**
   * Left abstract because storing the model and scheduling the rebind belong to the concrete
   * binding. Null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable TicketsDetailsViewModel viewModel);

  @Nullable
  public TicketsDetailsViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent, so the inflated tree is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent. With attachToRoot false, the parent only provides layout
    // parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the overload below, each passing
    // R.layout.activity_tickets_details, so the returned type always matches the inflated layout.
    return ViewDataBinding.<ActivityTicketsDetailsBinding>inflateInternal(inflater, R.layout.activity_tickets_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTicketsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTicketsDetailsBinding>inflateInternal(inflater, R.layout.activity_tickets_details, null, false, component);
  }

  public static ActivityTicketsDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_tickets_details, because the base
    // bind picks the binding class from that layout id.
    return (ActivityTicketsDetailsBinding)bind(component, view, R.layout.activity_tickets_details);
  }
}
