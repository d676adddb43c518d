/*
 * Binds one image preview item. When the item or the directory name changes, executeBindings
 * passes the item's original name and the directory name to setImageResourceByFileName on the
 * TouchImageView. Each setter stores its value, ORs its bit into mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. A later executeBindings takes and clears all flags and
 * applies both values in one call. Flag 0x1 is the item, 0x2 the directory name and 0x4 a full
 * invalidation.
 */
package com.calsatec.triumphfx.databinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ImagePreviewListItemBindingImpl extends ImagePreviewListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no slot is looked up by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ImagePreviewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root in slot 0 and the image view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImagePreviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ortiz.touchview.TouchImageView) bindings[1]
            );
        this.imagePreviewIV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the two variable bits, yet still falls inside the 0x7 mask
                // in executeBindings, so a full invalidate reapplies the image.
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
        // Id 27 goes to setItem and id 20 to setFileDirName. Any other id returns false so the
        // caller knows this layout lacks that variable. A value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.tickets.ImageUrlData) variable);
        }
        else if (20 == variableId) {
            setFileDirName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsatec.triumphfx.network.tickets.ImageUrlData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags. OR keeps bits already set by the other setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setFileDirName(@Nullable java.lang.String FileDirName) {
        this.mFileDirName = FileDirName;
        synchronized(this) {
            // Example: calling setItem and then setFileDirName before a pass leaves the flags at
            // 0x3, and both values are applied in one executeBindings call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals after the flags are cleared, and only these locals
        // are used below.
        com.calsatec.triumphfx.network.tickets.ImageUrlData item = mItem;
        java.lang.String itemOriginalName = null;
        java.lang.String fileDirName = mFileDirName;

        // The 0x7 mask covers all three bits, so any change recomputes. For example, flags of 0x2
        // from a directory change alone still re-read item.originalName.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the name null, and the adapter below is still called with
                // that null name.
                if (item != null) {
                    // read item.originalName
                    itemOriginalName = item.getOriginalName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.calsatec.triumphfx.util.BindingAdaptersKt.setImageResourceByFileName(this.imagePreviewIV, itemOriginalName, fileDirName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): fileDirName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
