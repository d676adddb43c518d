/*
 * Concrete binding for the first bank-wire deposit step; its one behaviour is forwarding
 * proceed-button clicks to the view model. The constructor maps the four views and calls
 * invalidateAll, so the first executeBindings attaches a single listener with source id 1. Clicks
 * go through _internalCallbackOnClick, which reads mViewModel at that moment, so a view model set
 * after inflation still receives clicks.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class FragmentBankWireDepositStep1BindingImpl extends FragmentBankWireDepositStep1Binding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTV and materialCV1 are located by id. The root and proceedBTN fill slots 0 and 1,
        // which makes the array size 4.
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.materialCV1, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;

    public FragmentBankWireDepositStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBankWireDepositStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag proceedBTN carried for lookup in mapBindings.
        this.proceedBTN.setTag(null);
        setRootTag(root);
        // The source id 1 is never checked, because _internalCallbackOnClick serves only this one
        // listener.
        mCallback94 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable input and the only bit executeBindings tests.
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
        // Id 44 is the view-model variable; any other id returns false. A value that is not a
        // BankWireDepositStep1ViewModel throws ClassCastException at the cast.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model triggers a rebind pass that
            // updates no view. Clicks pick up the new value directly.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once per invalidateAll, never by setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.proceedBTN.setOnClickListener(mCallback94);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1ViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;

        // Without a view model the click is dropped; otherwise onProceedButtonClicked runs on the
        // thread that delivered the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onProceedButtonClicked();
        }
    }
    /**
     * Any nonzero value means bindings are pending. The all-ones start is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
