/*
 * Concrete binding that feeds the view model's LiveData list into devicesRV. setViewModel and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads the view model, re-registers
 * the observed LiveData and hands its current list to bindRecyclerView. The constructor ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDisableAppOptimizeMenuBindingImpl extends ActivityDisableAppOptimizeMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDisableAppOptimizeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root ConstraintLayout and index 1 is
        // devicesRV; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDisableAppOptimizeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.devicesRV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only variable id 44 is handled, and any other id returns false. A value of the wrong
        // type fails at the cast with ClassCastException.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getGetDisableAppOptimizeData again, so swapping
            // view models moves the slot 0 observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDisableAppOptimizeData((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.about.DisableAppOptimizeData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDisableAppOptimizeData(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.about.DisableAppOptimizeData>> ViewModelGetDisableAppOptimizeData, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true asks the base class to schedule a
        // rebind, while other ids return false and trigger nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.calsatec.triumphfx.network.about.DisableAppOptimizeData> viewModelGetDisableAppOptimizeDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.about.DisableAppOptimizeData>> viewModelGetDisableAppOptimizeData = null;
        com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDisableAppOptimizeData
                    viewModelGetDisableAppOptimizeData = viewModel.getGetDisableAppOptimizeData();
                }
                // Called even with null, so a cleared view model also drops the old LiveData
                // observer from slot 0.
                updateLiveDataRegistration(0, viewModelGetDisableAppOptimizeData);


                if (viewModelGetDisableAppOptimizeData != null) {
                    // read viewModel.getDisableAppOptimizeData.getValue()
                    viewModelGetDisableAppOptimizeDataGetValue = viewModelGetDisableAppOptimizeData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's current value is
            // null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.devicesRV, viewModelGetDisableAppOptimizeDataGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDisableAppOptimizeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
