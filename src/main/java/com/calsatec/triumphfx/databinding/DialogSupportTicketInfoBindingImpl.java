/*
 * Builds the concrete support-ticket info binding. A static table gives each view that has an id a
 * slot, the base class's mapBindings walks the root into an array of that size, and the private
 * constructor casts the slots into the parent's fields. The layout has no variables or observed
 * fields, so the dirty flag only records that one empty bind pass is due after construction or
 * invalidation.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;

public class DialogSupportTicketInfoBindingImpl extends DialogSupportTicketInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the views with ids take slots 1 to 14, which gives the
        // array size of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.generalTitleTV, 2);
        sViewsWithIds.put(R.id.generalDescTV, 3);
        sViewsWithIds.put(R.id.applicationTitleTV, 4);
        sViewsWithIds.put(R.id.applicationDescTV, 5);
        sViewsWithIds.put(R.id.accountingTitleTV, 6);
        sViewsWithIds.put(R.id.accountingDescTV, 7);
        sViewsWithIds.put(R.id.cointifyTitleTV, 8);
        sViewsWithIds.put(R.id.cointifyDescTV, 9);
        sViewsWithIds.put(R.id.fundManagementTitleTV, 10);
        sViewsWithIds.put(R.id.fundManagementDescTV, 11);
        sViewsWithIds.put(R.id.communityTradingTitleTV, 12);
        sViewsWithIds.put(R.id.communityTradingDescTV, 13);
        sViewsWithIds.put(R.id.okBTN, 14);
    }
    @NonNull
    private final ScrollView mboundView0;

    public DialogSupportTicketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because the parent's
        // final fields are filled from its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSupportTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the put order above, not the parameter order; for example accountingDescTV
        // was put at 7, so bindings[7] fills the first view parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MaterialButton) bindings[14]
            , (TextView) bindings[1]
            );
        // The root has no entry in the id table and is reached only through slot 0.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the layout left on the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Called last so that the flag is set and a rebind is requested only after every field
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout has no variable bits.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll sets
            // the flag to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted, nothing is stored
        // and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the parent constructor and before invalidateAll, which lowers
     * the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
