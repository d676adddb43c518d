/*
 * Shows a ticket's attached documents as a list of rows, one Document per row. ListAdapter diffs
 * each submitted list with DiffCallback and calls onCreateViewHolder and onBindViewHolder only for
 * rows that changed. The view holder greys out locked documents, shortens the MIME type to its
 * subtype and hands the DocumentClick wrapper to the layout's data binding, so a tap runs the
 * caller's lambda with the tapped view and its document.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.TicketDocumentItemBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.util.App

/**
 * The same callback instance is passed to every row on each bind.
 */
class TicketsDetailsDocumentAdapter(val callback: DocumentClick) :
        ListAdapter<Document, TicketsDetailsDocumentAdapter.TicketsDetailsDocumentViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: TicketsDetailsDocumentViewHolder, position: Int) {
        val document = getItem(position)
        holder.bind(document, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsDetailsDocumentViewHolder {
        return TicketsDetailsDocumentViewHolder(TicketDocumentItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    class TicketsDetailsDocumentViewHolder(var binding: TicketDocumentItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every state-dependent view in both branches, because a holder may arrive here still
         * showing another document.
         */
        fun bind(document: Document, callback: DocumentClick) {
            binding.item = document

            // A null isLocked is shown as unlocked, so a recycled row never keeps the enabled
            // state, icon visibility and colours left by its previous document.
            if(document.isLocked == true){
                binding.replyMCV.isEnabled = false
                binding.lockedIV.visibility = View.VISIBLE
                binding.documentNameTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.document_locked_textColor))
                binding.documentSizeTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.document_locked_textColor))
                binding.documentMimeTypeTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.document_locked_textColor))
            } else{
                binding.replyMCV.isEnabled = true
                binding.lockedIV.visibility = View.INVISIBLE
                binding.documentNameTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.ticketDoc_filenameColor))
                binding.documentSizeTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.ticketDoc_fileSizeColor))
                binding.documentMimeTypeTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.ticketDoc_fileSizeColor))
            }
            // A mimeType of "application/pdf" is shown as "pdf". A value with no slash is shown
            // whole. When mimeType is null the label is not set here.
            document.mimeType?.apply {
                val mimeArr = document.mimeType.split("/")
                binding.documentMimeTypeTV.text = mimeArr.get(mimeArr.size -1)
            }
            // The layout calls onClick on this wrapper, which forwards the view and document to
            // the lambda given to the adapter.
            binding.documentDataCallback = callback
            // Applies the binding changes now instead of on the next frame, so the row is drawn
            // with this document's data straight away.
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps the lambda in a class so the layout's data binding can call a plain onClick method.
     */
    class DocumentClick(val block: (View, Document) -> Unit) {
        fun onClick(view: View, document: Document) = block(view, document)
    }

    /**
     * DiffCallback is used as argument for the ListAdapter, to check if the item is the same or not
     * then do update the all the chanages
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Document>() {
        /**
         * Rows with the same id count as the same item, so a changed document keeps its row
         * instead of being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on Document's equals; when this returns false the row is rebound.
         */
        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem == newItem
        }
    }

}
