/*
 * Shows a ticket's posts in a RecyclerView, one data-bound row per SupportPosts, and each row
 * holds a horizontal image list and a document list. ListAdapter diffs each submitted list on a
 * background thread using DiffCallback, which matches rows by id and compares them by equality. An
 * image tap is debounced to 500 ms, then builds the post's image list, finds the tapped image in
 * it and opens a preview dialog or refreshes the image row. A document tap goes back to the
 * activity through listAdapterGetDocument. The message text is hidden when there is no message, or
 * when secretAt is earlier than currentTimestamp.
 */
package com.calsatec.triumphfx.ui.tickets.ticketsDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.databinding.TicketsDetailsListItemBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.network.tickets.SupportPosts
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.PreCachingLayoutManager
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity doubles as the context for layout managers, as the source of supportFragmentManager
 * and as the target of document clicks; selectedTicketId is handed unchanged to every row.
 */
class TicketsDetailsListAdapter(val context: TicketsDetailsActivity, private val selectedTicketId: Int):ListAdapter<SupportPosts, TicketsDetailsListAdapter.TicketsDetailsViewHolder>(DiffCallback) {

    class TicketsDetailsViewHolder(var binding: TicketsDetailsListItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(supportPosts: SupportPosts, context: TicketsDetailsActivity, selectedTicketId: Int){
            // The timer starts at bind time and is captured by the click lambda, so each bind gets
            // its own timer, and a tap within 500 ms of binding is ignored.
            var lastClickTime = System.currentTimeMillis()
            val clickTimeInterval = 500L

            binding.item = supportPosts

            // A recycled holder gets a new layout manager and image adapter on every bind, so
            // nothing from the previous post's images is kept.
            binding.replyImageRV.layoutManager =
                PreCachingLayoutManager(context, LinearLayoutManager.HORIZONTAL)
            binding.replyImageRV.adapter = TicketsDetailsImageAdapter(
                selectedTicketId,
                supportPosts.id,
                TicketsDetailsImageAdapter.ImageClick { view, documentObject, isTVHoldingUrl ->
                    //add mistake click prevention
                    val now = System.currentTimeMillis()
                    // With taps at 0 ms and 300 ms, the second tap gives 300, which is not above
                    // 500, so it does nothing.
                    if (now - lastClickTime > clickTimeInterval) {

                        // Only a document with a non-null originalName goes on to the preview
                        // logic.
                        if (documentObject!!.originalName != null) {
                            val imageUrlDataList = ArrayList<ImageUrlData>()
                            imageUrlDataList.addAll(
                                ImageFunction.convertDocumentObjectListToImageUrlDataList(
                                    context,
                                    supportPosts.imageOnlyList,
                                    selectedTicketId,
                                    supportPosts.id
                                )
                            )


                            //find imageIdFromFileName
                            var imageIdFromFileName: Int? = null
                            // The match key is "<id>_<originalName>" compared without case, so id
                            // 7 with "a.jpg" matches "7_A.JPG". The labelled return only ends the
                            // current lambda call, so forEach keeps running and the last matching
                            // entry wins.
                            imageUrlDataList.forEach outerLoop@{ imageUrlData ->
                                if (imageUrlData.originalName.equals("${documentObject.id}_${documentObject.originalName}", ignoreCase = true)) {
                                    imageIdFromFileName = imageUrlData.id
                                    return@outerLoop
                                }
                            }

                            // A null flag does nothing; true opens the preview on the whole list
                            // with the matched id, which may be null; false only asks the image
                            // adapter to redraw.
                            if (isTVHoldingUrl != null) {
                                if (isTVHoldingUrl) {
                                    ImagePreviewDialogFragment.newInstance(
                                        imageUrlDataList,
                                        imageIdFromFileName,
                                        "image"
                                    )
                                        .show(
                                            context.supportFragmentManager,
                                            "ImagePreviewDialog"
                                        )
                                } else {
                                    if (imageIdFromFileName != null) {
                                        //reset the view back
                                        binding.replyImageRV.adapter?.notifyItemChanged(imageIdFromFileName!!)
                                    }
                                }
                            }
                        }
                    }
                    // The timer is reset on every tap, including ignored ones, so a steady run of
                    // taps less than 500 ms apart stays suppressed.
                    lastClickTime = now
                }
            )

            // A document tap hands the post id, the tapped document and the view to the activity,
            // which does the work.
            binding.replyPdfRV.adapter =
                TicketsDetailsDocumentAdapter(TicketsDetailsDocumentAdapter.DocumentClick { view, documentObject ->
                    context.listAdapterGetDocument(supportPosts.id, documentObject, view)

                })

            // Recycled holders keep whatever visibility the last post left, so the text is made
            // visible first and then hidden by the checks below.
            binding.replyDescTV.visibility = View.VISIBLE
            if (supportPosts.message != null){
                if (supportPosts.secretAt != null && supportPosts.currentTimestamp!= null){
                    val current = Locale.getDefault()
                    // Both strings are parsed with the same pattern, so they must look like
                    // "yyyy-MM-dd HH:mm:ss"; a string that doesn't match makes parse throw
                    // ParseException.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", current)
                    val currentTimestamp: Date? = dateFormat.parse(supportPosts.currentTimestamp)
                    val secretAt: Date? = dateFormat.parse(supportPosts.secretAt)
                    // compareTo is below zero only when secretAt is strictly earlier, so equal
                    // times leave the message shown.
                    if (secretAt!!.compareTo(currentTimestamp) < 0){
                        // The view is reset to VISIBLE on every bind above, and hidden here.
                        binding.replyDescTV.visibility = View.GONE
                    }
                }

            }else{
                binding.replyDescTV.visibility = View.GONE
            }

            // Runs the binding of item right away instead of on the next frame, so the row has its
            // final content before it is measured.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<SupportPosts>() {
        override fun areItemsTheSame(oldItem: SupportPosts, newItem: SupportPosts): Boolean {
            // Rows with the same id count as the same item, so an edited post is updated in place
            // and not removed and added again.
            return (oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: SupportPosts, newItem: SupportPosts): Boolean {
            // Relies on SupportPosts equality; any field that differs makes the row bind again.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketsDetailsViewHolder {
        // Inflating without a parent means the root's layout_ attributes are not resolved against
        // the RecyclerView.
        val binding = TicketsDetailsListItemBinding.inflate(LayoutInflater.from(parent.context))
        return TicketsDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketsDetailsViewHolder, position: Int) {
        val ticketsData = getItem(position)
        holder.bind(ticketsData, context, selectedTicketId)
    }
}
