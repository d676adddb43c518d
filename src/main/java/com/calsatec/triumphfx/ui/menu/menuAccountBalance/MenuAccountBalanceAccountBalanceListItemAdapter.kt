package com.calsatec.triumphfx.ui.menu.menuAccountBalance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.MenuAccountBalanceListItemBinding
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance

class MenuAccountBalanceAccountBalanceListItemAdapter : ListAdapter<AccountBalance,MenuAccountBalanceAccountBalanceListItemAdapter.MenuAccountBalanceListItemViewHolder>(
    DiffCallback
) {

    /**
    * The MenuAccountBalanceListItemViewHolder constructor takes the binding variable from the associated MenuAccountBalanceListItem.
    * */
    class MenuAccountBalanceListItemViewHolder(var binding: MenuAccountBalanceListItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(accountBalance: AccountBalance) {
            binding.accountBalanceData = accountBalance
            // Forces the binding to apply now, so the recycled row never shows the previous item's
            // data for a frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Allows the RecyclerView to determine which items have changed when the list of AccountBalance has been updated.
     * */
    companion object DiffCallback : DiffUtil.ItemCallback<AccountBalance>() {
        override fun areItemsTheSame(oldItem: AccountBalance, newItem: AccountBalance): Boolean {
            // Identity is the currency alone, so two balances in the same currency count as one
            // row and DiffUtil may animate a change instead of an insert; duplicates in one list
            // would confuse the diff.
            return oldItem.currency == newItem.currency
        }
        override fun areContentsTheSame(oldItem: AccountBalance, newItem: AccountBalance): Boolean{
            // Relies on AccountBalance equality; if it is a data class, any field change makes the
            // row rebind.
            return oldItem == newItem
        }
    }

    /**
     * Create new ViewHolder with a MenuAccountBalanceListItemBinding.
     * */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuAccountBalanceListItemViewHolder {
        return MenuAccountBalanceListItemViewHolder(
            MenuAccountBalanceListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false)
        )
    }

    /**
     * Passes the associated AccountBalance object to the MenuAccountBalanceListItemViewHolder onBind. It is then accessible
     * from a MenuAccountBalanceListItemBinding.
     * */
    override fun onBindViewHolder(holder: MenuAccountBalanceListItemViewHolder, position: Int) {
        val accountBalance = getItem(position)
        holder.bind(accountBalance)
    }
}
