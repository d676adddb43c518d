/*
 * Binds the bank wire deposit step 2 screen to its view model. The constructor locates the
 * layout's views in a 12-slot array, hands them to the abstract parent, clears their lookup tags,
 * builds two click listeners and schedules a first full bind. A 64-bit dirty mask records what
 * changed: 0x1 for a new view model and 0x2 for a full pass. executeBindings consumes the mask to
 * set wrnTV from getWrn(), falling back to the noValue string, and attaches the listeners only on
 * a full pass. Clicks come back through _internalCallbackOnClick, which picks the view model
 * method by source id.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class FragmentBankWireDepositStep2BindingImpl extends FragmentBankWireDepositStep2Binding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 4 to 11 in the array that
     * mapBindings fills. Slots 0 to 3 hold the root and the three views that the bindings touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrnTitleTV, 4);
        sViewsWithIds.put(R.id.wrnDescTV, 5);
        sViewsWithIds.put(R.id.wrnDesc2TV, 6);
        sViewsWithIds.put(R.id.termsOfDepositCB, 7);
        sViewsWithIds.put(R.id.termsOfDepositTV, 8);
        sViewsWithIds.put(R.id.termsOfWrnCB, 9);
        sViewsWithIds.put(R.id.termsOfWrnTV, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener for wrnMaterialCV. It reports source id 1, which _internalCallbackOnClick sends to
     * onCopyWrnButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    /**
     * The 12 passed to mapBindings is the array size. It must exceed the highest slot in use,
     * which is 11 for loading.
     */
    public FragmentBankWireDepositStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBankWireDepositStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views, so those views carry no tag
        // afterwards.
        this.mboundView0.setTag(null);
        this.proceedBTN.setTag(null);
        this.wrnMaterialCV.setTag(null);
        this.wrnTV.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone passes both the 0x3 text check and
                // the 0x2 listener check, so one pass redoes everything.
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
        // 44 is the id of the viewModel variable. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so a new view model refreshes wrnTV but does not reattach the
            // listeners. The listeners read mViewModel at click time anyway.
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
        // Copying and clearing the flags under the lock means a change made while this runs sets
        // fresh flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel viewModel = mViewModel;
        java.lang.String viewModelWrn = null;
        boolean viewModelWrnNullableNoValueSt = false;
        java.lang.String viewModelWrnNullableNoValueWrnTVAndroidStringNoValue = null;
        java.lang.String viewModelWrnNullableNoValueStringNoValueInViewModelWrnNullableNoValueWrnTVAndroidStringNoValueViewModelWrn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Worked case: if getWrn returns null, or there is no view model at all, wrnTV
                // shows the noValue string; if getWrn returns a code, wrnTV shows that code.
                if (viewModel != null) {
                    // read viewModel.wrn
                    viewModelWrn = viewModel.getWrn();
                }


                // read viewModel.wrn == null
                viewModelWrnNullableNoValueSt = (viewModelWrn) == (null);
            // Records the branch taken only in the local copy: 0x8 for a null value, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelWrnNullableNoValueSt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The string resource is read only when it is needed.
                if (viewModelWrnNullableNoValueSt) {
                    // read @string/noValue
                    viewModelWrnNullableNoValueWrnTVAndroidStringNoValue = wrnTV.getResources().getString(R.string.noValue);
                }
                // read viewModel.wrn == null ? @string/noValue : viewModel.wrn
                viewModelWrnNullableNoValueStringNoValueInViewModelWrnNullableNoValueWrnTVAndroidStringNoValueViewModelWrn = viewModelWrnNullableNoValueSt ? viewModelWrnNullableNoValueWrnTVAndroidStringNoValue : viewModelWrn;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.proceedBTN.setOnClickListener(mCallback67);
            this.wrnMaterialCV.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrnTV, viewModelWrnNullableNoValueStringNoValueInViewModelWrnNullableNoValueWrnTVAndroidStringNoValueViewModelWrn);
        }
    }

    /**
     * Reads mViewModel when the click happens. Clicks made before a view model is set do nothing,
     * and unknown source ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // wrnMaterialCV
                com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCopyWrnButtonClicked();
                }
                break;
            }
            case 2: {
                // proceedBTN
                com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onProceedButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.wrn == null ? @string/noValue : viewModel.wrn == false
        flag 3 (0x8L): viewModel.wrn == null ? @string/noValue : viewModel.wrn == true
    flag mapping end*/
}
