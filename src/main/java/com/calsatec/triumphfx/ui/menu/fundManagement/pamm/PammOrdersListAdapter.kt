/*
 * Shows PAMM orders in a paged RecyclerView list. The paging library supplies PammOrder items, and
 * DiffCallback matches them by id and compares their contents with equals. Each row is bound
 * through data binding to its order and to one shared PammOrderClick, which wraps the click lambda
 * given to the adapter.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.pamm

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.PammOrdersListItemBinding
import com.calsatec.triumphfx.network.fundManagement.PammOrder

class PammOrdersListAdapter(val callback: PammOrderClick) :
    PagingDataAdapter<PammOrder, RecyclerView.ViewHolder>(
        DiffCallback
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PammOrderViewHolder) {
            // getItem returns null for a position that has not loaded yet, and such a row is left
            // unbound.
            getItem(position)?.let { pammOrder ->
                bind(pammOrder, callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PammOrderViewHolder(
            PammOrdersListItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )


    class PammOrderViewHolder(
        var binding: PammOrdersListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pammOrder: PammOrder, callback: PammOrderClick) {
            binding.pammOrder = pammOrder
            binding.pammOrderDataCallback = callback
            // Applies the new order to the views now rather than on the next frame, so a recycled
            // row never briefly shows its previous order.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<PammOrder>() {
        override fun areItemsTheSame(oldItem: PammOrder, newItem: PammOrder): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PammOrder, newItem: PammOrder): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Wraps the lambda so the layout can call onClick with its own order.
     */
    class PammOrderClick(val block: (PammOrder) -> Unit) {
        fun onClick(pammOrder: PammOrder) = block(pammOrder)
    }
}
