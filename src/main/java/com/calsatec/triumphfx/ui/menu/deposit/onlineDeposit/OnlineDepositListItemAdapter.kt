/*
 * Binds a list of PaymentGateway items to radio-button rows through data binding and reports
 * selections through a PaymentGatewayClick callback. ListAdapter diffs each submitted list with
 * DiffCallback, which treats items with the same title as the same row and compares them with
 * equals to decide whether to rebind. Each bind hands the callback both to the radio button's
 * check-change listener and to the layout's binding variable.
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.OnlineDepositListItemBinding
import com.calsatec.triumphfx.network.deposit.PaymentGateway

class OnlineDepositListItemAdapter(val callback: PaymentGatewayClick): ListAdapter<PaymentGateway, OnlineDepositListItemAdapter.OnlineDepositListItemViewHolder>(DiffCallback){

    override fun onBindViewHolder(holder: OnlineDepositListItemViewHolder, position: Int) {
        val paymentGateway = getItem(position)
        holder.binding.radioButton.apply {
            // The listener is replaced on every bind, so a recycled view reports its current item;
            // it fires on both checking and unchecking and passes this row's gateway either way.
            setOnCheckedChangeListener {_, isChecked ->
                callback.onClick(paymentGateway, holder.binding.radioButton)
            }
        }

        holder.bind(paymentGateway, callback)
    }

    class OnlineDepositListItemViewHolder(var binding: OnlineDepositListItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(onlineDeposit: PaymentGateway, callback: PaymentGatewayClick) {
            binding.apply {
                this.paymentGateway = onlineDeposit
                this.paymentGatewayCallBack = callback

                // Applies the new variables immediately so the row is correct before it is drawn,
                // rather than on the next frame.
                executePendingBindings()
            }
        }
    }

    /**
     * Wraps a lambda in a class that the layout takes as a variable and the radio listener calls
     * directly.
     */
    class PaymentGatewayClick(val block: (PaymentGateway, CompoundButton) -> Unit) {
        fun onClick(paymentGateway: PaymentGateway, compoundButton: CompoundButton) = block(paymentGateway, compoundButton)
    }

    companion object DiffCallback: DiffUtil.ItemCallback<PaymentGateway>() {
        /**
         * Two gateways with the same title count as one row, so rows are matched by title alone
         * when lists are diffed.
         */
        override fun areItemsTheSame(oldItem: PaymentGateway, newItem: PaymentGateway): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: PaymentGateway, newItem: PaymentGateway): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineDepositListItemViewHolder {
        return OnlineDepositListItemViewHolder(
            OnlineDepositListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
