/*
 * Shows paged deposit history in a RecyclerView, binding each row through a data-binding layout
 * that receives both the item and a click handler. When new pages arrive, rows are matched by id,
 * and a matched row is rebound only when the whole item is no longer equal. Clicks reach the
 * caller's lambda through DepositHistoryClick, which is handed to each row's binding.
 */
package com.calsatec.triumphfx.ui.menu.deposit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.DepositHistoryListItemBinding
import com.calsatec.triumphfx.network.deposit.DepositHistory

class DepositHistoryListAdapter(val callback: DepositHistoryClick) :
    PagingDataAdapter<DepositHistory, RecyclerView.ViewHolder>(DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<DepositHistory>() {
        override fun areItemsTheSame(oldItem: DepositHistory, newItem: DepositHistory): Boolean {
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: DepositHistory, newItem: DepositHistory): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val depositHistoryCallback = callback
        // getItem can return null, and then the holder is left as it was. The cast holds because
        // onCreateViewHolder only creates DepositHistoryViewHolder.
        getItem(position)?.let { (holder as DepositHistoryViewHolder).bind(it, depositHistoryCallback) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DepositHistoryViewHolder(
            DepositHistoryListItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    class DepositHistoryViewHolder(
        var binding: DepositHistoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            depositHistory: DepositHistory,
            callback: DepositHistoryListAdapter.DepositHistoryClick
        ) {
            binding.depositHistory = depositHistory
            binding.depositHistoryDataCallback = callback
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()
        }
    }

    class DepositHistoryClick(val block: (DepositHistory) -> Unit) {
        fun onClick(depositHistory: DepositHistory) = block(depositHistory)
    }

}
