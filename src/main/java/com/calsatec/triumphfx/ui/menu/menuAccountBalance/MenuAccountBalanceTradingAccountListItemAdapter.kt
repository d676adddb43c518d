/*
 * Shows trading accounts in a RecyclerView, with one data-binding row per account. Submitted lists
 * are diffed with DiffCallback, rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Unlike the pending list, these rows carry no click callback.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.MenuTradingAccountListItemBinding
import com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount

class MenuAccountBalanceTradingAccountListItemAdapter :
    ListAdapter<TradingAccount, MenuAccountBalanceTradingAccountListItemAdapter.MenuAccountBalanceTradingAccountListItemViewHolder>(
        DiffCallback
    ) {

    /**
     * Both checks use equals, so an account with any changed field counts as a different item.
     * DiffUtil then removes and reinserts its row instead of updating it in place.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<TradingAccount>() {
        override fun areItemsTheSame(oldItem: TradingAccount, newItem: TradingAccount): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TradingAccount, newItem: TradingAccount): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: MenuAccountBalanceTradingAccountListItemViewHolder, position: Int) {
        val tradingAccount = getItem(position)
        holder.bind(tradingAccount)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuAccountBalanceTradingAccountListItemViewHolder {
        return MenuAccountBalanceTradingAccountListItemViewHolder(
            MenuTradingAccountListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MenuAccountBalanceTradingAccountListItemViewHolder(var binding: MenuTradingAccountListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tradingAccount: TradingAccount) {
            binding.tradingAccountData = tradingAccount
            // Forces the binding to apply now, so the row's content is set before RecyclerView
            // lays it out.
            binding.executePendingBindings()
        }
    }
}
