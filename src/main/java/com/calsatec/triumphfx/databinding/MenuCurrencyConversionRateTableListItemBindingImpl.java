/*
 * Fills one currency rate row by formatting the string resource
 * currencyConversion_oneUnitWithCurrency with the rate's base value and putting the result in
 * forEachTV. weBuyTV and weSellTV are located but never written by this binding. Dirty flags
 * shared under a lock on this object track new data (0x1) and a full refresh (0x2). The
 * constructor's call to invalidateAll makes sure the first pass writes forEachTV.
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

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates;

public class MenuCurrencyConversionRateTableListItemBindingImpl extends MenuCurrencyConversionRateTableListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-mapped views land at slots 2 and 3. The remaining slots, 0 for the root and 1
        // for forEachTV, are resolved without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weBuyTV, 2);
        sViewsWithIds.put(R.id.weSellTV, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public MenuCurrencyConversionRateTableListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, forEachTV, weBuyTV and weSellTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuCurrencyConversionRateTableListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only forEachTV and the root have their tags cleared; the two views found by id are left
        // as they are.
        this.forEachTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first binding pass writes forEachTV even before any data
        // is set.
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
        // Variable id 12 is the only one this layout accepts; any other id returns false.
        if (12 == variableId) {
            setCurrencyRatesData((CurrencyRates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyRatesData(@Nullable CurrencyRates CurrencyRatesData) {
        this.mCurrencyRatesData = CurrencyRatesData;
        synchronized(this) {
            // ORing keeps a pending full refresh; right after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The snapshot and clear happen under the lock, so a concurrent setter's bit survives
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrencyRates currencyRatesData = mCurrencyRatesData;
        String currencyRatesTableListItemForEachTVCurrencyRatesDataBaseCurrencyRatesDataBaseStringForEachTV1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the base stays null, yet the getString call below still runs, so
                // forEachTV receives the resource formatted with a null argument instead of being
                // cleared.
                if (currencyRatesData != null) {
                    // read currencyRatesData.base
                    currencyRatesTableListItemForEachTVCurrencyRatesDataBaseCurrencyRatesDataBaseStringForEachTV1 = currencyRatesData.getBase();
                }


                // read @string/currencyConversion_oneUnitWithCurrency
                currencyRatesTableListItemForEachTVCurrencyRatesDataBaseCurrencyRatesDataBaseStringForEachTV1 = forEachTV.getResources().getString(R.string.currencyConversion_oneUnitWithCurrency, currencyRatesTableListItemForEachTVCurrencyRatesDataBaseCurrencyRatesDataBaseStringForEachTV1);
        }
        // Uses the same 0x3 mask as the read above, so forEachTV is written exactly when a new
        // string was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.forEachTV, currencyRatesTableListItemForEachTVCurrencyRatesDataBaseCurrencyRatesDataBaseStringForEachTV1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyRatesData
        flag 1 (0x2L): null
    flag mapping end*/
}
