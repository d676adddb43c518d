/*
 * Binds a BatchItemsData to a section: the panel header goes into panelHeading, and the batch
 * items list goes into recyclerview through BindingAdaptersKt.bindRecyclerView. The total amount
 * goes into totalAmountTV, formatted with the noTranslate_USDWithBalance string. A null header or
 * total falls back to the noValue string. setBatchItemsData sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock and rebinds all
 * three views when either bit is set, while the chip group and header table are exposed but never
 * written here.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class ClosingBatchItemsListSectionBindingImpl extends ClosingBatchItemsListSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 4);
        // Only chipGroup and tableLayoutHeader are looked up by id, into slots 4 and 5. Slots 1 to
        // 3 hold the heading, list and total views that this class writes to.
        sViewsWithIds.put(R.id.tableLayoutHeader, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ClosingBatchItemsListSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root at 0, then the five views handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClosingBatchItemsListSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelHeading.setTag(null);
        this.recyclerview.setTag(null);
        this.totalAmountTV.setTag(null);
        setRootTag(root);
        // The first bind runs with null data, so the heading and total show noValue and
        // bindRecyclerView receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which executeBindings treats like new data,
                // rereading every getter.
                mDirtyFlags = 2L;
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
        // 7 is the id of the batchItemsData variable. Any other id is rejected with false.
        if (7 == variableId) {
            setBatchItemsData((com.calsatec.triumphfx.network.closing.BatchItemsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBatchItemsData(@Nullable com.calsatec.triumphfx.network.closing.BatchItemsData BatchItemsData) {
        this.mBatchItemsData = BatchItemsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set by a concurrent setBatchItemsData for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String batchItemsDataTotalAmount = null;
        java.util.List<com.calsatec.triumphfx.network.closing.BatchItems> batchItemsDataBatchItemsList = null;
        boolean batchItemsDataTotalAmountNull = false;
        boolean batchItemsDataPanelHeaderNull = false;
        com.calsatec.triumphfx.network.closing.BatchItemsData batchItemsData = mBatchItemsData;
        java.lang.String batchItemsDataPanelHeader = null;
        java.lang.String totalAmountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (batchItemsData != null) {
                    // read batchItemsData.totalAmount
                    batchItemsDataTotalAmount = batchItemsData.getTotalAmount();
                    // read batchItemsData.panelHeader
                    batchItemsDataPanelHeader = batchItemsData.getPanelHeader();
                    // read batchItemsData.batchItemsList
                    batchItemsDataBatchItemsList = batchItemsData.getBatchItemsList();
                }


                // read batchItemsData.totalAmount == null
                batchItemsDataTotalAmountNull = (batchItemsDataTotalAmount) == (null);
                // read batchItemsData.panelHeader == null
                batchItemsDataPanelHeaderNull = (batchItemsDataPanelHeader) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsDataTotalAmountNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batchItemsDataPanelHeaderNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (!batchItemsDataTotalAmountNull) {
                        // read @string/noTranslate_USDWithBalance
                        totalAmountText = totalAmountTV.getResources().getString(R.string.noTranslate_USDWithBalance, batchItemsDataTotalAmount);
                    }
                    if (batchItemsDataPanelHeaderNull) {
                        // read @string/noValue
                        batchItemsDataPanelHeader = panelHeading.getResources().getString(R.string.noValue);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null total, which includes the case where the data object itself is null,
                // shows noValue instead of the formatted string.
                if (batchItemsDataTotalAmountNull) {
                    // read @string/noValue
                    totalAmountText = totalAmountTV.getResources().getString(R.string.noValue);
                }
        }
        else {
            // Reached only when neither low bit is set, and in that case the setText block below
            // is skipped too.
            totalAmountText = null;
            batchItemsDataPanelHeader = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelHeading, batchItemsDataPanelHeader);
            // The list is passed exactly as read. It is null when batchItemsData is null, and how
            // that case renders is up to bindRecyclerView.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.recyclerview, batchItemsDataBatchItemsList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountTV, totalAmountText);
        }
    }
}
