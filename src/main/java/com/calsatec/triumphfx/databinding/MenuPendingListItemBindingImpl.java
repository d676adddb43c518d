/*
 * Binds a PendingBalanceHistory to a list row and routes taps on clickableOverlay to a
 * PendingListClick. Three dirty bits are shared under a lock on this object: 0x1 for new data, 0x2
 * for a new callback and 0x4 for a full refresh. executeBindings copies the amount, base symbol,
 * display type and type image into four views when 0x1 or 0x4 is set, and attaches the click
 * listener only on a full refresh. The callback is not read while binding;
 * _internalCallbackOnClick reads both fields when a tap happens.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalancePendingListItemAdapter;

public class MenuPendingListItemBindingImpl extends MenuPendingListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nextIV is found by id at slot 6 and is never written here.
        sViewsWithIds.put(R.id.nextIV, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback7;

    public MenuPendingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 typeIV, 2 type, 3 amount, 4 currency, 5 clickableOverlay and
        // 6 nextIV, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuPendingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.amount.setTag(null);
        this.clickableOverlay.setTag(null);
        this.currency.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        this.typeIV.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 that sends every overlay click to
        // _internalCallbackOnClick. It is built before invalidateAll so that the first pass has a
        // listener to attach.
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so the first pass always
                // wires the overlay.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36 and 37 select the data and the callback setters; any other id returns false.
        if (36 == variableId) {
            setPendingBalanceData((PendingBalanceHistory) variable);
        }
        else if (37 == variableId) {
            setPendingDataCallback((MenuAccountBalancePendingListItemAdapter.PendingListClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingBalanceData(@Nullable PendingBalanceHistory PendingBalanceData) {
        this.mPendingBalanceData = PendingBalanceData;
        synchronized(this) {
            // ORing keeps the other pending bits; after construction the flags go from 0x4 to 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPendingDataCallback(@Nullable MenuAccountBalancePendingListItemAdapter.PendingListClick PendingDataCallback) {
        this.mPendingDataCallback = PendingDataCallback;
        synchronized(this) {
            // Bit 0x2 by itself matches neither mask in executeBindings, so swapping only the
            // callback redraws nothing; the new callback takes effect on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter that runs during binding
            // queue another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingBalanceHistory pendingBalanceData = mPendingBalanceData;
        String pendingBalanceDataAmount = null;
        String pendingBalanceDataTypeForDisplay = null;
        Drawable pendingBalanceDataTypeImage = null;
        String pendingBalanceDataBaseSymbol = null;

        // Mask 0x5 covers new data or a full refresh. For example, flags of 0x7 after construction
        // plus both setters give 0x7 & 0x5 = 0x5, so the views refresh, and 0x7 & 0x4 = 0x4, so
        // the listener is attached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves all four values null, which clears both texts, the type
                // text and the type image.
                if (pendingBalanceData != null) {
                    // read pendingBalanceData.amount
                    pendingBalanceDataAmount = pendingBalanceData.getAmount();
                    // read pendingBalanceData.typeForDisplay
                    pendingBalanceDataTypeForDisplay = pendingBalanceData.getTypeForDisplay();
                    // read pendingBalanceData.typeImage
                    pendingBalanceDataTypeImage = pendingBalanceData.getTypeImage();
                    // read pendingBalanceData.baseSymbol
                    pendingBalanceDataBaseSymbol = pendingBalanceData.getBaseSymbol();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.amount, pendingBalanceDataAmount);
            TextViewBindingAdapter.setText(this.currency, pendingBalanceDataBaseSymbol);
            TextViewBindingAdapter.setText(this.type, pendingBalanceDataTypeForDisplay);
            ImageViewBindingAdapter.setImageDrawable(this.typeIV, pendingBalanceDataTypeImage);
        }
        // The listener object never changes, so it is attached only on a full refresh and not on
        // each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read at tap time, so the latest data and callback are used. sourceId is
        // not checked because only one click source exists.
        PendingBalanceHistory pendingBalanceData = mPendingBalanceData;
        // pendingDataCallback != null
        boolean pendingDataCallbackJavaLangObjectNull = false;
        MenuAccountBalancePendingListItemAdapter.PendingListClick pendingDataCallback = mPendingDataCallback;


        pendingDataCallbackJavaLangObjectNull = (pendingDataCallback) != (null);
        // With no callback set, the tap is ignored. A null pendingBalanceData is still passed on
        // when a callback exists.
        if (pendingDataCallbackJavaLangObjectNull) {




            pendingDataCallback.onClick(pendingBalanceData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pendingBalanceData
        flag 1 (0x2L): pendingDataCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
