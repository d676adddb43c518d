/*
 * Shows a payment category's name in the section heading and hands the gateway list to the
 * section's RecyclerView. Each setter stores its value, sets its bit (0x1 for the category, 0x2
 * for the list) and requests a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the views whose mask matches. Bit 0x4 from invalidateAll refreshes both views.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnlineDepositListSectionBindingImpl extends OnlineDepositListSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view this binding holds is tagged in the layout, so no view is looked
        // up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnlineDepositListSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlineDepositListSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.categoryTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to locate the bound views once their references are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit matches both the 0x5 and 0x6 masks,
                // so both views refresh.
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
            // Ids 30 and 35 route to the typed setters; any other id returns false.
            if (30 == variableId) {
                setOnlineDepositCategory((com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory) variable);
        }
        else if (35 == variableId) {
            setPaymentGateways((java.util.ArrayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineDepositCategory(@Nullable com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory OnlineDepositCategory) {
        this.mOnlineDepositCategory = OnlineDepositCategory;
        synchronized(this) {
            // The OR keeps the other setter's pending bit. Setting both category and list before
            // one rebind leaves 0x3, and both views update in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPaymentGateways(@Nullable java.util.ArrayList PaymentGateways) {
        this.mPaymentGateways = PaymentGateways;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here and the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory onlineDepositCategory = mOnlineDepositCategory;
        java.lang.String onlineDepositCategoryCategory = null;
        // The list is read outside any mask check, but it is used only when bit 0x2 or 0x4 is set.
        java.util.ArrayList paymentGateways = mPaymentGateways;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves the heading text null.
                if (onlineDepositCategory != null) {
                    // read onlineDepositCategory.category
                    onlineDepositCategoryCategory = onlineDepositCategory.getCategory();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTV, onlineDepositCategoryCategory);
        }
        // The 0x6 mask covers a new list (0x2) or a full refresh (0x4). Example: after only
        // setPaymentGateways the bits are 0x2. Then 0x2 & 0x5 is zero and the heading is left
        // alone, while 0x2 & 0x6 is non-zero and the list is rebound, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.recyclerview, paymentGateways);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineDepositCategory
        flag 1 (0x2L): paymentGateways
        flag 2 (0x4L): null
    flag mapping end*/
}
