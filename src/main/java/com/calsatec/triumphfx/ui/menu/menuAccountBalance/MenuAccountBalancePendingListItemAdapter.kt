/*
 * Shows pending balance history entries in a RecyclerView, with one inflated data-binding row per
 * entry. Each submitted list is diffed through DiffCallback. onCreateViewHolder inflates the rows,
 * and onBindViewHolder hands each entry and the shared PendingListClick to its holder. The single
 * callback given at construction is bound into every row.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.MenuPendingListItemBinding
import com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory

class MenuAccountBalancePendingListItemAdapter(val callback: PendingListClick) : ListAdapter<PendingBalanceHistory,
        MenuAccountBalancePendingListItemAdapter.MenuAccountBalancePendingListItemViewHolder>(DiffCallback) {

    /**
     * Entries count as the same row when their id matches, so an entry whose other fields change
     * is updated in place rather than removed and reinserted. Contents are compared with equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<PendingBalanceHistory>() {

        override fun areItemsTheSame(oldItem: PendingBalanceHistory, newItem: PendingBalanceHistory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PendingBalanceHistory, newItem: PendingBalanceHistory): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: MenuAccountBalancePendingListItemViewHolder, position: Int) {
        val pendingBalanceHistory = getItem(position)
        holder.bind(pendingBalanceHistory, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuAccountBalancePendingListItemViewHolder {
        return MenuAccountBalancePendingListItemViewHolder(
            MenuPendingListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MenuAccountBalancePendingListItemViewHolder(var binding: MenuPendingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pendingBalanceHistory: PendingBalanceHistory, callback: PendingListClick) {
            binding.pendingBalanceData = pendingBalanceHistory
            binding.pendingDataCallback = callback
            // Applies the new variables immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous entry's data.
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps a lambda in a class so a binding expression can call onClick with the row's entry.
     */
    class PendingListClick(val block: (PendingBalanceHistory) -> Unit) {
        fun onClick(pendingBalanceHistory: PendingBalanceHistory) = block(pendingBalanceHistory)
    }
}
