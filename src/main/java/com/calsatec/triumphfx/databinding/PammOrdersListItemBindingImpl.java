/*
 * Concrete binding that turns a PammOrder into the text of six views and routes clicks on the
 * overlay to the stored callback. The setters store a value, set a dirty bit, notify the property
 * id and request a rebind; executeBindings later takes and clears the bits under a lock and
 * recomputes only what those bits cover. Views with plain ids fill slots 8 to 11 through the
 * static table, while slots 1 to 7 come from the layout's binding tags and slot 0 is the root. A
 * single OnClickListener with source id 1 feeds _internalCallbackOnClick, which reads the current
 * order and callback at click time.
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
import com.calsatec.triumphfx.network.fundManagement.PammOrder;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListAdapter;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

public class PammOrdersListItemBindingImpl extends PammOrdersListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound expression are listed; their slots must match the casts in the
        // private constructor, for example pammOrdersNextIV at 10.
        sViewsWithIds.put(R.id.pammOrdersProfileMCV, 8);
        sViewsWithIds.put(R.id.pammOrdersProfileIV, 9);
        sViewsWithIds.put(R.id.pammOrdersNextIV, 10);
        sViewsWithIds.put(R.id.separatorLine1, 11);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * One listener per row, created once in the constructor and attached during the first full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback100;

    public PammOrdersListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, seven bound views at 1 to 7, four id-only views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PammOrdersListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping follows the superclass parameter order, for example bindings[1]
        // becomes pammOrdersFmNameTV and bindings[2] pammOrdersAmountTV.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (MaterialCardView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Tags used to locate the bound views are cleared once the views are held in fields.
        this.clickableOverlay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pammOrdersAmountTV.setTag(null);
        this.pammOrdersCloseTimeTV.setTag(null);
        this.pammOrdersFmNameTV.setTag(null);
        this.pammOrdersIdTV.setTag(null);
        this.pammOrdersSymbolTV.setTag(null);
        this.pammOrdersTypeTV.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it to the overlay.
        mCallback100 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full rebind bit: with flags 0x4, the test against 0x5 gives 0x4, so
                // all texts are recomputed, and the test against 0x4 attaches the click listener.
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

    // 31 and 32 are the binding ids of pammOrder and pammOrderDataCallback
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (31 == variableId) {
            setPammOrder((PammOrder) variable);
        }
        else if (32 == variableId) {
            setPammOrderDataCallback((PammOrdersListAdapter.PammOrderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPammOrder(@Nullable PammOrder PammOrder) {
        this.mPammOrder = PammOrder;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so texts are recomputed, but 0x1 and 0x4 give 0, so
            // the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPammOrderDataCallback(@Nullable PammOrdersListAdapter.PammOrderClick PammOrderDataCallback) {
        this.mPammOrderDataCallback = PammOrderDataCallback;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so changing the callback alone writes
            // nothing to the views; the click handler picks up the new value when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter running during the
            // rebind sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PammOrder pammOrder = mPammOrder;
        java.lang.String pammOrderIdString = null;
        java.lang.String pammOrderProfitString = null;
        java.lang.String pammOrderClosedAt = null;
        java.lang.String pammOrderFundManagerPortion = null;
        java.lang.String pammOrderCmdTypeForDisplay = null;
        java.lang.String pammOrderIdStringPammOrdersIdTVAndroidR = null;
        java.lang.String pammOrderProfitStringPammOrdersAmountTVAndroidR = null;
        boolean pammOrderSymbolNull = false;
        boolean pammOrderClosedAtNull = false;
        java.lang.String pammOrderSymbol = null;
        boolean pammOrderProfitNull = false;
        boolean pammOrderFundManagerNull = false;
        java.lang.String pammOrderSymbolPammOrdersSymbolTVAndroidR = null;
        java.lang.String pammOrderClosedAtPammOrdersCloseTimeTVAndroidR = null;
        java.lang.String pammOrderFundManagerPammOrdersFmNameTVAndroidR = null;

        // Runs when the order changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order every raw value stays null, so each text except the id falls
                // back to noValue; the id is still formatted with stringIdWithHash using a null
                // argument.
                if (pammOrder != null) {
                    // read pammOrder.fundManager
                    pammOrderFundManagerPortion = pammOrder.getFundManager();
                    // read pammOrder.symbol
                    pammOrderSymbol = pammOrder.getSymbol();
                    // read pammOrder.closedAt
                    pammOrderClosedAt = pammOrder.getClosedAt();
                    // read pammOrder.cmdTypeForDisplay
                    pammOrderCmdTypeForDisplay = pammOrder.getCmdTypeForDisplay();
                    // read pammOrder.id
                    pammOrderIdString = pammOrder.getId();
                    // read pammOrder.profit
                    pammOrderProfitString = pammOrder.getProfit();
                }


                // read pammOrder.fundManager == null
                pammOrderFundManagerNull = (pammOrderFundManagerPortion) == (null);
                // read pammOrder.symbol == null
                pammOrderSymbolNull = (pammOrderSymbol) == (null);
                // read pammOrder.closedAt == null
                pammOrderClosedAtNull = (pammOrderClosedAt) == (null);
            // read @string/stringIdWithHash
            pammOrderIdStringPammOrdersIdTVAndroidR = pammOrdersIdTV.getResources().getString(R.string.stringIdWithHash, pammOrderIdString);
            // read pammOrder.profit != null
            pammOrderProfitNull = (pammOrderProfitString) != (null);
            // Each null check sets a pair of bits: fundManager 0x10 or 0x8, symbol 0x100 or 0x80,
            // closedAt 0x40 or 0x20, profit 0x400 or 0x200; only 0x400 is tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(pammOrderFundManagerNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pammOrderSymbolNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(pammOrderClosedAtNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // pammOrderProfitNull is true when profit is present, so 0x400 means a profit
                // exists and must be formatted.
                if(pammOrderProfitNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // For example, a non-null profit sets 0x400 and is formatted with
        // noTranslate_USDWithBalance; a null profit sets 0x200, skips this block and later gets
        // noValue.
        if ((dirtyFlags & 0x400L) != 0) {
            // read @string/noTranslate_USDWithBalance

                pammOrderProfitStringPammOrdersAmountTVAndroidR = pammOrdersAmountTV.getResources().getString(R.string.noTranslate_USDWithBalance, pammOrderProfitString);
        }

        // Null fundManager, closedAt and symbol each show noValue; the amount keeps the formatted
        // profit when present, otherwise noValue.
        if ((dirtyFlags & 0x5L) != 0) {

                // read pammOrder.fundManager == null ? pammOrdersFmNameTV.getResources().getString(R.string.noValue) : pammOrderFundManagerPortion
                pammOrderFundManagerPammOrdersFmNameTVAndroidR = ((pammOrderFundManagerNull) ? (pammOrdersFmNameTV.getResources().getString(R.string.noValue)) : (pammOrderFundManagerPortion));
                // read pammOrder.closedAt == null ? pammOrdersCloseTimeTV.getResources().getString(R.string.noValue) : pammOrderClosedAt
                pammOrderClosedAtPammOrdersCloseTimeTVAndroidR = ((pammOrderClosedAtNull) ? (pammOrdersCloseTimeTV.getResources().getString(R.string.noValue)) : (pammOrderClosedAt));
                // read pammOrder.symbol == null ? pammOrdersSymbolTV.getResources().getString(R.string.noValue) : pammOrderSymbol
                pammOrderSymbolPammOrdersSymbolTVAndroidR = ((pammOrderSymbolNull) ? (pammOrdersSymbolTV.getResources().getString(R.string.noValue)) : (pammOrderSymbol));
                // read pammOrder.profit != null ? pammOrderProfitStringPammOrdersAmountTVAndroidR : pammOrdersAmountTV.getResources().getString(R.string.noValue)
                pammOrderProfitStringPammOrdersAmountTVAndroidR = ((pammOrderProfitNull) ? (pammOrderProfitStringPammOrdersAmountTVAndroidR) : (pammOrdersAmountTV.getResources().getString(R.string.noValue)));
        }
        // Only a full rebind attaches the listener, which is enough because the listener reads the
        // callback field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six views are written together whenever the order changes, even if only one of
            // its values differs.
            TextViewBindingAdapter.setText(this.pammOrdersAmountTV, pammOrderProfitStringPammOrdersAmountTVAndroidR);
            TextViewBindingAdapter.setText(this.pammOrdersCloseTimeTV, pammOrderClosedAtPammOrdersCloseTimeTVAndroidR);
            TextViewBindingAdapter.setText(this.pammOrdersFmNameTV, pammOrderFundManagerPammOrdersFmNameTVAndroidR);
            TextViewBindingAdapter.setText(this.pammOrdersIdTV, pammOrderIdStringPammOrdersIdTVAndroidR);
            TextViewBindingAdapter.setText(this.pammOrdersSymbolTV, pammOrderSymbolPammOrdersSymbolTVAndroidR);
            // The display type goes through the app's adapter instead of setText and gets no
            // noValue fallback, so it receives null when the order is null.
            BindingAdaptersKt.setRoundedCornerPammType(this.pammOrdersTypeTV, pammOrderCmdTypeForDisplay);
        }
    }
    /**
     * sourceId is not checked because the only listener created uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // pammOrderDataCallback
        PammOrdersListAdapter.PammOrderClick pammOrderDataCallback = mPammOrderDataCallback;
        // pammOrder
        PammOrder pammOrder = mPammOrder;
        // pammOrderDataCallback != null
        boolean pammOrderDataCallbackJavaLangObjectNull = false;



        // Both fields are read at click time, so a new order or callback set after binding is used
        // without a rebind.
        pammOrderDataCallbackJavaLangObjectNull = (pammOrderDataCallback) != (null);
        if (pammOrderDataCallbackJavaLangObjectNull) {
            // The order is passed as stored and may be null if none was set.
            pammOrderDataCallback.onClick(pammOrder);
        }
    }
    // 0x1: pammOrder, 0x2: pammOrderDataCallback, 0x4: full rebind; higher bits pick the null fallbacks
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
