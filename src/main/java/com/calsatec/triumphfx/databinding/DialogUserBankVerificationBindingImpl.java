/*
 * Builds the concrete bank verification binding. A static table places the eight views with ids in
 * slots 1 to 8, mapBindings fills a nine-slot array from the root, and the private constructor
 * casts each slot to its parent field. The layout has no variables, so one dirty bit records only
 * that an empty bind pass is pending.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calsatec.triumphfx.R;

public class DialogUserBankVerificationBindingImpl extends DialogUserBankVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order, with slot 0 held for the root.
        sViewsWithIds.put(R.id.closeIB, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.msgTV, 3);
        sViewsWithIds.put(R.id.verificationCodeTIL, 4);
        sViewsWithIds.put(R.id.verificationCodeET, 5);
        sViewsWithIds.put(R.id.sendCodeTV, 6);
        sViewsWithIds.put(R.id.submitBTN, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogUserBankVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight views with ids; it must be built before the
        // parent's final fields can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUserBankVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots by field, not in sequence: loading was put at 8, so bindings[8] is
        // the second argument, and closeIB at 1 is the first.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        // The root has no id and is reached only through slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view.
        setRootTag(root);
        // Requested last so the rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work from construction until executeBindings first clears the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
