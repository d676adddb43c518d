/*
 * Binds a ChangeAccountViewModel to the account-switching screen. The view model's account list
 * feeds the RecyclerView, and two click callbacks forward taps on the add-account card and the
 * logout-all button to the view model. State is a dirty-flag bitmask guarded by synchronized
 * blocks: setViewModel and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears those bits to decide which views to refresh. Clicks are routed through
 * _internalCallbackOnClick by source id, which reads the current view model at the moment of the
 * click.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject;

public class ActivityChangeAccountBindingImpl extends ActivityChangeAccountBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warningMsgTV, 4);
        sViewsWithIds.put(R.id.addAccountLogoIV, 5);
        sViewsWithIds.put(R.id.addAccountTitleTV, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public ActivityChangeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has eight slots: index 0 is the root layout, 1 to 3 are the views the
        // expressions touch, and 4 to 7 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.accountRV.setTag(null);
        this.addAccountMCV.setTag(null);
        this.logoutAllAccountsBTN.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees both callbacks already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is folded into a full pass. 0x2
                // alone passes the 0x3 mask, so executeBindings both rebinds the list and attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new view model or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel) variable);
        }
        else {
            // Unknown ids are reported back as false so the caller knows the variable was not
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1 is set, so the next pass rebinds the account list but leaves the click
            // listeners in place.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so that changes arriving during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<UserProfilePrefsObject> viewModelAccountListArrayList = null;
        // Read once into a local so the whole pass uses the same view model even if another thread
        // swaps it.
        com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel viewModel = mViewModel;

        // The 0x3 mask covers both flags. For example, dirtyFlags 0x1 after setViewModel gives 0x1
        // & 0x3 = 0x1, so the list is read again; with a null view model the list stays null and
        // that null is what bindRecyclerView receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountListArrayList
                    viewModelAccountListArrayList = viewModel.getAccountListArrayList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.accountRV, viewModelAccountListArrayList);
        }
        // Only a full invalidation reattaches the listeners. They need not follow view model
        // changes, because the callbacks read mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addAccountMCV.setOnClickListener(mCallback77);
            this.logoutAllAccountsBTN.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            // viewModel
            com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // A tap that arrives before any view model is set, or after it has been cleared to
            // null, is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onAddAccountBtnClicked();
            }
        }
        else if (sourceId == 2) {
            // viewModel
            com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onLogoutAllAccountsButtonClicked();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
