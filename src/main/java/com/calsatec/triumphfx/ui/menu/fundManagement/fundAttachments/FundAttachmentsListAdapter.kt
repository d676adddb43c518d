/*
 * Shows paged fund attachments in a RecyclerView. PagingDataAdapter receives the PagingData pages,
 * and DiffCallback decides which rows changed. Each row's data-binding layout gets its attachment
 * plus the shared FundAttachmentClick. The click lambda is given once to the constructor and
 * handed to every bound row, so the layout can call back into the screen's code.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.FundAttachmentsListItemBinding
import com.calsatec.triumphfx.network.fundManagement.FundAttachment

class FundAttachmentsListAdapter(
    val callback: FundAttachmentClick
) : PagingDataAdapter<FundAttachment, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FundAttachmentsListItemBinding.inflate(LayoutInflater.from(parent.context))
        return FundAttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Clear the recycled image before binding the new item
        (holder as FundAttachmentViewHolder).binding.fundAttachmentIV.setImageDrawable(null)
        val fundAttachment = getItem(position)
        // getItem returns null for a slot that is not loaded yet; such a row keeps its cleared
        // image and its earlier bindings.
        fundAttachment?.let { holder.bind(it, callback) }
    }

    class FundAttachmentViewHolder(
        var binding: FundAttachmentsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fundAttachment: FundAttachment, callback: FundAttachmentClick) {
            binding.fundAttachment = fundAttachment
            binding.fundAttachmentDataCallback = callback
            // Runs the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous attachment.
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps a lambda in a class the layout can reference, so the layout can call onClick with its
     * bound attachment.
     */
    class FundAttachmentClick(val block: (FundAttachment) -> Unit) {
        fun onClick(fundAttachment: FundAttachment) = block(fundAttachment)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<FundAttachment>() {
        override fun areItemsTheSame(oldItem: FundAttachment, newItem: FundAttachment): Boolean {
            // Rows are matched by id, so an attachment whose fields changed is updated in place
            // rather than removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FundAttachment, newItem: FundAttachment): Boolean {
            // Uses FundAttachment's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
