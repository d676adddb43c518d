/*
 * Shows paged withdrawal history records in a RecyclerView through data-binding rows. Each row's
 * binding receives the record and the shared click callback, and an optional type tag is drawn for
 * non-fiat bank accounts. DiffCallback matches rows by id and compares their contents with equals,
 * so new PagingData can replace the list without rebinding unchanged rows.
 */
package com.calsatec.triumphfx.ui.menu.withdrawal

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.WithdrawalHistoryListItemBinding
import com.calsatec.triumphfx.network.withdrawal.WithdrawalHistory
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

/**
 * The same callback instance is handed to every bound row.
 */
class WithdrawalHistoryListAdapter(val callback: WithdrawalHistoryClick) :
    PagingDataAdapter<WithdrawalHistory, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val withdrawalWithdrawalHistory = getItem(position)
        // getItem can return null, and then the holder is left as it was last bound.
        withdrawalWithdrawalHistory?.let { withdrawalHistory ->
            (holder as WithdrawalHistoryViewHolder).bind(withdrawalHistory, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WithdrawalHistoryViewHolder(WithdrawalHistoryListItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    class WithdrawalHistoryViewHolder(
        var binding: WithdrawalHistoryListItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Every branch sets the tag's visibility, so a recycled holder never keeps the tag from an
         * earlier record.
         */
        fun bind(withdrawalHistory: WithdrawalHistory, callback: WithdrawalHistoryClick) {
            binding.withdrawalHistory = withdrawalHistory
            binding.withdrawalHistoryDataCallback = callback
            if(withdrawalHistory.userBank != null) {
                if(withdrawalHistory.userBank.type != null) {
                    // The type is compared with the fiat label, ignoring case, and a fiat account
                    // shows no tag.
                    if(!withdrawalHistory.userBank.type!!.equals(Strings.get(R.string.condition_bankAccount_type_fiat), true)) {
                        binding.typeTV.visibility = View.VISIBLE
                        val currentType = App.instance.getString(R.string.bankAccount_Erc20)

                        // A type containing the ERC20 label in any case is shown as ERC20, and
                        // every other non-fiat type is shown as TRC20.
                        if(withdrawalHistory.userBank.type!!.contains(currentType, true)) {
                            binding.typeTV.text = Strings.get(R.string.bankAccount_Erc20)
                        } else{
                            binding.typeTV.text = Strings.get(R.string.bankAccount_Trc20)
                        }

                        // A new rounded background is built on each bind, and cornerRadius is
                        // given in pixels.
                        val shape = GradientDrawable()
                        shape.setColor(ContextCompat.getColor(App.instance.applicationContext, R.color.status_pamm_background))
                        shape.cornerRadius = 16f

                        binding.typeTV.background = shape
                        binding.typeTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.defaultEmphasisText))

                    } else {
                        binding.typeTV.visibility = View.GONE
                    }

                } else {
                    binding.typeTV.visibility = View.GONE
                }

            } else {
                binding.typeTV.visibility = View.GONE
            }
            // Applies the new binding values right away, so a recycled row does not show the
            // previous record for a frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps a lambda in a class that the layout can call through onClick.
     */
    class WithdrawalHistoryClick(val block: (WithdrawalHistory) -> Unit) {
        fun onClick(withdrawalHistory: WithdrawalHistory) =
            block(withdrawalHistory)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<WithdrawalHistory>() {

        override fun areItemsTheSame(oldItem: WithdrawalHistory, newItem: WithdrawalHistory): Boolean {
            // Rows count as the same item when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: WithdrawalHistory, newItem: WithdrawalHistory): Boolean {
            return oldItem == newItem
        }
    }
}
