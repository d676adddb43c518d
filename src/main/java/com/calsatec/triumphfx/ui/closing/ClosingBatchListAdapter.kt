/*
 * Shows pages of closing batches in a RecyclerView, fed by a PagingData stream through
 * PagingDataAdapter. Each row inflates a data-binding layout, and bind hands that binding both the
 * batch and the one click callback shared by all rows. The binding reports clicks through
 * ClosingBatchClick to the caller's lambda. DiffCallback matches rows by id first and then by
 * data-class equality to decide which rows to move or redraw.
 */
package com.calsatec.triumphfx.ui.closing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.ClosingBatchListItemBinding
import com.calsatec.triumphfx.network.closing.ClosingBatch

class ClosingBatchListAdapter(val callback: ClosingBatchClick) :
    PagingDataAdapter<ClosingBatch, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder not yet loaded, so that row is left unbound
        // until its data arrives.
        getItem(position)?.let { closingBatchFile ->
            (holder as ClosingBatchViewHolder).bind(closingBatchFile, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClosingBatchListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ClosingBatchViewHolder(binding)
    }

    class ClosingBatchViewHolder(var binding: ClosingBatchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            closingBatch : ClosingBatch,
            callback: ClosingBatchClick
        ) {
            binding.closingBatch = closingBatch
            binding.closingBatchCallback = callback
            // Applies the new values at once so a recycled row does not briefly show the batch it
            // held before.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ClosingBatch>() {
        override fun areItemsTheSame(oldItem: ClosingBatch, newItem: ClosingBatch): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ClosingBatch, newItem: ClosingBatch): Boolean {
            return oldItem == newItem
        }
    }

    class ClosingBatchClick(val block: (ClosingBatch) -> Unit) {
        fun onClick(closingBatch: ClosingBatch) = block(closingBatch)
    }
}
