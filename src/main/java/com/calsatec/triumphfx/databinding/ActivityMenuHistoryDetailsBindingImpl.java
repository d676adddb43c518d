/*
 * Binds the account-history detail screen to a MenuHistoryDetailsViewModel. It observes the view
 * model's LiveData of MenuAccountHistory and copies each field of the current record into the text
 * views, status image and separator line, putting the noValue string in place of most null fields.
 * setViewModel and LiveData change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and clears them under the object
 * lock, recomputes the displayed values and writes them to the views. Clicks on the cancel,
 * confirm and closing-batch buttons come back through _internalCallbackOnClick, which forwards
 * them to whichever view model is set at the time of the click.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsViewModel;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

/**
 * Implements the callback Listener so that each of the three OnClickListener instances built in
 * the constructor can hand its numeric id back to _internalCallbackOnClick, instead of needing a
 * separate listener class per button.
 */
public class ActivityMenuHistoryDetailsBindingImpl extends ActivityMenuHistoryDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that take no binding expressions to fixed slots 18 to 35 of the
        // bindings array; slots 0 to 17 hold the views set by this binding. A new entry must use
        // an unused slot, and the array size of 36 in the public constructor must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dottedLineIV, 18);
        sViewsWithIds.put(R.id.tableLayout, 19);
        sViewsWithIds.put(R.id.typeTR, 20);
        sViewsWithIds.put(R.id.fromTR, 21);
        sViewsWithIds.put(R.id.fromTV, 22);
        sViewsWithIds.put(R.id.toTR, 23);
        sViewsWithIds.put(R.id.toTV, 24);
        sViewsWithIds.put(R.id.beneficiaryNameTR, 25);
        sViewsWithIds.put(R.id.beneficiaryRemarkTR, 26);
        sViewsWithIds.put(R.id.convertOutTR, 27);
        sViewsWithIds.put(R.id.convertInTR, 28);
        sViewsWithIds.put(R.id.conversionRateTR, 29);
        sViewsWithIds.put(R.id.closingBatchIdTR, 30);
        sViewsWithIds.put(R.id.closingBatchIdTV, 31);
        sViewsWithIds.put(R.id.remarkTR, 32);
        sViewsWithIds.put(R.id.dateTR, 33);
        sViewsWithIds.put(R.id.blankView, 34);
        sViewsWithIds.put(R.id.loading, 35);
    }
    /**
     * Text views at slots 7 to 14 that are not exposed as public fields of the base binding;
     * executeBindings writes the type, beneficiary name, beneficiary remark, amount, quote, rate,
     * remark and date texts into them.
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Slot 0, the root layout of the screen; only its tag is cleared, and nothing else is bound to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three listeners are created once in the constructor with ids 2, 1 and 3. They are
     * attached to the buttons only on a full invalidation (bit 0x4), because they look up
     * mViewModel at click time rather than capturing it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMenuHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 36-element array with every view
        // this binding references, indexed as listed in sViewsWithIds or by the view's binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMenuHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the history LiveData, which
        // executeBindings registers under local field id 0. The array slots passed here must match
        // the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableRow) bindings[25]
            , (android.widget.TableRow) bindings[26]
            , (android.view.View) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TableRow) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.TableRow) bindings[28]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TableRow) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.TableRow) bindings[32]
            , (android.view.View) bindings[4]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TableRow) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        // Tags are cleared once mapBindings has located the views, so the layout's binding markers
        // do not stay on the views.
        this.balanceDetailsAmountTV.setTag(null);
        this.balanceDetailsAmountTitleCurrencyTV.setTag(null);
        this.balanceDetailsStatusDescTV.setTag(null);
        this.balanceDetailsStatusIV.setTag(null);
        this.balanceDetailsStatusTV.setTag(null);
        this.cancelBTN.setTag(null);
        this.confirmBTN.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.separatorLine1.setTag(null);
        this.viewClosingBatchBTN.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup of the binding from
        // that view finds this instance.
        setRootTag(root);
        // click callbacks: 1 = cancel, 2 = confirm, 3 = view closing batch
        mCallback2 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit, so the first executeBindings pass both fills every view
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already makes every view group in
                // executeBindings rebind, because each check there either tests the 0x7 mask or
                // 0x4 itself, or tests a bit that is derived inside that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, whether from setViewModel, a
            // LiveData change or invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 44; any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model object itself changed. It falls inside the 0x7
            // mask, so the LiveData is fetched and registered again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property (id 44) changed, before a
        // rebind is scheduled.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the history LiveData registered in executeBindings, is observed, so
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMenuAccountHistory((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetMenuAccountHistory(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory> ViewModelGetMenuAccountHistory, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects this binding, so it
            // schedules a rebind; any other fieldId is ignored.
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read once, so every check below uses the same instance. The flag is true
        // when a view model is present; when none is set, the click is dropped without any effect.
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelButtonClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirmButtonClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClosingBatchDetailButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setViewModel call or LiveData
            // change that arrives while views are being written sets fresh bits and requests
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuHistoryDetailsViewModel viewModel = mViewModel;
        LiveData<MenuAccountHistory> viewModelGetMenuAccountHistory = null;
        MenuAccountHistory viewModelGetMenuAccountHistoryGetValue = null;
        String baseSymbol = null;
        String reason = null;
        String amountQuote = null;
        String createdAt = null;
        String typeForDisplay = null;
        String amount = null;
        String status = null;
        String beneficiaryRemark = null;
        Integer closingBatchId = null;
        String statusDescription = null;
        String conversionRate = null;
        String beneficiaryName = null;
        String remark = null;
        String statusForDisplay = null;
        boolean baseSymbolNotNull = false;
        boolean reasonNotNull = false;
        boolean amountQuoteNotNull = false;
        boolean createdAtNull = false;
        boolean typeForDisplayNull = false;
        boolean amountNull = false;
        boolean amountNotNull = false;
        boolean beneficiaryRemarkNull = false;
        boolean statusDescriptionNull = false;
        boolean beneficiaryNameNull = false;
        boolean remarkNull = false;
        boolean statusForDisplayNull = false;
        String viewClosingBatchText = null;
        int statusDescriptionColor = 0;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work: re-read the LiveData from the view
        // model and recompute every value derived from the current record.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelGetMenuAccountHistory = viewModel.getGetMenuAccountHistory();
                }
                // Registers the current LiveData as local field 0, replacing any LiveData observed
                // earlier, so that later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, viewModelGetMenuAccountHistory);

                if (viewModelGetMenuAccountHistory != null) {
                    // getValue is null while the LiveData holds no record; every field then stays
                    // null, and the rows with a fallback show the noValue text.
                    viewModelGetMenuAccountHistoryGetValue = viewModelGetMenuAccountHistory.getValue();
                }

                if (viewModelGetMenuAccountHistoryGetValue != null) {
                    baseSymbol = viewModelGetMenuAccountHistoryGetValue.getBaseSymbol();
                    reason = viewModelGetMenuAccountHistoryGetValue.getReason();
                    amountQuote = viewModelGetMenuAccountHistoryGetValue.getAmountQuote();
                    createdAt = viewModelGetMenuAccountHistoryGetValue.getCreatedAt();
                    typeForDisplay = viewModelGetMenuAccountHistoryGetValue.getTypeForDisplay();
                    amount = viewModelGetMenuAccountHistoryGetValue.getAmount();
                    status = viewModelGetMenuAccountHistoryGetValue.getStatus();
                    beneficiaryRemark = viewModelGetMenuAccountHistoryGetValue.getBeneficiaryRemark();
                    closingBatchId = viewModelGetMenuAccountHistoryGetValue.getClosingBatchId();
                    statusDescription = viewModelGetMenuAccountHistoryGetValue.getStatusDescription();
                    conversionRate = viewModelGetMenuAccountHistoryGetValue.getConversionRate();
                    beneficiaryName = viewModelGetMenuAccountHistoryGetValue.getBeneficiaryName();
                    remark = viewModelGetMenuAccountHistoryGetValue.getRemark();
                    statusForDisplay = viewModelGetMenuAccountHistoryGetValue.getStatusForDisplay();
                }

                baseSymbolNotNull = (baseSymbol) != (null);
                reasonNotNull = (reason) != (null);
                amountQuoteNotNull = (amountQuote) != (null);
                createdAtNull = (createdAt) == (null);
                typeForDisplayNull = (typeForDisplay) == (null);
                amountNull = (amount) == (null);
                amountNotNull = (amount) != (null);
                beneficiaryRemarkNull = (beneficiaryRemark) == (null);
                // The closing-batch button label is formatted from the record's closing batch id,
                // which is passed as an Integer.
                viewClosingBatchText = viewClosingBatchBTN.getResources().getString(R.string.viewClosingBatchWithId, closingBatchId);
                statusDescriptionNull = (statusDescription) == (null);
                beneficiaryNameNull = (beneficiaryName) == (null);
                remarkNull = (remark) == (null);
                statusForDisplayNull = (statusForDisplay) == (null);

            // the extra bits mark which branch of each condition is taken
            if((dirtyFlags & 0x7L) != 0) {
                // Of these branch bits, only 0x40000 (base symbol present), 0x10 (quote amount
                // present) and 0x100 (amount present) are tested further down, and each gates one
                // formatted string. They are set on the local copy only, so they never reach
                // mDirtyFlags.
                dirtyFlags |= baseSymbolNotNull?0x40000L:0x20000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= reasonNotNull?0x1000000L:0x800000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= amountQuoteNotNull?0x10L:0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= createdAtNull?0x10000L:0x8000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= typeForDisplayNull?0x4000L:0x2000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= amountNull?0x400000L:0x200000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= amountNotNull?0x100L:0x80L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= beneficiaryRemarkNull?0x400L:0x200L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= statusDescriptionNull?0x100000L:0x80000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= beneficiaryNameNull?0x1000L:0x800L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= remarkNull?0x40L:0x20L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= statusForDisplayNull?0x4000000L:0x2000000L;
            }
            // a present reason colours the status description red
            statusDescriptionColor = getColorFromResource(balanceDetailsStatusDescTV, ((reasonNotNull) ? (R.color.defaultDarkRedText) : (R.color.defaultGreyText2)));
        }

        String amountText = null;
        String createdAtText = null;
        String typeForDisplayText = null;
        String beneficiaryRemarkText = null;
        String statusDescriptionText = null;
        String beneficiaryNameText = null;
        String remarkText = null;
        String statusForDisplayText = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Each nullable field falls back to R.string.noValue, read from the resources of
                // the view it will be written to; for example, a record whose remark is null shows
                // the noValue text in slot 13.
                remarkText = ((remarkNull) ? (mboundView13.getResources().getString(R.string.noValue)) : (remark));
                beneficiaryRemarkText = ((beneficiaryRemarkNull) ? (mboundView9.getResources().getString(R.string.noValue)) : (beneficiaryRemark));
                beneficiaryNameText = ((beneficiaryNameNull) ? (mboundView8.getResources().getString(R.string.noValue)) : (beneficiaryName));
                typeForDisplayText = ((typeForDisplayNull) ? (mboundView7.getResources().getString(R.string.noValue)) : (typeForDisplay));
                createdAtText = ((createdAtNull) ? (mboundView14.getResources().getString(R.string.noValue)) : (createdAt));
                statusDescriptionText = ((statusDescriptionNull) ? (balanceDetailsStatusDescTV.getResources().getString(R.string.noValue)) : (statusDescription));
                amountText = ((amountNull) ? (balanceDetailsAmountTV.getResources().getString(R.string.noValue)) : (amount));
                statusForDisplayText = ((statusForDisplayNull) ? (balanceDetailsStatusTV.getResources().getString(R.string.noValue)) : (statusForDisplay));
        }
        String amountTitleCurrencyText = null;
        // Runs only when the base symbol is present, formatting the amount title from
        // menuHistoryDetails_amountDesc and a symbol such as "USD"; the null case is handled in
        // the fallback block below.
        if ((dirtyFlags & 0x40000L) != 0) {
                amountTitleCurrencyText = balanceDetailsAmountTitleCurrencyTV.getResources().getString(R.string.menuHistoryDetails_amountDesc, baseSymbol);
        }
        String amountQuoteWithCurrencyText = null;
        if ((dirtyFlags & 0x10L) != 0) {
                // The quote symbol is read only here, straight from the record. It may be null
                // without causing the noValue fallback, which depends on amountQuote alone.
                String quoteSymbol = viewModelGetMenuAccountHistoryGetValue != null ? viewModelGetMenuAccountHistoryGetValue.getQuoteSymbol() : null;
                amountQuoteWithCurrencyText = mboundView11.getResources().getString(R.string.balanceWithCurrency, amountQuote, quoteSymbol);
        }
        String amountWithCurrencyText = null;
        // Amount and base symbol go through balanceWithCurrency. For a record with amount "10.00"
        // and base symbol "USD", this slot gets both values formatted together, while
        // balanceDetailsAmountTV gets the bare "10.00".
        if ((dirtyFlags & 0x100L) != 0) {
                amountWithCurrencyText = mboundView10.getResources().getString(R.string.balanceWithCurrency, amount, baseSymbol);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Fills the strings skipped above: a missing quote amount or amount gives the noValue
            // text. A missing base symbol still produces the amount title, with noValue in place
            // of the symbol, so the title is always set.
            if (!amountQuoteNotNull) {
                    amountQuoteWithCurrencyText = mboundView11.getResources().getString(R.string.noValue);
            }
            if (!amountNotNull) {
                    amountWithCurrencyText = mboundView10.getResources().getString(R.string.noValue);
            }
            if (!baseSymbolNotNull) {
                    amountTitleCurrencyText = balanceDetailsAmountTitleCurrencyTV.getResources().getString(R.string.menuHistoryDetails_amountDesc, balanceDetailsAmountTitleCurrencyTV.getResources().getString(R.string.noValue));
            }
        } else {
            // With no bit in 0x7 set, none of these strings is written to a view, so the nulls
            // here have no visible effect.
            amountQuoteWithCurrencyText = null;
            amountTitleCurrencyText = null;
            amountWithCurrencyText = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Every view is written on each pass that has any of 0x1, 0x2 or 0x4 set; there is no
            // tracking of changes per field.
            TextViewBindingAdapter.setText(this.balanceDetailsAmountTV, amountText);
            TextViewBindingAdapter.setText(this.balanceDetailsAmountTitleCurrencyTV, amountTitleCurrencyText);
            TextViewBindingAdapter.setText(this.balanceDetailsStatusDescTV, statusDescriptionText);
            this.balanceDetailsStatusDescTV.setTextColor(statusDescriptionColor);
            // The raw status value, possibly null, drives both the status image here and the
            // separator line colour below through the BindingAdaptersKt helpers, while the text
            // view shows statusForDisplay.
            BindingAdaptersKt.setStatusImage(this.balanceDetailsStatusIV, status);
            TextViewBindingAdapter.setText(this.balanceDetailsStatusTV, statusForDisplayText);
            TextViewBindingAdapter.setText(this.mboundView10, amountWithCurrencyText);
            TextViewBindingAdapter.setText(this.mboundView11, amountQuoteWithCurrencyText);
            // Unlike the other rows, the conversion rate is written as it is, with no noValue
            // fallback.
            TextViewBindingAdapter.setText(this.mboundView12, conversionRate);
            TextViewBindingAdapter.setText(this.mboundView13, remarkText);
            TextViewBindingAdapter.setText(this.mboundView14, createdAtText);
            TextViewBindingAdapter.setText(this.mboundView7, typeForDisplayText);
            TextViewBindingAdapter.setText(this.mboundView8, beneficiaryNameText);
            TextViewBindingAdapter.setText(this.mboundView9, beneficiaryRemarkText);
            BindingAdaptersKt.setDepositStatusLineColor(this.separatorLine1, status);
            TextViewBindingAdapter.setText(this.viewClosingBatchBTN, viewClosingBatchText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only under 0x4, which invalidateAll sets. A new view model
            // does not need them reattached, because the callbacks read mViewModel when clicked.
            this.cancelBTN.setOnClickListener(mCallback1);
            this.confirmBTN.setOnClickListener(mCallback2);
            this.viewClosingBatchBTN.setOnClickListener(mCallback3);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
