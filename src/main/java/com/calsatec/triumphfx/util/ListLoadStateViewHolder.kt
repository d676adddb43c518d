/*
 * Renders the paging footer: a progress bar while loading, and an error text with a tappable
 * overlay that calls retry after a failure. Holders are built through create, which inflates
 * list_loading_footer without attaching it, because RecyclerView attaches item views itself.
 */
package com.calsatec.triumphfx.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ListLoadingFooterBinding

/**
 * ViewHolder for the list loading footer
 */
class ListLoadStateViewHolder(
    private val binding: ListLoadingFooterBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is set once per holder; taps reach it only while bind keeps the overlay
        // visible, which happens only in the Error state.
        binding.clickableOverlay.setOnClickListener {
            retry()
        }
    }

    fun bind(loadState: LoadState) {
        // In the NotLoading state, all three views are hidden.
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.txtError.isVisible = loadState is LoadState.Error
        binding.clickableOverlay.isVisible = loadState is LoadState.Error
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): ListLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_footer, parent, false)
            val binding = ListLoadingFooterBinding.bind(view)
            return ListLoadStateViewHolder(binding, retry)
        }
    }
}
