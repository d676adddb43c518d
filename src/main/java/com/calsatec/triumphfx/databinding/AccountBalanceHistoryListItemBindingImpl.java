/*
 * Concrete binding for a balance-history row. Construction maps the views into a ten-slot array,
 * hands them to the base class, clears their tags, creates one click listener and then invalidates
 * everything. Setters store a value, set a dirty bit and request a rebind; executeBindings takes
 * the bits under the lock and, by mask, either refreshes all texts and the image from the entry or
 * attaches the listener. A click reaches _internalCallbackOnClick, which reads the callback and
 * entry fields at that moment, not their values at the last rebind.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Dirty bits are 0x1 for the entry, 0x2 for the callback and 0x4 for a full invalidation. The
 * click listener reads the callback when the click happens.
 */
public class AccountBalanceHistoryListItemBindingImpl extends AccountBalanceHistoryListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id and placed at slots 8 and 9 of the bindings
        // array; the other slots come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abHistoryNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AccountBalanceHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the bindings array size, covering slots 0 to 9 used by the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountBalanceHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Removes the tags that located these views during mapping, so the tag is free for other
        // use.
        this.abHistoryAmountTV.setTag(null);
        this.abHistoryDateTV.setTag(null);
        this.abHistoryIV.setTag(null);
        this.abHistoryIdTV.setTag(null);
        this.abHistoryStatusTV.setTag(null);
        this.abHistoryTypeTV.setTag(null);
        this.clickableOverlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same root view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is set, so the first pass fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both tests in executeBindings,
                // since 0x4 & 0x5 = 0x4, so earlier bits need not be kept.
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
        // 28 and 29 are the variable ids of the entry and the callback; any other id changes
        // nothing and returns false.
        if (28 == variableId) {
            setMenuAccountHistory((com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory) variable);
        }
        else if (29 == variableId) {
            setMenuAccountHistoryDataCallback((com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryListAdapter.MenuHistoryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuAccountHistory(@Nullable com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory MenuAccountHistory) {
        this.mMenuAccountHistory = MenuAccountHistory;
        synchronized(this) {
            // Bit 0x1 belongs to mask 0x5, so a new entry refreshes every text and the image on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMenuAccountHistoryDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryListAdapter.MenuHistoryClick MenuAccountHistoryDataCallback) {
        this.mMenuAccountHistoryDataCallback = MenuAccountHistoryDataCallback;
        synchronized(this) {
            // Bit 0x2 is in neither mask 0x5 nor 0x4, so a new callback alone rebinds no view; the
            // click handler reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory menuAccountHistory = mMenuAccountHistory;
        // Defaults kept when the entry is null: id 0 and null strings and image.
        int menuAccountHistoryId = 0;
        java.lang.String menuAccountHistoryAmount = null;
        java.lang.String menuAccountHistoryBaseSymbol = null;
        java.lang.String menuAccountHistoryTypeForDisplay = null;
        java.lang.String menuAccountHistoryStatusForDisplay = null;
        java.lang.String menuAccountHistoryCreatedAt = null;
        Drawable menuAccountHistoryTypeImage = null;
        java.lang.String amountText = null;
        java.lang.String idText = null;

        // Mask 0x5 joins the entry bit 0x1 and the full bit 0x4. Example: flags 0x2 from a
        // callback change give 0x2 & 0x5 = 0, so this block and the view updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the entry is null the getters are skipped, yet both format strings below
                // still run with the defaults, so the amount and id views get formatted text
                // rather than keeping their old content.
                if (menuAccountHistory != null) {
                    // read menuAccountHistory.id
                    menuAccountHistoryId = menuAccountHistory.getId();
                    // read menuAccountHistory.amount
                    menuAccountHistoryAmount = menuAccountHistory.getAmount();
                    // read menuAccountHistory.baseSymbol
                    menuAccountHistoryBaseSymbol = menuAccountHistory.getBaseSymbol();
                    // read menuAccountHistory.typeForDisplay
                    menuAccountHistoryTypeForDisplay = menuAccountHistory.getTypeForDisplay();
                    // read menuAccountHistory.statusForDisplay
                    menuAccountHistoryStatusForDisplay = menuAccountHistory.getStatusForDisplay();
                    // read menuAccountHistory.createdAt
                    menuAccountHistoryCreatedAt = menuAccountHistory.getCreatedAt();
                    // read menuAccountHistory.typeImage
                    menuAccountHistoryTypeImage = menuAccountHistory.getTypeImage();
                }


                // format menuAccountHistory.amount and menuAccountHistory.baseSymbol with @string/balanceWithCurrency
                amountText = abHistoryAmountTV.getResources().getString(R.string.balanceWithCurrency, menuAccountHistoryAmount, menuAccountHistoryBaseSymbol);
                // format menuAccountHistory.id with @string/idWithHash
                idText = abHistoryIdTV.getResources().getString(R.string.idWithHash, menuAccountHistoryId);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abHistoryAmountTV, amountText);
            // These custom adapters from the util class receive a null date, image or status
            // whenever the entry is null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.changeDateTimeToDateType2(this.abHistoryDateTV, menuAccountHistoryCreatedAt);
            com.calsatec.triumphfx.util.BindingAdaptersKt.glideLoadDrawableImage(this.abHistoryIV, menuAccountHistoryTypeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abHistoryIdTV, idText);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRoundedCornerStatus(this.abHistoryStatusTV, menuAccountHistoryStatusForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abHistoryTypeTV, menuAccountHistoryTypeForDisplay);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.clickableOverlay.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // menuAccountHistoryDataCallback
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.MenuHistoryListAdapter.MenuHistoryClick menuAccountHistoryDataCallback = mMenuAccountHistoryDataCallback;
        // menuAccountHistory
        com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory menuAccountHistory = mMenuAccountHistory;
        // menuAccountHistoryDataCallback != null
        boolean menuAccountHistoryDataCallbackJavaLangObjectNull = false;



        // A null callback drops the click; a null entry is still passed on to a present callback.
        menuAccountHistoryDataCallbackJavaLangObjectNull = (menuAccountHistoryDataCallback) != (null);
        if (menuAccountHistoryDataCallbackJavaLangObjectNull) {



            menuAccountHistoryDataCallback.onClick(menuAccountHistory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuAccountHistory
        flag 1 (0x2L): menuAccountHistoryDataCallback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
