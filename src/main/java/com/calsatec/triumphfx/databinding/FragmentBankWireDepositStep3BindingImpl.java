/*
 * Binds the bank wire deposit step 3 screen to its view model. The constructor locates the views
 * in a 9-slot array, passes them to the parent with one observable slot, clears lookup tags,
 * creates the submit listener and schedules a full bind. The dirty mask uses 0x1 when the observed
 * terminal-list LiveData emits, 0x2 for a new view model and 0x4 for a full pass. Any of these
 * makes executeBindings re-register the LiveData and push its current list into the spinner. Only
 * a full pass attaches the click listener, which forwards to onSubmitRequestButtonClicked.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class FragmentBankWireDepositStep3BindingImpl extends FragmentBankWireDepositStep3Binding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views that carry ids but no binding expression. Slots 0 to 2 are the
        // root, the spinner and submitRequestBTN.
        sViewsWithIds.put(R.id.spinnerMaterialCV, 3);
        sViewsWithIds.put(R.id.logoIV, 4);
        sViewsWithIds.put(R.id.spinnerTitleTV, 5);
        sViewsWithIds.put(R.id.amountTIL, 6);
        sViewsWithIds.put(R.id.amountET, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * The array size of 9 must exceed the highest slot in use, which is 8 for loading.
     */
    public FragmentBankWireDepositStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBankWireDepositStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, slot 0, for the terminal-list LiveData tracked in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.submitRequestBTN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 spinner check and the 0x4 listener check, so
                // this forces a complete pass.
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
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the spinner from the new view model's LiveData but leaves the
            // listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetServiceTerminalList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with field id 0. Setting 0x1 and returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeViewModelGetServiceTerminalList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetServiceTerminalList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that races with this pass set
        // new flags rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> viewModelGetServiceTerminalListGetValue = null;
        com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetServiceTerminalList = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getServiceTerminalList
                    viewModelGetServiceTerminalList = viewModel.getGetServiceTerminalList();
                }
                // Moves the observer in slot 0 onto the current LiveData and drops any earlier
                // one; null stops observing. Emissions are delivered only while a lifecycle owner
                // is set on this binding.
                updateLiveDataRegistration(0, viewModelGetServiceTerminalList);


                // The list stays null when there is no view model, no LiveData or no value yet,
                // and it is passed to the spinner adapter as it is.
                if (viewModelGetServiceTerminalList != null) {
                    // read viewModel.getServiceTerminalList.getValue()
                    viewModelGetServiceTerminalListGetValue = viewModelGetServiceTerminalList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setDepositCreateSpinnerItem(this.spinner, viewModelGetServiceTerminalListGetValue);
        }
        // The listener depends on nothing that changes, so only the full-pass flag reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitRequestBTN.setOnClickListener(mCallback43);
        }
    }

    /**
     * Ignores sourceId because submitRequestBTN is the only source. The view model is read at
     * click time, so a click with none set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitRequestButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.getServiceTerminalList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
