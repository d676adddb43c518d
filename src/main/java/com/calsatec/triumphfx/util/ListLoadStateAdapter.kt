/*
 * Shows a footer row for a paged list's loading and error states; each ListLoadStateViewHolder is
 * created with the retry action given here and is rebound whenever the load state changes.
 */
package com.calsatec.triumphfx.util

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class ListLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<ListLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: ListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ListLoadStateViewHolder {
        return ListLoadStateViewHolder.create(parent, retry)
    }
}
