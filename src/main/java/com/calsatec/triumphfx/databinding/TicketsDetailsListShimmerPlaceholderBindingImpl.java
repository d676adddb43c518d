/*
 * Binds the ticket-details shimmer placeholder layout, which has no variables of its own, so the
 * class wires views and child bindings and forwards work to them. The constructor walks the
 * inflated tree once through mapBindings into a 13-slot array and hands the slots to the
 * superclass fields. It then registers six included item-placeholder bindings as children and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to those six children. mDirtyFlags keeps one bit per child (0x1–0x20) plus 0x40 for
 * a full refresh, always read and written under synchronized(this).
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TicketsDetailsListShimmerPlaceholderBindingImpl extends TicketsDetailsListShimmerPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count and must match the 13 passed to mapBindings. setIncludes(1,
        // ...) says the six includes sit under the view in slot 1 and fill slots 2–7, all inflated
        // from the same item placeholder layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"tickets_details_list_item_shimmer_placeholder", "tickets_details_list_item_shimmer_placeholder", "tickets_details_list_item_shimmer_placeholder", "tickets_details_list_item_shimmer_placeholder", "tickets_details_list_item_shimmer_placeholder", "tickets_details_list_item_shimmer_placeholder"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder, com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder,
                    com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder, com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder,
                    com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder, com.calsatec.triumphfx.R.layout.tickets_details_list_item_shimmer_placeholder});
        // Views that carry an id but no binding expression get slots 8–12, so slots 0–12 fill the
        // whole 13-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_titleMCV, 8);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_ticket_questionCL, 9);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_ticket_question_titleTV, 10);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_statusTV, 11);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.shimmer_repliesCountTV, 12);
    }

    public TicketsDetailsListShimmerPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views and included bindings indexed by slot; the private
        // constructor only casts and assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketsDetailsListShimmerPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, one per included binding, matching
        // localFieldId 0–5 in onFieldChange. Slot 0 is the root ConstraintLayout and slot 1 the
        // layout that holds the includes.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[2]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[3]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[4]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[5]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[6]
            , (com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            );
        // mapBindings finds views through their binding tags; clearing the tags once the views are
        // mapped leaves them untagged.
        this.shimmerConstraintLayout.setTag(null);
        this.shimmerContainer.setTag(null);
        // Each child is attached to this binding so its changes reach onFieldChange and its
        // rebinds run through executeBindings here.
        setContainedBinding(this.shimmerImageQuestionRV);
        setContainedBinding(this.shimmerListItem1);
        setContainedBinding(this.shimmerListItem2);
        setContainedBinding(this.shimmerListItem3);
        setContainedBinding(this.shimmerListItem4);
        setContainedBinding(this.shimmerListItem5);
        // Stores this binding on the root view so a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        // Runs last so every field and child is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies above the six per-child bits, so a full refresh never collides with a
                // single child's change bit.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too; otherwise their own dirty state would stay clear and their
        // views would not refresh.
        shimmerImageQuestionRV.invalidateAll();
        shimmerListItem1.invalidateAll();
        shimmerListItem2.invalidateAll();
        shimmerListItem3.invalidateAll();
        shimmerListItem4.invalidateAll();
        shimmerListItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock; children are queried afterwards,
        // without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work, in the same order used in
        // executeBindings.
        if (shimmerImageQuestionRV.hasPendingBindings()) {
            return true;
        }
        if (shimmerListItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerListItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerListItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerListItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerListItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so lifecycle-aware data inside the includes follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerImageQuestionRV.setLifecycleOwner(lifecycleOwner);
        shimmerListItem1.setLifecycleOwner(lifecycleOwner);
        shimmerListItem2.setLifecycleOwner(lifecycleOwner);
        shimmerListItem3.setLifecycleOwner(lifecycleOwner);
        shimmerListItem4.setLifecycleOwner(lifecycleOwner);
        shimmerListItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow item numbering: 0→item2, 1→item3, 2→item4, 3→item5,
        // 4→item1, 5→imageQuestionRV. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerListItem2((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeShimmerListItem3((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
            case 2 :
                return onChangeShimmerListItem4((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
            case 3 :
                return onChangeShimmerListItem5((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
            case 4 :
                return onChangeShimmerListItem1((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
            case 5 :
                return onChangeShimmerImageQuestionRV((com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerListItem2(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerListItem2, int fieldId) {
        // Only fieldId 0, the id data binding uses for a whole-object change, marks the child
        // dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerListItem3(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerListItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerListItem4(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerListItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerListItem5(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerListItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerListItem1(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerListItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerImageQuestionRV(com.calsatec.triumphfx.databinding.TicketsDetailsListItemShimmerPlaceholderBinding ShimmerImageQuestionRV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in turn.
        executeBindingsOn(shimmerImageQuestionRV);
        executeBindingsOn(shimmerListItem1);
        executeBindingsOn(shimmerListItem2);
        executeBindingsOn(shimmerListItem3);
        executeBindingsOn(shimmerListItem4);
        executeBindingsOn(shimmerListItem5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
