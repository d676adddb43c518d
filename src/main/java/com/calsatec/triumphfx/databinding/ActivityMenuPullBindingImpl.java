/*
 * Binds the pull screen's views to a MenuPullViewModel: a source card labelled as a MetaTrader 4
 * account and a destination card labelled as a trader room account. The static id table and
 * mapBindings fill a view array whose slots the constructor hands to the superclass fields.
 * executeBindings computes four texts from the view model's loginID, metaTrader4AmountUSD and
 * traderRoomAmountUSD and attaches the proceed listener. Setters and executeBindings share the
 * mDirtyFlags bitmask under synchronized(this). Clicks go through mCallback48 to
 * _internalCallbackOnClick, which calls the view model if one is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Serves as the target of the proceed button's click callback, so a click can reach whichever view
 * model is current.
 */
public class ActivityMenuPullBindingImpl extends ActivityMenuPullBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 17 hold views with no binding expression. Slots 0 to 5 are the root, the from
        // and to account and balance TextViews, and the proceed button, all of which the
        // constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fromTitleTV, 6);
        sViewsWithIds.put(R.id.fromIV, 7);
        sViewsWithIds.put(R.id.toTitleTV, 8);
        sViewsWithIds.put(R.id.toIV, 9);
        sViewsWithIds.put(R.id.amountTIL, 10);
        sViewsWithIds.put(R.id.amountET, 11);
        sViewsWithIds.put(R.id.referenceTIL, 12);
        sViewsWithIds.put(R.id.referenceET, 13);
        sViewsWithIds.put(R.id.authenticatorTIL, 14);
        sViewsWithIds.put(R.id.authenticatorET, 15);
        sViewsWithIds.put(R.id.blankView, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityMenuPullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the view array size. It must be one more than the highest slot, 17 for loading, or
        // mapBindings would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMenuPullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The casts follow the superclass parameter order:
        // slots 1 and 2 are the from TextViews, 3 and 4 the to TextViews, and 5 is proceedBTN.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the tags that located these bound views during the lookup.
        this.fromAccountWithIdTV.setTag(null);
        this.fromBalanceTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBTN.setTag(null);
        this.toAccountWithIdTV.setTag(null);
        this.toBalanceTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with 0x2. The first pass then fills all four
        // texts and attaches the listener, even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since every recompute below is gated on 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the 0x1 and 0x2 bits are stored in the field. The branch bits exist only in
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is this binding's id for viewModel, matching the one sent to notifyPropertyChanged.
        // Any other id returns false to show it was not handled.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullViewModel ViewModel) {
        // Only the dirty bit is set under the lock. The actual view update happens on the rebind
        // requested below.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false with no tracked fields. A change inside the view model shows up only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullViewModel viewModel = mViewModel;
        java.lang.String viewModelTraderRoomAmountUSD = null;
        java.lang.Integer viewModelLoginID = null;
        java.lang.String viewModelMetaTrader4AmountUSD = null;
        boolean viewModelTraderRoomAmountUSDNotNull = false;
        boolean viewModelMetaTrader4AmountUSDNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID = 0;
        boolean viewModelLoginIDNotZero = false;
        java.lang.String traderRoomAccountWithLoginIdText = null;
        java.lang.String metaTrader4AccountWithLoginIdText = null;
        java.lang.String availableBalanceText = null;
        java.lang.String balanceText = null;
        java.lang.String fromAccountText = null;
        java.lang.String fromBalanceText = null;
        java.lang.String toAccountText = null;
        java.lang.String toBalanceText = null;

        // Runs when the view model was replaced (0x1) or everything was invalidated (0x2). All
        // three view model values are read once here and reused for all four texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all three values stay null, so loginID unboxes to 0 and
                // every text falls back to its plain string.
                if (viewModel != null) {
                    // read viewModel.traderRoomAmountUSD
                    viewModelTraderRoomAmountUSD = viewModel.getTraderRoomAmountUSD();
                    // read viewModel.loginID
                    viewModelLoginID = viewModel.getLoginID();
                    // read viewModel.metaTrader4AmountUSD
                    viewModelMetaTrader4AmountUSD = viewModel.getMetaTrader4AmountUSD();
                }

                // read viewModel.traderRoomAmountUSD != null
                viewModelTraderRoomAmountUSDNotNull = (viewModelTraderRoomAmountUSD) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginID)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginID);
                // read viewModel.metaTrader4AmountUSD != null
                viewModelMetaTrader4AmountUSDNotNull = (viewModelMetaTrader4AmountUSD) != (null);
            // The destination balance uses bits 0x200 and 0x100. For example, a
            // traderRoomAmountUSD of "80.00" sets 0x200, and null sets 0x100.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTraderRoomAmountUSDNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The source balance uses bits 0x20 and 0x10, based on whether metaTrader4AmountUSD is
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMetaTrader4AmountUSDNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginID) != 0
            viewModelLoginIDNotZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID) != (0);
            // One loginID test drives both account labels, so both cards are always formatted the
            // same way. For example, loginID 5001 sets 0x8 and 0x80 and both labels are formatted
            // with 5001, while 0 or null sets 0x4 and 0x40 and both plain strings are used.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoginIDNotZero) {
                        dirtyFlags |= 0x8L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L;
                }
            }
        }
        // strings are only formatted for the branch that will be shown
        if ((dirtyFlags & 0x80L) != 0) {
            // The same loginID fills the trader room label on the destination card and the
            // MetaTrader 4 label on the source card below.
            traderRoomAccountWithLoginIdText = this.toAccountWithIdTV.getResources().getString(R.string.traderRoomAccountWithLoginId, viewModelLoginID);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            metaTrader4AccountWithLoginIdText = this.fromAccountWithIdTV.getResources().getString(R.string.metaTrader4AccountWithLoginId, viewModelLoginID);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The source balance uses availableBalanceWithAmount, while the destination balance
            // below uses balanceWithAmount.
            availableBalanceText = this.fromBalanceTV.getResources().getString(R.string.availableBalanceWithAmount, viewModelMetaTrader4AmountUSD);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            balanceText = this.toBalanceTV.getResources().getString(R.string.balanceWithAmount, viewModelTraderRoomAmountUSD);
        }
        // Each ternary picks a formatted string only when its own branch bit caused that string to
        // be built. The strings left null are never chosen.
        if ((0x3L & dirtyFlags) != 0) {
            // read viewModel.loginID != 0 ? @string/metaTrader4AccountWithLoginId : @string/metaTrader4Account
            fromAccountText = viewModelLoginIDNotZero ? metaTrader4AccountWithLoginIdText : this.fromAccountWithIdTV.getResources().getString(R.string.metaTrader4Account);
            // read viewModel.metaTrader4AmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue
            fromBalanceText = viewModelMetaTrader4AmountUSDNotNull ? availableBalanceText : this.fromBalanceTV.getResources().getString(R.string.noValue);
            // read viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount
            toAccountText = viewModelLoginIDNotZero ? traderRoomAccountWithLoginIdText : this.toAccountWithIdTV.getResources().getString(R.string.traderRoomAccount);
            // read viewModel.traderRoomAmountUSD != null ? @string/balanceWithAmount : @string/noValue
            toBalanceText = viewModelTraderRoomAmountUSDNotNull ? balanceText : this.toBalanceTV.getResources().getString(R.string.noValue);

            // All four TextViews are set in one pass, so the source and destination cards always
            // reflect the same snapshot of the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountWithIdTV, fromAccountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromBalanceTV, fromBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toAccountWithIdTV, toAccountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toBalanceTV, toBalanceText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full invalidation. The callback resolves mViewModel when the
            // click happens, so a new view model needs no new listener.
            this.proceedBTN.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Copying the field to a local keeps the null check and the call on the same object if
        // setViewModel runs concurrently.
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            // Without a view model the click does nothing.
            viewModel.onProceedButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.loginID != 0 ? @string/metaTrader4AccountWithLoginId : @string/metaTrader4Account (false)
        flag 3 (0x8L): viewModel.loginID != 0 ? @string/metaTrader4AccountWithLoginId : @string/metaTrader4Account (true)
        flag 4 (0x10L): viewModel.metaTrader4AmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue (false)
        flag 5 (0x20L): viewModel.metaTrader4AmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue (true)
        flag 6 (0x40L): viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount (false)
        flag 7 (0x80L): viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount (true)
        flag 8 (0x100L): viewModel.traderRoomAmountUSD != null ? @string/balanceWithAmount : @string/noValue (false)
        flag 9 (0x200L): viewModel.traderRoomAmountUSD != null ? @string/balanceWithAmount : @string/noValue (true)
    flag mapping end*/
}
