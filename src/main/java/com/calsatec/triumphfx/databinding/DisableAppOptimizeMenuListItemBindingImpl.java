/*
 * Binds one list row: the item's thumbnail and device name go into the image and text views, and a
 * click on the overlay view is forwarded to the data callback together with the current item. The
 * setters set dirty bits (0x1 for item, 0x2 for callback) and request a rebind. executeBindings
 * then reads the item and updates only the views whose bits are set. The click listener is
 * installed on the full-refresh bit 0x4, and it reads mItem and mDataCallBack at click time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class DisableAppOptimizeMenuListItemBindingImpl extends DisableAppOptimizeMenuListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id. The image, text and overlay views at slots 1 to 3
        // have no entries here.
        sViewsWithIds.put(R.id.nextIV, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.separatorLine4, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public DisableAppOptimizeMenuListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, deviceIV 1, deviceTV 2, clickableOverlay 3, nextIV 4, guideline1 5
        // and separatorLine4 6. The super call reads them in the base constructor's parameter
        // order, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DisableAppOptimizeMenuListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.clickableOverlay.setTag(null);
        this.deviceIV.setTag(null);
        this.deviceTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes both checks in executeBindings pass, because 0x4 & 0x5 is
                // nonzero. The first pass therefore sets the text, the image and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is item and id 13 is dataCallBack, matching the ids each setter passes to
        // notifyPropertyChanged. Other ids return false.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.about.DisableAppOptimizeData) variable);
        }
        else if (13 == variableId) {
            setDataCallBack((com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsatec.triumphfx.network.about.DisableAppOptimizeData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDataCallBack(@Nullable com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick DataCallBack) {
        this.mDataCallBack = DataCallBack;
        synchronized(this) {
            // Only bit 0x2 is set here, and no check in executeBindings matches it. A callback
            // change therefore triggers a pass that updates no view, since the click handler reads
            // mDataCallBack only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.about.DisableAppOptimizeData item = mItem;
        java.lang.String itemDeviceName = null;
        android.graphics.drawable.Drawable itemThumbnail = null;

        // The item's fields are read only when the item bit or the full-refresh bit is set. With a
        // null item both locals stay null, and those nulls are what the views receive.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                    // read item.thumbnail
                    itemThumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh (bit 0x4), which happens on the first pass after
            // construction or after invalidateAll.
            this.clickableOverlay.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceIV, itemThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTV, itemDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.calsatec.triumphfx.network.about.DisableAppOptimizeData item = mItem;
        // dataCallBack
        com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick dataCallBack = mDataCallBack;
        // dataCallBack != null
        boolean dataCallBackJavaLangObjectNull;

        // With no callback set, the click is dropped. The item is passed along even if it is null.
        dataCallBackJavaLangObjectNull = (dataCallBack) != (null);
        if (dataCallBackJavaLangObjectNull) {

            dataCallBack.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dataCallBack
        flag 2 (0x4L): null
    flag mapping end*/
}
