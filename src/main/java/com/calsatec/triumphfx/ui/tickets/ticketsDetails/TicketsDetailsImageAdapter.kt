/*
 * Shows a ticket post's images as a row of thumbnails, each loaded from the API with authorization
 * headers and also saved to app storage. After the first layout pass, onBindViewHolder finds the
 * first row the layout manager does not report as partially visible and stores the row before it
 * in maxPositionOnScreen. It then rebinds the rest, and later layouts shrink every row past that
 * index to zero size. That last kept row shows a count built from itemCount minus
 * maxPositionOnScreen. Each view holder loads its bitmap with Glide and shows a shimmer until the
 * load ends. On success it writes the bitmap as a JPEG under filesDir/image, then passes the
 * document, bitmap and a loaded flag to the layout's binding for ImageClick.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.TicketImageItemBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.PreCachingLayoutManager
import com.calsatec.triumphfx.util.Strings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Both ids are nullable; rows are bound only when both are present.
 */
class TicketsDetailsImageAdapter(private val selectedTicketId: Int?, private val selectedSupportPostId: Int?, val callback: ImageClick) :
        ListAdapter<Document, TicketsDetailsImageAdapter.TicketsDetailsViewHolder>(DiffCallback) {

    /**
     * Null until the adapter is attached; onBindViewHolder skips binding while it is null.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * -1 means the last visible row has not been measured yet; while it is -1 no row is collapsed.
     */
    var maxPositionOnScreen = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: TicketsDetailsViewHolder, position: Int) {
        val image = getItem(position)
        val ticketId = selectedTicketId
        val supportPostId = selectedSupportPostId
        val clickCallback = callback
        val recyclerView = mRecyclerView

        // A new listener is added on every bind and removes itself on its first callback, so each
        // bind reacts to exactly one layout pass.
        val viewTreeObserver = holder.itemView.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Items past the last fully visible position are collapsed
                if (maxPositionOnScreen != -1) {
                    if (position > maxPositionOnScreen) {
                        val params = holder.itemView.layoutParams
                        params.height = 0
                        params.width = 0
                        holder.itemView.layoutParams = params
                    } else {
                        // Restores the layout's own size, because a reused holder may still be
                        // collapsed from an earlier position.
                        val params = holder.itemView.layoutParams
                        params.height = holder.layoutHeight
                        params.width = holder.layoutWidth
                        holder.itemView.layoutParams = params
                    }
                }

                // Measuring happens only once, while no limit has been found.
                if (maxPositionOnScreen == -1 && recyclerView != null) {
                    // The cast throws ClassCastException if the RecyclerView uses any other layout
                    // manager.
                    val layoutManager = recyclerView.layoutManager as PreCachingLayoutManager
                    if (!layoutManager.isViewPartiallyVisible(holder.itemView, true, false)) {
                        // Example: if row 4 is the first row not reported as partially visible,
                        // maxPositionOnScreen becomes 3. Row 0 is exempt, so at least one row
                        // always stays.
                        if (position != 0) {
                            maxPositionOnScreen = position-1
                            // Deferred with post because RecyclerView does not allow adapter
                            // change notifications during a layout pass.
                            recyclerView.post {
                                // Rebinds from the last kept row onward, so that row gets its
                                // count label and the later rows collapse.
                                notifyItemRangeChanged(position - 1, itemCount - 1)
                            }
                        }
                    }
                }
            }
        })

        // When the adapter is detached or an id is null, bind is skipped and the holder keeps
        // whatever it last showed.
        if (recyclerView != null && ticketId != null && supportPostId != null)
            holder.bind(image, ticketId, supportPostId, this.itemCount, clickCallback, position, maxPositionOnScreen)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsDetailsViewHolder {
        return TicketsDetailsViewHolder(TicketImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class TicketsDetailsViewHolder(var binding: TicketImageItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Size from the item layout, used to undo a collapse when the holder is reused.
        val layoutWidth = binding.root.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutHeight = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

        fun bind(
            document: Document,
            selectedTicketId: Int,
            selectedSupportPostId: Int,
            itemCount: Int?,
            callback: ImageClick,
            position: Int,
            maxPositionOnScreen: Int
        ) {
            // Builds the image URL from a string resource with the API host, ticket id, support
            // post id and document id.
            val url = Strings.get(R.string.document_url, RetrofitInstance.instance.apiHostUrl, selectedTicketId, selectedSupportPostId, document.id)
            // Headers travel with the GlideUrl, so the image request carries the same Accept and
            // Authorization values as the API calls; the !! throws when no token is stored.
            val imgHeaders = LazyHeaders.Builder()
                .addHeader("Accept", RetrofitInstance.instance.accept)
                .addHeader("Authorization", AuthorizationToken.token!!)
                .build()
            val imgUrl = GlideUrl(url, imgHeaders)
            // Resets the row to a loading state: image and count hidden, card disabled. This
            // matters because the holder may still show a previous image.
            binding.shimmerFrameLayout.visibility = View.VISIBLE
            binding.uriItemIV.visibility = View.GONE
            binding.uriItemCountTV.visibility = View.GONE
            binding.shimmerFrameLayout.startShimmer()
            binding.uriItemCV.isEnabled = false

            // Uses the application context, so the request is not tied to an activity's lifecycle.
            Glide.with(App.instance.applicationContext).asBitmap()
                .load(imgUrl)
                .timeout(Constants.GLIDELOADTIMEOUT)
                .error(R.drawable.ic_refresh_black_48dp)
                .into(object : CustomTarget<Bitmap>() {
                    // On failure the error drawable becomes the row's bitmap, and isItemLoaded
                    // false lets the click handler tell a failed image from a loaded one.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                        binding.bitmapImage = errorDrawable?.toBitmap()
                        binding.uriItemCV.isEnabled = true
                        binding.uriItemIV.visibility = View.VISIBLE
                        binding.item = document
                        binding.isItemLoaded = false
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.shimmerFrameLayout.stopShimmer()
                        binding.shimmerFrameLayout.visibility = View.GONE
                        // When originalName is null, the image is neither saved nor put into the
                        // binding, but the card is still enabled and marked loaded below.
                        if (document.originalName != null) {
                            try {
                                val f = File(App.instance.applicationContext.filesDir, "image")
                                f.mkdirs()

                                // Example: id 12 and name "a.png" give filesDir/image/12_a.png.
                                val file = File(f, document.id.toString()+"_"+document.originalName)
                                // A name that resolves outside the image folder, such as one
                                // containing "../", fails this check and throws.
                                if (!file.canonicalPath.startsWith(f.canonicalPath + File.separator)) {
                                    throw IOException("Invalid file name: " + document.originalName)
                                }
                                file.createNewFile()
                                // Opened without append, so an existing file from an earlier load
                                // is overwritten.
                                val stream = FileOutputStream(file, false)
                                // Always re-encoded as JPEG at quality 100, whatever the source
                                // format.
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                stream.close()
                                binding.item = document
                                binding.bitmapImage = resource
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        binding.uriItemCV.isEnabled = true
                        binding.uriItemIV.visibility = View.VISIBLE

                        if (maxPositionOnScreen != -1) {
                            // Example: with 7 images and maxPositionOnScreen 3, row 3 shows
                            // moreImagesCount formatted with "4".
                            if (position == maxPositionOnScreen) {

                                binding.uriItemCountTV.visibility = View.VISIBLE

                                if (itemCount != null)
                                    binding.uriItemCountTV.text = Strings.get(R.string.moreImagesCount, (itemCount - maxPositionOnScreen).toString())
                            }
                        }

                        binding.isItemLoaded = true
                    }

                    // Nothing is cleared here, so the last bitmap stays bound to the row.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
            binding.imageDataCallback = callback
            binding.executePendingBindings()
        }
    }

    /**
     * Passes isItemLoaded through so the click handler can react differently to failed loads.
     */
    class ImageClick(val block: (View, Document, Boolean?) -> Unit) {
        fun onClick(view: View, document: Document, isItemLoaded: Boolean?) = block(view, document, isItemLoaded)
    }

    /**
     * DiffCallback is used as argument for the ListAdapter, to check if the item is the same or not
     * then do update the all the chanages
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on Document's equals; when it returns false the row is rebound and its image
         * requested again.
         */
        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem == newItem
        }
    }
}
