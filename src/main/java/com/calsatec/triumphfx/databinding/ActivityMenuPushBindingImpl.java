/*
 * Implements ActivityMenuPushBinding by collecting the layout's views into an 18-slot array,
 * copying them into the typed fields and keeping four text views in step with the view model. Each
 * change is recorded as a bit in mDirtyFlags under the object's lock. requestRebind later runs
 * executeBindings, which takes and clears those bits, reads the view model's getters, picks either
 * a formatted or a fallback string resource for each view and writes the result. The proceed
 * button gets one click listener that reads mViewModel at click time, so a new view model needs no
 * new listener.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushViewModel;

public class ActivityMenuPushBindingImpl extends ActivityMenuPushBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 5 are absent here because
        // those views are the ones whose tags the constructor clears after lookup.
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
    private final android.view.View.OnClickListener mCallback58;

    public ActivityMenuPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMenuPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot; for example amountET is slot 11 and proceedBTN is slot 5,
        // matching the table above.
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
        // Clears the tags used to find these views, so the tags no longer hold lookup markers once
        // the fields point at the views.
        this.fromAccountWithIdTV.setTag(null);
        this.fromBalanceTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBTN.setTag(null);
        this.toAccountWithIdTV.setTag(null);
        this.toBalanceTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so the first pass binds all the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the single
                // full-refresh bit 0x2.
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
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTraderRoomAmountUSDGet = null;
        java.lang.Integer viewModelMetaTrader4LoginIDGet = null;
        java.lang.String viewModelMetaTrader4AmountUSDGet = null;
        boolean viewModelTraderRoomAmountUSDIsNotNull = false;
        boolean viewModelMetaTrader4AmountUSDIsNotNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginIDInt0 = false;

        MenuPushViewModel viewModel = mViewModel;

        // Mask 0x3 means the view model changed (0x1) or everything was invalidated (0x2);
        // otherwise no getter is read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model all three reads stay null, and safeUnbox turns the null login
            // id into 0.
            if (viewModel != null) {
                // read viewModel.traderRoomAmountUSD
                viewModelTraderRoomAmountUSDGet = viewModel.getTraderRoomAmountUSD();
                // read viewModel.loginID
                viewModelMetaTrader4LoginIDGet = viewModel.getLoginID();
                // read viewModel.metaTrader4AmountUSD
                viewModelMetaTrader4AmountUSDGet = viewModel.getMetaTrader4AmountUSD();
            }


            // read viewModel.traderRoomAmountUSD != null
            viewModelTraderRoomAmountUSDIsNotNull = (viewModelTraderRoomAmountUSDGet) != (null);
            // read ViewDataBinding.safeUnbox(viewModel.loginID)
            int androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginID = ViewDataBinding.safeUnbox(viewModelMetaTrader4LoginIDGet);
            // read viewModel.metaTrader4AmountUSD != null
            viewModelMetaTrader4AmountUSDIsNotNull = (viewModelMetaTrader4AmountUSDGet) != (null);
            // Branch bits record which text variant is needed: 0x80 or 0x40 for the amount in
            // fromBalanceTV, 0x200 or 0x100 for the amount in toBalanceTV, and 0x8 with 0x20 or
            // 0x4 with 0x10 for a nonzero or zero login id.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTraderRoomAmountUSDIsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMetaTrader4AmountUSDIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read (ViewDataBinding.safeUnbox(viewModel.loginID)) != (0)
            androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginIDInt0 = (androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginID) != (0);
            // Both account labels depend on this one test, and both formatted labels use the same
            // login id.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginIDInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // read @string/traderRoomAccountWithLoginId
        java.lang.String fromAccountWithLoginIdText = (dirtyFlags & 0x8L) != 0
                ? fromAccountWithIdTV.getResources().getString(R.string.traderRoomAccountWithLoginId, viewModelMetaTrader4LoginIDGet) : null;
        // read @string/balanceWithAmount
        java.lang.String toBalanceWithAmountText = (dirtyFlags & 0x200L) != 0
                ? toBalanceTV.getResources().getString(R.string.balanceWithAmount, viewModelMetaTrader4AmountUSDGet) : null;
        // read @string/metaTrader4AccountWithLoginId
        java.lang.String toAccountWithLoginIdText = (dirtyFlags & 0x20L) != 0
                ? toAccountWithIdTV.getResources().getString(R.string.metaTrader4AccountWithLoginId, viewModelMetaTrader4LoginIDGet) : null;
        // read @string/availableBalanceWithAmount
        java.lang.String fromBalanceWithAmountText = (dirtyFlags & 0x80L) != 0
                ? fromBalanceTV.getResources().getString(R.string.availableBalanceWithAmount, viewModelTraderRoomAmountUSDGet) : null;

        // A formatted string is built only when its branch bit is set. Example: login id 0 with
        // both amounts null gives flags 0x1|0x4|0x10|0x40|0x100, so each view gets a fallback
        // resource and no format call runs.
        java.lang.String fromAccountText = null;
        java.lang.String toAccountText = null;
        java.lang.String fromBalanceText = null;
        java.lang.String toBalanceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A login id of 42 sets 0x8, so fromAccountText is traderRoomAccountWithLoginId
            // formatted with 42.
            fromAccountText = androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginIDInt0 ? fromAccountWithLoginIdText : fromAccountWithIdTV.getResources().getString(R.string.traderRoomAccount);
            toAccountText = androidxDatabindingViewDataBindingSafeUnboxviewModelMetaTrader4LoginIDInt0 ? toAccountWithLoginIdText : toAccountWithIdTV.getResources().getString(R.string.metaTrader4Account);
            fromBalanceText = viewModelTraderRoomAmountUSDIsNotNull ? fromBalanceWithAmountText : fromBalanceTV.getResources().getString(R.string.noValue);
            toBalanceText = viewModelMetaTrader4AmountUSDIsNotNull ? toBalanceWithAmountText : toBalanceTV.getResources().getString(R.string.noValue);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fromAccountWithIdTV, fromAccountText);
            TextViewBindingAdapter.setText(this.fromBalanceTV, fromBalanceText);
            TextViewBindingAdapter.setText(this.toAccountWithIdTV, toAccountText);
            TextViewBindingAdapter.setText(this.toBalanceTV, toBalanceText);
        }
        // The listener is attached only on a full refresh (0x2), not when just the view model
        // changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proceedBTN.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the local copy, so a click that comes before any view model is set does nothing;
        // sourceId is not checked because callback id 1 is the only one created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Delegates the click entirely to the view model.
            viewModel.onProceedButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
