/*
 * Binds the closing-batch-items screen to a ClosingBatchItemsViewModel, feeding its batch-items
 * list into a RecyclerView and driving eight included sub-bindings (empty-data, offline and six
 * shimmer placeholders). The constructor splits a 16-slot view array, filled by mapBindings, into
 * named views for the superclass and private fields for the unnamed containers. Each pending
 * change is a bit in mDirtyFlags: setting the view model, a change in its list LiveData, or a
 * change reported by the empty or offline binding sets a bit and schedules a rebind.
 * executeBindings reads and clears those bits under the lock, re-reads the list only when the view
 * model, list or full-invalidate bit is set, and then runs pending work on every included binding.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClosingBatchItemsBindingImpl extends ActivityClosingBatchItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count passed to mapBindings, and every index set below must
        // agree with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Inside the container at slot 1, the empty-data and offline layouts fill slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data", "layout_offline"},
            new int[] {4, 5},
            new int[] {com.calsatec.triumphfx.R.layout.layout_empty_data,
                com.calsatec.triumphfx.R.layout.layout_offline});
        // The same placeholder layout is included six times into the LinearLayout at slot 3,
        // giving six separate binding instances in slots 6 through 11.
        sIncludes.setIncludes(3, 
            new String[] {"closing_batch_items_shimmer_placeholder", "closing_batch_items_shimmer_placeholder", "closing_batch_items_shimmer_placeholder", "closing_batch_items_shimmer_placeholder", "closing_batch_items_shimmer_placeholder", "closing_batch_items_shimmer_placeholder"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder,
                com.calsatec.triumphfx.R.layout.closing_batch_items_shimmer_placeholder});
        // Views with an id but no bound expression get slots 12 to 15, which the constructor hands
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayoutNSV, 13);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmerFrameLayout, 14);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.progressBar_cyclic, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView31;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView32;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView33;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView34;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView35;
    @Nullable
    private final com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding mboundView36;

    public ActivityClosingBatchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the array that the private constructor
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityClosingBatchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per case in onFieldChange: 0 offline
        // layout, 1 list LiveData, 2 empty layout. Slot 2 is the RecyclerView that executeBindings
        // fills.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) bindings[4]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            );
        this.closingRV.setTag(null);
        // setContainedBinding registers an included binding as a child of this one, and each of
        // the eight includes gets this call.
        setContainedBinding(this.emptyClosingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[8];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[9];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[10];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.calsatec.triumphfx.databinding.ClosingBatchItemsShimmerPlaceholderBinding) bindings[11];
        setContainedBinding(this.mboundView36);
        setContainedBinding(this.offlineClosingLayout);
        setRootTag(root);
        // Runs in the constructor so the first pass binds everything; it also replaces the
        // all-ones starting value of mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-invalidate bit. It is inside the 0x1a mask, so a full
                // pass binds the list even with no view model set, sending null to the
                // RecyclerView.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated on its own.
        emptyClosingLayout.invalidateAll();
        offlineClosingLayout.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; after that, one pending included binding
            // is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyClosingLayout.hasPendingBindings()) {
            return true;
        }
        if (offlineClosingLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsViewModel) variable);
        }
        else {
            // Any id other than 44 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in the 0x1a mask, so the next pass fetches the list LiveData from
            // the new view model; a null view model leads to a null list being bound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to all eight included bindings, so each observes LiveData under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyClosingLayout.setLifecycleOwner(lifecycleOwner);
        offlineClosingLayout.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slot 1 is registered in
        // executeBindings. Returning true means a flag was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineClosingLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetClosingBatchItemsList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.closing.BatchItemsData>>) object, fieldId);
            case 2 :
                return onChangeEmptyClosingLayout((com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfflineClosingLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineClosingLayout, int fieldId) {
        // A fieldId of 0 is treated as a change of the whole object; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetClosingBatchItemsList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.closing.BatchItemsData>> ViewModelGetClosingBatchItemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyClosingLayout(com.calsatec.triumphfx.databinding.LayoutEmptyDataBinding EmptyClosingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calsatec.triumphfx.network.closing.BatchItemsData> androidxLifecycleLiveDataComTfxiTriumphfxNetworkClosingBatchItemsDataValue = null;
        com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.closing.BatchItemsData>> viewModelGetClosingBatchItemsList = null;

        // 0x1a is 0x10 | 0x8 | 0x2, so full invalidate, a new view model or a list change triggers
        // the read; bits 0x1 and 0x4 from the included layouts do not.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getClosingBatchItemsList
                    viewModelGetClosingBatchItemsList = viewModel.getGetClosingBatchItemsList();
                }
                // Registering under slot 1 replaces whatever LiveData was observed before; when
                // the view model is null this passes null and the old observation is dropped.
                updateLiveDataRegistration(1, viewModelGetClosingBatchItemsList);


                // With no LiveData, the list value stays null and null is what bindRecyclerView
                // receives.
                if (viewModelGetClosingBatchItemsList != null) {
                    // read viewModel.getClosingBatchItemsList.getValue()
                    androidxLifecycleLiveDataComTfxiTriumphfxNetworkClosingBatchItemsDataValue = viewModelGetClosingBatchItemsList.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.closingRV, androidxLifecycleLiveDataComTfxiTriumphfxNetworkClosingBatchItemsDataValue);
        }
        // Included bindings run their own pending work after this binding's, and only if they have
        // any.
        executeBindingsOn(emptyClosingLayout);
        executeBindingsOn(offlineClosingLayout);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineClosingLayout
        flag 1 (0x2L): viewModel.getClosingBatchItemsList
        flag 2 (0x4L): emptyClosingLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
