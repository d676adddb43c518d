/*
 * Shows one fund manager's attachments as a paged list. PagingDataAdapter receives pages and uses
 * DiffCallback to match rows by id and then by full equality, so only changed rows are redrawn.
 * Each row's view holder passes its FundAttachment and the shared FundAttachmentClick into the
 * data-binding layout, which handles taps.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calsatec.triumphfx.databinding.MyFaViewpagerListItemBinding
import com.calsatec.triumphfx.network.fundManagement.FundAttachment

class MyFaViewPagerListAdapter(val callback: FundAttachmentClick) : PagingDataAdapter<FundAttachment, RecyclerView.ViewHolder>(DiffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as FundAttachmentViewHolder)) {
            // Clears the image first so a reused row does not keep showing the previous
            // attachment's picture.
            binding.fundAttachmentIV.setImageDrawable(null)

            // getItem can return null, and then the row stays empty rather than failing.
            getItem(position)?.let { holder.bind(it, callback) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MyFaViewpagerListItemBinding.inflate(inflater)
        return FundAttachmentViewHolder(binding)
    }

    class FundAttachmentViewHolder(var binding: MyFaViewpagerListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(fundAttachment: FundAttachment, callback: FundAttachmentClick) {
            binding.apply {
                setFundAttachment(fundAttachment)
                setFundAttachmentDataCallback(callback)
                // Applies the bindings now, so the row is measured with the new item before it is
                // drawn.
                executePendingBindings()
            }
        }
    }

    companion object DiffCallback: DiffUtil.ItemCallback<FundAttachment>() {
        override fun areItemsTheSame(oldItem: FundAttachment, newItem: FundAttachment): Boolean {
            // Rows are the same item when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: FundAttachment, newItem: FundAttachment): Boolean {
            // Uses FundAttachment's equals to decide whether a matched row must be redrawn.
            return oldItem == newItem
        }
    }

    class FundAttachmentClick(val block: (FundAttachment) -> Unit) {
        /**
         * Forwards the tapped attachment to the lambda given by the screen.
         */
        fun onClick(fundAttachment: FundAttachment) = block(fundAttachment)
    }
}
