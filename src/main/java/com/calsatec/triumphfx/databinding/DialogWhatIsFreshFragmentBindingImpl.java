/*
 * Binds a scrolling dialog layout to one string variable, descriptionText, and renders it as
 * markdown into the message text view through setMarkDownText. The setter records the change in a
 * dirty-flag bit and asks for a rebind. executeBindings later copies and clears the flags and
 * pushes the text to the view, so the view is touched only when a relevant bit is set.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class DialogWhatIsFreshFragmentBindingImpl extends DialogWhatIsFreshFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the button's id to slot 2 of the bindings array. The root and message view at slots
        // 0 and 1 are not listed in this table.
        sViewsWithIds.put(R.id.neutralBTN, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogWhatIsFreshFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: index 0 is the root ScrollView, 1
        // the message TextView and 2 the button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWhatIsFreshFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.msgTV.setTag(null);
        // setRootTag attaches this binding to the root view after the lookup tags on the bound
        // views are cleared.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even if no setter
        // was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings tests the mask 0x3. This bit
                // alone therefore forces the text to be rewritten, even with a null
                // descriptionText.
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
        // Variable id 1 is descriptionText, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            // Bit 0x1 marks descriptionText as changed. OR-ing keeps bits set by earlier calls
            // that have not been consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and zeroed under the lock, so a setter racing with this method
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionText = mDescriptionText;
        // Runs when either the text bit or the full-refresh bit is set. Flags of 0x1 or 0x2 both
        // pass; 0 skips the view update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setMarkDownText(this.msgTV, descriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionText
        flag 1 (0x2L): null
    flag mapping end*/
}
