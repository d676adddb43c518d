/*
 * Binds a fund-attachment details screen to its view model. It maps the inflated layout's views
 * into fields, watches the view model's fund-attachment LiveData, and copies each field of the
 * current FundAttachment into a text or image view, showing the noValue string where a value is
 * null. setViewModel, onFieldChange and invalidateAll OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * every bound view in one pass. The detach/cancel button's clicks go through one shared listener
 * to the view model's onDetachOrCancelButtonClicked.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.fundManagement.FundAttachment;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsViewModel;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

/**
 * Implements the callback Listener so the single click listener created in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ActivityFundAttachmentsDetailsBindingImpl extends ActivityFundAttachmentsDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots 19–45 in the
     * bindings array, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–18 are left out of this map; they hold the root and the views with binding
        // expressions, which mapBindings locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundAttachDetailsStatusIV, 19);
        sViewsWithIds.put(R.id.separatorLine1, 20);
        sViewsWithIds.put(R.id.fundAttachDetailsAmountTitleCurrencyTV, 21);
        sViewsWithIds.put(R.id.dottedLineIV, 22);
        sViewsWithIds.put(R.id.statusTL, 23);
        sViewsWithIds.put(R.id.statusTR, 24);
        sViewsWithIds.put(R.id.attachedTR, 25);
        sViewsWithIds.put(R.id.detachedTR, 26);
        sViewsWithIds.put(R.id.requestedToAttachTR, 27);
        sViewsWithIds.put(R.id.requestedToDetachTR, 28);
        sViewsWithIds.put(R.id.firstProfitSharingTL, 29);
        sViewsWithIds.put(R.id.firstProfitSharingTitleTR, 30);
        sViewsWithIds.put(R.id.amountTR, 31);
        sViewsWithIds.put(R.id.dateAtTR, 32);
        sViewsWithIds.put(R.id.fullyMaturedAtTR, 33);
        sViewsWithIds.put(R.id.currentlyMaturityTR, 34);
        sViewsWithIds.put(R.id.currentlyMaturityTV, 35);
        sViewsWithIds.put(R.id.maturityStateTR, 36);
        sViewsWithIds.put(R.id.termsOfDetachmentCB, 37);
        sViewsWithIds.put(R.id.termsOfDetachmentTV, 38);
        sViewsWithIds.put(R.id.amountDeductedTL, 39);
        sViewsWithIds.put(R.id.amountDeductedTitleTR, 40);
        sViewsWithIds.put(R.id.forLossingTR, 41);
        sViewsWithIds.put(R.id.forFirstImmaturedSharingTR, 42);
        sViewsWithIds.put(R.id.FixedCapitalDeductionTR, 43);
        sViewsWithIds.put(R.id.amountDetachedUSDTR, 44);
        // The progress bar takes the last slot, 45, which is why the public constructor asks
        // mapBindings for 46 slots.
        sViewsWithIds.put(R.id.loading, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * These views are bound here but kept out of the base class, so this class casts them out of
     * the bindings array itself (slots 1, 5–13 and 15–18).
     */
    @NonNull
    private final ImageView profilePhotoIV;
    @NonNull
    private final TextView firstProfitSharingAmountTV;
    @NonNull
    private final TextView firstProfitSharingAtTV;
    @NonNull
    private final TextView firstProfitSharingMaturedAtTV;
    @NonNull
    private final TextView firstProfitSharingMaturityStateTV;
    @NonNull
    private final TextView amountDeductedLossTV;
    @NonNull
    private final TextView amountDeductedImmatureTV;
    @NonNull
    private final TextView fixedCapitalDeductionTV;
    @NonNull
    private final TextView amountDetachedUSDTV;
    @NonNull
    private final TextView statusValueTV;
    @NonNull
    private final TextView attachedAtTV;
    @NonNull
    private final TextView detachedAtTV;
    @NonNull
    private final TextView requestedToAttachAtTV;
    @NonNull
    private final TextView requestedToDetachAtTV;
    /**
     * One listener instance, created with source id 1, attached to the detach/cancel button only
     * when the initial-bind bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * mapBindings walks the root view once and fills a 46-entry array, placing tagged views at
     * their tag index and id-mapped views at the slot given by sViewsWithIds.
     */
    public ActivityFundAttachmentsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityFundAttachmentsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: only the
        // fund-attachment LiveData, registered at local field id 0. The views follow the fixed
        // parameter order of the base constructor, so reordering the array indices here would hand
        // the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.TableRow) bindings[43]
            , (android.widget.TableLayout) bindings[39]
            , (android.widget.TableRow) bindings[40]
            , (android.widget.TableRow) bindings[44]
            , (android.widget.TableRow) bindings[31]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TableRow) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TableRow) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TableLayout) bindings[29]
            , (android.widget.TableRow) bindings[30]
            , (android.widget.TableRow) bindings[42]
            , (android.widget.TableRow) bindings[41]
            , (android.widget.TableRow) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.TableRow) bindings[36]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TableRow) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.TableLayout) bindings[23]
            , (android.widget.TableRow) bindings[24]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[37]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the binding tags on the views that were found by tag, so the tags no longer hold
        // the binding markers once the views are mapped.
        this.detachOrCancelRequestBTN.setTag(null);
        this.fundAttachDetailsAmountTV.setTag(null);
        this.fundAttachDetailsStatusDescTV.setTag(null);
        this.fundAttachDetailsStatusTV.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.profilePhotoIV = (android.widget.ImageView) bindings[1];
        this.profilePhotoIV.setTag(null);
        this.firstProfitSharingAmountTV = (android.widget.TextView) bindings[10];
        this.firstProfitSharingAmountTV.setTag(null);
        this.firstProfitSharingAtTV = (android.widget.TextView) bindings[11];
        this.firstProfitSharingAtTV.setTag(null);
        this.firstProfitSharingMaturedAtTV = (android.widget.TextView) bindings[12];
        this.firstProfitSharingMaturedAtTV.setTag(null);
        this.firstProfitSharingMaturityStateTV = (android.widget.TextView) bindings[13];
        this.firstProfitSharingMaturityStateTV.setTag(null);
        this.amountDeductedLossTV = (android.widget.TextView) bindings[15];
        this.amountDeductedLossTV.setTag(null);
        this.amountDeductedImmatureTV = (android.widget.TextView) bindings[16];
        this.amountDeductedImmatureTV.setTag(null);
        this.fixedCapitalDeductionTV = (android.widget.TextView) bindings[17];
        this.fixedCapitalDeductionTV.setTag(null);
        this.amountDetachedUSDTV = (android.widget.TextView) bindings[18];
        this.amountDetachedUSDTV.setTag(null);
        this.statusValueTV = (android.widget.TextView) bindings[5];
        this.statusValueTV.setTag(null);
        this.attachedAtTV = (android.widget.TextView) bindings[6];
        this.attachedAtTV.setTag(null);
        this.detachedAtTV = (android.widget.TextView) bindings[7];
        this.detachedAtTV.setTag(null);
        this.requestedToAttachAtTV = (android.widget.TextView) bindings[8];
        this.requestedToAttachAtTV.setTag(null);
        this.requestedToDetachAtTV = (android.widget.TextView) bindings[9];
        this.requestedToDetachAtTV.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback57 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Marks the initial-bind bit and schedules the first bind; without it no view would show
        // data until the view model was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Nothing is
                // lost, because 0x4 also falls in the 0x7 mask that refreshes every bound view,
                // and it additionally reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-bind bit, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is rejected by returning false with no state change;
        // an object of the wrong type for id 44 fails the cast with a ClassCastException.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new model. Null is accepted: the next bind then stops observing the old LiveData and
        // every view falls back to its placeholder.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property see the change before the
        // rebind is requested.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot used with updateLiveDataRegistration in executeBindings;
        // changes from any other id are ignored and reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFundAttachment((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.fundManagement.FundAttachment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFundAttachment(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.fundManagement.FundAttachment> ViewModelGetFundAttachment, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true makes the base class
        // request a rebind, which then picks up the 0x1 bit set here.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false, so when the view model, its LiveData or the
        // LiveData's value is null, the later null tests all pass and each text view receives the
        // noValue placeholder.
        LiveData<FundAttachment> viewModelGetFundAttachment = null;
        FundAttachment viewModelGetFundAttachmentGetValue = null;
        FundManager viewModelGetFundAttachmentGetFundManager = null;
        String viewModelGetFundAttachmentGetStatusForDisplay = null;
        String viewModelGetFundAttachmentGetAttachedAt = null;
        String viewModelGetFundAttachmentGetFirstSharingAt = null;
        String viewModelGetFundAttachmentGetDetachRequestedAt = null;
        String viewModelGetFundAttachmentGetAttachRequestedAt = null;
        String viewModelGetFundAttachmentGetAmountDeductImmature = null;
        String viewModelGetFundAttachmentGetFirstProfitSharingMaturityState = null;
        String viewModelGetFundAttachmentGetAmountDetached = null;
        String viewModelGetFundAttachmentGetReason = null;
        String viewModelGetFundAttachmentGetFirstSharingMaturedAt = null;
        String viewModelGetFundAttachmentGetAmountDeductLoss = null;
        String viewModelGetFundAttachmentGetFixedCapitalDeductionAmount = null;
        String viewModelGetFundAttachmentGetAmount = null;
        String viewModelGetFundAttachmentGetDetachedAt = null;
        String viewModelGetFundAttachmentGetStatusDescription = null;
        String viewModelGetFundAttachmentGetFirstSharingAmount = null;
        String viewModelGetFundAttachmentGetFundManagerGetProfilePhoto = null;
        String viewModelGetFundAttachmentGetFundManagerGetName = null;
        boolean viewModelGetFundAttachmentGetStatusForDisplayNull = false;
        boolean viewModelGetFundAttachmentGetAttachedAtNull = false;
        boolean viewModelGetFundAttachmentGetDetachRequestedAtNull = false;
        boolean viewModelGetFundAttachmentGetAttachRequestedAtNull = false;
        boolean viewModelGetFundAttachmentGetAmountDeductImmatureNull = false;
        boolean viewModelGetFundAttachmentGetFirstProfitSharingMaturityStateNull = false;
        boolean viewModelGetFundAttachmentGetAmountDetachedNull = false;
        boolean viewModelGetFundAttachmentGetReasonNotNull = false;
        boolean viewModelGetFundAttachmentGetAmountDeductLossNull = false;
        boolean viewModelGetFundAttachmentGetFixedCapitalDeductionAmountNull = false;
        boolean viewModelGetFundAttachmentGetAmountNull = false;
        boolean viewModelGetFundAttachmentGetDetachedAtNull = false;
        boolean viewModelGetFundAttachmentGetStatusDescriptionNull = false;
        boolean viewModelGetFundAttachmentGetFirstSharingAmountNull = false;
        boolean viewModelGetFundAttachmentGetFundManagerGetNameNull = false;
        int fundAttachDetailsStatusDescTVColor = 0;
        String amountText = null;
        String statusDescriptionText = null;
        String fundManagerNameText = null;
        String firstSharingAmountText = null;
        String firstProfitSharingMaturityStateText = null;
        String amountDeductLossText = null;
        String amountDeductImmatureText = null;
        String fixedCapitalDeductionAmountText = null;
        String amountDetachedText = null;
        String statusForDisplayText = null;
        String attachedAtText = null;
        String detachedAtText = null;
        String attachRequestedAtText = null;
        String detachRequestedAtText = null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the model
        // halfway through this pass.
        FundAttachmentsDetailsViewModel viewModel = mViewModel;

        // True when any of the fund-attachment, view-model or initial-bind bits is set; for
        // example, a setViewModel call leaves 0x2, and 0x2 & 0x7 is nonzero, so all values are
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFundAttachment()
                        viewModelGetFundAttachment = viewModel.getGetFundAttachment();
                    }
                    // Called even when the LiveData is null, so switching to a new model or
                    // clearing it moves the observation off the previous LiveData instead of
                    // leaving it attached.
                    updateLiveDataRegistration(0, viewModelGetFundAttachment);

                    if (viewModelGetFundAttachment != null) {
                        // read viewModel.getFundAttachment().getValue()
                        viewModelGetFundAttachmentGetValue = viewModelGetFundAttachment.getValue();
                    }

                    // All the attachment's getters are read together so one consistent snapshot
                    // feeds every view in this pass.
                    if (viewModelGetFundAttachmentGetValue != null) {
                        viewModelGetFundAttachmentGetStatusForDisplay = viewModelGetFundAttachmentGetValue.getStatusForDisplay();
                        viewModelGetFundAttachmentGetAttachedAt = viewModelGetFundAttachmentGetValue.getAttachedAt();
                        viewModelGetFundAttachmentGetFundManager = viewModelGetFundAttachmentGetValue.getFundManager();
                        viewModelGetFundAttachmentGetFirstSharingAt = viewModelGetFundAttachmentGetValue.getFirstSharingAt();
                        viewModelGetFundAttachmentGetDetachRequestedAt = viewModelGetFundAttachmentGetValue.getDetachRequestedAt();
                        viewModelGetFundAttachmentGetAttachRequestedAt = viewModelGetFundAttachmentGetValue.getAttachRequestedAt();
                        viewModelGetFundAttachmentGetAmountDeductImmature = viewModelGetFundAttachmentGetValue.getAmountDeductImmature();
                        viewModelGetFundAttachmentGetFirstProfitSharingMaturityState = viewModelGetFundAttachmentGetValue.getFirstProfitSharingMaturityState();
                        viewModelGetFundAttachmentGetAmountDetached = viewModelGetFundAttachmentGetValue.getAmountDetached();
                        viewModelGetFundAttachmentGetReason = viewModelGetFundAttachmentGetValue.getReason();
                        viewModelGetFundAttachmentGetFirstSharingMaturedAt = viewModelGetFundAttachmentGetValue.getFirstSharingMaturedAt();
                        viewModelGetFundAttachmentGetAmountDeductLoss = viewModelGetFundAttachmentGetValue.getAmountDeductLoss();
                        viewModelGetFundAttachmentGetFixedCapitalDeductionAmount = viewModelGetFundAttachmentGetValue.getFixedCapitalDeductionAmount();
                        viewModelGetFundAttachmentGetAmount = viewModelGetFundAttachmentGetValue.getAmount();
                        viewModelGetFundAttachmentGetDetachedAt = viewModelGetFundAttachmentGetValue.getDetachedAt();
                        viewModelGetFundAttachmentGetStatusDescription = viewModelGetFundAttachmentGetValue.getStatusDescription();
                        viewModelGetFundAttachmentGetFirstSharingAmount = viewModelGetFundAttachmentGetValue.getFirstSharingAmount();
                    }

                    // Each flag marks a field that should show the placeholder; if the attachment
                    // itself is null, every one of these is true.
                    viewModelGetFundAttachmentGetStatusForDisplayNull = viewModelGetFundAttachmentGetStatusForDisplay == null;
                    viewModelGetFundAttachmentGetAttachedAtNull = viewModelGetFundAttachmentGetAttachedAt == null;
                    viewModelGetFundAttachmentGetDetachRequestedAtNull = viewModelGetFundAttachmentGetDetachRequestedAt == null;
                    viewModelGetFundAttachmentGetAttachRequestedAtNull = viewModelGetFundAttachmentGetAttachRequestedAt == null;
                    viewModelGetFundAttachmentGetAmountDeductImmatureNull = viewModelGetFundAttachmentGetAmountDeductImmature == null;
                    viewModelGetFundAttachmentGetFirstProfitSharingMaturityStateNull = viewModelGetFundAttachmentGetFirstProfitSharingMaturityState == null;
                    viewModelGetFundAttachmentGetAmountDetachedNull = viewModelGetFundAttachmentGetAmountDetached == null;
                    // Unlike its neighbours, this flag is true when the reason is present; it
                    // selects the status description colour rather than a placeholder.
                    viewModelGetFundAttachmentGetReasonNotNull = viewModelGetFundAttachmentGetReason != null;
                    viewModelGetFundAttachmentGetAmountDeductLossNull = viewModelGetFundAttachmentGetAmountDeductLoss == null;
                    viewModelGetFundAttachmentGetFixedCapitalDeductionAmountNull = viewModelGetFundAttachmentGetFixedCapitalDeductionAmount == null;
                    viewModelGetFundAttachmentGetAmountNull = viewModelGetFundAttachmentGetAmount == null;
                    viewModelGetFundAttachmentGetDetachedAtNull = viewModelGetFundAttachmentGetDetachedAt == null;
                    viewModelGetFundAttachmentGetStatusDescriptionNull = viewModelGetFundAttachmentGetStatusDescription == null;
                    viewModelGetFundAttachmentGetFirstSharingAmountNull = viewModelGetFundAttachmentGetFirstSharingAmount == null;

                    // Each block records in the local flag copy which side of the matching null
                    // test was taken, one bit per side: a null status for display sets 0x40, a
                    // present one sets 0x20. These bits go only into this call's copy, since
                    // mDirtyFlags was already cleared above.
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetStatusForDisplayNull) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAttachedAtNull) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetDetachRequestedAtNull) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAttachRequestedAtNull) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAmountDeductImmatureNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetFirstProfitSharingMaturityStateNull) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAmountDetachedNull) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetReasonNotNull) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAmountDeductLossNull) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetFixedCapitalDeductionAmountNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetAmountNull) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetDetachedAtNull) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetStatusDescriptionNull) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelGetFundAttachmentGetFirstSharingAmountNull) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }

                    // A missing fund manager leaves both the photo and the name null, so the image
                    // adapter gets null and the name falls back to the placeholder.
                    if (viewModelGetFundAttachmentGetFundManager != null) {
                        // read viewModel.getFundAttachment().getValue().getFundManager().getProfilePhoto()
                        viewModelGetFundAttachmentGetFundManagerGetProfilePhoto = viewModelGetFundAttachmentGetFundManager.getProfilePhoto();
                        // read viewModel.getFundAttachment().getValue().getFundManager().getName()
                        viewModelGetFundAttachmentGetFundManagerGetName = viewModelGetFundAttachmentGetFundManager.getName();
                    }
                // a rejection reason turns the status description red
                fundAttachDetailsStatusDescTVColor = ViewDataBinding.getColorFromResource(this.fundAttachDetailsStatusDescTV, viewModelGetFundAttachmentGetReasonNotNull ? R.color.defaultDarkRedText : R.color.defaultGreyText2);

                // The name flag is computed here rather than with the others because the name
                // comes from the nested fund manager, which is null-checked separately.
                if (viewModelGetFundAttachmentGetFundManagerGetName == null) {
                    viewModelGetFundAttachmentGetFundManagerGetNameNull = true;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if (viewModelGetFundAttachmentGetFundManagerGetNameNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // missing values are shown as the noValue placeholder
            statusDescriptionText = viewModelGetFundAttachmentGetStatusDescriptionNull ? fundAttachDetailsStatusDescTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetStatusDescription;
            statusForDisplayText = viewModelGetFundAttachmentGetStatusForDisplayNull ? statusValueTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetStatusForDisplay;
            amountDeductImmatureText = viewModelGetFundAttachmentGetAmountDeductImmatureNull ? amountDeductedImmatureTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAmountDeductImmature;
            // The view named for status actually receives the fund manager's name; with no manager
            // or no name it gets the noValue string.
            fundManagerNameText = viewModelGetFundAttachmentGetFundManagerGetNameNull ? fundAttachDetailsStatusTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetFundManagerGetName;
            fixedCapitalDeductionAmountText = viewModelGetFundAttachmentGetFixedCapitalDeductionAmountNull ? fixedCapitalDeductionTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetFixedCapitalDeductionAmount;
            attachRequestedAtText = viewModelGetFundAttachmentGetAttachRequestedAtNull ? requestedToAttachAtTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAttachRequestedAt;
            firstProfitSharingMaturityStateText = viewModelGetFundAttachmentGetFirstProfitSharingMaturityStateNull ? firstProfitSharingMaturityStateTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetFirstProfitSharingMaturityState;
            firstSharingAmountText = viewModelGetFundAttachmentGetFirstSharingAmountNull ? firstProfitSharingAmountTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetFirstSharingAmount;
            detachRequestedAtText = viewModelGetFundAttachmentGetDetachRequestedAtNull ? requestedToDetachAtTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetDetachRequestedAt;
            amountText = viewModelGetFundAttachmentGetAmountNull ? fundAttachDetailsAmountTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAmount;
            amountDeductLossText = viewModelGetFundAttachmentGetAmountDeductLossNull ? amountDeductedLossTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAmountDeductLoss;
            detachedAtText = viewModelGetFundAttachmentGetDetachedAtNull ? detachedAtTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetDetachedAt;
            amountDetachedText = viewModelGetFundAttachmentGetAmountDetachedNull ? amountDetachedUSDTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAmountDetached;
            attachedAtText = viewModelGetFundAttachmentGetAttachedAtNull ? attachedAtTV.getResources().getString(R.string.noValue) : viewModelGetFundAttachmentGetAttachedAt;
        }
            // Only invalidateAll sets 0x4, so the listener is attached on the first bind and after
            // any later full invalidation, not on ordinary data changes.
            if ((dirtyFlags & 0x4L) != 0) {
                this.detachOrCancelRequestBTN.setOnClickListener(mCallback57);
            }
            // All bound views are written in the same pass whenever any bit in the 0x7 mask is
            // set, so a change to one field also rewrites the rest with values read from the same
            // snapshot.
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.fundAttachDetailsAmountTV, amountText);
                TextViewBindingAdapter.setText(this.fundAttachDetailsStatusDescTV, statusDescriptionText);
                // Uses the colour resolved from the layout's resources, dark red when a reason is
                // present and grey otherwise.
                this.fundAttachDetailsStatusDescTV.setTextColor(fundAttachDetailsStatusDescTVColor);
                TextViewBindingAdapter.setText(this.fundAttachDetailsStatusTV, fundManagerNameText);
                // The photo string is passed as is, null included; with no fund manager it is
                // null.
                BindingAdaptersKt.setProfilePhoto(this.profilePhotoIV, viewModelGetFundAttachmentGetFundManagerGetProfilePhoto);
                TextViewBindingAdapter.setText(this.firstProfitSharingAmountTV, firstSharingAmountText);
                // Both first-sharing dates are handed to the date-formatting adapter unchanged,
                // with no noValue substitution, so a null date reaches the adapter as null.
                BindingAdaptersKt.changeDateTimeToDateType2(this.firstProfitSharingAtTV, viewModelGetFundAttachmentGetFirstSharingAt);
                BindingAdaptersKt.changeDateTimeToDateType2(this.firstProfitSharingMaturedAtTV, viewModelGetFundAttachmentGetFirstSharingMaturedAt);
                TextViewBindingAdapter.setText(this.firstProfitSharingMaturityStateTV, firstProfitSharingMaturityStateText);
                TextViewBindingAdapter.setText(this.amountDeductedLossTV, amountDeductLossText);
                TextViewBindingAdapter.setText(this.amountDeductedImmatureTV, amountDeductImmatureText);
                TextViewBindingAdapter.setText(this.fixedCapitalDeductionTV, fixedCapitalDeductionAmountText);
                TextViewBindingAdapter.setText(this.amountDetachedUSDTV, amountDetachedText);
                TextViewBindingAdapter.setText(this.statusValueTV, statusForDisplayText);
                TextViewBindingAdapter.setText(this.attachedAtTV, attachedAtText);
                TextViewBindingAdapter.setText(this.detachedAtTV, detachedAtText);
                TextViewBindingAdapter.setText(this.requestedToAttachAtTV, attachRequestedAtText);
                TextViewBindingAdapter.setText(this.requestedToDetachAtTV, detachRequestedAtText);
            }
    }
    /**
     * The source id is not checked because this binding creates only one click callback, the one
     * with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so a concurrent setViewModel(null) cannot null it
        // between the check and the call; a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDetachOrCancelButtonClicked();
        }
    }

    // dirty flag: 0x1 fundAttachment, 0x2 viewModel, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
