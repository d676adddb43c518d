/*
 * Fills the proof-of-transactions review screen from ProofOfTransactionsReviewViewModel and sends
 * done-button clicks back to it. Setting the model, a change in its observed LiveData, and
 * invalidateAll each record a dirty bit under the object's lock and then request a rebind.
 * executeBindings takes the bits, clears them and rereads only the values they cover. A LiveData
 * change alone therefore refreshes the transaction type, country, bank, reference number, remark
 * and date, but not the amount. Any null text value is shown as the noValue string.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityProofOfTransactionsReviewBindingImpl extends ActivityProofOfTransactionsReviewBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in slots 9 to 24. Slots 0 to 8
        // hold the root and the views whose attributes are bound, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.potReviewDescMCV, 9);
        sViewsWithIds.put(R.id.potReviewDescIV, 10);
        sViewsWithIds.put(R.id.potReviewDescTV, 11);
        sViewsWithIds.put(R.id.potReviewAmountTitleCurrencyTV, 12);
        sViewsWithIds.put(R.id.dottedLineIV, 13);
        sViewsWithIds.put(R.id.tableLayout, 14);
        sViewsWithIds.put(R.id.potReviewTypeTR, 15);
        sViewsWithIds.put(R.id.potReviewCountryTR, 16);
        sViewsWithIds.put(R.id.potReviewBankTR, 17);
        sViewsWithIds.put(R.id.potReviewRefNumTR, 18);
        sViewsWithIds.put(R.id.potReviewRemarkTR, 19);
        sViewsWithIds.put(R.id.potReviewDateTR, 20);
        sViewsWithIds.put(R.id.potReviewDocumentsTR, 21);
        sViewsWithIds.put(R.id.potReviewDocumentsTV, 22);
        sViewsWithIds.put(R.id.blankView, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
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
    /**
     * A single listener instance is built once and set on the done button at each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * 25 is the number of slots, one more than the highest index (24) used in sViewsWithIds.
     */
    public ActivityProofOfTransactionsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the one observed LiveData, which lives at local field 0. Slot 1 becomes
     * potReviewAmountTV and slot 8 potReviewDoneBTN.
     */
    private ActivityProofOfTransactionsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views are now held in fields, so the tags that mapBindings used to find them are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.potReviewAmountTV.setTag(null);
        this.potReviewDoneBTN.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Comes last so that the first bind runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 already covers every other bit.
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
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings reread both the amount and the LiveData, because a
     * new model may expose a different LiveData.
     */
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetProofOfTransactions((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetProofOfTransactions(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> ViewModelGetProofOfTransactions, int fieldId) {
        // Only field id 0 marks the LiveData dirty; other ids are ignored and return false.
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
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelGetProofOfTransactionsSendingBankName = null;
        com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions ViewModelGetProofOfTransactionsValue = null;
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewViewModel viewModel = mViewModel;
        boolean ViewModelSelectedDepositAmountIsNoValue = false;
        java.lang.String ViewModelGetProofOfTransactionsTransactionAt = null;
        java.lang.String ViewModelGetProofOfTransactionsRemark = null;
        boolean ViewModelGetProofOfTransactionsRemarkIsNoValue = false;
        boolean ViewModelGetProofOfTransactionsTransactionReferenceNumberIsNoValue = false;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> ViewModelGetProofOfTransactions = null;
        java.lang.String ViewModelSelectedDepositAmount = null;
        boolean ViewModelGetProofOfTransactionsTransactionTypeIsNoValue = false;
        java.lang.String ViewModelGetProofOfTransactionsTransactionType = null;
        java.lang.String ViewModelGetProofOfTransactionsTransactionReferenceNumber = null;
        boolean ViewModelGetProofOfTransactionsSendingBankCountryIsNoValue = false;
        boolean ViewModelGetProofOfTransactionsSendingBankNameIsNoValue = false;
        java.lang.String ViewModelGetProofOfTransactionsSendingBankCountry = null;

        // Any of the three bits means at least one bound text must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // The amount depends only on the model, so it is read when the model changed or on a
            // full rebind, not on a LiveData change.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.selectedDepositAmount
                    ViewModelSelectedDepositAmount = viewModel.getSelectedDepositAmount();
                }


                // read ViewModel.selectedDepositAmount == null
                ViewModelSelectedDepositAmountIsNoValue = (ViewModelSelectedDepositAmount) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ViewModelSelectedDepositAmountIsNoValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
                // The LiveData is read again from the model on every pass through this block,
                // including after a LiveData change alone.
                if (viewModel != null) {
                    // read ViewModel.getProofOfTransactions
                    ViewModelGetProofOfTransactions = viewModel.getGetProofOfTransactions();
                }
            // Registers the current LiveData as local field 0, replacing any earlier one, so later
            // changes reach onFieldChange. A null LiveData leaves nothing observed.
            updateLiveDataRegistration(0, ViewModelGetProofOfTransactions);


                // getValue may still be null before the LiveData has a value; every field then
                // stays null and shows noValue.
                if (ViewModelGetProofOfTransactions != null) {
                    // read ViewModel.getProofOfTransactions.value
                    ViewModelGetProofOfTransactionsValue = ViewModelGetProofOfTransactions.getValue();
                }


                if (ViewModelGetProofOfTransactionsValue != null) {
                    // read ViewModel.getProofOfTransactions.value.sendingBankName
                    ViewModelGetProofOfTransactionsSendingBankName = ViewModelGetProofOfTransactionsValue.getSendingBankName();
                    // read ViewModel.getProofOfTransactions.value.transactionAt
                    ViewModelGetProofOfTransactionsTransactionAt = ViewModelGetProofOfTransactionsValue.getTransactionAt();
                    // read ViewModel.getProofOfTransactions.value.remark
                    ViewModelGetProofOfTransactionsRemark = ViewModelGetProofOfTransactionsValue.getRemark();
                    // read ViewModel.getProofOfTransactions.value.transactionType
                    ViewModelGetProofOfTransactionsTransactionType = ViewModelGetProofOfTransactionsValue.getTransactionType();
                    // read ViewModel.getProofOfTransactions.value.sendingBankCountry
                    ViewModelGetProofOfTransactionsSendingBankCountry = ViewModelGetProofOfTransactionsValue.getSendingBankCountry();
                    // read ViewModel.getProofOfTransactions.value.transactionReferenceNumber
                    ViewModelGetProofOfTransactionsTransactionReferenceNumber = ViewModelGetProofOfTransactionsValue.getTransactionReferenceNumber();
                }


                // read ViewModel.getProofOfTransactions.value.sendingBankName == null
                ViewModelGetProofOfTransactionsSendingBankNameIsNoValue = (ViewModelGetProofOfTransactionsSendingBankName) == (null);
                // read ViewModel.getProofOfTransactions.value.remark == null
                ViewModelGetProofOfTransactionsRemarkIsNoValue = (ViewModelGetProofOfTransactionsRemark) == (null);
                // read ViewModel.getProofOfTransactions.value.transactionType == null
                ViewModelGetProofOfTransactionsTransactionTypeIsNoValue = (ViewModelGetProofOfTransactionsTransactionType) == (null);
                // read ViewModel.getProofOfTransactions.value.sendingBankCountry == null
                ViewModelGetProofOfTransactionsSendingBankCountryIsNoValue = (ViewModelGetProofOfTransactionsSendingBankCountry) == (null);
                // read ViewModel.getProofOfTransactions.value.transactionReferenceNumber == null
                ViewModelGetProofOfTransactionsTransactionReferenceNumberIsNoValue = (ViewModelGetProofOfTransactionsTransactionReferenceNumber) == (null);
            // Example: if the value has a remark but no sending bank name, the remark is shown as
            // is and mboundView4 shows the noValue string.
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelGetProofOfTransactionsSendingBankNameIsNoValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelGetProofOfTransactionsRemarkIsNoValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelGetProofOfTransactionsTransactionTypeIsNoValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelGetProofOfTransactionsSendingBankCountryIsNoValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelGetProofOfTransactionsTransactionReferenceNumberIsNoValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.getProofOfTransactions.value.sendingBankName == null ? @string/noValue : ViewModel.getProofOfTransactions.value.sendingBankName
                ViewModelGetProofOfTransactionsSendingBankName = ((ViewModelGetProofOfTransactionsSendingBankNameIsNoValue) ? (mboundView4.getResources().getString(R.string.noValue)) : (ViewModelGetProofOfTransactionsSendingBankName));
                // read ViewModel.getProofOfTransactions.value.remark == null ? @string/noValue : ViewModel.getProofOfTransactions.value.remark
                ViewModelGetProofOfTransactionsRemark = ((ViewModelGetProofOfTransactionsRemarkIsNoValue) ? (mboundView6.getResources().getString(R.string.noValue)) : (ViewModelGetProofOfTransactionsRemark));
                // read ViewModel.getProofOfTransactions.value.transactionType == null ? @string/noValue : ViewModel.getProofOfTransactions.value.transactionType
                ViewModelGetProofOfTransactionsTransactionType = ((ViewModelGetProofOfTransactionsTransactionTypeIsNoValue) ? (mboundView2.getResources().getString(R.string.noValue)) : (ViewModelGetProofOfTransactionsTransactionType));
                // read ViewModel.getProofOfTransactions.value.sendingBankCountry == null ? @string/noValue : ViewModel.getProofOfTransactions.value.sendingBankCountry
                ViewModelGetProofOfTransactionsSendingBankCountry = ((ViewModelGetProofOfTransactionsSendingBankCountryIsNoValue) ? (mboundView3.getResources().getString(R.string.noValue)) : (ViewModelGetProofOfTransactionsSendingBankCountry));
                // read ViewModel.getProofOfTransactions.value.transactionReferenceNumber == null ? @string/noValue : ViewModel.getProofOfTransactions.value.transactionReferenceNumber
                ViewModelGetProofOfTransactionsTransactionReferenceNumber = ((ViewModelGetProofOfTransactionsTransactionReferenceNumberIsNoValue) ? (mboundView5.getResources().getString(R.string.noValue)) : (ViewModelGetProofOfTransactionsTransactionReferenceNumber));
        }
        // A null amount, including one caused by a null model, shows the noValue string.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewModel.selectedDepositAmount == null ? @string/noValue : ViewModel.selectedDepositAmount
                ViewModelSelectedDepositAmount = ((ViewModelSelectedDepositAmountIsNoValue) ? (potReviewAmountTV.getResources().getString(R.string.noValue)) : (ViewModelSelectedDepositAmount));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelGetProofOfTransactionsTransactionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelGetProofOfTransactionsSendingBankCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelGetProofOfTransactionsSendingBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelGetProofOfTransactionsTransactionReferenceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelGetProofOfTransactionsRemark);
            // The transaction time is passed unchanged, possibly null, with no noValue fallback;
            // the adapter formats it.
            com.calsatec.triumphfx.util.BindingAdaptersKt.changeDateTimeToDateType2(this.mboundView7, ViewModelGetProofOfTransactionsTransactionAt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, so after a LiveData-only change the amount text keeps
            // its earlier value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potReviewAmountTV, ViewModelSelectedDepositAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback8 never changes, so the listener is reattached only on a full rebind.
            this.potReviewDoneBTN.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not checked, because the done button is the only view wired to this callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onDoneButtonClicked();
        }
    }
    // bit 0: viewModel.getProofOfTransactions, bit 1: viewModel, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
