/*
 * Shows paged account-history records in a RecyclerView through data binding and passes row taps
 * to a caller-supplied lambda. PagingDataAdapter supplies the items, onCreateViewHolder inflates
 * one binding per row, and onBindViewHolder hands the item and the shared callback to the holder.
 * DiffCallback lets paging updates redraw only the rows that changed.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.AccountBalanceHistoryListItemBinding
import com.calsatec.triumphfx.network.menuAccountBalance.MenuAccountHistory

class MenuHistoryListAdapter(val callback: MenuHistoryClick) :
    PagingDataAdapter<MenuAccountHistory, RecyclerView.ViewHolder>(DiffCallback) {

    class MenuHistoryViewHolder(var binding: AccountBalanceHistoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(menuAccountHistory: MenuAccountHistory, callback: MenuHistoryClick) {
            binding.menuAccountHistory = menuAccountHistory
            binding.menuAccountHistoryDataCallback = callback
            // Applies the new variables at once, so a recycled row does not briefly show the
            // previous record.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuAccountHistoryItem = getItem(position)
        // getItem can return null for a position not yet loaded; such rows are skipped and keep
        // whatever they showed before.
        menuAccountHistoryItem?.let {
            (holder as MenuHistoryViewHolder).bind(it, callback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MenuHistoryViewHolder(
            AccountBalanceHistoryListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    companion object DiffCallback : DiffUtil.ItemCallback<MenuAccountHistory>() {
        override fun areItemsTheSame(
            oldItem: MenuAccountHistory,
            newItem: MenuAccountHistory
        ): Boolean {
            // Identity is the id alone, so a record whose other fields change is treated as the
            // same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MenuAccountHistory,
            newItem: MenuAccountHistory
        ): Boolean {
            // Uses equals; a row with a matching id but unequal content is rebound rather than
            // re-inserted.
            return oldItem == newItem
        }
    }

    /**
     * Wraps the lambda in an object so the item layout can call onClick with its bound record.
     */
    class MenuHistoryClick(val block: (MenuAccountHistory) -> Unit) {
        fun onClick(menuAccountHistory: MenuAccountHistory) = block(menuAccountHistory)
    }
}
