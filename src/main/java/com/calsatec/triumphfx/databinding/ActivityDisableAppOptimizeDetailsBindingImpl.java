/*
 * Fills a details screen with an image, a title and a description taken from the current value of
 * a LiveData that the view model exposes. Setting the view model sets a bit in mDirtyFlags, and so
 * does a change in that LiveData; either one then requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the LiveData, re-registers its observer and pushes the
 * three values into the views. invalidateAll forces the same full pass, and the constructor calls
 * it so the first pass binds everything.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDisableAppOptimizeDetailsBindingImpl extends ActivityDisableAppOptimizeDetailsBinding  {

    /**
     * Both tables are null, so no included layouts and no id-only views are mapped, and the slots
     * are filled from the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDisableAppOptimizeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ScrollView root, 1 the image, 2 the title and 3 the description,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDisableAppOptimizeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, the LiveData observer registered in
        // executeBindings. The views reach super in its parameter order, which is description
        // (slot 3), image (1), then title (2).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to find each view while mapping the
        // slots.
        this.detailsDescTV.setTag(null);
        this.detailsImageIV.setTag(null);
        this.detailsTitleTV.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the same one that the setters and executeBindings take.
        synchronized(this) {
                // Assignment replaces any earlier bits with bit 2, which maps to no variable. Any
                // nonzero value makes executeBindings refresh all three views.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock makes a bit set on another thread visible here.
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
        // Only id 44 is consumed, and setViewModel sends the same id through
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        // Any other id returns false and stores nothing.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below reads the new model.
        // Null is allowed, and executeBindings then blanks all three views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the view model as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the LiveData registered in executeBindings. Any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDisableAppOptimizeDetailsData((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.about.DisableAppOptimizeDetailsData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDisableAppOptimizeDetailsData(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.about.DisableAppOptimizeDetailsData> ViewModelGetDisableAppOptimizeDetailsData, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0. Returning true reports that a
        // rebind is needed.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.about.DisableAppOptimizeDetailsData viewModelGetDisableAppOptimizeDetailsDataGetValue = null;
        java.lang.String viewModelGetDisableAppOptimizeDetailsDataDetailsDesc = null;
        android.graphics.drawable.Drawable viewModelGetDisableAppOptimizeDetailsDataDetailsImage = null;
        java.lang.String viewModelGetDisableAppOptimizeDetailsDataDetailsTitle = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.about.DisableAppOptimizeDetailsData> viewModelGetDisableAppOptimizeDetailsData = null;
        com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so every cause leads to the same full re-read.
        // Example: after setViewModel alone the flags are 0x2, and 0x2 & 0x7 = 2, so the block
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDisableAppOptimizeDetailsData
                    viewModelGetDisableAppOptimizeDetailsData = viewModel.getGetDisableAppOptimizeDetailsData();
                }
                // This runs even when the model is null, so the observer in slot 0 moves to the
                // current LiveData or is dropped. Later changes then arrive through onFieldChange
                // with slot 0.
                updateLiveDataRegistration(0, viewModelGetDisableAppOptimizeDetailsData);


                if (viewModelGetDisableAppOptimizeDetailsData != null) {
                    // read viewModel.getDisableAppOptimizeDetailsData.getValue()
                    viewModelGetDisableAppOptimizeDetailsDataGetValue = viewModelGetDisableAppOptimizeDetailsData.getValue();
                }


                // With no model, no LiveData or no value yet, the three locals stay null.
                if (viewModelGetDisableAppOptimizeDetailsDataGetValue != null) {
                    // read viewModel.getDisableAppOptimizeDetailsData.getValue().detailsImage
                    viewModelGetDisableAppOptimizeDetailsDataDetailsImage = viewModelGetDisableAppOptimizeDetailsDataGetValue.getDetailsImage();
                    // read viewModel.getDisableAppOptimizeDetailsData.getValue().detailsTitle
                    viewModelGetDisableAppOptimizeDetailsDataDetailsTitle = viewModelGetDisableAppOptimizeDetailsDataGetValue.getDetailsTitle();
                    // read viewModel.getDisableAppOptimizeDetailsData.getValue().detailsDesc
                    viewModelGetDisableAppOptimizeDetailsDataDetailsDesc = viewModelGetDisableAppOptimizeDetailsDataGetValue.getDetailsDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null text empties a text view and a null drawable clears the image, so a missing
            // value blanks the screen instead of leaving old content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsDescTV, viewModelGetDisableAppOptimizeDetailsDataDetailsDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.detailsImageIV, viewModelGetDisableAppOptimizeDetailsDataDetailsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTitleTV, viewModelGetDisableAppOptimizeDetailsDataDetailsTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDisableAppOptimizeDetailsData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
