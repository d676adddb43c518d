/*
 * Fills a ticket list row from a SupportTicket and forwards row clicks to a callback. Each setter
 * sets a dirty bit and requests a rebind. executeBindings takes a snapshot of the flags, clears
 * them, and reads the ticket once before writing title, id, status, last-reply time, posts count
 * and read-state image. Bits: 0x1 callback, 0x2 ticket, 0x4 full refresh; the 0x6 mask updates
 * views, and the click listener is attached only on 0x4. A click goes through
 * OnClickListener(this, 1) to _internalCallbackOnClick, which passes the clicked view and the
 * current ticket to the callback.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;

public class TicketsListItemBindingImpl extends TicketsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7–9 hold views with ids but no expressions. Slot 0 is the root RelativeLayout and
        // slots 1–6 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.ticketLastReplyMsgTV, 7);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.ticketNextIV, 8);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.separatorLine1, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener instance, created in the constructor and reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TicketsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the ticket is not observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.lastReplyAtTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postsCountTV.setTag(null);
        this.statusTV.setTag(null);
        this.ticketIV.setTag(null);
        this.ticketIdTV.setTag(null);
        this.ticketTitleTV.setTag(null);
        setRootTag(root);
        // sourceId 1 comes back as the first argument of _internalCallbackOnClick. The listener is
        // created before invalidateAll, so the first executeBindings attaches a listener that is
        // not null.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both the 0x6 and 0x4 checks in
                // executeBindings match.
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
        // 41 and 42 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false.
        if (41 == variableId) {
            setTicketDataCallback((com.calsatec.triumphfx.ui.tickets.TicketsListItemAdapter.TicketsDataClick) variable);
        }
        else if (42 == variableId) {
            setTicketsData((com.calsatec.triumphfx.network.tickets.SupportTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketDataCallback(@Nullable com.calsatec.triumphfx.ui.tickets.TicketsListItemAdapter.TicketsDataClick TicketDataCallback) {
        this.mTicketDataCallback = TicketDataCallback;
        synchronized(this) {
            // Bit 0x1 is not covered by either mask in executeBindings, so changing the callback
            // updates no views; the click handler reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTicketsData(@Nullable com.calsatec.triumphfx.network.tickets.SupportTicket TicketsData) {
        this.mTicketsData = TicketsData;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rewrites every
            // ticket-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        Drawable ticketsDataIsReadLastReplyImageGetValueGetDrawableJavaLangObjectComTfxiTriumphfxNetworkTicketsSupportTicketMBoolean = null;
        java.lang.Integer ticketsDataSupportPostsCountGet = null;
        java.lang.String ticketsDataLastReplyAt = null;
        java.lang.String ticketsDataStatusForDisplay = null;
        java.lang.String else$if$total_replies$getTicketsDataGetSupportPostsCount1 = null;
        long dirtyFlags = 0;
        int ticketsDataGetId = 0;
        java.lang.String ticketIdTVMboundView6AndroidStringIdWithHashTicketsDataGetIdJavaLangObject = null;
        boolean ticketsDataSupportPostsCountNotZero = false;
        java.lang.String ticketsDataTitle = null;
        // The flags are copied and cleared under the lock, so a setter called during execution
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and every getter below use the same ticket.
        com.calsatec.triumphfx.network.tickets.SupportTicket ticketsData = mTicketsData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ticket every local keeps its default: null strings and drawable, id
                // 0, and a null count.
                if (ticketsData != null) {
                    // read ticketsData.statusForDisplay
                    ticketsDataStatusForDisplay = ticketsData.getStatusForDisplay();
                    // read ticketsData.title
                    ticketsDataTitle = ticketsData.getTitle();
                    // read ticketsData.lastReplyAt
                    ticketsDataLastReplyAt = ticketsData.getLastReplyAt();
                    // read ticketsData.getSupportPostsCount()
                    ticketsDataSupportPostsCountGet = ticketsData.getSupportPostsCount();
                    // read ticketsData.isReadLastReplyImage
                    ticketsDataIsReadLastReplyImageGetValueGetDrawableJavaLangObjectComTfxiTriumphfxNetworkTicketsSupportTicketMBoolean = ticketsData.getIsReadLastReplyImage();
                    // read ticketsData.id
                    ticketsDataGetId = ticketsData.getId();
                }


                // the posts count is shown only when it is not zero
                ticketsDataSupportPostsCountNotZero = ViewDataBinding.safeUnbox(ticketsDataSupportPostsCountGet) != 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(ticketsDataSupportPostsCountNotZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Integer.toString(ticketsData.supportPostsCount), a missing count reads as 0
                else$if$total_replies$getTicketsDataGetSupportPostsCount1 = Integer.toString(ViewDataBinding.safeUnbox(ticketsDataSupportPostsCountGet));
                // read @string/idWithHash formatted with ticketsData.id
                ticketIdTVMboundView6AndroidStringIdWithHashTicketsDataGetIdJavaLangObject = ticketIdTV.getResources().getString(R.string.idWithHash, Integer.valueOf(ticketsDataGetId));
        }




        // Runs when the ticket changed or on a full refresh. For example, a ticket with 3 posts
        // shows "3" and the count is visible; a null count shows "0" and is hidden. The id text is
        // R.string.idWithHash formatted with the ticket id.
        if ((dirtyFlags & 0x6L) != 0) {

            // The BindingAdaptersKt adapters receive the raw lastReplyAt and statusForDisplay
            // strings, which may be null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setAnsweredTimeSpanString(this.lastReplyAtTV, ticketsDataLastReplyAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postsCountTV, else$if$total_replies$getTicketsDataGetSupportPostsCount1);
            this.postsCountTV.setVisibility((ticketsDataSupportPostsCountNotZero) ? android.view.View.VISIBLE : android.view.View.GONE);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setTicketStatus(this.statusTV, ticketsDataStatusForDisplay);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ticketIV, ticketsDataIsReadLastReplyImageGetValueGetDrawableJavaLangObjectComTfxiTriumphfxNetworkTicketsSupportTicketMBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketIdTV, ticketIdTVMboundView6AndroidStringIdWithHashTicketsDataGetIdJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTitleTV, ticketsDataTitle);
        }
        // Only a full refresh attaches the listener; the listener instance never changes, so later
        // rebinds do not need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.network.tickets.SupportTicket ticketsData = mTicketsData;
        // The fields are copied to locals so a setter running at the same time cannot change them
        // between the null check and the call.
        com.calsatec.triumphfx.ui.tickets.TicketsListItemAdapter.TicketsDataClick ticketDataCallback = mTicketDataCallback;
        boolean ticketDataCallbackJavaLangObjectNull = false;
        // ticketDataCallback != null
        ticketDataCallbackJavaLangObjectNull = (ticketDataCallback) != (null);
        if (ticketDataCallbackJavaLangObjectNull) {




            // ticketsData is passed as it stands and may be null if no ticket was set.
            ticketDataCallback.onClick(callbackArg_0, ticketsData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
