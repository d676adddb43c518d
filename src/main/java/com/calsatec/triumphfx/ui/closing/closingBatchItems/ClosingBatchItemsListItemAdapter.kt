package com.calsatec.triumphfx.ui.closing.closingBatchItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.ClosingBatchItemsListItemBinding
import com.calsatec.triumphfx.network.closing.BatchItems

/**
 * Adapter for the nested [RecyclerView] in each closing batch items section. Displays [BatchItems] data objects.
 */

class ClosingBatchItemsListItemAdapter: ListAdapter<BatchItems, ClosingBatchItemsListItemAdapter.ClosingBatchItemsListItemViewHolder>(DiffCallback) {

    /**
     * DiffUtil is a utility class that can be used in RecyclerView adapters when the data in a list changes to efficiently update the view
     * DiffUtil efficiently determines the difference between two lists and outputs a list of update operations that converts the first list into the second one
     * DiffUtil.ItemCallback calculates difference between two data items
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BatchItems>() {

        // called by the DiffUtil to decide whether two object represent the same item; for instance, if your items have unique id, this method should check their IDs
        override fun areItemsTheSame(oldItem: BatchItems, newItem: BatchItems): Boolean {
            // Rows count as the same item when their ids match, so an edited row is updated in
            // place instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        // called by the DiffUtil to decide whether two items have the same data or not
        override fun areContentsTheSame(oldItem: BatchItems, newItem: BatchItems): Boolean {
            // Relies on BatchItems equality; if it is a data class, this compares every property
            // declared in its constructor.
            return oldItem == newItem
        }
    }

    class ClosingBatchItemsListItemViewHolder(var binding: ClosingBatchItemsListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        // Binds the item to the layout's data binding variable
        fun bind(batchItems: BatchItems) {
            // executePendingBindings below makes the row show this item at once, not on the next
            // frame, which avoids a flash of old content when holders are reused.
            binding.batchItems = batchItems

            // Apply the pending bindings right away
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosingBatchItemsListItemViewHolder {
        return ClosingBatchItemsListItemViewHolder(
                ClosingBatchItemsListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false))
    }

    override fun onBindViewHolder(holder: ClosingBatchItemsListItemViewHolder, position: Int) {
        val batchItems = getItem(position)
        holder.bind(batchItems)
    }
}
