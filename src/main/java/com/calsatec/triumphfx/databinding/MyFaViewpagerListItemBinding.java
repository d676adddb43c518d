/*
 * Holds the nine view handles and two bindable variables, a fund attachment and a click callback,
 * for a fund-attachment item in a view pager list. It provides static inflate and bind factories
 * for the my_fa_viewpager_list_item layout. A subclass supplies the two setters, and the getters
 * return mFundAttachment and mFundAttachmentDataCallback as stored. The overloads without a
 * component pass DataBindingUtil's default component to the component overloads, which do the work
 * through ViewDataBinding.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.fundManagement.FundAttachment;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerListAdapter;

public abstract class MyFaViewpagerListItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView fundAttachmentAmountTV;

  @NonNull
  public final ImageView fundAttachmentIV;

  @NonNull
  public final TextView fundAttachmentIdTV;

  @NonNull
  public final TextView fundAttachmentNameTV;

  @NonNull
  public final ImageView fundAttachmentNextIV;

  @NonNull
  public final MaterialCardView fundAttachmentProfileMCV;

  @NonNull
  public final View separatorLine1;

  @NonNull
  public final TextView statusTV;

  @Bindable
  public FundAttachment mFundAttachment;

  @Bindable
  public MyFaViewPagerListAdapter.FundAttachmentClick mFundAttachmentDataCallback;

  /**
   * The views are kept in final fields in parameter order, including the MaterialCardView. A
   * subclass must pass them in this sequence.
   */
  public MyFaViewpagerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickableOverlay, TextView fundAttachmentAmountTV,
      ImageView fundAttachmentIV, TextView fundAttachmentIdTV, TextView fundAttachmentNameTV,
      ImageView fundAttachmentNextIV, MaterialCardView fundAttachmentProfileMCV,
      View separatorLine1, TextView statusTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableOverlay = clickableOverlay;
    this.fundAttachmentAmountTV = fundAttachmentAmountTV;
    this.fundAttachmentIV = fundAttachmentIV;
    this.fundAttachmentIdTV = fundAttachmentIdTV;
    this.fundAttachmentNameTV = fundAttachmentNameTV;
    this.fundAttachmentNextIV = fundAttachmentNextIV;
    this.fundAttachmentProfileMCV = fundAttachmentProfileMCV;
    this.separatorLine1 = separatorLine1;
    this.statusTV = statusTV;
  }

  /**
   * getFundAttachment returns mFundAttachment directly, so it reflects only what the
   * implementation of this setter stores there.
   */
  public abstract void setFundAttachment(@Nullable FundAttachment fundAttachment);

  @Nullable
  public FundAttachment getFundAttachment() {
    return mFundAttachment;
  }

  /**
   * getFundAttachmentDataCallback likewise returns only what the implementation stores in
   * mFundAttachmentDataCallback.
   */
  public abstract void setFundAttachmentDataCallback(
      @Nullable MyFaViewPagerListAdapter.FundAttachmentClick fundAttachmentDataCallback);

  @Nullable
  public MyFaViewPagerListAdapter.FundAttachmentClick getFundAttachmentDataCallback() {
    return mFundAttachmentDataCallback;
  }

  @NonNull
  public static MyFaViewpagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the view is not attached anywhere: the component overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFaViewpagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFaViewpagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, but added to it only when attachToRoot is true, and the
    // result is typed as this binding.
    return ViewDataBinding.<MyFaViewpagerListItemBinding>inflateInternal(inflater, R.layout.my_fa_viewpager_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyFaViewpagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFaViewpagerListItemBinding>inflateInternal(inflater, R.layout.my_fa_viewpager_list_item, null, false, component);
  }

  public static MyFaViewpagerListItemBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFaViewpagerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_fa_viewpager_list_item.
    return (MyFaViewpagerListItemBinding)bind(component, view, R.layout.my_fa_viewpager_list_item);
  }
}
