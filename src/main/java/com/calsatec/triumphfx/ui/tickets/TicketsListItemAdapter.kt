/*
 * Shows paged support tickets in a RecyclerView. PagingDataAdapter supplies the tickets, and each
 * row's data binding gets its ticket plus a TicketsDataClick, so taps reach the lambda given to
 * the adapter. DiffCallback matches rows by ticket id and rebinds a row only when the ticket is no
 * longer equal.
 */
package com.calsatec.triumphfx.ui.tickets

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.TicketsListItemBinding
import com.calsatec.triumphfx.network.tickets.SupportTicket

class TicketsListItemAdapter(val callback: TicketsDataClick) :
    PagingDataAdapter<SupportTicket, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a position that is not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { ticket ->
            (holder as TicketsViewHolder).bind(ticket, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TicketsViewHolder(
            TicketsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class TicketsViewHolder(var binding: TicketsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(ticket: SupportTicket, callback: TicketsDataClick) {
            binding.ticketsData = ticket
            binding.ticketDataCallback = callback
            // Unread tickets are shown in bold; a recycled row gets the default face back.
            val typeface = if (ticket.isRead == false) Typeface.DEFAULT_BOLD else null
            binding.ticketLastReplyMsgTV.typeface = typeface
            binding.ticketIdTV.typeface = typeface
            binding.lastReplyAtTV.typeface = typeface
            // Applies the binding at once, so the row shows its final text and typeface before
            // RecyclerView lays it out, not a frame later.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<SupportTicket>() {
        override fun areItemsTheSame(oldItem: SupportTicket, newItem: SupportTicket): Boolean {
            // The same id counts as the same row even when its fields changed; areContentsTheSame
            // then decides whether the row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SupportTicket, newItem: SupportTicket): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Wraps the click lambda so the layout binding can call onClick with the row and its ticket.
     */
    class TicketsDataClick(val block: (View, SupportTicket) -> Unit) {
        fun onClick(view: View, ticket: SupportTicket) = block(view, ticket)
    }
}
