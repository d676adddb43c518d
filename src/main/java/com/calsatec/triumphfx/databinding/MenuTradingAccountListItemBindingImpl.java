/*
 * Binds one trading-account row. The amount TextView shows the bound account's balance, and the
 * currency TextView is only looked up by id. Setting the account sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, then pushes the balance
 * into the amount view. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class MenuTradingAccountListItemBindingImpl extends MenuTradingAccountListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table lets mapBindings put the currency view, which has no expression, in slot 2.
        // Slots 0 and 1 hold the root and the amount view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currency, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MenuTradingAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuTradingAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views lose their tags once mapped, and the root then gets the binding's own
        // tag through setRootTag.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate makes the first pass write the text even if no account
        // is ever set, in which case the amount gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It replaces any pending bits, and executeBindings
                // treats it like the account bit because both fall in mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted. Any other id changes nothing and returns false.
        if (43 == variableId) {
            setTradingAccountData((com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradingAccountData(@Nullable com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount TradingAccountData) {
        this.mTradingAccountData = TradingAccountData;
        synchronized(this) {
            // The bit is OR-ed in, so an account change keeps a pending full rebind: 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super constructor got a local field count
        // of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount tradingAccountData = mTradingAccountData;
        java.lang.String tradingAccountDataBalance = null;

        // Example: after only setTradingAccountData the flags are 0x1, and 0x1 & 0x3 is non-zero,
        // so the balance is read. A null account leaves the balance null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tradingAccountData != null) {
                    // read tradingAccountData.balance
                    tradingAccountDataBalance = tradingAccountData.getBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, tradingAccountDataBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradingAccountData
        flag 1 (0x2L): null
    flag mapping end*/
}
