/*
 * Binds one BatchItems to a list row: investor, remark, type and amount go into four TextViews,
 * and any null value is replaced by the noValue string. setBatchItems stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later
 * takes a snapshot of mDirtyFlags and clears it under the instance lock. If either low bit is set,
 * it reads the four getters and pushes the texts through TextViewBindingAdapter.setText. Setters
 * and executeBindings share that lock, so a change made during a rebind is kept for the next pass.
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

public class ClosingBatchItemsListItemBindingImpl extends ClosingBatchItemsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tableLayout is mapped by resource id, into bindings slot 5. Slots 0 to 4 hold the
        // root and the four text views, which the constructor reads back by index.
        sViewsWithIds.put(R.id.tableLayout, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Bit 0x1 marks a new BatchItems and bit 0x2 a full invalidation. Starting at -1 means any
     * check made before the constructor's invalidateAll already sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ClosingBatchItemsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a six-slot array, matching indices 0 to
        // 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClosingBatchItemsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even if setBatchItems is never called.
        // With a null item, all four fields show noValue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. That does no harm,
                // because 0x2 alone leads executeBindings through the same full read.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id this layout uses for batchItems. Any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setBatchItems((com.calsatec.triumphfx.network.closing.BatchItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBatchItems(@Nullable com.calsatec.triumphfx.network.closing.BatchItems BatchItems) {
        this.mBatchItems = BatchItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 6 are told before the rebind is even scheduled, so they may see
        // the new item while the views still show the old texts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field count is 0, so no observable field is registered and no field change
            // triggers a rebind.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setBatchItems arriving during this
            // method sets a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean batchItemsRemarkNull = false;
        java.lang.String batchItemsInvestor = null;
        com.calsatec.triumphfx.network.closing.BatchItems batchItems = mBatchItems;
        java.lang.String batchItemsRemark = null;
        java.lang.String batchItemsType = null;
        boolean batchItemsTypeNull = false;
        java.lang.String batchItemsAmount = null;
        boolean batchItemsInvestorNull = false;
        boolean batchItemsAmountNull = false;

        // Either 0x1 (new item) or 0x2 (invalidateAll) causes the getters to be read. With neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (batchItems != null) {
                    // read batchItems.remark
                    batchItemsRemark = batchItems.getRemark();
                    // read batchItems.investor
                    batchItemsInvestor = batchItems.getInvestor();
                    // read batchItems.type
                    batchItemsType = batchItems.getType();
                    // read batchItems.amount
                    batchItemsAmount = batchItems.getAmount();
                }


                // read batchItems.remark == null
                batchItemsRemarkNull = (batchItemsRemark) == (null);
                // read batchItems.investor == null
                batchItemsInvestorNull = (batchItemsInvestor) == (null);
                // read batchItems.type == null
                batchItemsTypeNull = (batchItemsType) == (null);
                // read batchItems.amount == null
                batchItemsAmountNull = (batchItemsAmount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsRemarkNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsInvestorNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsTypeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsAmountNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Each null value becomes the noValue string, and that includes all four when
                // batchItems itself is null. For example, an item with a null remark shows noValue
                // in mboundView2 while investor, type and amount keep their own text.
                if (batchItemsRemarkNull) {
                    batchItemsRemark = mboundView2.getResources().getString(R.string.noValue);
                }
                if (batchItemsTypeNull) {
                    batchItemsType = mboundView3.getResources().getString(R.string.noValue);
                }
                if (batchItemsInvestorNull) {
                    batchItemsInvestor = mboundView1.getResources().getString(R.string.noValue);
                }
                if (batchItemsAmountNull) {
                    batchItemsAmount = mboundView4.getResources().getString(R.string.noValue);
                }

        }
        // mboundView1 to mboundView4 receive investor, remark, type and amount, in that order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, batchItemsInvestor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, batchItemsRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, batchItemsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, batchItemsAmount);
        }
    }
}
