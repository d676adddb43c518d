/*
 * Binds a closing batch details screen to a ClosingBatchDetailsViewModel. setViewModel stores the
 * model and marks it dirty. Each later executeBindings pass reads the model's closing batch
 * LiveData, observes it as local field 0, and writes the batch's amount, type, fund manager name,
 * dates and photo into the views, putting the noValue string in place of any missing value.
 * Pending work is tracked as bits in mDirtyFlags under a lock on this, and onFieldChange sets a
 * bit whenever the observed LiveData changes. Taps on the view-batch button go through one
 * listener that calls the current view model.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.closing.ClosingBatch;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsViewModel;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

public class ActivityClosingBatchDetailsBindingImpl extends ActivityClosingBatchDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no bound data fixed slots 9 to 20 in the bindings array.
        // Slots 0 to 8 hold the views that receive data or clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closingDetailsImageMCV, 9);
        sViewsWithIds.put(R.id.separatorLine1, 10);
        sViewsWithIds.put(R.id.closingDetailsAmountTitleCurrencyTV, 11);
        sViewsWithIds.put(R.id.dottedLineIV, 12);
        sViewsWithIds.put(R.id.tableLayout, 13);
        sViewsWithIds.put(R.id.balanceHistoryIdTR, 14);
        sViewsWithIds.put(R.id.balanceHistoryIdTV, 15);
        sViewsWithIds.put(R.id.closingPeriodTR, 16);
        sViewsWithIds.put(R.id.openAtTR, 17);
        sViewsWithIds.put(R.id.closeAtTR, 18);
        sViewsWithIds.put(R.id.blankView, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityClosingBatchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots, indices 0 to 20, which is the highest index used in sViewsWithIds
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityClosingBatchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TableRow) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TableLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // The views at indices 0 to 8 have their tags reset to null once they have been picked up
        // into the bindings array.
        this.closingDetailsAmountTV.setTag(null);
        this.closingDetailsFundManagerTV.setTag(null);
        this.closingDetailsIV.setTag(null);
        this.closingDetailsTypeTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.viewClosingBatchBTN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Starts with only the full-bind bit 0x4, so the first executeBindings pass fills every
        // view and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone already meets the 0x7 mask for data and
                // selects the listener step, so any earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 44 is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsViewModel ViewModel) {
        // The field is written before the lock is taken. The requested rebind runs later, when
        // executeBindings calls getGetClosingBatch again and moves the observer to the new model's
        // LiveData.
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
                // Local field 0 is the LiveData registered in executeBindings. No other id is
                // observed, so any other id returns false and schedules nothing.
                return onChangeViewModelGetClosingBatch((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.closing.ClosingBatch>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetClosingBatch(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.closing.ClosingBatch> ViewModelGetClosingBatch, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind, and its 0x1 bit makes
                    // executeBindings read the LiveData value again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGetClosingBatchOpenedAtIsNull = false;
        boolean viewModelGetClosingBatchAmountIsNull = false;
        boolean viewModelGetClosingBatchTypeIsNull = false;
        boolean viewModelGetClosingBatchClosedAtIsNull = false;
        boolean viewModelGetClosingBatchFundManagerIsNotNull = false;
        boolean viewModelGetClosingBatchFundManagerNameIsNull = false;
        LiveData<ClosingBatch> ViewModelGetClosingBatch = null;
        ClosingBatch viewModelGetClosingBatchGetClosingBatch = null;
        String viewModelGetClosingBatchClosingBatchOpenedAt = null;
        String viewModelGetClosingBatchClosingBatchAmount = null;
        String viewModelGetClosingBatchClosingBatchType = null;
        String viewModelGetClosingBatchClosingBatchClosedAt = null;
        FundManager viewModelGetClosingBatchClosingBatchFundManager = null;
        String viewModelGetClosingBatchClosingBatchFundManagerName = null;
        String openedAtText = null;
        String closedAtText = null;
        String closingPeriodText = null;
        String typeText = null;
        String amountText = null;
        String fundManagerText = null;
        ClosingBatchDetailsViewModel viewModel = mViewModel;

        // Bit 0x1 (new LiveData value), 0x2 (new view model) and 0x4 (full rebind) each lead to
        // reading the batch again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getClosingBatch
                ViewModelGetClosingBatch = viewModel.getGetClosingBatch();
            }
            // Registering on each pass keeps the observer on the current LiveData. Passing null,
            // when the view model or its LiveData is missing, removes the earlier observation.
            updateLiveDataRegistration(0, ViewModelGetClosingBatch);


            if (ViewModelGetClosingBatch != null) {
                // read viewModel.getClosingBatch.getValue()
                viewModelGetClosingBatchGetClosingBatch = ViewModelGetClosingBatch.getValue();
            }


            // If no batch value has been posted, every field below stays null, so every text view
            // later shows the noValue string.
            if (viewModelGetClosingBatchGetClosingBatch != null) {
                // read viewModel.getClosingBatch.getValue().getOpenedAt
                viewModelGetClosingBatchClosingBatchOpenedAt = viewModelGetClosingBatchGetClosingBatch.getOpenedAt();
                // read viewModel.getClosingBatch.getValue().getAmount
                viewModelGetClosingBatchClosingBatchAmount = viewModelGetClosingBatchGetClosingBatch.getAmount();
                // read viewModel.getClosingBatch.getValue().getType
                viewModelGetClosingBatchClosingBatchType = viewModelGetClosingBatchGetClosingBatch.getType();
                // read viewModel.getClosingBatch.getValue().getClosedAt
                viewModelGetClosingBatchClosingBatchClosedAt = viewModelGetClosingBatchGetClosingBatch.getClosedAt();
                // read viewModel.getClosingBatch.getValue().getFundManager
                viewModelGetClosingBatchClosingBatchFundManager = viewModelGetClosingBatchGetClosingBatch.getFundManager();
            }


            viewModelGetClosingBatchOpenedAtIsNull = (viewModelGetClosingBatchClosingBatchOpenedAt) == (null);
            viewModelGetClosingBatchAmountIsNull = (viewModelGetClosingBatchClosingBatchAmount) == (null);
            viewModelGetClosingBatchTypeIsNull = (viewModelGetClosingBatchClosingBatchType) == (null);
            viewModelGetClosingBatchClosedAtIsNull = (viewModelGetClosingBatchClosingBatchClosedAt) == (null);
            viewModelGetClosingBatchFundManagerIsNotNull = (viewModelGetClosingBatchClosingBatchFundManager) != (null);
            // The bits from 0x8 to 0x10000 live only in this local copy and record which side of
            // each null check was taken. For example, a null openedAt sets 0x40 and a present one
            // sets 0x20.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetClosingBatchOpenedAtIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetClosingBatchAmountIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetClosingBatchTypeIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // closedAt feeds two text views, so each branch sets two bits.
                if(viewModelGetClosingBatchClosedAtIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetClosingBatchFundManagerIsNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with openedAt "x" and a null closedAt, mboundView6 shows "x", while
            // mboundView7 and mboundView5 both show noValue. mboundView5's text is also taken from
            // closedAt.
            openedAtText = viewModelGetClosingBatchOpenedAtIsNull ? mboundView6.getResources().getString(R.string.noValue) : viewModelGetClosingBatchClosingBatchOpenedAt;
            closedAtText = viewModelGetClosingBatchClosedAtIsNull ? mboundView7.getResources().getString(R.string.noValue) : viewModelGetClosingBatchClosingBatchClosedAt;
            closingPeriodText = viewModelGetClosingBatchClosedAtIsNull ? mboundView5.getResources().getString(R.string.noValue) : viewModelGetClosingBatchClosingBatchClosedAt;
            typeText = viewModelGetClosingBatchTypeIsNull ? closingDetailsTypeTV.getResources().getString(R.string.noValue) : viewModelGetClosingBatchClosingBatchType;
            amountText = viewModelGetClosingBatchAmountIsNull ? closingDetailsAmountTV.getResources().getString(R.string.noValue) : viewModelGetClosingBatchClosingBatchAmount;
        }

        // 0x10 is set only when the fund manager is non-null, so getName is never called on a null
        // manager.
        if ((dirtyFlags & 0x10L) != 0) {
                // read viewModel.getClosingBatch.getValue().getFundManager.getName()
                viewModelGetClosingBatchClosingBatchFundManagerName = viewModelGetClosingBatchClosingBatchFundManager.getName();
                viewModelGetClosingBatchFundManagerNameIsNull = (viewModelGetClosingBatchClosingBatchFundManagerName) == (null);
            if((dirtyFlags & 0x10L) != 0) {
                if(viewModelGetClosingBatchFundManagerNameIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // A manager with a null name falls back to the noValue string here, before
            // fundManagerText is chosen.
            if (viewModelGetClosingBatchFundManagerNameIsNull) {
                viewModelGetClosingBatchClosingBatchFundManagerName = closingDetailsFundManagerTV.getResources().getString(R.string.noValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: manager present with name null gives 0x10 and 0x4000, so the fund manager
            // view shows noValue. No manager at all gives 0x8 and also shows noValue.
            fundManagerText = viewModelGetClosingBatchFundManagerIsNotNull ? viewModelGetClosingBatchClosingBatchFundManagerName : closingDetailsFundManagerTV.getResources().getString(R.string.noValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.closingDetailsAmountTV, amountText);
            TextViewBindingAdapter.setText(this.closingDetailsFundManagerTV, fundManagerText);
            // The photo adapter receives the whole batch, which is null when no value has been
            // posted.
            BindingAdaptersKt.setClosingBatchProfilePhoto(this.closingDetailsIV, viewModelGetClosingBatchGetClosingBatch);
            TextViewBindingAdapter.setText(this.closingDetailsTypeTV, typeText);
            TextViewBindingAdapter.setText(this.mboundView5, closingPeriodText);
            TextViewBindingAdapter.setText(this.mboundView6, openedAtText);
            TextViewBindingAdapter.setText(this.mboundView7, closedAtText);
        }
        // Attached only on full rebinds. The callback reads mViewModel at click time, so swapping
        // the view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewClosingBatchBTN.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBatchItemsButtonClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
