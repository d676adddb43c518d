/*
 * Creates the concrete title-and-message dialog binding by mapping the root's views into a
 * five-slot array, then casting each slot into the parent's fields. With no variables in the
 * layout, a single dirty bit only marks that an empty bind pass is pending.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public class DialogTitleMsgWithButtonsBindingImpl extends DialogTitleMsgWithButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the four views with ids use slots 1 to 4 and the array needs 5
        // entries.
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.msgTV, 2);
        sViewsWithIds.put(R.id.negativeBTN, 3);
        sViewsWithIds.put(R.id.positiveBTN, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogTitleMsgWithButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped before the private constructor so the parent's final fields can be
        // filled from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTitleMsgWithButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order: msgTV was put at 2, so bindings[2] fills the first view
        // parameter, and titleTV at 1 fills the last.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[1]
            );
        // The root has no id and is found only at slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        // Runs after every field is assigned so the rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means one bind pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings first runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every call reports success and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before the constructor body runs; invalidateAll then lowers the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
