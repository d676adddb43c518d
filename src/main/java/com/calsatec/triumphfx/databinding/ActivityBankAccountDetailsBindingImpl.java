/*
 * Binds the bank account details screen to its view model. executeBindings reads the view model's
 * bank account LiveData and writes each account field into its TextView, showing the noValue
 * string resource wherever a field is null. It also shows or hides the verification card by the
 * account's email-verification flag and picks the account image from the account type. Setters and
 * the LiveData observer only OR bits into mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits in one step and redraws every view when any of
 * the low three bits is set. Two click callbacks route taps on the verification card and the
 * delete button through _internalCallbackOnClick to the view model.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Dirty bits used here: 0x1 means the observed bank account LiveData emitted, 0x2 means a new view
 * model was set, and 0x4 means a full invalidation, which is also the only bit that attaches the
 * click listeners. Bits from 0x8 upward only record, during one pass, which side of each null
 * check was taken.
 */
public class ActivityBankAccountDetailsBindingImpl extends ActivityBankAccountDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 0 to 17 hold the root and the views the layout binds, so these ids start at
        // 18 and the last one, loading, takes slot 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bankAccountVerificationWarningIV, 18);
        sViewsWithIds.put(R.id.bankAccountVerificationTitleTV, 19);
        sViewsWithIds.put(R.id.bankAccountVerificationNextIV, 20);
        sViewsWithIds.put(R.id.bankDetailsNameTV, 21);
        sViewsWithIds.put(R.id.bankDetailsAccNumberErcTrc20AddTV, 22);
        sViewsWithIds.put(R.id.dottedLineIV, 23);
        sViewsWithIds.put(R.id.detailsTL, 24);
        sViewsWithIds.put(R.id.typeTR, 25);
        sViewsWithIds.put(R.id.nicknameTR, 26);
        sViewsWithIds.put(R.id.bankCountryTR, 27);
        sViewsWithIds.put(R.id.ibanTR, 28);
        sViewsWithIds.put(R.id.beneficiaryFullNameTR, 29);
        sViewsWithIds.put(R.id.bankAddressTR, 30);
        sViewsWithIds.put(R.id.currencyCodeTR, 31);
        sViewsWithIds.put(R.id.swiftCodeTR, 32);
        sViewsWithIds.put(R.id.abaRoutingTransitNumberTR, 33);
        sViewsWithIds.put(R.id.stateTR, 34);
        sViewsWithIds.put(R.id.cityTR, 35);
        sViewsWithIds.put(R.id.branchTR, 36);
        sViewsWithIds.put(R.id.bsbCodeTR, 37);
        sViewsWithIds.put(R.id.createdTR, 38);
        sViewsWithIds.put(R.id.blankView, 39);
        sViewsWithIds.put(R.id.loading, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id are reachable only through their bindings slot, and the number in each
     * name is that slot; for example, mboundView4 is bindings[4] and shows the nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 and serves the verification card; mCallback5 carries source
     * id 2 and serves the delete button, as set in the constructor and dispatched in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityBankAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array, one slot for each index from 0 to 40; mapBindings
        // fills the slots from the layout's tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityBankAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the bank account LiveData. The
        // casts must follow the parent constructor's parameter order, and each index must match
        // the slot its view was mapped to, otherwise a ClassCastException or a wrong view results.
        super(bindingComponent, root, 1
            , (android.widget.TableRow) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TableRow) bindings[30]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TableRow) bindings[29]
            , (android.view.View) bindings[39]
            , (android.widget.TableRow) bindings[36]
            , (android.widget.TableRow) bindings[37]
            , (android.widget.TableRow) bindings[35]
            , (android.widget.TableRow) bindings[38]
            , (android.widget.TableRow) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TableRow) bindings[34]
            , (android.widget.TableRow) bindings[32]
            , (android.widget.TableRow) bindings[25]
            );
        // Tags set in the layout are only needed to locate views during mapBindings; clearing them
        // leaves each view's tag free for other use.
        this.bankAccountVerificationMCV.setTag(null);
        this.bankDetailsIV.setTag(null);
        this.deleteBankAccountBTN.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding so the binding can later be found
        // from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies inside the 0x7 mask, so the next pass
                // rereads everything whatever other bits were pending, and 0x4 is the only bit
                // that reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable, and the value is ignored. A value of the wrong type throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsViewModel ViewModel) {
        // The field is written outside the lock; bit 0x2 then makes the next pass read the new
        // model. A null model is allowed and leaves every text showing the placeholder.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that the view model property changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(44);
        // requestRebind schedules executeBindings rather than binding the views immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetBankAccount((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.myBankAccount.BankAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBankAccount(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.myBankAccount.BankAccount> ViewModelGetBankAccount, int fieldId) {
        // The LiveData slot reports fieldId 0 for a new value; only then is 0x1 set and true
        // returned so that a rebind follows. Other field ids set no bit.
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
        // The dirty bits are copied and cleared inside one lock, so a change that arrives while
        // this pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false; when no bit in 0x7 is set, the blocks below are
        // skipped and nothing is written to the views.
        java.lang.Boolean viewModelGetBankAccountRequiredEmailVerification = null;
        java.lang.String viewModelGetBankAccountNickname = null;
        com.calsatec.triumphfx.network.myBankAccount.BankCountry viewModelGetBankAccountBankCountry = null;
        java.lang.String viewModelGetBankAccountInternationalBankAccountNumber = null;
        java.lang.String viewModelGetBankAccountBankAccountCurrencyCode = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.myBankAccount.BankAccount> viewModelGetBankAccount = null;
        com.calsatec.triumphfx.network.myBankAccount.BankAccount viewModelGetBankAccountGetValue = null;
        java.lang.String viewModelGetBankAccountCreatedAt = null;
        java.lang.String viewModelGetBankAccountAustralianBsbCode = null;
        java.lang.String viewModelGetBankAccountBeneficiaryName = null;
        com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetBankAccountType = null;
        java.lang.String viewModelGetBankAccountCnBranch = null;
        java.lang.String viewModelGetBankAccountCnState = null;
        java.lang.String viewModelGetBankAccountCnCity = null;
        java.lang.String viewModelGetBankAccountRoutingNumber = null;
        int viewModelGetBankAccountRequiredEmailVerificationViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetBankAccountBankCountryName = null;
        java.lang.String viewModelGetBankAccountSwiftCode = null;
        java.lang.String viewModelGetBankAccountBankAddress = null;

        boolean viewModelGetBankAccountNicknameJavaLangObjectNull = false;
        boolean viewModelGetBankAccountCnCityJavaLangObjectNull = false;
        boolean viewModelGetBankAccountBeneficiaryNameJavaLangObjectNull = false;
        boolean viewModelGetBankAccountRequiredEmailVerificationBooleanTrue = false;
        boolean viewModelGetBankAccountInternationalBankAccountNumberJavaLangObjectNull = false;
        boolean viewModelGetBankAccountTypeJavaLangObjectNull = false;
        boolean viewModelGetBankAccountBankCountryNameJavaLangObjectNull = false;
        boolean viewModelGetBankAccountCnBranchJavaLangObjectNull = false;
        boolean viewModelGetBankAccountSwiftCodeJavaLangObjectNull = false;
        boolean viewModelGetBankAccountAustralianBsbCodeJavaLangObjectNull = false;
        boolean viewModelGetBankAccountRoutingNumberJavaLangObjectNull = false;
        boolean viewModelGetBankAccountCnStateJavaLangObjectNull = false;
        boolean viewModelGetBankAccountCreatedAtJavaLangObjectNull = false;
        boolean viewModelGetBankAccountBankAccountCurrencyCodeJavaLangObjectNull = false;
        boolean viewModelGetBankAccountBankAddressJavaLangObjectNull = false;

        // Bits 0x1, 0x2 and 0x4 each mean the bank account may have changed, so any one of them
        // rereads every field; no finer split is made.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null, which the registration below
                // treats as nothing to observe.
                if (viewModel != null) {
                    // read viewModel.getGetBankAccount()
                    viewModelGetBankAccount = viewModel.getGetBankAccount();
                }
                // This runs even when the LiveData is null. It moves slot 0's observer to the
                // current LiveData or drops it, so a replaced view model stops driving this
                // layout.
                updateLiveDataRegistration(0, viewModelGetBankAccount);

                // getValue is null until the LiveData has been given a value.
                if (viewModelGetBankAccount != null) {
                    // read viewModel.getGetBankAccount().getValue()
                    viewModelGetBankAccountGetValue = viewModelGetBankAccount.getValue();
                }

                // With no account value, every field stays null, so each text becomes the
                // placeholder and the verification card is hidden.
                if (viewModelGetBankAccountGetValue != null) {
                    viewModelGetBankAccountAustralianBsbCode = viewModelGetBankAccountGetValue.getAustralianBsbCode();
                    viewModelGetBankAccountNickname = viewModelGetBankAccountGetValue.getNickname();
                    viewModelGetBankAccountBankCountry = viewModelGetBankAccountGetValue.getBankCountry();
                    viewModelGetBankAccountBankAddress = viewModelGetBankAccountGetValue.getBankAddress();
                    viewModelGetBankAccountRoutingNumber = viewModelGetBankAccountGetValue.getRoutingNumber();
                    viewModelGetBankAccountCreatedAt = viewModelGetBankAccountGetValue.getCreatedAt();
                    viewModelGetBankAccountCnCity = viewModelGetBankAccountGetValue.getCnCity();
                    viewModelGetBankAccountCnState = viewModelGetBankAccountGetValue.getCnState();
                    viewModelGetBankAccountType = viewModelGetBankAccountGetValue.getType();
                    viewModelGetBankAccountBeneficiaryName = viewModelGetBankAccountGetValue.getBeneficiaryName();
                    viewModelGetBankAccountSwiftCode = viewModelGetBankAccountGetValue.getSwiftCode();
                    viewModelGetBankAccountBankAccountCurrencyCode = viewModelGetBankAccountGetValue.getBankAccountCurrencyCode();
                    viewModelGetBankAccountInternationalBankAccountNumber = viewModelGetBankAccountGetValue.getInternationalBankAccountNumber();
                    viewModelGetBankAccountRequiredEmailVerification = viewModelGetBankAccountGetValue.isRequiredEmailVerification();
                    viewModelGetBankAccountCnBranch = viewModelGetBankAccountGetValue.getCnBranch();
                }

                // Only null counts as missing; an empty string is shown as it is, that is, blank.
                viewModelGetBankAccountAustralianBsbCodeJavaLangObjectNull = (viewModelGetBankAccountAustralianBsbCode) == (null);
                viewModelGetBankAccountNicknameJavaLangObjectNull = (viewModelGetBankAccountNickname) == (null);
                viewModelGetBankAccountBankAddressJavaLangObjectNull = (viewModelGetBankAccountBankAddress) == (null);
                viewModelGetBankAccountRoutingNumberJavaLangObjectNull = (viewModelGetBankAccountRoutingNumber) == (null);
                viewModelGetBankAccountCreatedAtJavaLangObjectNull = (viewModelGetBankAccountCreatedAt) == (null);
                viewModelGetBankAccountCnCityJavaLangObjectNull = (viewModelGetBankAccountCnCity) == (null);
                viewModelGetBankAccountCnStateJavaLangObjectNull = (viewModelGetBankAccountCnState) == (null);
                viewModelGetBankAccountTypeJavaLangObjectNull = (viewModelGetBankAccountType) == (null);
                viewModelGetBankAccountBeneficiaryNameJavaLangObjectNull = (viewModelGetBankAccountBeneficiaryName) == (null);
                viewModelGetBankAccountSwiftCodeJavaLangObjectNull = (viewModelGetBankAccountSwiftCode) == (null);
                viewModelGetBankAccountBankAccountCurrencyCodeJavaLangObjectNull = (viewModelGetBankAccountBankAccountCurrencyCode) == (null);
                viewModelGetBankAccountInternationalBankAccountNumberJavaLangObjectNull = (viewModelGetBankAccountInternationalBankAccountNumber) == (null);
                // safeUnbox turns a null Boolean into false, so an account without the flag hides
                // the verification card instead of throwing.
                viewModelGetBankAccountRequiredEmailVerificationBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetBankAccountRequiredEmailVerification);
                viewModelGetBankAccountCnBranchJavaLangObjectNull = (viewModelGetBankAccountCnBranch) == (null);

                // Each pair of bits records which branch of that field's null check was chosen;
                // for example, a null nickname adds 0x10 and a present one adds 0x8. These bits
                // live only in the local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountAustralianBsbCodeJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountNicknameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountBankAddressJavaLangObjectNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountRoutingNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountCreatedAtJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountCnCityJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountCnStateJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountTypeJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountBeneficiaryNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountSwiftCodeJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountBankAccountCurrencyCodeJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountInternationalBankAccountNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountRequiredEmailVerificationBooleanTrue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountCnBranchJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The country name is read through a second level, so it is null, and shows the
                // placeholder, when either the account or its bank country is null.
                if (viewModelGetBankAccountBankCountry != null) {
                    // read viewModel.getGetBankAccount().getValue().getBankCountry().getName()
                    viewModelGetBankAccountBankCountryName = viewModelGetBankAccountBankCountry.getName();
                }

                // read viewModel.getGetBankAccount().getValue().isRequiredEmailVerification()
                viewModelGetBankAccountRequiredEmailVerificationViewVISIBLEViewGONE = viewModelGetBankAccountRequiredEmailVerificationBooleanTrue? android.view.View.VISIBLE: android.view.View.GONE;

                // For example, a bank country whose getName returns null sets 0x4000, and
                // mboundView5 then receives the noValue text.
                viewModelGetBankAccountBankCountryNameJavaLangObjectNull = (viewModelGetBankAccountBankCountryName) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGetBankAccountBankCountryNameJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        java.lang.String viewModelGetBankAccountNicknameText = null;
        java.lang.String viewModelGetBankAccountCnCityText = null;
        java.lang.String viewModelGetBankAccountBeneficiaryNameText = null;
        java.lang.String viewModelGetBankAccountCnBranchText = null;
        java.lang.String viewModelGetBankAccountInternationalBankAccountNumberText = null;
        java.lang.String viewModelGetBankAccountBankCountryNameText = null;
        java.lang.String viewModelGetBankAccountRoutingNumberText = null;
        java.lang.String viewModelGetBankAccountBankAddressText = null;
        java.lang.String viewModelGetBankAccountCnStateText = null;
        java.lang.String viewModelGetBankAccountTypeText = null;
        java.lang.String viewModelGetBankAccountBankAccountCurrencyCodeText = null;
        java.lang.String viewModelGetBankAccountAustralianBsbCodeText = null;
        java.lang.String viewModelGetBankAccountSwiftCodeText = null;
        java.lang.String viewModelGetBankAccountCreatedAtText = null;

        // Each text is chosen from the null flag computed above: a null nickname gives mboundView4
        // the noValue string, while a nickname "Main" gives "Main". The string is looked up
        // through the resources of the same view that will show it.
        if ((dirtyFlags & 0x7L) != 0) {
                // missing values are shown as the "noValue" placeholder text
                viewModelGetBankAccountNicknameText = viewModelGetBankAccountNicknameJavaLangObjectNull ? mboundView4.getResources().getString(R.string.noValue) : viewModelGetBankAccountNickname;
                viewModelGetBankAccountCnCityText = viewModelGetBankAccountCnCityJavaLangObjectNull ? mboundView13.getResources().getString(R.string.noValue) : viewModelGetBankAccountCnCity;
                viewModelGetBankAccountBeneficiaryNameText = viewModelGetBankAccountBeneficiaryNameJavaLangObjectNull ? mboundView7.getResources().getString(R.string.noValue) : viewModelGetBankAccountBeneficiaryName;
                viewModelGetBankAccountCnBranchText = viewModelGetBankAccountCnBranchJavaLangObjectNull ? mboundView14.getResources().getString(R.string.noValue) : viewModelGetBankAccountCnBranch;
                viewModelGetBankAccountInternationalBankAccountNumberText = viewModelGetBankAccountInternationalBankAccountNumberJavaLangObjectNull ? mboundView6.getResources().getString(R.string.noValue) : viewModelGetBankAccountInternationalBankAccountNumber;
                viewModelGetBankAccountBankCountryNameText = viewModelGetBankAccountBankCountryNameJavaLangObjectNull ? mboundView5.getResources().getString(R.string.noValue) : viewModelGetBankAccountBankCountryName;
                viewModelGetBankAccountRoutingNumberText = viewModelGetBankAccountRoutingNumberJavaLangObjectNull ? mboundView11.getResources().getString(R.string.noValue) : viewModelGetBankAccountRoutingNumber;
                viewModelGetBankAccountBankAddressText = viewModelGetBankAccountBankAddressJavaLangObjectNull ? mboundView8.getResources().getString(R.string.noValue) : viewModelGetBankAccountBankAddress;
                viewModelGetBankAccountCnStateText = viewModelGetBankAccountCnStateJavaLangObjectNull ? mboundView12.getResources().getString(R.string.noValue) : viewModelGetBankAccountCnState;
                viewModelGetBankAccountTypeText = viewModelGetBankAccountTypeJavaLangObjectNull ? mboundView3.getResources().getString(R.string.noValue) : viewModelGetBankAccountType;
                viewModelGetBankAccountBankAccountCurrencyCodeText = viewModelGetBankAccountBankAccountCurrencyCodeJavaLangObjectNull ? mboundView9.getResources().getString(R.string.noValue) : viewModelGetBankAccountBankAccountCurrencyCode;
                viewModelGetBankAccountAustralianBsbCodeText = viewModelGetBankAccountAustralianBsbCodeJavaLangObjectNull ? mboundView15.getResources().getString(R.string.noValue) : viewModelGetBankAccountAustralianBsbCode;
                viewModelGetBankAccountSwiftCodeText = viewModelGetBankAccountSwiftCodeJavaLangObjectNull ? mboundView10.getResources().getString(R.string.noValue) : viewModelGetBankAccountSwiftCode;
                viewModelGetBankAccountCreatedAtText = viewModelGetBankAccountCreatedAtJavaLangObjectNull ? mboundView16.getResources().getString(R.string.noValue) : viewModelGetBankAccountCreatedAt;
        }
        // Only a full invalidation attaches the listeners, because they are final and do not
        // depend on the view model; the current view model is looked up at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bankAccountVerificationMCV.setOnClickListener(mCallback4);
            this.deleteBankAccountBTN.setOnClickListener(mCallback5);
        }
        // The card is VISIBLE only when the email-verification flag is true; GONE also removes it
        // from the layout rather than leaving an empty space.
        if ((dirtyFlags & 0x7L) != 0) {
            this.bankAccountVerificationMCV.setVisibility(viewModelGetBankAccountRequiredEmailVerificationViewVISIBLEViewGONE);
            // The image adapter receives the raw type, which may be null, not the placeholder text
            // shown in mboundView3.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setBankAccountImageDrawable(this.bankDetailsIV, viewModelGetBankAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetBankAccountSwiftCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetBankAccountRoutingNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetBankAccountCnStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGetBankAccountCnCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGetBankAccountCnBranchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelGetBankAccountAustralianBsbCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelGetBankAccountCreatedAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetBankAccountTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetBankAccountNicknameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetBankAccountBankCountryNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetBankAccountInternationalBankAccountNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetBankAccountBeneficiaryNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetBankAccountBankAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGetBankAccountBankAccountCurrencyCodeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.BankAccountDetailsViewModel viewModel = mViewModel;

        // mViewModel was copied into a local so that a concurrent setViewModel cannot null it
        // between the check and the call; with no view model the click does nothing. Source 1
        // comes from the verification card and source 2 from the delete button; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onVerifyBankAccountButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVerifyBankAccountButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onDeleteBankAccountButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteBankAccountButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
