/*
 * Lists a deposit's proof-of-transaction entries in a RecyclerView, using DiffUtil to update only
 * the rows that changed when a new list is submitted. Every row is bound through one data-binding
 * item layout, which gets the entry and a click wrapper whose onClick calls the lambda given by
 * the activity.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.ProofOfTransactionHistoryListItemBinding
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions

/**
 *This class is the adapter for the proof of transactions history RecyclerView
 */
class ProofOfTransactionsHistoryListAdapter (val callback: ProofOfTransactionsHistoryClick): ListAdapter<DepositProofOfTransactions, RecyclerView.ViewHolder>(
    DiffCallback
){

 override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
  // The cast holds because onCreateViewHolder only ever creates
  // ProofOfTransactionsHistoryViewHolder.
  getItem(position)?.let {
   (holder as ProofOfTransactionsHistoryViewHolder).bind(it, callback)
  }
 }
 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
  val layoutInflater = LayoutInflater.from(parent.context)
  val binding = ProofOfTransactionHistoryListItemBinding.inflate(layoutInflater)
  return ProofOfTransactionsHistoryViewHolder(
   binding
  )
 }
 /**
  * Simple [DiffUtil.ItemCallback] that compares two [DepositProofOfTransactions]
  */
 companion  object DiffCallback : DiffUtil.ItemCallback<DepositProofOfTransactions>(){
  override fun areContentsTheSame(
   oldItem: DepositProofOfTransactions,
   newItem: DepositProofOfTransactions
  ): Boolean {
   // Equality uses the equals method of DepositProofOfTransactions; a difference re-binds the row
   // without moving it.
   return oldItem == newItem
  }
  override fun areItemsTheSame(
   oldItem: DepositProofOfTransactions,
   newItem: DepositProofOfTransactions
  ): Boolean {
   // Entries with the same id count as the same row, so edits animate in place instead of as a
   // removal plus an insert.
   return oldItem.id == newItem.id
  }
 }
 /**
  * ViewHolder that binds a [DepositProofOfTransactions] list item
  */
 class ProofOfTransactionsHistoryViewHolder(
  var binding: ProofOfTransactionHistoryListItemBinding
 ): RecyclerView.ViewHolder(binding.root){
  /**
   * This function will bind the [depositProofOfTransactions] it was called and set it's binding value
   */
  fun bind(
   depositProofOfTransactions: DepositProofOfTransactions,
   callback: ProofOfTransactionsHistoryClick
  ) {
   binding.proofOfTransactions = depositProofOfTransactions
   binding.proofOfTransactionsHistoryDataCallback = callback
   // Applies the bindings now instead of on the next frame, so a recycled row never shows the
   // previous entry.
   binding.executePendingBindings()
  }
 }
 /**
  * Wraps a lambda in a class, so the item layout can call onClick with the entry it displays.
  */
 class ProofOfTransactionsHistoryClick(val block: (DepositProofOfTransactions) -> Unit){
  /**
   * Function called by the list item binding
   */
  fun onClick(proofOfTransactions: DepositProofOfTransactions) = block(proofOfTransactions)
 }

}
