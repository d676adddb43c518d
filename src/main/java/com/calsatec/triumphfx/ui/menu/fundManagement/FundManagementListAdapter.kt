/*
 * Shows paged fund managers in a RecyclerView, one data-bound row each. Rows are matched across
 * list updates by slug and redrawn when the item differs by equals. On every bind the row is given
 * its data and click callback, plus a freshly built rounded PAMM badge. A tap reaches the lambda
 * held by FundManagerClick, which the binding calls with the row's manager.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FundManagerListItemBinding
import com.calsatec.triumphfx.network.fundManagement.FundManager
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

class FundManagementListAdapter(val callback: FundManagerClick) : PagingDataAdapter<FundManager, RecyclerView.ViewHolder>(
        DiffCallback) {

    companion object DiffCallback : DiffUtil.ItemCallback<FundManager>() {
        override fun areItemsTheSame(oldItem: FundManager, newItem: FundManager): Boolean {
            // Two entries with the same slug count as the same row, so a changed manager with an
            // unchanged slug is updated in place rather than removed and re-added.
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: FundManager, newItem: FundManager): Boolean {
            // Relies on FundManager's equals, so any difference it detects makes the row rebind.
            return oldItem == newItem
        }
    }

    class FundManagerViewHolder(var binding: FundManagerListItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(fundManager: FundManager, callback: FundManagerClick) {
            binding.fundManager = fundManager
            binding.fundManagerDataCallback = callback
            binding.pammTV.text = Strings.get(R.string.fundManagement_pamm)
            // A new drawable is built on each bind, so a badge never shares its background with
            // another row; the 32 radius is in pixels, not dp.
            val shape = GradientDrawable()
            shape.setColor(ContextCompat.getColor(App.instance.applicationContext, R.color.status_pamm_background))
            shape.cornerRadius = 32F
            binding.pammTV.background = shape

            binding.pammTV.setTextColor(ContextCompat.getColor(App.instance.applicationContext, R.color.defaultEmphasisText))
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter creates only FundManagerViewHolder, so this cast holds for every holder it
        // receives.
        val fundManagerViewHolder = holder as FundManagerViewHolder
        // Clears the picture left by the row's previous item, so a recycled row doesn't show the
        // wrong manager's image before the new one is bound.
        fundManagerViewHolder.binding.fundManagerIV.setImageDrawable(null)
        // A null item leaves the row unbound, with its image already cleared.
        getItem(position)?.let { fundManagerViewHolder.bind(it, callback) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FundManagerListItemBinding.inflate(layoutInflater)
        return FundManagerViewHolder(binding = binding)
    }

    /**
     * Wraps the click lambda in a class so the layout binding can call onClick with the row's
     * manager.
     */
    class FundManagerClick(val block: (FundManager) -> Unit) {
        fun onClick(fundManager: FundManager) = block(fundManager)
    }
}
