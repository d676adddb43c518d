/*
 * Binds a deposit-details screen to a DepositDetailsViewModel. It shows the fields of the deposit
 * record held in the view model's LiveData, plus the view model's wrn value, and passes two button
 * clicks back to the view model. Pending work is kept in mDirtyFlags: bit 0x1 marks a new LiveData
 * value, 0x2 a new view model and 0x4 a full refresh. setViewModel, onFieldChange and
 * invalidateAll set these bits and request a rebind, and executeBindings later reads and clears
 * them to choose which views to update. The constructor ends with invalidateAll so that the first
 * pass fills every view and attaches the click listeners.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Also acts as the click listener target: both button callbacks hold a reference to this binding
 * and come back through _internalCallbackOnClick with their own id.
 */
public class ActivityDepositDetailsBindingImpl extends ActivityDepositDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so there are no nested bindings to
     * build or refresh.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array,
     * which lets mapBindings place them in slots 13 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 12 are not listed here; mapBindings fills them from the views that carry
        // expressions in the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.depositAmountTitleCurrencyTV, 13);
        sViewsWithIds.put(R.id.dottedLineIV, 14);
        sViewsWithIds.put(R.id.tableLayout, 15);
        sViewsWithIds.put(R.id.serviceTerminalTR, 16);
        sViewsWithIds.put(R.id.typeTR, 17);
        sViewsWithIds.put(R.id.wrnTR, 18);
        sViewsWithIds.put(R.id.dateTR, 19);
        sViewsWithIds.put(R.id.approvedTR, 20);
        sViewsWithIds.put(R.id.blankView, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView approvedAtTV;
    @NonNull
    private final android.widget.TextView servicesTerminalTV;
    @NonNull
    private final android.widget.TextView typeTV;
    @NonNull
    private final android.widget.TextView wrnTV;
    @NonNull
    private final android.widget.TextView createdAtTV;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: it collects the layout's views into an array of 23 slots (0 to 22) and
     * hands it to the private constructor.
     */
    public ActivityDepositDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover the highest slot index used, 22 for the loading view; a smaller
        // size would leave views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings. The casts that follow must keep the order of the base
        // constructor's parameters, and each index must be the slot of that view.
        super(bindingComponent, root, 1
            , (android.widget.TableRow) bindings[20]
            , (android.view.View) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableLayout) bindings[15]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[18]
            );
        // Clears the tag that let mapBindings find each view, so the view's tag is free again once
        // the binding owns the reference.
        this.cancelRequestBTN.setTag(null);
        this.depositAmountTV.setTag(null);
        this.depositStatusDescTV.setTag(null);
        this.depositStatusIV.setTag(null);
        this.depositStatusTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.approvedAtTV = (android.widget.TextView) bindings[10];
        this.approvedAtTV.setTag(null);
        this.servicesTerminalTV = (android.widget.TextView) bindings[6];
        this.servicesTerminalTV.setTag(null);
        this.typeTV = (android.widget.TextView) bindings[7];
        this.typeTV.setTag(null);
        this.wrnTV = (android.widget.TextView) bindings[8];
        this.wrnTV.setTag(null);
        this.createdAtTV = (android.widget.TextView) bindings[9];
        this.createdAtTV.setTag(null);
        this.potBTN.setTag(null);
        this.separatorLine1.setTag(null);
        // Links this binding to the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would stay empty and the buttons
        // would get no click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, since a full pass already covers every view, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unhandled. It checks only this binding's own flags
     * because the layout has no included bindings.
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
     * Accepts only the viewModel variable id and returns false for any other id, so a caller can
     * tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then marks bit 0x2 under the lock, so that a bind pass which
     * sees the flag also reads the new mViewModel. It then announces the change to property
     * observers and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Local field 0 is the deposit-history LiveData registered in executeBindings; any other field
     * id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDepositHistory((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositHistory>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) counts; it sets bit 0x1 and returns true so that a
     * rebind is requested for the new deposit record.
     */
    private boolean onChangeViewModelGetDepositHistory(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositHistory> ViewModelGetDepositHistory, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * while views are being updated sets new bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWrn = null;
        com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel viewModel = mViewModel;
        // Holds the resolved text color for depositStatusDescTV, chosen below from whether the
        // record has a reason.
        int viewModelGetDepositHistoryReasonJavaLangObjectNullDepositStatusDescTVAndroidColorDefaultDarkRedTextDepositStatusDescTVAndroidColorDefaultGreyText2 = 0;
        java.lang.String viewModelGetDepositHistoryAmount = null;
        java.lang.String viewModelGetDepositHistoryApprovedAt = null;
        java.util.List<com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions> viewModelGetDepositHistoryDepositProofOfTransactions = null;
        java.lang.String viewModelGetDepositHistoryStatusForDisplay = null;
        java.lang.String viewModelGetDepositHistoryType = null;
        java.lang.String viewModelGetDepositHistoryStatus = null;
        java.lang.String viewModelGetDepositHistoryStatusDescription = null;
        java.lang.String viewModelGetDepositHistoryCreatedAt = null;
        java.lang.String viewModelGetDepositHistoryServicesTerminal = null;
        boolean viewModelGetDepositHistoryAmountNull = false;
        boolean viewModelGetDepositHistoryApprovedAtNull = false;
        boolean viewModelGetDepositHistoryDepositProofOfTransactionsJavaLangObjectNull = false;
        boolean viewModelGetDepositHistoryStatusForDisplayNull = false;
        boolean viewModelGetDepositHistoryTypeNull = false;
        boolean viewModelGetDepositHistoryStatusDescriptionNull = false;
        boolean viewModelGetDepositHistoryCreatedAtNull = false;
        boolean viewModelGetDepositHistoryServicesTerminalNull = false;
        boolean viewModelWrnNull = false;

        // Any of the bits 0x1, 0x2 or 0x4 means the deposit record may differ, so it is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.getGetDepositHistory()
                androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.deposit.DepositHistory> viewModelGetGetDepositHistory = null;
                // read viewModel.getGetDepositHistory().getValue()
                com.calsatec.triumphfx.network.deposit.DepositHistory viewModelGetDepositHistory = null;
                // read viewModel.getDepositHistory().getReason()
                java.lang.String viewModelGetDepositHistoryReason = null;
                // read viewModel.getDepositHistory().getReason() != null
                boolean viewModelGetDepositHistoryReasonJavaLangObjectNull = false;

                if (viewModel != null) {
                    viewModelGetGetDepositHistory = viewModel.getGetDepositHistory();
                }
                // Runs on every such pass so that observation slot 0 follows the current view
                // model's LiveData, including after the view model is replaced; onFieldChange then
                // receives its updates.
                updateLiveDataRegistration(0, viewModelGetGetDepositHistory);

                if (viewModelGetGetDepositHistory != null) {
                    viewModelGetDepositHistory = viewModelGetGetDepositHistory.getValue();
                }

                // With no view model, no LiveData or no value yet, every field stays null and each
                // view later shows its fallback.
                if (viewModelGetDepositHistory != null) {

                        // read viewModel.getDepositHistory().getAmount()
                        viewModelGetDepositHistoryAmount = viewModelGetDepositHistory.getAmount();
                        // read viewModel.getDepositHistory().getApprovedAt()
                        viewModelGetDepositHistoryApprovedAt = viewModelGetDepositHistory.getApprovedAt();
                        // read viewModel.getDepositHistory().getDepositProofOfTransactions()
                        viewModelGetDepositHistoryDepositProofOfTransactions = viewModelGetDepositHistory.getDepositProofOfTransactions();
                        // read viewModel.getDepositHistory().getStatusForDisplay()
                        viewModelGetDepositHistoryStatusForDisplay = viewModelGetDepositHistory.getStatusForDisplay();
                        // read viewModel.getDepositHistory().getType()
                        viewModelGetDepositHistoryType = viewModelGetDepositHistory.getType();
                        // read viewModel.getDepositHistory().getStatus()
                        viewModelGetDepositHistoryStatus = viewModelGetDepositHistory.getStatus();
                        // read viewModel.getDepositHistory().getStatusDescription()
                        viewModelGetDepositHistoryStatusDescription = viewModelGetDepositHistory.getStatusDescription();
                        // read viewModel.getDepositHistory().getReason()
                        viewModelGetDepositHistoryReason = viewModelGetDepositHistory.getReason();
                        // read viewModel.getDepositHistory().getCreatedAt()
                        viewModelGetDepositHistoryCreatedAt = viewModelGetDepositHistory.getCreatedAt();
                        // read viewModel.getDepositHistory().getServicesTerminal()
                        viewModelGetDepositHistoryServicesTerminal = viewModelGetDepositHistory.getServicesTerminal();
                }


                // read viewModel.getDepositHistory().getAmount() == null
                viewModelGetDepositHistoryAmountNull = (viewModelGetDepositHistoryAmount) == (null);
                // read viewModel.getDepositHistory().getApprovedAt() == null
                viewModelGetDepositHistoryApprovedAtNull = (viewModelGetDepositHistoryApprovedAt) == (null);
                // read viewModel.getDepositHistory().getDepositProofOfTransactions() != null
                viewModelGetDepositHistoryDepositProofOfTransactionsJavaLangObjectNull = (viewModelGetDepositHistoryDepositProofOfTransactions) != (null);
                // read viewModel.getDepositHistory().getStatusForDisplay() == null
                viewModelGetDepositHistoryStatusForDisplayNull = (viewModelGetDepositHistoryStatusForDisplay) == (null);
                // read viewModel.getDepositHistory().getType() == null
                viewModelGetDepositHistoryTypeNull = (viewModelGetDepositHistoryType) == (null);
                // read viewModel.getDepositHistory().getStatusDescription() == null
                viewModelGetDepositHistoryStatusDescriptionNull = (viewModelGetDepositHistoryStatusDescription) == (null);
                // read viewModel.getDepositHistory().getReason() != null
                viewModelGetDepositHistoryReasonJavaLangObjectNull = (viewModelGetDepositHistoryReason) != (null);
                // read viewModel.getDepositHistory().getCreatedAt() == null
                viewModelGetDepositHistoryCreatedAtNull = (viewModelGetDepositHistoryCreatedAt) == (null);
                // read viewModel.getDepositHistory().getServicesTerminal() == null
                viewModelGetDepositHistoryServicesTerminalNull = (viewModelGetDepositHistoryServicesTerminal) == (null);
            // Each branch sets a bit from 0x8 upward in the local copy only, recording which side
            // of a null check was taken. Bit 0x40 (a non-null proof list) is read again below to
            // build the button label.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryAmountNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryApprovedAtNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryDepositProofOfTransactionsJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryStatusForDisplayNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryTypeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryStatusDescriptionNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryReasonJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryCreatedAtNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDepositHistoryServicesTerminalNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read viewModel.getDepositHistory().getReason() != null ? R.color.defaultDarkRedText : R.color.defaultGreyText2
                viewModelGetDepositHistoryReasonJavaLangObjectNullDepositStatusDescTVAndroidColorDefaultDarkRedTextDepositStatusDescTVAndroidColorDefaultGreyText2 = getColorFromResource(this.depositStatusDescTV, viewModelGetDepositHistoryReasonJavaLangObjectNull ? R.color.defaultDarkRedText : R.color.defaultGreyText2);

            // wrn comes straight from the view model, not from the LiveData, so it is read again
            // only for a new view model (0x2) or a full refresh (0x4). A LiveData update alone
            // (0x1) leaves wrnTV as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.getWrn()
                    if (viewModel != null) {
                        viewModelWrn = viewModel.getWrn();
                    }

                    // read viewModel.getWrn() == null
                    viewModelWrnNull = (viewModelWrn) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelWrnNull) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Final display strings, each set to the raw value or to a fallback text, that are pushed
        // into the views at the end.
        java.lang.String viewModelGetDepositHistoryDepositProofOfTransactionsSizePotBTNAndroidStringDepositDetailsProofOfTransactionsWithSize = null;
        java.lang.String viewModelWrnNullWrnTVAndroidStringNoValueViewModelWrn = null;
        java.lang.String viewModelGetDepositHistoryApprovedAtNullApprovedAtTVAndroidStringNoValueViewModelGetDepositHistoryApprovedAt = null;
        java.lang.String viewModelGetDepositHistoryAmountNullDepositAmountTVAndroidStringNoValueViewModelGetDepositHistoryAmount = null;
        java.lang.String viewModelGetDepositHistoryStatusForDisplayNullDepositStatusTVAndroidStringNoValueViewModelGetDepositHistoryStatusForDisplay = null;
        java.lang.String viewModelGetDepositHistoryServicesTerminalNullServicesTerminalTVAndroidStringNoValueViewModelGetDepositHistoryServicesTerminal = null;
        java.lang.String viewModelGetDepositHistoryStatusDescriptionNullDepositStatusDescTVAndroidStringNoValueViewModelGetDepositHistoryStatusDescription = null;
        java.lang.String viewModelGetDepositHistoryTypeNullTypeTVAndroidStringNoValueViewModelGetDepositHistoryType = null;
        java.lang.String viewModelGetDepositHistoryCreatedAtNullCreatedAtTVAndroidStringNoValueViewModelGetDepositHistoryCreatedAt = null;

        // Each null field becomes the R.string.noValue text read from its own view's resources.
        // For example, a null approvedAt shows noValue in approvedAtTV, while a value is shown
        // unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelGetDepositHistoryApprovedAtNullApprovedAtTVAndroidStringNoValueViewModelGetDepositHistoryApprovedAt = viewModelGetDepositHistoryApprovedAtNull ? this.approvedAtTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryApprovedAt;
                viewModelGetDepositHistoryCreatedAtNullCreatedAtTVAndroidStringNoValueViewModelGetDepositHistoryCreatedAt = viewModelGetDepositHistoryCreatedAtNull ? this.createdAtTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryCreatedAt;
                viewModelGetDepositHistoryTypeNullTypeTVAndroidStringNoValueViewModelGetDepositHistoryType = viewModelGetDepositHistoryTypeNull ? this.typeTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryType;
                viewModelGetDepositHistoryAmountNullDepositAmountTVAndroidStringNoValueViewModelGetDepositHistoryAmount = viewModelGetDepositHistoryAmountNull ? this.depositAmountTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryAmount;
                viewModelGetDepositHistoryStatusDescriptionNullDepositStatusDescTVAndroidStringNoValueViewModelGetDepositHistoryStatusDescription = viewModelGetDepositHistoryStatusDescriptionNull ? this.depositStatusDescTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryStatusDescription;
                viewModelGetDepositHistoryStatusForDisplayNullDepositStatusTVAndroidStringNoValueViewModelGetDepositHistoryStatusForDisplay = viewModelGetDepositHistoryStatusForDisplayNull ? this.depositStatusTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryStatusForDisplay;
                viewModelGetDepositHistoryServicesTerminalNullServicesTerminalTVAndroidStringNoValueViewModelGetDepositHistoryServicesTerminal = viewModelGetDepositHistoryServicesTerminalNull ? this.servicesTerminalTV.getResources().getString(R.string.noValue) : viewModelGetDepositHistoryServicesTerminal;
        }
        // Bit 0x40 was set only when the proof list is non-null. The label is then formatted with
        // the list size; a list of 3 items yields depositDetails_proofOfTransactionsWithSize
        // filled with 3.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.getDepositHistory().getDepositProofOfTransactions() != null ? viewModel.getDepositHistory().getDepositProofOfTransactions().size() : 0
                int viewModelGetDepositHistoryDepositProofOfTransactionsSize = viewModelGetDepositHistoryDepositProofOfTransactions != null ? viewModelGetDepositHistoryDepositProofOfTransactions.size() : 0;

                viewModelGetDepositHistoryDepositProofOfTransactionsSizePotBTNAndroidStringDepositDetailsProofOfTransactionsWithSize = this.potBTN.getResources().getString(R.string.depositDetails_proofOfTransactionsWithSize, viewModelGetDepositHistoryDepositProofOfTransactionsSize);
        }
        // Applies the same noValue fallback to wrn, but only when wrn was read again above.
        if ((dirtyFlags & 0x6L) != 0) {

                viewModelWrnNullWrnTVAndroidStringNoValueViewModelWrn = viewModelWrnNull ? this.wrnTV.getResources().getString(R.string.noValue) : viewModelWrn;
        }
        // A null proof list replaces the label with the plain depositDetails_proofOfTransactions
        // text, which carries no count.
        if ((dirtyFlags & 0x7L) != 0) {

                if (!viewModelGetDepositHistoryDepositProofOfTransactionsJavaLangObjectNull) {
                    viewModelGetDepositHistoryDepositProofOfTransactionsSizePotBTNAndroidStringDepositDetailsProofOfTransactionsWithSize = this.potBTN.getResources().getString(R.string.depositDetails_proofOfTransactions);
                }
        }
        else {
            // Reached only when no data bit is set, and the setText call below is skipped in that
            // case, so this null is never shown.
            viewModelGetDepositHistoryDepositProofOfTransactionsSizePotBTNAndroidStringDepositDetailsProofOfTransactionsWithSize = null;
        }
        // Listeners are attached only on a full refresh, which happens after construction and on
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelRequestBTN.setOnClickListener(mCallback2);
            this.potBTN.setOnClickListener(mCallback1);
        }
        // Every view driven by the deposit record is refreshed together. The status image and
        // separator line receive the raw status, which may be null, not the noValue text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositAmountTV, viewModelGetDepositHistoryAmountNullDepositAmountTVAndroidStringNoValueViewModelGetDepositHistoryAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositStatusDescTV, viewModelGetDepositHistoryStatusDescriptionNullDepositStatusDescTVAndroidStringNoValueViewModelGetDepositHistoryStatusDescription);
            this.depositStatusDescTV.setTextColor(viewModelGetDepositHistoryReasonJavaLangObjectNullDepositStatusDescTVAndroidColorDefaultDarkRedTextDepositStatusDescTVAndroidColorDefaultGreyText2);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setStatusImage(this.depositStatusIV, viewModelGetDepositHistoryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositStatusTV, viewModelGetDepositHistoryStatusForDisplayNullDepositStatusTVAndroidStringNoValueViewModelGetDepositHistoryStatusForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvedAtTV, viewModelGetDepositHistoryApprovedAtNullApprovedAtTVAndroidStringNoValueViewModelGetDepositHistoryApprovedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicesTerminalTV, viewModelGetDepositHistoryServicesTerminalNullServicesTerminalTVAndroidStringNoValueViewModelGetDepositHistoryServicesTerminal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTV, viewModelGetDepositHistoryTypeNullTypeTVAndroidStringNoValueViewModelGetDepositHistoryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtTV, viewModelGetDepositHistoryCreatedAtNullCreatedAtTVAndroidStringNoValueViewModelGetDepositHistoryCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potBTN, viewModelGetDepositHistoryDepositProofOfTransactionsSizePotBTNAndroidStringDepositDetailsProofOfTransactionsWithSize);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setDepositStatusLineColor(this.separatorLine1, viewModelGetDepositHistoryStatus);
        }
        // wrnTV is written only for a view model change or a full refresh, matching where its
        // value was read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wrnTV, viewModelWrnNullWrnTVAndroidStringNoValueViewModelWrn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPOTButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancelRequestButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
