package com.calsatec.triumphfx.ui.discover

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.browser.customtabs.CustomTabsIntent
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DiscoverListItemBinding
import com.calsatec.triumphfx.network.discover.DiscoverData

/**
 * Paged list of discover items. Nullable placeholders are skipped when binding.
 */
class DiscoverListAdapter(val callback: DiscoverDataClick) : PagingDataAdapter<DiscoverData, RecyclerView.ViewHolder>(DiffCallback) {
    //Methods
    class DiscoverDataClick(val block: (DiscoverData) -> Unit){
        fun onClick(video: DiscoverData) = block(video)
    }

    class DiscoverViewHolder(var binding: DiscoverListItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(discoverData: DiscoverData, callback: DiscoverDataClick) {
            binding.discoverData = discoverData
            binding.discoverDataCallback = callback
            // The listener is replaced on every bind, so a recycled view always opens the URL of
            // its current item. With no linkUrl, the click does nothing.
            binding.linkUrlTV.setOnClickListener { view ->
                discoverData.linkUrl?.let { linkUrl ->
                    var url = linkUrl
                    if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://")) {
                        url = URLUtil.guessUrl(linkUrl)
                    }
                    // First we initialise the builder of the Custom Tab.
                    val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()

                    // Now we can customize the animations, make sure to do this before you call the build() method
                    builder.setStartAnimations(view.context, R.anim.slide_in_right, R.anim.slide_out_left)
                    // The exit animations mirror the start animations, so closing the tab slides
                    // back the other way.
                    builder.setExitAnimations(view.context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

                    // If you want to show a title
                    builder.setShowTitle(true)

                    // Hide url bar while scrolling
                    builder.setUrlBarHidingEnabled(true)

                    // Finally build the Custom tab.
                    val customTabsIntent: CustomTabsIntent = builder.build()

                    // You can now launch the URL.
                    customTabsIntent.launchUrl(view.context, Uri.parse(url))
                }
            }
            // Applies the binding at once, so the row has correct data before it is measured,
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callback = callback
        val item = getItem(position)
        // getItem returns null for placeholders. Those rows stay unbound and keep their old
        // content.
        item?.let {
            (holder as DiscoverViewHolder).bind(it, callback)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated against the parent without attaching, so layout params from the item root are applied.
        return DiscoverViewHolder(DiscoverListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object DiffCallback: DiffUtil.ItemCallback<DiscoverData>(){
        override fun areItemsTheSame(
            oldItem: DiscoverData,
            newItem: DiscoverData
        ): Boolean {
            // Identity is the id only. Content changes for the same id are handled by
            // areContentsTheSame.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DiscoverData,
            newItem: DiscoverData
        ): Boolean {
            // Relies on DiscoverData equality, so a rebind happens only when a compared field
            // changes.
            return  oldItem == newItem
        }

    }


}
