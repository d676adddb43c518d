/*
 * Binds a withdrawal-details screen to a WithdrawalDetailsViewModel. It looks up the layout's
 * views once, then watches three LiveData values from the view model: the withdrawal record, the
 * list of URIs queued for upload, and the list of documents. Their contents go into text views,
 * two RecyclerViews, a status image, a separator line and a text color. Change callbacks and
 * setViewModel only set bits in a shared flag word under a lock and ask for a rebind;
 * executeBindings later takes and clears that word and refreshes only the views whose source bits
 * are set. Taps on three views are routed back into view model methods through
 * _internalCallbackOnClick.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Concrete binding for the withdrawal-details layout. It is also the Listener handed to the three
 * click callback objects, so every tap they report ends up in _internalCallbackOnClick at the
 * bottom of this class.
 */
public class ActivityWithdrawalDetailsBindingImpl extends ActivityWithdrawalDetailsBinding  implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry an id but no bound expression to fixed slots in the bindings
     * array. These slot numbers must match the indexes the private constructor casts. For example,
     * R.id.loading is put at 55, and the constructor reads bindings[55] as the ProgressBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 24 entries below fill slots 32 through 55. Slots 0 to 31 come from the layout's own
        // binding tags, which together gives the 56 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withdrawalAmountTitleCurrencyTV, 32);
        sViewsWithIds.put(R.id.dottedLineIV, 33);
        sViewsWithIds.put(R.id.detailsTL, 34);
        sViewsWithIds.put(R.id.approvedTR, 35);
        sViewsWithIds.put(R.id.clientBankTL, 36);
        sViewsWithIds.put(R.id.clientBank_bankCountryTR, 37);
        sViewsWithIds.put(R.id.clientBank_bankNameTR, 38);
        sViewsWithIds.put(R.id.clientBank_erc20AddressTR, 39);
        sViewsWithIds.put(R.id.clientBank_trc20AddressTR, 40);
        sViewsWithIds.put(R.id.clientBank_accountNumberTR, 41);
        sViewsWithIds.put(R.id.clientBank_ibanTR, 42);
        sViewsWithIds.put(R.id.clientBank_beneficiaryNameTR, 43);
        sViewsWithIds.put(R.id.clientBank_bankAddressTR, 44);
        sViewsWithIds.put(R.id.clientBank_currencyCodeTR, 45);
        sViewsWithIds.put(R.id.clientBank_swiftCodeTR, 46);
        sViewsWithIds.put(R.id.clientBank_routingNumberTR, 47);
        sViewsWithIds.put(R.id.clientBank_stateTR, 48);
        sViewsWithIds.put(R.id.clientBank_cityTR, 49);
        sViewsWithIds.put(R.id.clientBank_branchTR, 50);
        sViewsWithIds.put(R.id.clientBank_bsbCodeTR, 51);
        sViewsWithIds.put(R.id.logoIV, 52);
        sViewsWithIds.put(R.id.titleTV, 53);
        sViewsWithIds.put(R.id.blankView, 54);
        sViewsWithIds.put(R.id.loading, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the bank account type from userBank, or the noValue text when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the userBank nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows the bank country's name, which is read through the BankCountry object and is missing
     * if that object is null.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the userBank bank name.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the userBank erc20Address.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the userBank trc20Address.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the userBank bankAccountNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows the userBank internationalBankAccountNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the userBank beneficiaryName.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the userBank bankAddress.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows the userBank bankAccountCurrencyCode.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the userBank swiftCode.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the userBank routingNumber.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows the userBank cnState.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows the userBank cnCity.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shows the userBank cnBranch.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows the userBank australianBsbCode.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows the withdrawal record's remark.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the withdrawal record's reasonOfWithdrawal. This is a different field from reason,
     * which only drives the description color.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the record's createdAt string as received, with no date formatting here.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the record's approvedAt string as received.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Carries source id 3 and is attached to cancelRequestBTN, so a tap there ends in
     * onCancelRequestButtonClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Carries source id 2 and is attached to uploadFilesBTN, leading to onSubmitFilesClicked. The
     * third callback, mCallback9, carries id 1, sits on uploadDocumentMCV and leads to
     * onUploadFilesClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated root once and fills a 56-slot array, indices 0 to 55, from
     * the layout's binding tags and from sViewsWithIds. The private constructor then takes every
     * view from that array, so the view tree is searched only this one time.
     */
    public ActivityWithdrawalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass in the order it expects and keeps the remaining
     * text views in local fields. The 3 passed first is the number of observable slots this
     * binding uses, matching ids 0, 1 and 2 given to updateLiveDataRegistration. The table rows
     * and tables in slots 34 to 51 go only to the superclass; nothing in this class writes to
     * them.
     */
    private ActivityWithdrawalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TableRow) bindings[35]
            , (android.view.View) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TableRow) bindings[41]
            , (android.widget.TableRow) bindings[44]
            , (android.widget.TableRow) bindings[37]
            , (android.widget.TableRow) bindings[38]
            , (android.widget.TableRow) bindings[43]
            , (android.widget.TableRow) bindings[50]
            , (android.widget.TableRow) bindings[51]
            , (android.widget.TableRow) bindings[49]
            , (android.widget.TableRow) bindings[45]
            , (android.widget.TableRow) bindings[39]
            , (android.widget.TableRow) bindings[42]
            , (android.widget.TableRow) bindings[47]
            , (android.widget.TableRow) bindings[48]
            , (android.widget.TableRow) bindings[46]
            , (android.widget.TableLayout) bindings[36]
            , (android.widget.TableRow) bindings[40]
            , (android.widget.TableLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on every view from slots 0 to 31: the root, slots 1 to 5, the
        // text views 6 to 26, and 27 to 31. The id-only views in slots 32 to 55 are left as they
        // are.
        this.cancelRequestBTN.setTag(null);
        this.documentRV.setTag(null);
        this.documentUploadRV.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is held here only so its tag can be cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 to 26 are text views that are private to this class rather than exposed through
        // the superclass, and each is filled from one record or bank field.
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
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The separator, upload card, amount, status description, status image and status text
        // views belong to the superclass. They are cleared through its fields because they are
        // written during binding too.
        this.separatorLine1.setTag(null);
        this.uploadDocumentMCV.setTag(null);
        this.uploadFilesBTN.setTag(null);
        this.withdrawalAmountTV.setTag(null);
        this.withdrawalStatusDescTV.setTag(null);
        this.withdrawalStatusIV.setTag(null);
        this.withdrawalStatusTV.setTag(null);
        // Stores this binding on the root view, so the binding can be found again starting from
        // that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag word with just the full-rebind bit and schedules the
        // first pass. That pass fills every view and attaches the click listeners, because only a
        // full rebind sets them.
        invalidateAll();
    }

    /**
     * Forces every binding to run again. Assigning 0x10 instead of OR-ing it drops any narrower
     * pending bits, and that loses nothing: 0x10 is part of every mask tested in executeBindings
     * (0x1f, 0x19, 0x1a, 0x1c and 0x10), so each block refreshes anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Only asks the base class to schedule executeBindings. The view updates happen there, not
        // in this call.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a change has been recorded that executeBindings
     * has not yet taken and cleared. The read is locked because the change handlers and setters
     * write the same word under this lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Id 44 is the only one this binding
     * accepts; any other id returns false and changes nothing. A non-null value of the wrong type
     * for id 44 fails at the cast with ClassCastException, while null is accepted and clears the
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: viewModel
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x8. Every mask in
     * executeBindings includes that bit, so the next pass re-reads all three LiveData getters from
     * the new model and moves the observers onto them. notifyPropertyChanged(44) tells anything
     * observing this binding that its variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for withdrawal history, 1 for the upload URIs, 2 for the
     * documents. An unknown slot returns false. The handlers only set a bit; returning true is
     * what makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetWithdrawalHistory((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory>) object, fieldId);
            case 1 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetDocuments((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next pass re-reads the record and rewrites every record and bank view.
     * LiveData changes arrive with fieldId 0; any other fieldId is ignored and returns false, so
     * no rebind follows.
     */
    private boolean onChangeViewModelGetWithdrawalHistory(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory> ViewModelGetWithdrawalHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. Among the write blocks, only the documentUploadRV block tests it, through
     * mask 0x1a, so a new URI list touches no other view.
     */
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which only the documentRV block tests, through mask 0x1c.
     */
    private boolean onChangeViewModelGetDocuments(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> ViewModelGetDocuments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It takes a snapshot of the flags and zeroes them, reads values from
     * the view model for each dirty source, then writes them to views. For example, if only the
     * documents list changed the snapshot is 0x4: 0x4 & 0x19 and 0x4 & 0x1a are both 0, and 0x4 &
     * 0x1c is 0x4, so only documentRV is rebound and no text view is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a change arriving while views are being updated
        // sets a fresh bit and triggers another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a setViewModel call from another thread cannot swap the model partway
        // through this pass.
        com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsViewModel viewModel = mViewModel;
        // Every intermediate starts as null, false or 0. Those defaults are what gets tested and
        // shown when the view model, a LiveData, its current value or the user bank is missing.
        java.util.List<com.calsatec.triumphfx.network.Document> viewModelGetDocumentsGetValue = null;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUrisGetValue = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory> viewModelGetWithdrawalHistory = null;
        com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory viewModelGetWithdrawalHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.Document>> viewModelGetDocuments = null;
        java.lang.String viewModelGetWithdrawalHistoryReasonOfWithdrawal = null;
        java.lang.String viewModelGetWithdrawalHistoryReason = null;
        java.lang.String viewModelGetWithdrawalHistoryStatus = null;
        java.lang.String viewModelGetWithdrawalHistoryCreatedAt = null;
        java.lang.String viewModelGetWithdrawalHistoryRemark = null;
        java.lang.String viewModelGetWithdrawalHistoryAmount = null;
        java.lang.String viewModelGetWithdrawalHistoryStatusForDisplay = null;
        java.lang.String viewModelGetWithdrawalHistoryApprovedAt = null;
        java.lang.String viewModelGetWithdrawalHistoryStatusDescription = null;
        com.calsatec.triumphfx.network.myBankAccount.BankAccount viewModelGetWithdrawalHistoryUserBank = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankAccountNumber = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCurrencyCode = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankNickname = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankName = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBeneficiaryName = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankSwiftCode = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankTrc20Address = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnState = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnBranch = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankAddress = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankErc20Address = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankAustralianBsbCode = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankType = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumber = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnCity = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankRoutingNumber = null;
        com.calsatec.triumphfx.network.myBankAccount.BankCountry viewModelGetWithdrawalHistoryUserBankBankCountry = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankCountryName = null;
        boolean viewModelGetWithdrawalHistoryReasonOfWithdrawalNull = false;
        boolean viewModelGetWithdrawalHistoryReasonNotNull = false;
        boolean viewModelGetWithdrawalHistoryCreatedAtNull = false;
        boolean viewModelGetWithdrawalHistoryRemarkNull = false;
        boolean viewModelGetWithdrawalHistoryAmountNull = false;
        boolean viewModelGetWithdrawalHistoryStatusForDisplayNull = false;
        boolean viewModelGetWithdrawalHistoryApprovedAtNull = false;
        boolean viewModelGetWithdrawalHistoryStatusDescriptionNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankAccountNumberNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankCurrencyCodeNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankNicknameNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankBankNameNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankBeneficiaryNameNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankSwiftCodeNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankTrc20AddressNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankCnStateNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankCnBranchNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankBankAddressNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankErc20AddressNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankTypeNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankCnCityNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankRoutingNumberNull = false;
        boolean viewModelGetWithdrawalHistoryUserBankBankCountryNameNull = false;
        // Stays 0 only when the history block is skipped. In that case the color is not applied
        // either, because setTextColor sits under the same 0x19 test.
        int viewModelGetWithdrawalHistoryReasonTextColor = 0;
        java.lang.String viewModelGetWithdrawalHistoryUserBankTypeText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankNicknameText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankCountryNameText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankNameText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankErc20AddressText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankTrc20AddressText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankAccountNumberText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBeneficiaryNameText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankBankAddressText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCurrencyCodeText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankSwiftCodeText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankRoutingNumberText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnStateText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnCityText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankCnBranchText = null;
        java.lang.String viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeText = null;
        java.lang.String viewModelGetWithdrawalHistoryRemarkText = null;
        java.lang.String viewModelGetWithdrawalHistoryReasonOfWithdrawalText = null;
        java.lang.String viewModelGetWithdrawalHistoryCreatedAtText = null;
        java.lang.String viewModelGetWithdrawalHistoryApprovedAtText = null;
        java.lang.String viewModelGetWithdrawalHistoryAmountText = null;
        java.lang.String viewModelGetWithdrawalHistoryStatusDescriptionText = null;
        java.lang.String viewModelGetWithdrawalHistoryStatusForDisplayText = null;

        // Mask 0x1f covers all five low bits. When none of them is set the whole read phase is
        // skipped, and since every later write block tests a subset of these bits, no view changes
        // either.
        long dirtyFlagsAndAll5 = dirtyFlags & 0x1fL;
        if (dirtyFlagsAndAll5 != 0) {


            // 0x19 is the history bit 0x1 plus the view-model bit 0x8 and the full-rebind bit
            // 0x10. This block therefore runs when the record changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getWithdrawalHistory
                        viewModelGetWithdrawalHistory = viewModel.getGetWithdrawalHistory();
                    }
                // Re-registers slot 0 on the LiveData just read, so a replaced model's record is
                // observed from now on. With a null model the LiveData is null and slot 0 ends up
                // with no source.
                updateLiveDataRegistration(0, viewModelGetWithdrawalHistory);


                // getValue() is null until the LiveData is first set. In that case every record
                // field below stays null and each view shows the fallback text.
                if (viewModelGetWithdrawalHistory != null) {
                    // read viewModel.getWithdrawalHistory.getValue()
                    viewModelGetWithdrawalHistoryGetValue = viewModelGetWithdrawalHistory.getValue();
                }
                // All record fields are read in one go. userBank is kept as an object and feeds
                // the second group of reads below.
                if (viewModelGetWithdrawalHistoryGetValue != null) {
                    // read viewModel.getWithdrawalHistory.getValue().reasonOfWithdrawal
                    viewModelGetWithdrawalHistoryReasonOfWithdrawal = viewModelGetWithdrawalHistoryGetValue.getReasonOfWithdrawal();
                    // read viewModel.getWithdrawalHistory.getValue().reason
                    viewModelGetWithdrawalHistoryReason = viewModelGetWithdrawalHistoryGetValue.getReason();
                    // read viewModel.getWithdrawalHistory.getValue().status
                    viewModelGetWithdrawalHistoryStatus = viewModelGetWithdrawalHistoryGetValue.getStatus();
                    // read viewModel.getWithdrawalHistory.getValue().createdAt
                    viewModelGetWithdrawalHistoryCreatedAt = viewModelGetWithdrawalHistoryGetValue.getCreatedAt();
                    // read viewModel.getWithdrawalHistory.getValue().remark
                    viewModelGetWithdrawalHistoryRemark = viewModelGetWithdrawalHistoryGetValue.getRemark();
                    // read viewModel.getWithdrawalHistory.getValue().amount
                    viewModelGetWithdrawalHistoryAmount = viewModelGetWithdrawalHistoryGetValue.getAmount();
                    // read viewModel.getWithdrawalHistory.getValue().userBank
                    viewModelGetWithdrawalHistoryUserBank = viewModelGetWithdrawalHistoryGetValue.getUserBank();
                    // read viewModel.getWithdrawalHistory.getValue().statusForDisplay
                    viewModelGetWithdrawalHistoryStatusForDisplay = viewModelGetWithdrawalHistoryGetValue.getStatusForDisplay();
                    // read viewModel.getWithdrawalHistory.getValue().approvedAt
                    viewModelGetWithdrawalHistoryApprovedAt = viewModelGetWithdrawalHistoryGetValue.getApprovedAt();
                    // read viewModel.getWithdrawalHistory.getValue().statusDescription
                    viewModelGetWithdrawalHistoryStatusDescription = viewModelGetWithdrawalHistoryGetValue.getStatusDescription();
                }


                    // read viewModel.getWithdrawalHistory.getValue().reasonOfWithdrawal == null
                    viewModelGetWithdrawalHistoryReasonOfWithdrawalNull = (viewModelGetWithdrawalHistoryReasonOfWithdrawal) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().reason != null
                    viewModelGetWithdrawalHistoryReasonNotNull = (viewModelGetWithdrawalHistoryReason) != (null);
                    // read viewModel.getWithdrawalHistory.getValue().createdAt == null
                    viewModelGetWithdrawalHistoryCreatedAtNull = (viewModelGetWithdrawalHistoryCreatedAt) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().remark == null
                    viewModelGetWithdrawalHistoryRemarkNull = (viewModelGetWithdrawalHistoryRemark) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().amount == null
                    viewModelGetWithdrawalHistoryAmountNull = (viewModelGetWithdrawalHistoryAmount) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().statusForDisplay == null
                    viewModelGetWithdrawalHistoryStatusForDisplayNull = (viewModelGetWithdrawalHistoryStatusForDisplay) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().approvedAt == null
                    viewModelGetWithdrawalHistoryApprovedAtNull = (viewModelGetWithdrawalHistoryApprovedAt) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().statusDescription == null
                    viewModelGetWithdrawalHistoryStatusDescriptionNull = (viewModelGetWithdrawalHistoryStatusDescription) == (null);
                // Each null test sets one bit of a pair in the local snapshot, recording which
                // branch of the matching text expression applies. A null reasonOfWithdrawal sets
                // 0x400000000000; a present one sets 0x200000000000. The 0x19 test repeats the
                // enclosing one, so exactly one bit of each pair is set. These bits stay in the
                // local copy and never reach mDirtyFlags.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryReasonOfWithdrawalNull) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // reason is tested for non-null rather than null: a present reason sets 0x40 and a
                // missing one 0x20. The same boolean later chooses the red or grey description
                // color.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryReasonNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null createdAt sets 0x400 and a present one 0x200. The other record fields
                // follow with their own bit pairs.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryCreatedAtNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryRemarkNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryAmountNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryStatusForDisplayNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryApprovedAtNull) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryStatusDescriptionNull) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                // userBank is null when the record is missing or has no bank. Every bank field
                // then stays null, and each of mboundView10 to mboundView26 shows the fallback
                // text.
                if (viewModelGetWithdrawalHistoryUserBank != null) {
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAccountNumber
                    viewModelGetWithdrawalHistoryUserBankAccountNumber = viewModelGetWithdrawalHistoryUserBank.getBankAccountNumber();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAccountCurrencyCode
                    viewModelGetWithdrawalHistoryUserBankCurrencyCode = viewModelGetWithdrawalHistoryUserBank.getBankAccountCurrencyCode();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.nickname
                    viewModelGetWithdrawalHistoryUserBankNickname = viewModelGetWithdrawalHistoryUserBank.getNickname();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankName
                    viewModelGetWithdrawalHistoryUserBankBankName = viewModelGetWithdrawalHistoryUserBank.getBankName();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.beneficiaryName
                    viewModelGetWithdrawalHistoryUserBankBeneficiaryName = viewModelGetWithdrawalHistoryUserBank.getBeneficiaryName();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.swiftCode
                    viewModelGetWithdrawalHistoryUserBankSwiftCode = viewModelGetWithdrawalHistoryUserBank.getSwiftCode();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.trc20Address
                    viewModelGetWithdrawalHistoryUserBankTrc20Address = viewModelGetWithdrawalHistoryUserBank.getTrc20Address();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnState
                    viewModelGetWithdrawalHistoryUserBankCnState = viewModelGetWithdrawalHistoryUserBank.getCnState();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnBranch
                    viewModelGetWithdrawalHistoryUserBankCnBranch = viewModelGetWithdrawalHistoryUserBank.getCnBranch();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAddress
                    viewModelGetWithdrawalHistoryUserBankBankAddress = viewModelGetWithdrawalHistoryUserBank.getBankAddress();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.erc20Address
                    viewModelGetWithdrawalHistoryUserBankErc20Address = viewModelGetWithdrawalHistoryUserBank.getErc20Address();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankCountry
                    viewModelGetWithdrawalHistoryUserBankBankCountry = viewModelGetWithdrawalHistoryUserBank.getBankCountry();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.australianBsbCode
                    viewModelGetWithdrawalHistoryUserBankAustralianBsbCode = viewModelGetWithdrawalHistoryUserBank.getAustralianBsbCode();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.type
                    viewModelGetWithdrawalHistoryUserBankType = viewModelGetWithdrawalHistoryUserBank.getType();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.internationalBankAccountNumber
                    viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumber = viewModelGetWithdrawalHistoryUserBank.getInternationalBankAccountNumber();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnCity
                    viewModelGetWithdrawalHistoryUserBankCnCity = viewModelGetWithdrawalHistoryUserBank.getCnCity();
                    // read viewModel.getWithdrawalHistory.getValue().userBank.routingNumber
                    viewModelGetWithdrawalHistoryUserBankRoutingNumber = viewModelGetWithdrawalHistoryUserBank.getRoutingNumber();
                }

                    // read viewModel.getWithdrawalHistory.getValue().reason != null ? @color/defaultDarkRedText : @color/defaultGreyText2
                    viewModelGetWithdrawalHistoryReasonTextColor = viewModelGetWithdrawalHistoryReasonNotNull ? androidx.databinding.ViewDataBinding.getColorFromResource(withdrawalStatusDescTV, R.color.defaultDarkRedText) : androidx.databinding.ViewDataBinding.getColorFromResource(withdrawalStatusDescTV, R.color.defaultGreyText2);

                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAccountNumber == null
                    viewModelGetWithdrawalHistoryUserBankAccountNumberNull = (viewModelGetWithdrawalHistoryUserBankAccountNumber) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAccountCurrencyCode == null
                    viewModelGetWithdrawalHistoryUserBankCurrencyCodeNull = (viewModelGetWithdrawalHistoryUserBankCurrencyCode) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.nickname == null
                    viewModelGetWithdrawalHistoryUserBankNicknameNull = (viewModelGetWithdrawalHistoryUserBankNickname) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankName == null
                    viewModelGetWithdrawalHistoryUserBankBankNameNull = (viewModelGetWithdrawalHistoryUserBankBankName) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.beneficiaryName == null
                    viewModelGetWithdrawalHistoryUserBankBeneficiaryNameNull = (viewModelGetWithdrawalHistoryUserBankBeneficiaryName) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.swiftCode == null
                    viewModelGetWithdrawalHistoryUserBankSwiftCodeNull = (viewModelGetWithdrawalHistoryUserBankSwiftCode) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.trc20Address == null
                    viewModelGetWithdrawalHistoryUserBankTrc20AddressNull = (viewModelGetWithdrawalHistoryUserBankTrc20Address) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnState == null
                    viewModelGetWithdrawalHistoryUserBankCnStateNull = (viewModelGetWithdrawalHistoryUserBankCnState) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnBranch == null
                    viewModelGetWithdrawalHistoryUserBankCnBranchNull = (viewModelGetWithdrawalHistoryUserBankCnBranch) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankAddress == null
                    viewModelGetWithdrawalHistoryUserBankBankAddressNull = (viewModelGetWithdrawalHistoryUserBankBankAddress) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.erc20Address == null
                    viewModelGetWithdrawalHistoryUserBankErc20AddressNull = (viewModelGetWithdrawalHistoryUserBankErc20Address) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.australianBsbCode == null
                    viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeNull = (viewModelGetWithdrawalHistoryUserBankAustralianBsbCode) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.type == null
                    viewModelGetWithdrawalHistoryUserBankTypeNull = (viewModelGetWithdrawalHistoryUserBankType) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.internationalBankAccountNumber == null
                    viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberNull = (viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumber) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.cnCity == null
                    viewModelGetWithdrawalHistoryUserBankCnCityNull = (viewModelGetWithdrawalHistoryUserBankCnCity) == (null);
                    // read viewModel.getWithdrawalHistory.getValue().userBank.routingNumber == null
                    viewModelGetWithdrawalHistoryUserBankRoutingNumberNull = (viewModelGetWithdrawalHistoryUserBankRoutingNumber) == (null);
                // The bank fields get the same paired-bit treatment. For example, a null
                // bankAccountNumber sets 0x4000000000 and a present one 0x2000000000.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankAccountNumberNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankCurrencyCodeNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankNicknameNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankBankNameNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankBeneficiaryNameNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankSwiftCodeNull) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankTrc20AddressNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankCnStateNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankCnBranchNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankBankAddressNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankErc20AddressNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankTypeNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankCnCityNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankRoutingNumberNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankCountry != null ? viewModel.getWithdrawalHistory.getValue().userBank.bankCountry.name : null
                    viewModelGetWithdrawalHistoryUserBankBankCountryName = (viewModelGetWithdrawalHistoryUserBankBankCountry) != (null) ? viewModelGetWithdrawalHistoryUserBankBankCountry.getName() : null;
                    // read viewModel.getWithdrawalHistory.getValue().userBank.bankCountry.name == null
                    viewModelGetWithdrawalHistoryUserBankBankCountryNameNull = (viewModelGetWithdrawalHistoryUserBankBankCountryName) == (null);
                // The country name takes two steps because bankCountry itself may be null. A null
                // country yields a null name, which then counts as missing like any other field
                // and sets 0x1000000 here.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGetWithdrawalHistoryUserBankBankCountryNameNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10. The URI list is read when it changed, when the model
            // changed, or on a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentToUploadUris
                        viewModelGetDocumentToUploadUris = viewModel.getGetDocumentToUploadUris();
                    }
                // Slot 1 follows the current model's URI LiveData. Its value may be null and is
                // passed on unchanged to bindRecyclerView.
                updateLiveDataRegistration(1, viewModelGetDocumentToUploadUris);


                if (viewModelGetDocumentToUploadUris != null) {
                    // read viewModel.getDocumentToUploadUris.getValue()
                    viewModelGetDocumentToUploadUrisGetValue = viewModelGetDocumentToUploadUris.getValue();
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the same three triggers for the documents list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocuments
                        viewModelGetDocuments = viewModel.getGetDocuments();
                    }
                // Slot 2 follows the documents LiveData of the current model.
                updateLiveDataRegistration(2, viewModelGetDocuments);


                if (viewModelGetDocuments != null) {
                    // read viewModel.getDocuments.getValue()
                    viewModelGetDocumentsGetValue = viewModelGetDocuments.getValue();
                }
            }
        }
        // missing values are shown as the noValue string
        if ((dirtyFlags & 0x19L) != 0) {

                // Each text picks the raw value when the matching null flag is false. The target
                // view's resources are used only to look up the fallback string. For example, a
                // record with remark null and amount "100" yields the noValue text for mboundView6
                // and "100" for withdrawalAmountTV. With no record at all, every flag is true and
                // every field gets the fallback.
                viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberText = viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberNull ? mboundView17.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumber;
                viewModelGetWithdrawalHistoryCreatedAtText = viewModelGetWithdrawalHistoryCreatedAtNull ? mboundView8.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryCreatedAt;
                viewModelGetWithdrawalHistoryUserBankBeneficiaryNameText = viewModelGetWithdrawalHistoryUserBankBeneficiaryNameNull ? mboundView18.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankBeneficiaryName;
                viewModelGetWithdrawalHistoryUserBankCnCityText = viewModelGetWithdrawalHistoryUserBankCnCityNull ? mboundView24.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankCnCity;
                viewModelGetWithdrawalHistoryUserBankNicknameText = viewModelGetWithdrawalHistoryUserBankNicknameNull ? mboundView11.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankNickname;
                viewModelGetWithdrawalHistoryUserBankErc20AddressText = viewModelGetWithdrawalHistoryUserBankErc20AddressNull ? mboundView14.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankErc20Address;
                viewModelGetWithdrawalHistoryUserBankCnStateText = viewModelGetWithdrawalHistoryUserBankCnStateNull ? mboundView23.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankCnState;
                viewModelGetWithdrawalHistoryRemarkText = viewModelGetWithdrawalHistoryRemarkNull ? mboundView6.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryRemark;
                viewModelGetWithdrawalHistoryUserBankBankCountryNameText = viewModelGetWithdrawalHistoryUserBankBankCountryNameNull ? mboundView12.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankBankCountryName;
                viewModelGetWithdrawalHistoryUserBankBankAddressText = viewModelGetWithdrawalHistoryUserBankBankAddressNull ? mboundView19.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankBankAddress;
                viewModelGetWithdrawalHistoryUserBankRoutingNumberText = viewModelGetWithdrawalHistoryUserBankRoutingNumberNull ? mboundView22.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankRoutingNumber;
                viewModelGetWithdrawalHistoryUserBankTrc20AddressText = viewModelGetWithdrawalHistoryUserBankTrc20AddressNull ? mboundView15.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankTrc20Address;
                viewModelGetWithdrawalHistoryUserBankBankNameText = viewModelGetWithdrawalHistoryUserBankBankNameNull ? mboundView13.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankBankName;
                viewModelGetWithdrawalHistoryStatusForDisplayText = viewModelGetWithdrawalHistoryStatusForDisplayNull ? withdrawalStatusTV.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryStatusForDisplay;
                viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeText = viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeNull ? mboundView26.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankAustralianBsbCode;
                viewModelGetWithdrawalHistoryUserBankAccountNumberText = viewModelGetWithdrawalHistoryUserBankAccountNumberNull ? mboundView16.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankAccountNumber;
                viewModelGetWithdrawalHistoryUserBankTypeText = viewModelGetWithdrawalHistoryUserBankTypeNull ? mboundView10.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankType;
                viewModelGetWithdrawalHistoryUserBankCnBranchText = viewModelGetWithdrawalHistoryUserBankCnBranchNull ? mboundView25.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankCnBranch;
                viewModelGetWithdrawalHistoryUserBankCurrencyCodeText = viewModelGetWithdrawalHistoryUserBankCurrencyCodeNull ? mboundView20.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankCurrencyCode;
                viewModelGetWithdrawalHistoryReasonOfWithdrawalText = viewModelGetWithdrawalHistoryReasonOfWithdrawalNull ? mboundView7.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryReasonOfWithdrawal;
                viewModelGetWithdrawalHistoryAmountText = viewModelGetWithdrawalHistoryAmountNull ? withdrawalAmountTV.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryAmount;
                viewModelGetWithdrawalHistoryUserBankSwiftCodeText = viewModelGetWithdrawalHistoryUserBankSwiftCodeNull ? mboundView21.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryUserBankSwiftCode;
                viewModelGetWithdrawalHistoryStatusDescriptionText = viewModelGetWithdrawalHistoryStatusDescriptionNull ? withdrawalStatusDescTV.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryStatusDescription;
                viewModelGetWithdrawalHistoryApprovedAtText = viewModelGetWithdrawalHistoryApprovedAtNull ? mboundView9.getResources().getString(R.string.noValue) : viewModelGetWithdrawalHistoryApprovedAt;
        }
        // The click listeners depend on no data, so they are attached only when bit 0x10 is set.
        // The constructor's invalidateAll sets it for the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelRequestBTN.setOnClickListener(mCallback11);
            this.uploadDocumentMCV.setOnClickListener(mCallback9);
            this.uploadFilesBTN.setOnClickListener(mCallback10);
        }
        // Passes the documents list, which may be null, to the shared RecyclerView helper. Any
        // handling of a null list happens inside that helper.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentsGetValue);
        }
        // Same helper for the queued upload URIs, driven only by the 0x2, 0x8 and 0x10 bits.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentUploadRV, viewModelGetDocumentToUploadUrisGetValue);
        }
        // Every record-derived write shares the 0x19 test used in the read phase. The values
        // computed there are therefore always the ones written here, never stale defaults from a
        // skipped read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetWithdrawalHistoryUserBankTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetWithdrawalHistoryUserBankNicknameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGetWithdrawalHistoryUserBankBankCountryNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGetWithdrawalHistoryUserBankBankNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelGetWithdrawalHistoryUserBankErc20AddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelGetWithdrawalHistoryUserBankTrc20AddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelGetWithdrawalHistoryUserBankAccountNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelGetWithdrawalHistoryUserBankInternationalBankAccountNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelGetWithdrawalHistoryUserBankBeneficiaryNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelGetWithdrawalHistoryUserBankBankAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelGetWithdrawalHistoryUserBankCurrencyCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelGetWithdrawalHistoryUserBankSwiftCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelGetWithdrawalHistoryUserBankRoutingNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelGetWithdrawalHistoryUserBankCnStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelGetWithdrawalHistoryUserBankCnCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelGetWithdrawalHistoryUserBankCnBranchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelGetWithdrawalHistoryUserBankAustralianBsbCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetWithdrawalHistoryRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetWithdrawalHistoryReasonOfWithdrawalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetWithdrawalHistoryCreatedAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGetWithdrawalHistoryApprovedAtText);
            // separatorLine1 and withdrawalStatusIV receive the raw status string, not a display
            // text. A null status reaches those helpers as null, with no noValue fallback.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setDepositStatusLineColor(this.separatorLine1, viewModelGetWithdrawalHistoryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalAmountTV, viewModelGetWithdrawalHistoryAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalStatusDescTV, viewModelGetWithdrawalHistoryStatusDescriptionText);
            // The description text is colored by whether reason is non-null, not by the
            // description itself. A record with a reason gets defaultDarkRedText and one without
            // gets defaultGreyText2, both resolved through withdrawalStatusDescTV's resources.
            this.withdrawalStatusDescTV.setTextColor(viewModelGetWithdrawalHistoryReasonTextColor);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setStatusImage(this.withdrawalStatusIV, viewModelGetWithdrawalHistoryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalStatusTV, viewModelGetWithdrawalHistoryStatusForDisplayText);
        }
    }

    /**
     * Receives every tap from the three callback objects. The source id identifies the view: 1 for
     * the upload card, 2 for the upload-files button, 3 for the cancel button. Each case does
     * nothing when no view model is set, so a tap before setViewModel is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // True when a view model is set; each case checks it before calling into the model.
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Only ids 1 to 3 are handled; any other id matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // The card tap calls onUploadFilesClicked.
                    viewModel.onUploadFilesClicked();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // The upload-files button calls onSubmitFilesClicked, not
                    // onUploadFilesClicked.
                    viewModel.onSubmitFilesClicked();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // Last case, so leaving the switch needs no break here.
                    viewModel.onCancelRequestButtonClicked();
                }
            }
        }
    }
    // dirty flag: bits 0-2 are the LiveData sources, bit 3 the viewModel, bit 4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
