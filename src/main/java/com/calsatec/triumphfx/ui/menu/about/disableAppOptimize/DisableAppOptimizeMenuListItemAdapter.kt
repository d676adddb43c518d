/*
 * Binds a list of DisableAppOptimizeData to rows inflated from a data-binding layout, and uses
 * DiffUtil to update only the changed rows when a new list is submitted. Each row receives its
 * item and the shared click callback, which the layout calls with the clicked view and item.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.DisableAppOptimizeMenuListItemBinding
import com.calsatec.triumphfx.network.about.DisableAppOptimizeData

class DisableAppOptimizeMenuListItemAdapter(val callback: DisableAppOptimizeDataClick): ListAdapter<DisableAppOptimizeData, DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeMenuListItemViewHolder>(DiffCallback) {
    class DisableAppOptimizeMenuListItemViewHolder(var binding: DisableAppOptimizeMenuListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(disableAppOptimizeData: DisableAppOptimizeData, callback: DisableAppOptimizeDataClick) {
            binding.item = disableAppOptimizeData
            binding.dataCallBack = callback
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<DisableAppOptimizeData>() {
        override fun areItemsTheSame(oldItem: DisableAppOptimizeData, newItem: DisableAppOptimizeData): Boolean {
            // Rows are matched by id, so an item whose other fields change is updated in place
            // rather than removed and reinserted.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: DisableAppOptimizeData, newItem: DisableAppOptimizeData): Boolean {
            // Any difference under equals makes DiffUtil rebind the matched row.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisableAppOptimizeMenuListItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return DisableAppOptimizeMenuListItemViewHolder(DisableAppOptimizeMenuListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: DisableAppOptimizeMenuListItemViewHolder, position: Int) {
        holder.bind(getItem(position),callback)
    }

    /**
     * Wraps a lambda in a class so the layout can call onClick with the view and the item.
     */
    class DisableAppOptimizeDataClick(val block: (View, DisableAppOptimizeData) -> Unit) {
        fun onClick(view: View, disableAppOptimizeData: DisableAppOptimizeData) = block(view, disableAppOptimizeData)
    }
}
