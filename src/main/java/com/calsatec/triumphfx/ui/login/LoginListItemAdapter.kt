/*
 * Shows a list of LoginViewData in a RecyclerView: onCreateViewHolder inflates a data-binding row,
 * onBindViewHolder passes the item at that position to the holder, and the DiffCallback companion
 * lets ListAdapter work out changes when a new list is submitted, matching rows by id and
 * redrawing a row when the old and new items are not equal.
 */
package com.calsatec.triumphfx.ui.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.LoginListItemBinding
import com.calsatec.triumphfx.network.login.LoginViewData

class LoginListItemAdapter() : ListAdapter<LoginViewData, LoginListItemAdapter.LoginItemsListItemViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: LoginItemsListItemViewHolder, position: Int) {
        val loginViewData = getItem(position)
        holder.bind(loginViewData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginItemsListItemViewHolder {
        return LoginItemsListItemViewHolder(
            LoginListItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        )
    }

    class LoginItemsListItemViewHolder(var binding: LoginListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loginViewData: LoginViewData) {
            binding.item = loginViewData
            // Applies the new item right away instead of on the next frame, so a recycled row
            // never briefly shows the previous item's values.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<LoginViewData>() {

        override fun areItemsTheSame(oldItem: LoginViewData, newItem: LoginViewData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LoginViewData, newItem: LoginViewData): Boolean {
            return oldItem == newItem
        }
    }
}
