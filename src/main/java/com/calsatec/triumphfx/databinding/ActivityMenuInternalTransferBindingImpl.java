/*
 * Binds the internal-transfer screen's views to a MenuInternalTransferViewModel. The static id
 * table and mapBindings fill a view array, and the constructor hands its slots to the superclass
 * fields. executeBindings then writes the source account label and balance text and attaches the
 * proceed click listener. Setters and executeBindings share the mDirtyFlags bitmask under
 * synchronized(this): setViewModel and invalidateAll set bits and request a rebind, while
 * executeBindings takes and clears them. Proceed clicks go through mCallback49 to
 * _internalCallbackOnClick, which forwards them to the view model if one is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Also acts as the click listener target, so the button's callback can reach the current view
 * model through this binding.
 */
public class ActivityMenuInternalTransferBindingImpl extends ActivityMenuInternalTransferBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression appear here, at slots 4 to 19. Slots 0 to 3 hold
        // the root, the two source TextViews and the proceed button, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fromTitleTV, 4);
        sViewsWithIds.put(R.id.fromIV, 5);
        sViewsWithIds.put(R.id.toRecipientIdTIL, 6);
        sViewsWithIds.put(R.id.toRecipientIdET, 7);
        sViewsWithIds.put(R.id.toFullNameTIL, 8);
        sViewsWithIds.put(R.id.toFullNameET, 9);
        sViewsWithIds.put(R.id.amountTIL, 10);
        sViewsWithIds.put(R.id.amountET, 11);
        sViewsWithIds.put(R.id.recipientReferenceTIL, 12);
        sViewsWithIds.put(R.id.recipientReferenceET, 13);
        sViewsWithIds.put(R.id.referenceTIL, 14);
        sViewsWithIds.put(R.id.referenceET, 15);
        sViewsWithIds.put(R.id.authenticatorTIL, 16);
        sViewsWithIds.put(R.id.authenticatorET, 17);
        sViewsWithIds.put(R.id.blankView, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ActivityMenuInternalTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size. It must be one more than the highest slot in sViewsWithIds
        // (19), or the lookup would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMenuInternalTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked. The casts are positional, so their order
        // must match the superclass constructor's parameters exactly; slot 3 becomes proceedBTN
        // and slots 1 and 2 the account and balance TextViews.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags the lookup relied on, so the views carry no leftover tag once bound.
        this.fromAccountWithIdTV.setTag(null);
        this.fromBalanceTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBTN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2. The first executeBindings therefore sets both texts and the click listener, even
        // when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x2 alone passes the 0x3 test
                // and redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the 0x1 and 0x2 bits are ever stored in the field. The branch bits live in
            // executeBindings' local copy, so a non-zero value here means a setter or
            // invalidateAll is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged. Any other id is reported as not accepted by returning false.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferViewModel ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads mViewModel after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // Only schedules a rebind, so the views update on the next binding pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false. Values inside the view model reach
        // the views only when setViewModel or invalidateAll triggers another pass.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so any setter that runs during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferViewModel viewModel = mViewModel;
        java.lang.String viewModelTraderRoomAmountUSD = null;
        java.lang.Integer viewModelLoginID = null;
        boolean viewModelTraderRoomAmountUSDNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID = 0;
        boolean viewModelLoginIDNotZero = false;
        java.lang.String accountWithLoginIdText = null;
        java.lang.String availableBalanceText = null;
        java.lang.String fromAccountText = null;
        java.lang.String fromBalanceText = null;

        // 0x3 covers a new view model (0x1) and a full invalidation (0x2). Either one recomputes
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both reads stay null. safeUnbox then turns the null
                // loginID into 0, and the fallback strings are shown.
                if (viewModel != null) {
                    // read viewModel.traderRoomAmountUSD
                    viewModelTraderRoomAmountUSD = viewModel.getTraderRoomAmountUSD();
                    // read viewModel.loginID
                    viewModelLoginID = viewModel.getLoginID();
                }

                // read viewModel.traderRoomAmountUSD != null
                viewModelTraderRoomAmountUSDNotNull = (viewModelTraderRoomAmountUSD) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginID)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginID);
            // The branch bits go only into the local copy and decide which formatted string gets
            // built below. For example, an amount of "250.00" sets 0x20, and a null amount sets
            // 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTraderRoomAmountUSDNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginID) != 0
            viewModelLoginIDNotZero = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoginID) != (0);
            // For example, loginID 1234 sets 0x8 and the label is formatted with 1234. A null or 0
            // loginID sets 0x4 and the plain trader room account string is used.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelLoginIDNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // strings are only formatted for the branch that will be shown
        if ((dirtyFlags & 0x8L) != 0) {
            // Receives the boxed Integer, which is non-null here because a null loginID unboxes to
            // 0 and never sets 0x8.
            accountWithLoginIdText = this.fromAccountWithIdTV.getResources().getString(R.string.traderRoomAccountWithLoginId, viewModelLoginID);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            availableBalanceText = this.fromBalanceTV.getResources().getString(R.string.availableBalanceWithAmount, viewModelTraderRoomAmountUSD);
        }
        // Whichever string the 0x8 or 0x20 branch did not build stays null. The ternary only picks
        // it when its condition is true, so a null is never shown.
        if ((0x3L & dirtyFlags) != 0) {
            // read viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount
            fromAccountText = viewModelLoginIDNotZero ? accountWithLoginIdText : this.fromAccountWithIdTV.getResources().getString(R.string.traderRoomAccount);
            // read viewModel.traderRoomAmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue
            fromBalanceText = viewModelTraderRoomAmountUSDNotNull ? availableBalanceText : this.fromBalanceTV.getResources().getString(R.string.noValue);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromAccountWithIdTV, fromAccountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromBalanceTV, fromBalanceText);
        }
        // The listener is attached only on a full invalidation, not on setViewModel. The callback
        // reads mViewModel at click time, so it follows later view model changes without being
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proceedBTN.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reading the field once means the null check and the call below use the same instance
        // even if setViewModel runs meanwhile.
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


            // A click that arrives before any view model is set is silently ignored.
            viewModel.onProceedButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount (false)
        flag 3 (0x8L): viewModel.loginID != 0 ? @string/traderRoomAccountWithLoginId : @string/traderRoomAccount (true)
        flag 4 (0x10L): viewModel.traderRoomAmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue (false)
        flag 5 (0x20L): viewModel.traderRoomAmountUSD != null ? @string/availableBalanceWithAmount : @string/noValue (true)
    flag mapping end*/
}
