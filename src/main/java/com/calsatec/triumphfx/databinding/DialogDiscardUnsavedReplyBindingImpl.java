/*
 * Builds the binding for a dialog layout whose root LinearLayout holds four views with IDs, and
 * hands those views to the parent class as its typed fields. The private constructor receives them
 * as an array indexed by the ID map below and passes them on in the parent's parameter order. It
 * then tags the root and calls invalidateAll to schedule the first pass. The dirty flag is the
 * only state the methods share.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

/**
 * Static dialog binding: no variables, so every bind only clears the dirty flag.
 */
public class DialogDiscardUnsavedReplyBindingImpl extends DialogDiscardUnsavedReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the IDs take slots 1 to 4; for example,
        // closeIB maps to 2, and bindings[2] becomes the ImageButton.
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.closeIB, 2);
        sViewsWithIds.put(R.id.msgTV, 3);
        sViewsWithIds.put(R.id.discardBTN, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDiscardUnsavedReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four IDs, and it must exceed the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDiscardUnsavedReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The views go in the parent's parameter
        // order, so titleTV, which sits in slot 1, is passed last.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
