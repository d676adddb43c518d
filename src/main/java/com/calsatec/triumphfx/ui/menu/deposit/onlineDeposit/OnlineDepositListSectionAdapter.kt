/*
 * Shows online deposit payment categories as rows, each holding a nested list of that category's
 * payment gateways. Each bind filters the category's gateways, gives the row a fresh item adapter
 * and routes its clicks through one shared lambda. That lambda keeps a single checked radio button
 * across every section and forwards the chosen gateway to the `callback` supplied by the owner.
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.OnlineDepositListSectionBinding
import com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory
import com.calsatec.triumphfx.network.deposit.PaymentGateway

class OnlineDepositListSectionAdapter(
  val callback: PaymentGatewayClick
) :
  ListAdapter<OnlinePaymentCategory, OnlineDepositListSectionAdapter.ClosingBatchItemsListSectionViewHolder>(DiffCallback) {

  /**
   * Shared by all sections: it holds the last checked button from any row, so selecting a gateway
   * in one category unchecks the one picked in another.
   */
  private var checkedRadioButton: CompoundButton? = null

  /**
   * Each position gets its own view type, so RecyclerView only reuses a holder for the same
   * position.
   */
  override fun getItemViewType(position: Int): Int = position

  override fun onBindViewHolder(holder: ClosingBatchItemsListSectionViewHolder, position: Int) {
    val item = getItem(position)
    // A new item adapter is made on every bind, so the nested list is rebuilt whenever the row is
    // rebound.
    holder.binding.recyclerview.adapter =
      OnlineDepositListItemAdapter(OnlineDepositListItemAdapter.PaymentGatewayClick { paymentGateway, compoundButton ->
        checkedRadioButton?.isChecked = false
        checkedRadioButton = compoundButton
        callback.onClick(paymentGateway)
      })
    holder.bind(item)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ClosingBatchItemsListSectionViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = OnlineDepositListSectionBinding.inflate(layoutInflater)
    return ClosingBatchItemsListSectionViewHolder(binding)
  }

  class ClosingBatchItemsListSectionViewHolder(var binding: OnlineDepositListSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(onlinePaymentCategory: OnlinePaymentCategory) {
      binding.onlineDepositCategory = onlinePaymentCategory
      val updatedPaymentGateways = ArrayList<PaymentGateway>()
      // Only gateways explicitly marked as not under maintenance are shown
      onlinePaymentCategory.paymentGateways?.forEach {
        if (it.isMaintenance == false)
          updatedPaymentGateways.add(it)
      }
      // With no gateway left after filtering, the category title is hidden.
      if (updatedPaymentGateways.isEmpty()) binding.categoryTV.visibility = View.GONE
      binding.paymentGateways = updatedPaymentGateways
      binding.executePendingBindings()
    }
  }

  /**
   * Rows are matched by `category` alone, then compared with equals to decide whether a matched
   * row must be rebound.
   */
  companion object DiffCallback : DiffUtil.ItemCallback<OnlinePaymentCategory>() {
    override fun areItemsTheSame(
      oldItem: OnlinePaymentCategory,
      newItem: OnlinePaymentCategory
    ): Boolean {
      return oldItem.category == newItem.category
    }

    override fun areContentsTheSame(
      oldItem: OnlinePaymentCategory,
      newItem: OnlinePaymentCategory
    ): Boolean {
      return oldItem == newItem
    }
  }

  class PaymentGatewayClick(val block: (PaymentGateway) -> Unit) {
    fun onClick(paymentGateway: PaymentGateway) = block(paymentGateway)
  }
}
