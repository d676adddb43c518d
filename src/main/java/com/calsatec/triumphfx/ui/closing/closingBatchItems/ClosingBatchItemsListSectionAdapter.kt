package com.calsatec.triumphfx.ui.closing.closingBatchItems

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ClosingBatchItemsListSectionBinding
import com.calsatec.triumphfx.network.closing.BatchItemsData

/**
 * Adapter for the [RecyclerView] in [ClosingBatchItemsActivity]. Displays [BatchItemsData] data objects.
 */

class ClosingBatchItemsListSectionAdapter: ListAdapter<BatchItemsData, ClosingBatchItemsListSectionAdapter.ClosingBatchItemsListSectionViewHolder>(DiffCallback) {

    /**
     * DiffUtil is a utility class that can be used in RecyclerView adapters when the data in a list changes to efficiently update the view
     * DiffUtil efficiently determines the difference between two lists and outputs a list of update operations that converts the first list into the second one
     * DiffUtil.ItemCallback calculates difference between two data items
     */
    companion object DiffCallback : DiffUtil.ItemCallback<BatchItemsData>() {

        // called by the DiffUtil to decide whether two object represent the same item; for instance, if your items have unique id, this method should check their IDs
        override fun areItemsTheSame(oldItem: BatchItemsData, newItem: BatchItemsData): Boolean {
            // Sections have no id comparison, so any change in a section's content makes it count
            // as a different item, and it is removed and inserted again instead of updated.
            return oldItem == newItem
        }

        // called by the DiffUtil to decide whether two items have the same data or not
        override fun areContentsTheSame(oldItem: BatchItemsData, newItem: BatchItemsData): Boolean {
            return oldItem == newItem
        }
    }

    class ClosingBatchItemsListSectionViewHolder(var binding: ClosingBatchItemsListSectionBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Makes the chips get built once per holder data; a later bind with other data rebuilds
         * them.
         */
        private var chipGroupData: BatchItemsData? = null
        // Binds the section to the layout's data binding variable
        fun bind(batchItemsData: BatchItemsData) {
            binding.batchItemsData = batchItemsData

            // chips to display closing parameters in closing batch items section. Run once per data.
            if (chipGroupData != batchItemsData) {
                binding.chipGroup.removeAllViews()
                binding.chipGroup.visibility = View.VISIBLE

                val list: MutableList<String> = mutableListOf()

                // Use "let" to add only values that are not null
                var selectedItem: String? = null
                // The panel tag goes first and is marked as selected, so its chip is the only one
                // drawn blue and fully opaque.
                batchItemsData.panelTag?.let { item ->
                list.add(item)
                    selectedItem = item
                }

                batchItemsData.level?.let { item ->
                    list.add(binding.root.context.getString(R.string.closingBatchItems_level, item))
                }

                batchItemsData.rate?.let { item ->
                    list.add(binding.root.context.getString(R.string.closingBatchItems_rate, item.toString()))
                }

                // The volume range chip needs both ends; if only one is present, no chip is added.
                if (batchItemsData.rangeFrom != null && batchItemsData.rangeTo != null) {
                    list.add(binding.root.context.getString(R.string.closingBatchItems_volumeRange,
                            batchItemsData.rangeFrom.toString(), batchItemsData.rangeTo.toString()))
                }


                if (list.isNotEmpty()) {
                    for (option in list) {
                        // Useful when you want to indicate focus, selection, or activation of a tag within a set or to allow easy removal by pressing the close icon.
                        val chip = Chip(binding.chipGroup.context)

                        // Material chips places its own limit on the minimum size of the touch target for the chip. This limit was enforced by default to ensure their interactive areas are accessible
                        // Easier with code: to set Minimum touch target size
                        chip.apply {
                            // Minimum touch target enforcement and the minimum sizes are turned
                            // off so the chips stay compact; these chips are not clickable, so no
                            // touch area is needed.
                            setEnsureMinTouchTargetSize(false)
                            minimumWidth = 5
                            minHeight = 1
                            chipMinHeight = (0.0).toFloat()
                            setEnsureMinTouchTargetSize(false)
                        }
                        chip.text = option

                        chip.setTextAppearance(R.style.chipTextAppearanceStyle)
                        chip.setTextColor(ContextCompat.getColor(binding.chipGroup.context, android.R.color.white))
                        // Another chip whose text equals the panel tag string would also be drawn
                        // blue.
                        if (selectedItem != null) {
                            if (option == selectedItem) {
                                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(binding.chipGroup.context, R.color.chipBackgroundBlue)))
                            } else {
                                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(binding.chipGroup.context, R.color.chipBackgroundBlack)))
                                // maximum value is 1.0, which means opaque (or opacity value = 100%). 0.0 gives TRANSPARENT opacity
                                chip.alpha = (0.7).toFloat()
                            }
                        }else {
                            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(binding.chipGroup.context, R.color.chipBackgroundBlack)))
                            chip.alpha = (0.7).toFloat()
                        }
                        chip.isClickable = false
                        binding.chipGroup.addView(chip)
                    }
                } else {
                    // Without any chip values the group is hidden, so it takes no space in the
                    // section.
                    binding.chipGroup.visibility = View.GONE
                }

                chipGroupData = batchItemsData
            }

            // A new, empty item adapter is set on every bind; no list is submitted to it here.
            binding.recyclerview.adapter = ClosingBatchItemsListItemAdapter()

            // Apply the pending bindings right away
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosingBatchItemsListSectionViewHolder {
        return ClosingBatchItemsListSectionViewHolder(
                ClosingBatchItemsListSectionBinding.inflate(
                        LayoutInflater.from(parent.context)))
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is never reused at another position;
        // this keeps the one-time chips from showing another section's data, at the cost of no
        // view recycling across sections.
        return position
    }

    override fun onBindViewHolder(holder: ClosingBatchItemsListSectionViewHolder, position: Int) {
        val batchItemsData = getItem(position)
        holder.bind(batchItemsData)
    }
}
