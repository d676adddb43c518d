/*
 * Shows one login entry as a picture: a FrameLayout root holding an ImageView that receives the
 * item's image drawable. setItem, or setVariable with id 27, stores the LoginViewData, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads the image when
 * either bit is set and passes it to a binding adapter. No view has an id, so sViewsWithIds is
 * null and both views are found through their tags.
 */
package com.calsatec.triumphfx.databinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LoginListItemBindingImpl extends LoginListItemBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LoginListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the ImageView, the only view this binding writes a value to.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
                // rebinds the image even when no item was ever set.
                mDirtyFlags = 0x2L;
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
        // 27 is the id setItem reports through notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.login.LoginViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calsatec.triumphfx.network.login.LoginViewData Item) {
        // The item is stored, then bit 0x1 is ORed in under the lock, so a pending 0x2 from
        // invalidateAll is kept.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 27 at once; the view itself changes only when executeBindings
        // runs.
        notifyPropertyChanged(27);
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
            // Flags are copied and cleared under the lock; a setItem arriving afterwards sets a
            // new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.login.LoginViewData item = mItem;
        android.graphics.drawable.Drawable itemImage = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // image step runs even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemImage null, and the adapter below is still called with
                // null rather than skipped.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calsatec.triumphfx.util.BindingAdaptersKt.glideLoadDrawableImage(this.mboundView1, itemImage);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
