/*
 * Copies an AccountBalance's amount and currency strings into two text views of a list row. A long
 * bitmask of dirty flags is shared, under a lock on this object, by the setter, invalidateAll and
 * executeBindings: bit 0x1 marks new data and bit 0x2 a full refresh. The constructor locates the
 * views and then calls invalidateAll, so the first pass always writes both texts. Later passes do
 * work only after setAccountBalanceData or invalidateAll has flagged it.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance;

public class MenuAccountBalanceListItemBindingImpl extends MenuAccountBalanceListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MenuAccountBalanceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, with slot 0 the root RelativeLayout, slot 1
        // currency and slot 2 amount, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuAccountBalanceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.amount.setTag(null);
        this.currency.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x2, so the first executeBindings sees a
        // full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (2 == variableId) {
            setAccountBalanceData((AccountBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountBalanceData(@Nullable AccountBalance AccountBalanceData) {
        this.mAccountBalanceData = AccountBalanceData;
        synchronized(this) {
            // ORing keeps a pending full refresh; for example, right after construction the flags
            // go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Snapshotting and clearing under the lock means that a setter running during binding
            // sets fresh bits and causes another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBalance accountBalanceData = mAccountBalanceData;
        String accountBalanceDataAmount = null;
        String accountBalanceDataCurrency = null;

        // Mask 0x3 matches new data or a full refresh. A null AccountBalance leaves both strings
        // null, and both text views are then cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountBalanceData != null) {
                    // read accountBalanceData.amount
                    accountBalanceDataAmount = accountBalanceData.getAmount();
                    // read accountBalanceData.currency
                    accountBalanceDataCurrency = accountBalanceData.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amount, accountBalanceDataAmount);
            TextViewBindingAdapter.setText(this.currency, accountBalanceDataCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountBalanceData
        flag 1 (0x2L): null
    flag mapping end*/
}
