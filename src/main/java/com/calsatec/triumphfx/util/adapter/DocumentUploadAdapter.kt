/*
 * Lists local content URIs picked for upload, showing a small thumbnail for images and an icon for
 * other files, with one callback for tapping a row and another for removing one. The URI itself
 * serves as both identity and content in diffing. bind asks FileFunction.isUriImage, re-anchors
 * the text views to the visible preview view, and for images decodes a square thumbnail through
 * the ContentResolver. It uses loadThumbnail from Q onward and full decoding before that. Both
 * callbacks reach the layout as binding variables.
 */
package com.calsatec.triumphfx.util.adapter

import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.DocumentUploadItemBinding
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.GeneralFunction
import java.io.IOException

class DocumentUploadAdapter(
    val callback: DocumentClick,
    private val removeBtnCallback: RemoveDocumentBTNClick
) : ListAdapter<Uri, DocumentUploadAdapter.TicketsDocumentUploadViewHolder>(DiffCallback) {

    /**
     * A URI has no separate id, so identity and contents are both plain URI equality.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsDocumentUploadViewHolder {
        return TicketsDocumentUploadViewHolder(
            DocumentUploadItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: TicketsDocumentUploadViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback, removeBtnCallback)
    }

    class TicketsDocumentUploadViewHolder(var binding: DocumentUploadItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri, callback: DocumentClick, removeBtnCallback: RemoveDocumentBTNClick) {
            binding.item = null
            binding.item = uri
            val isUriImage = FileFunction.isUriImage(uri)
            // A null answer skips both branches, leaving visibilities, constraints and thumbnail
            // as the previously bound URI left them.
            if (isUriImage != null) {
                if (isUriImage) {
                    binding.documentUploadCV.visibility = View.VISIBLE
                    binding.documentUploadIV.visibility = View.GONE
                    // The name and size text are anchored to the card's end edge; a recycled
                    // holder may last have anchored them to the icon.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.documentCL)
                    constraintSet.connect(
                        binding.documentNameTV.id,
                        ConstraintSet.START,
                        binding.documentUploadCV.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.documentSizeTV.id,
                        ConstraintSet.START,
                        binding.documentUploadCV.id,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(binding.documentCL)
                    val contentResolver = App.instance.contentResolver
                    // The thumbnail is square, 30dp per side converted to pixels.
                    val thumbnailPx = GeneralFunction.convertDpToPx(App.instance.applicationContext, 30)
                    val size = Size(thumbnailPx, thumbnailPx)
                    // ContentResolver.loadThumbnail exists only from Android Q.
                    val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            contentResolver.loadThumbnail(
                                uri,
                                size,
                                null
                            )
                        } catch (e: IOException) {
                            // Only IOException is mapped to a null bitmap; other exceptions from
                            // the provider propagate out of bind.
                            null
                        }
                    } else {
                        // Before Q the full image is decoded and then scaled down. decodeStream
                        // returns null for undecodable data, and the opened stream is closed
                        // after decoding.
                        ThumbnailUtils.extractThumbnail(
                            contentResolver.openInputStream(uri)?.use {
                                BitmapFactory.decodeStream(it)
                            },
                            thumbnailPx,
                            thumbnailPx
                        )
                    }
                    // A null bitmap here clears any thumbnail the recycled row showed before.
                    binding.bitmapImage = bitmap
                    binding.uriItemIV.visibility = View.VISIBLE
                } else {
                    // Non-image URIs show the icon view and anchor the text to it instead of the
                    // card.
                    binding.documentUploadCV.visibility = View.GONE
                    binding.documentUploadIV.visibility = View.VISIBLE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.documentCL)
                    constraintSet.connect(
                        binding.documentNameTV.id,
                        ConstraintSet.START,
                        binding.documentUploadIV.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.documentSizeTV.id,
                        ConstraintSet.START,
                        binding.documentUploadIV.id,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(binding.documentCL)
                }
            }
            // Both callbacks are set on every bind; executePendingBindings applies them and the
            // item immediately.
            binding.documentDataCallback = callback
            binding.removeDataCallback = removeBtnCallback
            binding.executePendingBindings()
        }
    }

    /**
     * Passes only the URI, so the receiver has to find the entry to remove by value.
     */
    class RemoveDocumentBTNClick(val block: (Uri) -> Unit) {

        /**
         * Executes the block with the given uri.
         *
         * @param uri The clicked uri.
         */
        fun onClick(uri: Uri) = block(uri)

    }

    /**
     * Forwards the clicked view and its URI to the lambda supplied by the screen.
     */
    class DocumentClick(val block: (View, Uri) -> Unit) {

        /**
         * Executes the block with the given view.
         *
         * @param view The clicked view.
         */
        fun onClick(view: View, uri: Uri) = block(view, uri)

    }

}
