/*
 * Binds the tickets-list placeholder row: a RelativeLayout root plus nine views with ids (images,
 * text views and a separator) handed to the parent. It has no variables. After construction
 * invalidateAll sets one flag and requests a rebind, and executeBindings only clears the flags, so
 * what the row shows comes from the layout itself.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class TicketsListShimmerPlaceholderBindingImpl extends TicketsListShimmerPlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this put order; slot 0 is the root, which makes the 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ticketIV, 1);
        sViewsWithIds.put(R.id.ticketTitleTV, 2);
        sViewsWithIds.put(R.id.postsCountTV, 3);
        sViewsWithIds.put(R.id.ticketIdTV, 4);
        sViewsWithIds.put(R.id.statusTV, 5);
        sViewsWithIds.put(R.id.lastReplyAtTV, 6);
        sViewsWithIds.put(R.id.ticketLastReplyMsgTV, 7);
        sViewsWithIds.put(R.id.ticketNextIV, 8);
        sViewsWithIds.put(R.id.separatorLine1, 9);
    }
    /**
     * Starts as all ones so bindings count as pending until the first pass. It is initialised
     * before the constructor body runs, so invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TicketsListShimmerPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketsListShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots by the put order above, but the arguments are in alphabetical order
        // of view name. For example, slot 6, lastReplyAtTV, is passed first; a new view has to go
        // at its name's place.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root was found through its tag in mapBindings, so the tag is cleared once it is
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by the one flag before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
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
        // No observable field is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, which is what turns hasPendingBindings
            // false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
