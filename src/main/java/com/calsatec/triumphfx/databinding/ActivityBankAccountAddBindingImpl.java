/*
 * Concrete binding for the add-bank-account layout: it finds the views, observes three LiveData
 * lists on the view model, fills three spinners from them, and routes the create button's click to
 * the model. The constructor maps 43 views into an indexed array, passes them up in field order,
 * builds one click wrapper and marks everything dirty. Changes are recorded as bits in
 * mDirtyFlags: setViewModel sets 0x8, each list's onFieldChange handler sets 0x1, 0x2 or 0x4, and
 * invalidateAll sets 0x10. executeBindings takes and clears those bits under the lock and re-reads
 * only the lists whose mask matches. It then re-registers their observers and hands their current
 * values to the binding adapter functions.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddViewModel;

/**
 * Implements the click Listener so the wrapper built with this and id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ActivityBankAccountAddBindingImpl extends ActivityBankAccountAddBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.typeMCV maps to 6, so
     * bindings[6] is cast to MaterialCardView and passed as typeMCV. Slots 0 to 4 are absent here:
     * the constructor reads them as the root layout, the three spinners and the button, which are
     * located by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.typeMCV, 6);
        sViewsWithIds.put(R.id.typeLogoIV, 7);
        sViewsWithIds.put(R.id.typeTitleTV, 8);
        sViewsWithIds.put(R.id.bankCountryMCV, 9);
        sViewsWithIds.put(R.id.bankCountryTitleTV, 10);
        sViewsWithIds.put(R.id.nickNameTIL, 11);
        sViewsWithIds.put(R.id.nickNameET, 12);
        sViewsWithIds.put(R.id.erc20AddressTIL, 13);
        sViewsWithIds.put(R.id.erc20AddressET, 14);
        sViewsWithIds.put(R.id.trc20AddressTIL, 15);
        sViewsWithIds.put(R.id.trc20AddressET, 16);
        sViewsWithIds.put(R.id.bankNameTIL, 17);
        sViewsWithIds.put(R.id.bankNameET, 18);
        sViewsWithIds.put(R.id.bankAccountNumberTIL, 19);
        sViewsWithIds.put(R.id.bankAccountNumberET, 20);
        sViewsWithIds.put(R.id.ibanTIL, 21);
        sViewsWithIds.put(R.id.ibanET, 22);
        sViewsWithIds.put(R.id.beneficiaryFullNameTIL, 23);
        sViewsWithIds.put(R.id.beneficiaryFullNameET, 24);
        sViewsWithIds.put(R.id.bankAddressTIL, 25);
        sViewsWithIds.put(R.id.bankAddressET, 26);
        sViewsWithIds.put(R.id.currencyCodeMCV, 27);
        sViewsWithIds.put(R.id.currencyCodeTitleTV, 28);
        sViewsWithIds.put(R.id.swiftCodeTIL, 29);
        sViewsWithIds.put(R.id.swiftCodeET, 30);
        sViewsWithIds.put(R.id.abaRoutingTransitNumberTIL, 31);
        sViewsWithIds.put(R.id.abaRoutingTransitNumberET, 32);
        sViewsWithIds.put(R.id.stateTIL, 33);
        sViewsWithIds.put(R.id.stateET, 34);
        sViewsWithIds.put(R.id.cityTIL, 35);
        sViewsWithIds.put(R.id.cityET, 36);
        sViewsWithIds.put(R.id.branchTIL, 37);
        sViewsWithIds.put(R.id.branchET, 38);
        sViewsWithIds.put(R.id.bsbCodeTIL, 39);
        sViewsWithIds.put(R.id.bsbCodeET, 40);
        sViewsWithIds.put(R.id.blankView, 41);
        sViewsWithIds.put(R.id.loading, 42);
    }
    /**
     * Root RelativeLayout at slot 0. It is kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to the create button whenever flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ActivityBankAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, covering slots 0 to 42 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityBankAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the observed slots 0, 1 and 2 used by updateLiveDataRegistration
        // and onFieldChange. The indexed casts must follow the parent constructor's parameter
        // order.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.view.View) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find these views during mapping, which leaves their tag free for
        // other uses.
        this.bankCountrySpinner.setTag(null);
        this.createBankAccountBTN.setTag(null);
        this.currencyCodeSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeSpinner.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback60 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the click listener and spinners are set even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. This is enough, because 0x10 is part of every
                // mask checked in executeBindings, so each list is re-read and the listener is
                // reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because mDirtyFlags begins with all bits set. Afterwards it stays true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this binding answers to for the view model, the same id sent by
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout lacks
        // that variable. A value of the wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setViewModel((BankAccountAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BankAccountAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model sets 0x8. The masks 0x19, 0x1a and 0x1c all contain 0x8, so all
            // three lists are re-fetched from the new model. 0x10 is not set, so the click
            // listener is left alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the model changed, before the rebind is
        // requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return asks the
        // runtime to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTypeItemList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetBankCountryList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankCountry>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetCurrencyCodeList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTypeItemList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetTypeItemList, int fieldId) {
        // Only fieldId 0 marks the type list dirty. Any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetBankCountryList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankCountry>> ViewModelGetBankCountryList, int fieldId) {
        // Same rule as above, for the bank-country list in slot 1 with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrencyCodeList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetCurrencyCodeList, int fieldId) {
        // Same rule, for the currency-code list in slot 2 with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during binding
            // then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetTypeItemList = null;
        java.util.List<java.lang.String> viewModelGetCurrencyCodeListGetValue = null;
        java.util.List<java.lang.String> viewModelGetTypeItemListGetValue = null;
        java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankCountry> viewModelGetBankCountryListGetValue = null;
        com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetCurrencyCodeList = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.myBankAccount.BankCountry>> viewModelGetBankCountryList = null;

        // 0x1f is the union of all five flags; if none are set, no list is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidation, a new model, or a change in the type
            // list.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTypeItemList
                        viewModelGetTypeItemList = viewModel.getGetTypeItemList();
                    }
                    // Runs even when the model or the list is null, so slot 0 always follows what
                    // the current model returns.
                    updateLiveDataRegistration(0, viewModelGetTypeItemList);


                    // The value stays null if there is no model, no LiveData, or no value yet, and
                    // that null is passed to the spinner adapter.
                    if (viewModelGetTypeItemList != null) {
                        // read viewModel.getTypeItemList.getValue()
                        viewModelGetTypeItemListGetValue = viewModelGetTypeItemList.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the triggers for the bank-country list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBankCountryList
                        viewModelGetBankCountryList = viewModel.getGetBankCountryList();
                    }
                    updateLiveDataRegistration(1, viewModelGetBankCountryList);


                    if (viewModelGetBankCountryList != null) {
                        // read viewModel.getBankCountryList.getValue()
                        viewModelGetBankCountryListGetValue = viewModelGetBankCountryList.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the triggers for the currency-code list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrencyCodeList
                        viewModelGetCurrencyCodeList = viewModel.getGetCurrencyCodeList();
                    }
                    updateLiveDataRegistration(2, viewModelGetCurrencyCodeList);


                    if (viewModelGetCurrencyCodeList != null) {
                        // read viewModel.getCurrencyCodeList.getValue()
                        viewModelGetCurrencyCodeListGetValue = viewModelGetCurrencyCodeList.getValue();
                    }
            }
        }
        // The bank-country spinner uses its own adapter function, which takes BankCountry objects;
        // the other two spinners take string lists.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerBankCountryWithHint(this.bankCountrySpinner, viewModelGetBankCountryListGetValue);
        }
        // Only a full invalidation reattaches the listener. That happens after construction or a
        // later invalidateAll, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.createBankAccountBTN.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithHint(this.currencyCodeSpinner, viewModelGetCurrencyCodeListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItemWithHint(this.typeSpinner, viewModelGetTypeItemListGetValue);
        }
    }
    /**
     * sourceId is not checked because this binding registers only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set does nothing instead of throwing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateBankAccountBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTypeItemList
        flag 1 (0x2L): viewModel.getBankCountryList
        flag 2 (0x4L): viewModel.getCurrencyCodeList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
