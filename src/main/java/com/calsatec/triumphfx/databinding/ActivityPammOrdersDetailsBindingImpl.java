/*
 * Binds a PammOrdersDetailsViewModel to the order details layout. It copies twelve string fields
 * of the PammOrder held in the view model's LiveData into text views, and uses the
 * R.string.noValue resource for any field that is null. setViewModel or a LiveData change sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, moves the observer to the current LiveData, and recomputes every text
 * view. The constructor finds the views through mapBindings, clears their tags and calls
 * invalidateAll, so a first pass runs before any view model is set.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails.PammOrdersDetailsViewModel;

/**
 * The superclass holds the eight views it exposes and mViewModel. The ten private text views here,
 * plus pammDetailsAmountTV and pammDetailsFmNameTV read from the superclass, are the twelve views
 * that executeBindings writes.
 */
public class ActivityPammOrdersDetailsBindingImpl extends ActivityPammOrdersDetailsBinding  {

    /**
     * Null because this layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 18 of the bindings array, so mapBindings can find these
        // views by id. None of them is written by executeBindings. Slots 0 to 12 are located by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pammDetailsStatusIV, 13);
        sViewsWithIds.put(R.id.separatorLine1, 14);
        sViewsWithIds.put(R.id.pammDetailsAmountTitleCurrencyTV, 15);
        sViewsWithIds.put(R.id.dottedLineIV, 16);
        sViewsWithIds.put(R.id.statusTL, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each private text view below is written only by executeBindings. Each view's own Resources
     * also supplies the noValue text used when its field is null.
     */
    @NonNull
    private final TextView closedAtTV;
    @NonNull
    private final TextView commissionTV;
    @NonNull
    private final TextView swapsTV;
    @NonNull
    private final TextView copiedTicketIdTV;
    @NonNull
    private final TextView fundManagerBaseCapitalTV;
    @NonNull
    private final TextView fundAttachmentAmountTV;
    @NonNull
    private final TextView volumeTV;
    @NonNull
    private final TextView commentTV;
    @NonNull
    private final TextView cmdTypeForDisplayTV;
    @NonNull
    private final TextView closedPriceTV;

    /**
     * 19 is the length of the bindings array that mapBindings fills. It must cover every index, 0
     * to 18, that the private constructor reads.
     */
    public ActivityPammOrdersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so every instance goes through the public constructor and its mapBindings call.
     */
    private ActivityPammOrdersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which executeBindings uses
        // for the order LiveData. The eight views cast here go to the superclass, and each cast
        // must match the view's type in the layout or it throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TableLayout) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the tag
        // slot is free for other code.
        this.pammDetailsAmountTV.setTag(null);
        this.pammDetailsFmNameTV.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closedAtTV = (android.widget.TextView) bindings[10];
        this.closedAtTV.setTag(null);
        this.commissionTV = (android.widget.TextView) bindings[11];
        this.commissionTV.setTag(null);
        this.swapsTV = (android.widget.TextView) bindings[12];
        this.swapsTV.setTag(null);
        this.copiedTicketIdTV = (android.widget.TextView) bindings[3];
        this.copiedTicketIdTV.setTag(null);
        this.fundManagerBaseCapitalTV = (android.widget.TextView) bindings[4];
        this.fundManagerBaseCapitalTV.setTag(null);
        this.fundAttachmentAmountTV = (android.widget.TextView) bindings[5];
        this.fundAttachmentAmountTV.setTag(null);
        this.volumeTV = (android.widget.TextView) bindings[6];
        this.volumeTV.setTag(null);
        this.commentTV = (android.widget.TextView) bindings[7];
        this.commentTV.setTag(null);
        this.cmdTypeForDisplayTV = (android.widget.TextView) bindings[8];
        this.cmdTypeForDisplayTV.setTag(null);
        this.closedPriceTV = (android.widget.TextView) bindings[9];
        this.closedPriceTV.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Schedules the first pass. With no view model set yet, the LiveData and its value are
        // null, so every one of the twelve text views shows the noValue text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here, because any set bit leads to the
                // same full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from a setViewModel, LiveData change or invalidateAll until the next
        // executeBindings, which clears the flags at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 44, so a caller that sets variables generically learns
     * this layout has no such variable. For id 44, a value of another type throws
     * ClassCastException, while null is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((PammOrdersDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the model and sets flag 1. The observer moves to the new model's LiveData at
     * the next executeBindings, not here. A null model later makes every field show noValue.
     */
    public void setViewModel(@Nullable PammOrdersDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a new view model. executeBindings handles it the same way as the other
            // two flags.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the viewModel property, id 44,
        // changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateLiveDataRegistration(0, …) in
        // executeBindings, so any other id returns false and causes no rebind. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPammOrder((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.fundManagement.PammOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPammOrder(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.fundManagement.PammOrder> ViewModelGetPammOrder, int fieldId) {
        // Field id 0 is the whole-object change id, which is how a LiveData value change is
        // reported. It sets flag 0 so the next pass rereads the PammOrder.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class this change needs executeBindings to run again.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. If any link in viewModel, then LiveData, then value is
        // missing, the twelve fields stay null and end up as noValue.
        java.lang.String viewModelGetPammOrderClosedAt = null;
        java.lang.String viewModelGetPammOrderProfit = null;
        java.lang.String viewModelGetPammOrderFundManagerBaseCapital = null;
        java.lang.String viewModelGetPammOrderComment = null;
        java.lang.String viewModelGetPammOrderFundManager = null;
        java.lang.String viewModelGetPammOrderSwaps = null;
        java.lang.String viewModelGetPammOrderCommission = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // again during it.
        com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails.PammOrdersDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetPammOrderClosedPrice = null;
        java.lang.String viewModelGetPammOrderFundAttachmentAmount = null;
        int viewModelGetPammOrderClosedAtJavaLangStringNull = 0;
        int viewModelGetPammOrderProfitJavaLangStringNull = 0;
        com.calsatec.triumphfx.network.fundManagement.PammOrder viewModelGetPammOrderValue = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.fundManagement.PammOrder> viewModelGetPammOrder = null;
        int viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNull = 0;
        java.lang.String viewModelGetPammOrderVolume = null;
        java.lang.String viewModelGetPammOrderCopiedTicketId = null;
        int viewModelGetPammOrderCommentJavaLangStringNull = 0;
        int viewModelGetPammOrderFundManagerJavaLangStringNull = 0;
        int viewModelGetPammOrderSwapsJavaLangStringNull = 0;
        int viewModelGetPammOrderCommissionJavaLangStringNull = 0;
        int viewModelGetPammOrderClosedPriceJavaLangStringNull = 0;
        int viewModelGetPammOrderFundAttachmentAmountJavaLangStringNull = 0;
        int viewModelGetPammOrderCopiedTicketIdJavaLangStringNull = 0;
        java.lang.String viewModelGetPammOrderCmdTypeForDisplay = null;
        int viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNull = 0;
        int viewModelGetPammOrderVolumeJavaLangStringNull = 0;

        // All three flags (LiveData change, new view model, full invalidate) lead to the same
        // work: the order is reread and all twelve texts are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null. The next step then drops any old
                // observer.
                if (viewModel != null) {
                    // read viewModel.getPammOrder
                    viewModelGetPammOrder = viewModel.getGetPammOrder();
                }
                // Keeps at most one observer in slot 0. Registering a different LiveData drops the
                // previous one, and null just removes it. LiveData values reach onFieldChange only
                // while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelGetPammOrder);


                // getValue is null until the LiveData holds an order, and then all twelve strings
                // stay null.
                if (viewModelGetPammOrder != null) {
                    // read viewModel.getPammOrder.getValue()
                    viewModelGetPammOrderValue = viewModelGetPammOrder.getValue();
                }


                if (viewModelGetPammOrderValue != null) {
                    // read viewModel.getPammOrder.getValue().getClosedAt()
                    viewModelGetPammOrderClosedAt = viewModelGetPammOrderValue.getClosedAt();
                    // read viewModel.getPammOrder.getValue().getProfit()
                    viewModelGetPammOrderProfit = viewModelGetPammOrderValue.getProfit();
                    // read viewModel.getPammOrder.getValue().getFundManagerBaseCapital()
                    viewModelGetPammOrderFundManagerBaseCapital = viewModelGetPammOrderValue.getFundManagerBaseCapital();
                    // read viewModel.getPammOrder.getValue().getComment()
                    viewModelGetPammOrderComment = viewModelGetPammOrderValue.getComment();
                    // read viewModel.getPammOrder.getValue().getFundManager()
                    viewModelGetPammOrderFundManager = viewModelGetPammOrderValue.getFundManager();
                    // read viewModel.getPammOrder.getValue().getSwaps()
                    viewModelGetPammOrderSwaps = viewModelGetPammOrderValue.getSwaps();
                    // read viewModel.getPammOrder.getValue().getCommission()
                    viewModelGetPammOrderCommission = viewModelGetPammOrderValue.getCommission();
                    // read viewModel.getPammOrder.getValue().getClosedPrice()
                    viewModelGetPammOrderClosedPrice = viewModelGetPammOrderValue.getClosedPrice();
                    // read viewModel.getPammOrder.getValue().getFundAttachmentAmount()
                    viewModelGetPammOrderFundAttachmentAmount = viewModelGetPammOrderValue.getFundAttachmentAmount();
                    // read viewModel.getPammOrder.getValue().getCopiedTicketId()
                    viewModelGetPammOrderCopiedTicketId = viewModelGetPammOrderValue.getCopiedTicketId();
                    // read viewModel.getPammOrder.getValue().getCmdTypeForDisplay()
                    viewModelGetPammOrderCmdTypeForDisplay = viewModelGetPammOrderValue.getCmdTypeForDisplay();
                    // read viewModel.getPammOrder.getValue().getVolume()
                    viewModelGetPammOrderVolume = viewModelGetPammOrderValue.getVolume();
                }


                // Each of the twelve indicators below is 1 when its field is null and 0 otherwise.
                // The ternaries further down show the noValue text when the indicator is 1.
                if(viewModelGetPammOrderClosedAt == null) {
                    viewModelGetPammOrderClosedAtJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderClosedAtJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderProfit == null) {
                    viewModelGetPammOrderProfitJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderProfitJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderFundManagerBaseCapital == null) {
                    viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderComment == null) {
                    viewModelGetPammOrderCommentJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderCommentJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderFundManager == null) {
                    viewModelGetPammOrderFundManagerJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderFundManagerJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderSwaps == null) {
                    viewModelGetPammOrderSwapsJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderSwapsJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderCommission == null) {
                    viewModelGetPammOrderCommissionJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderCommissionJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderClosedPrice == null) {
                    viewModelGetPammOrderClosedPriceJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderClosedPriceJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderFundAttachmentAmount == null) {
                    viewModelGetPammOrderFundAttachmentAmountJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderFundAttachmentAmountJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderCopiedTicketId == null) {
                    viewModelGetPammOrderCopiedTicketIdJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderCopiedTicketIdJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderCmdTypeForDisplay == null) {
                    viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNull = 0;
                }
                if(viewModelGetPammOrderVolume == null) {
                    viewModelGetPammOrderVolumeJavaLangStringNull = 1;
                } else {
                    viewModelGetPammOrderVolumeJavaLangStringNull = 0;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderClosedAtJavaLangStringNull != 0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderProfitJavaLangStringNull != 0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNull != 0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderCommentJavaLangStringNull != 0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderFundManagerJavaLangStringNull != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderSwapsJavaLangStringNull != 0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderCommissionJavaLangStringNull != 0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderClosedPriceJavaLangStringNull != 0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderFundAttachmentAmountJavaLangStringNull != 0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderCopiedTicketIdJavaLangStringNull != 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNull != 0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetPammOrderVolumeJavaLangStringNull != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // One display string per text view. They are filled and written under the same flag test,
        // so these null starting values never reach a view.
        java.lang.String viewModelGetPammOrderClosedAtJavaLangStringNullViewModelGetPammOrderClosedAtComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderCommentJavaLangStringNullViewModelGetPammOrderCommentComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderCommissionJavaLangStringNullViewModelGetPammOrderCommissionComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderFundManagerJavaLangString = null;
        java.lang.String viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNullViewModelGetPammOrderFundManagerBaseCapitalComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderFundAttachmentAmountJavaLangStringNullViewModelGetPammOrderFundAttachmentAmountComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderClosedPriceJavaLangStringNullViewModelGetPammOrderClosedPriceComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderCopiedTicketIdJavaLangStringNullViewModelGetPammOrderCopiedTicketIdComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderVolumeJavaLangStringNullViewModelGetPammOrderVolumeComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNullViewModelGetPammOrderCmdTypeForDisplayComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderProfitJavaLangStringNullViewModelGetPammOrderProfitComTfxiTriumphfxRUiRStringNoValue = null;
        java.lang.String viewModelGetPammOrderSwapsJavaLangStringNullViewModelGetPammOrderSwapsComTfxiTriumphfxRUiRStringNoValue = null;

        // Each ternary picks R.string.noValue, read through that view's own Resources, when the
        // null indicator is 1, and otherwise the field exactly as returned. For example, a volume
        // of "0.10" shows "0.10" and a null volume shows noValue. An empty string is not null, so
        // it shows as empty.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModelGetPammOrderClosedAt == null ? closedAtTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderClosedAt
                    viewModelGetPammOrderClosedAtJavaLangStringNullViewModelGetPammOrderClosedAtComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderClosedAtJavaLangStringNull != 0) ? (closedAtTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderClosedAt));
                    // read viewModelGetPammOrderComment == null ? commentTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderComment
                    viewModelGetPammOrderCommentJavaLangStringNullViewModelGetPammOrderCommentComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderCommentJavaLangStringNull != 0) ? (commentTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderComment));
                    // read viewModelGetPammOrderCommission == null ? commissionTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderCommission
                    viewModelGetPammOrderCommissionJavaLangStringNullViewModelGetPammOrderCommissionComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderCommissionJavaLangStringNull != 0) ? (commissionTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderCommission));
                    // read viewModelGetPammOrderFundManager == null ? pammDetailsFmNameTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderFundManager
                    viewModelGetPammOrderFundManagerJavaLangString = ((viewModelGetPammOrderFundManagerJavaLangStringNull != 0) ? (pammDetailsFmNameTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderFundManager));
                    // read viewModelGetPammOrderFundManagerBaseCapital == null ? fundManagerBaseCapitalTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderFundManagerBaseCapital
                    viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNullViewModelGetPammOrderFundManagerBaseCapitalComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNull != 0) ? (fundManagerBaseCapitalTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderFundManagerBaseCapital));
                    // read viewModelGetPammOrderFundAttachmentAmount == null ? fundAttachmentAmountTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderFundAttachmentAmount
                    viewModelGetPammOrderFundAttachmentAmountJavaLangStringNullViewModelGetPammOrderFundAttachmentAmountComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderFundAttachmentAmountJavaLangStringNull != 0) ? (fundAttachmentAmountTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderFundAttachmentAmount));
                    // read viewModelGetPammOrderClosedPrice == null ? closedPriceTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderClosedPrice
                    viewModelGetPammOrderClosedPriceJavaLangStringNullViewModelGetPammOrderClosedPriceComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderClosedPriceJavaLangStringNull != 0) ? (closedPriceTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderClosedPrice));
                    // read viewModelGetPammOrderCopiedTicketId == null ? copiedTicketIdTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderCopiedTicketId
                    viewModelGetPammOrderCopiedTicketIdJavaLangStringNullViewModelGetPammOrderCopiedTicketIdComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderCopiedTicketIdJavaLangStringNull != 0) ? (copiedTicketIdTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderCopiedTicketId));
                    // read viewModelGetPammOrderVolume == null ? volumeTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderVolume
                    viewModelGetPammOrderVolumeJavaLangStringNullViewModelGetPammOrderVolumeComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderVolumeJavaLangStringNull != 0) ? (volumeTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderVolume));
                    // read viewModelGetPammOrderCmdTypeForDisplay == null ? cmdTypeForDisplayTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderCmdTypeForDisplay
                    viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNullViewModelGetPammOrderCmdTypeForDisplayComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNull != 0) ? (cmdTypeForDisplayTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderCmdTypeForDisplay));
                    // read viewModelGetPammOrderProfit == null ? pammDetailsAmountTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderProfit
                    viewModelGetPammOrderProfitJavaLangStringNullViewModelGetPammOrderProfitComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderProfitJavaLangStringNull != 0) ? (pammDetailsAmountTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderProfit));
                    // read viewModelGetPammOrderSwaps == null ? swapsTV.getResources().getString(R.string.noValue) : viewModelGetPammOrderSwaps
                    viewModelGetPammOrderSwapsJavaLangStringNullViewModelGetPammOrderSwapsComTfxiTriumphfxRUiRStringNoValue = ((viewModelGetPammOrderSwapsJavaLangStringNull != 0) ? (swapsTV.getResources().getString(R.string.noValue)) : (viewModelGetPammOrderSwaps));
            }
        // TextViewBindingAdapter.setText skips the update when the new text has the same content
        // as the current one, so rebinding an unchanged order leaves the views as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closedAtTV, viewModelGetPammOrderClosedAtJavaLangStringNullViewModelGetPammOrderClosedAtComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionTV, viewModelGetPammOrderCommissionJavaLangStringNullViewModelGetPammOrderCommissionComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swapsTV, viewModelGetPammOrderSwapsJavaLangStringNullViewModelGetPammOrderSwapsComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copiedTicketIdTV, viewModelGetPammOrderCopiedTicketIdJavaLangStringNullViewModelGetPammOrderCopiedTicketIdComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundManagerBaseCapitalTV, viewModelGetPammOrderFundManagerBaseCapitalJavaLangStringNullViewModelGetPammOrderFundManagerBaseCapitalComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundAttachmentAmountTV, viewModelGetPammOrderFundAttachmentAmountJavaLangStringNullViewModelGetPammOrderFundAttachmentAmountComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeTV, viewModelGetPammOrderVolumeJavaLangStringNullViewModelGetPammOrderVolumeComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTV, viewModelGetPammOrderCommentJavaLangStringNullViewModelGetPammOrderCommentComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmdTypeForDisplayTV, viewModelGetPammOrderCmdTypeForDisplayJavaLangStringNullViewModelGetPammOrderCmdTypeForDisplayComTfxiTriumphfxRUiRStringNoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closedPriceTV, viewModelGetPammOrderClosedPriceJavaLangStringNullViewModelGetPammOrderClosedPriceComTfxiTriumphfxRUiRStringNoValue);
            // The profit field, not an amount field, fills pammDetailsAmountTV.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pammDetailsAmountTV, viewModelGetPammOrderProfitJavaLangStringNullViewModelGetPammOrderProfitComTfxiTriumphfxRUiRStringNoValue);
            // The fund manager value fills pammDetailsFmNameTV. This view and pammDetailsAmountTV
            // are held by the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pammDetailsFmNameTV, viewModelGetPammOrderFundManagerJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelGetPammOrder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
