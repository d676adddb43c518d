/*
 * Fills the closing batch list item from a ClosingBatch and forwards taps on the overlay to a
 * click callback. Each setter records which input changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears that mask under the lock and recomputes only what
 * the changed bits cover. Bit 0x1 is the callback, 0x2 the batch and 0x4 a full refresh, which
 * also installs the click listener. The callback is read only when a click arrives, so swapping it
 * needs no view update.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.closing.ClosingBatch;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.ui.closing.ClosingBatchListAdapter;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

public class ClosingBatchListItemBindingImpl extends ClosingBatchListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 7 to 9 in the bindings
        // array; the bound views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closingMCV, 7);
        sViewsWithIds.put(R.id.closingNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ClosingBatchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot used below, 0 through 9; a larger index would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClosingBatchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        // Clears the tags the bound views carried while they were mapped; the ids of the card,
        // arrow and separator stay as they were.
        this.clickableOverlay.setTag(null);
        this.closingAmountTV.setTag(null);
        this.closingDateTV.setTag(null);
        this.closingIV.setTag(null);
        this.closingIdTV.setTag(null);
        this.closingTypeTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the mask to 0x4, so the first executeBindings installs the listener and also fills
        // every text, because 0x4 lies inside mask 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes both the 0x4 and 0x6 checks,
                // so the other bits add nothing.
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
        // Unknown ids return false and leave both fields untouched.
        boolean variableSet = true;
        // 11: closingBatchCallback, 10: closingBatch
        if (11 == variableId) {
            setClosingBatchCallback((ClosingBatchListAdapter.ClosingBatchClick) variable);
        }
        else if (10 == variableId) {
            setClosingBatch((ClosingBatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosingBatchCallback(@Nullable ClosingBatchListAdapter.ClosingBatchClick ClosingBatchCallback) {
        this.mClosingBatchCallback = ClosingBatchCallback;
        synchronized(this) {
            // Bit 0x1 is tested by neither check in executeBindings, so a new callback changes no
            // view; it is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClosingBatch(@Nullable ClosingBatch ClosingBatch) {
        this.mClosingBatch = ClosingBatch;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 check but not the 0x4 one, so texts and image are recomputed
            // while the listener stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there are no field changes to
        // react to and nothing is marked dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every view in this pass is built from the same batch.
        ClosingBatch clo = mClosingBatch;
        String closingAmountnoTranslateBalanceWithUSDCloAmount = null;
        String cloId = null;
        String cloClosedAt = null;
        int cloId1 = 0;
        FundManager cloFundManager = null;
        String cloFundManagergetName = null;
        String cloType = null;
        String closingTypeText = null;
        String cloAmount = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (clo != null) {
                    // read clo.closedAt
                    cloClosedAt = clo.getClosedAt();
                    // read clo.id
                    cloId1 = clo.getId();
                    // read clo.fundManager
                    cloFundManager = clo.getFundManager();
                    // read clo.amount
                    cloAmount = clo.getAmount();
                }

                // read @string/idWithHash
                cloId = closingIdTV.getResources().getString(R.string.idWithHash, cloId1);

                // With a null batch, cloId1 stays 0 and the id text above is formatted from 0. A
                // null amount shows the noValue string instead of a formatted balance.
                if (cloAmount != null) {
                    closingAmountnoTranslateBalanceWithUSDCloAmount = closingAmountTV.getResources().getString(R.string.noTranslate_balanceWithUSD, cloAmount);
                }
                else {
                    closingAmountnoTranslateBalanceWithUSDCloAmount = closingAmountTV.getResources().getString(R.string.noValue);
                }

                // the fund manager's name is shown when there is one, otherwise the batch type
                if (cloFundManager != null) {
                    cloFundManagergetName = cloFundManager.getName();
                    // A fund manager with a null name shows noValue; the batch type is not tried
                    // in that case.
                    closingTypeText = cloFundManagergetName != null ? cloFundManagergetName : closingTypeTV.getResources().getString(R.string.noValue);
                }
                else {
                    // Reached also for a null batch, which leaves cloType null and the text
                    // noValue.
                    if (clo != null) {
                        cloType = clo.getType();
                    }
                    closingTypeText = cloType != null ? cloType : closingTypeTV.getResources().getString(R.string.noValue);
                }
        }
        // Only a full refresh sets the listener; after that the same mCallback1 stays on the
        // overlay.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableOverlay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.closingAmountTV, closingAmountnoTranslateBalanceWithUSDCloAmount);
            // Date formatting and the photo are left to binding adapters; the photo adapter gets
            // the whole batch, which may be null.
            BindingAdaptersKt.closedAtDateType(this.closingDateTV, cloClosedAt);
            BindingAdaptersKt.setClosingBatchProfilePhoto(this.closingIV, clo);
            TextViewBindingAdapter.setText(this.closingIdTV, cloId);
            TextViewBindingAdapter.setText(this.closingTypeTV, closingTypeText);
        }
    }

    /**
     * Takes both fields once so a setter running at the same moment cannot change the values
     * between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // closingBatchCallback
        ClosingBatchListAdapter.ClosingBatchClick closingBatchCallback = mClosingBatchCallback;
        // clo
        ClosingBatch clo = mClosingBatch;
        // closingBatchCallback != null
        boolean CloClosingBatchCallbacknull = false;

        CloClosingBatchCallbacknull = (closingBatchCallback) != (null);
        // A missing callback makes the tap do nothing, while a null batch is still handed to
        // onClick.
        if (CloClosingBatchCallbacknull) {
            closingBatchCallback.onClick(clo);
        }
    }
}
