/*
 * Shows a user's profile documents as a RecyclerView list, one row per Document. The ListAdapter
 * diffs submitted lists with DiffCallback, and onBindViewHolder passes each item and the two click
 * wrappers to the view holder's bind. bind sets the row's layout from the document's status and
 * MIME type, then either starts an authenticated Glide download for image documents or picks a
 * type icon for other files. The download callbacks write into the holder's binding later, so they
 * first check that the row still shows the same document. A loaded image is also saved as a JPEG
 * under the app's files directory.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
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
import com.calsatec.triumphfx.databinding.ProfileDocumentItemBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.StringMatcher.matchesResourceString
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The two wrappers are kept for the adapter's lifetime and stored unchanged on every bound row's
 * binding, as documentDataCallback and cancelDataCallback.
 */
class ProfileDocumentDocumentAdapter(val callback: DocumentClick, private val cancelDataCallback: CancelDocumentClick):
    ListAdapter<Document, ProfileDocumentDocumentAdapter.ProofOfTransactionsDetailsDocumentViewHolder> (
        DiffCallback
    ) {

    /**
     * The binding is reused across rebinds, so every visibility, constraint and variable set in
     * bind stays on the view until a later bind changes it.
     */
    class ProofOfTransactionsDetailsDocumentViewHolder(var binding: ProfileDocumentItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * When status is null, only item and the callbacks are set, and the views keep whatever
         * state an earlier bind gave this recycled holder.
         */
        fun bind(document: Document, callback: DocumentClick, cancelDataCallback: CancelDocumentClick) {
            binding.item = document

            if (document.status != null) {
                // Only a pending document shows the cancel icon; any other status, accepted
                // included, hides it.
                if(matchesResourceString(App, R.string.condition_statusPending, document.status, true)) {
                    binding.documentCancelIV.visibility = View.VISIBLE
                } else {
                    binding.documentCancelIV.visibility = View.GONE
                }

                // Pending and accepted documents get a clickable card and a preview; any other
                // non-null status goes to the disabled branch at the end.
                if(matchesResourceString(App, R.string.condition_statusPending, document.status, true) ||
                    matchesResourceString(App, R.string.condition_statusAccepted, document.status, true)
                ) {
                    binding.documentMCV.isEnabled = true

                    // With a null mimeType the card is enabled, but no thumbnail or icon is set
                    // up.
                    if (document.mimeType != null) {
                        // Matches any type containing "image", ignoring case, so "image/png" and
                        // "IMAGE/JPEG" both take the thumbnail path.
                        if (document.mimeType!!.contains("image", true)) {
                            binding.shimmerFrameLayout.visibility = View.VISIBLE
                            binding.uriItemIV.visibility = View.GONE
                            binding.shimmerFrameLayout.startShimmer()
                            binding.documentImageCV.visibility = View.VISIBLE
                            binding.documentIV.visibility = View.GONE

                            // The current constraints are cloned and then changed, so the three
                            // text views are anchored after the thumbnail card; applyTo commits
                            // the change to the layout.
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.documentCL)
                            constraintSet.connect(binding.documentNameTV.id, ConstraintSet.START, binding.documentImageCV.id, ConstraintSet.END)
                            constraintSet.connect(binding.documentTypeTV.id, ConstraintSet.START, binding.documentImageCV.id, ConstraintSet.END)
                            constraintSet.connect(binding.documentCreatedAtTV.id, ConstraintSet.START, binding.documentImageCV.id, ConstraintSet.END)
                            constraintSet.applyTo(binding.documentCL)

                            // The download URL comes from a formatted string resource, filled with
                            // the API host and the document id.
                            val result = Strings.get(
                                R.string.profile_document_url,
                                RetrofitInstance.instance.apiHostUrl,
                                document.id
                            )

                            // The headers are sent with the image request;
                            // AuthorizationToken.token!! throws before any request starts if no
                            // token is stored.
                            val glideUrl = GlideUrl(result,
                                LazyHeaders.Builder()
                                    .addHeader("Accept", RetrofitInstance.instance.accept)
                                    .addHeader("Authorization", AuthorizationToken.token!!)
                                    .build())

                            // The thumbnail stays unclickable until one of the Glide callbacks
                            // below enables it again.
                            binding.documentImageCV.isEnabled = false

                            // The application context is used so the request is not tied to a view
                            // lifecycle; a callback that arrives after the holder has been rebound
                            // to another document is ignored.
                            Glide.with(App.instance.applicationContext)
                                .asBitmap()
                                .load(glideUrl)
                                .timeout(Constants.GLIDELOADTIMEOUT)
                                .error(R.drawable.ic_refresh_black_48dp)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        // This is an identity check: bind replaces binding.item
                                        // each time, so a late callback for an earlier document
                                        // returns without touching the row.
                                        if (binding.item !== document) return
                                        binding.shimmerFrameLayout.stopShimmer()
                                        binding.shimmerFrameLayout.visibility = View.GONE
                                        // errorDrawable is the refresh icon set through error();
                                        // it is turned into a bitmap so the layout shows it in
                                        // place of the image. isItemLoaded false is what the click
                                        // wrapper later receives.
                                        binding.bitmapImage = errorDrawable?.toBitmap()
                                        binding.documentImageCV.isEnabled = true
                                        binding.uriItemIV.visibility = View.VISIBLE
                                        binding.isItemLoaded = false
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        if (binding.item !== document) return
                                        binding.shimmerFrameLayout.stopShimmer()
                                        binding.shimmerFrameLayout.visibility = View.GONE

                                        if (document.originalName != null) {
                                            try {
                                                val storageDir: File? = File(App.instance.applicationContext.filesDir, "image")
                                                storageDir?.mkdirs()
                                                // The id prefix keeps the names of different
                                                // documents apart; for example, id 42 and
                                                // originalName "scan.png" give "image/42_scan.png".
                                                val file: File = File(storageDir, "${document.id}_${document.originalName!!}")
                                                // The file is written only if its resolved path lies
                                                // inside the image folder, so an originalName whose
                                                // ".." segments lead outside it is not saved, though
                                                // the bitmap is still shown.
                                                if (file.canonicalPath.startsWith(storageDir!!.canonicalPath + File.separator)) {
                                                    file.createNewFile()
                                                    // Opening with append false truncates an older file
                                                    // of the same name before the new bytes are written.
                                                    val fout = FileOutputStream(file, false)
                                                    // The image is always stored as JPEG at quality 100,
                                                    // whatever format the server sent.
                                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                                                    fout.close()
                                                }

                                                // The bitmap is shown only if the saving steps above
                                                // did not throw; an exception skips this line and
                                                // leaves the previous bitmapImage.
                                                binding.bitmapImage = resource
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        binding.documentImageCV.isEnabled = true
                                        binding.uriItemIV.visibility = View.VISIBLE
                                        // The row counts as loaded once the download succeeds,
                                        // even when originalName is null and nothing was saved or
                                        // shown.
                                        binding.isItemLoaded = true
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }

                                })
                        }
                        else {
                            // This stops a shimmer that a previous image bind of this recycled
                            // holder may have left running.
                            binding.shimmerFrameLayout.stopShimmer()
                            binding.shimmerFrameLayout.visibility = View.GONE
                            binding.documentImageCV.visibility = View.GONE
                            binding.documentIV.visibility = View.VISIBLE

                            val constraintSet = ConstraintSet()
                            constraintSet.clone(binding.documentCL)
                            constraintSet.connect(binding.documentNameTV.id, ConstraintSet.START, binding.documentIV.id, ConstraintSet.END)
                            constraintSet.connect(binding.documentTypeTV.id, ConstraintSet.START, binding.documentIV.id, ConstraintSet.END)
                            constraintSet.connect(binding.documentCreatedAtTV.id, ConstraintSet.START, binding.documentIV.id, ConstraintSet.END)
                            constraintSet.applyTo(binding.documentCL)

                            // The checks run in order: an exact PDF type, then any "text/" type,
                            // then the lowercased type against the Excel list, then the Word list,
                            // and otherwise the default icon.
                            if (document.mimeType!!.equals("application/pdf", true)) {
                                Glide.with(binding.documentIV)
                                    .load(R.drawable.ic_pdf_icon_30dp)
                                    .into(binding.documentIV)
                            }
                            else if (document.mimeType!!.contains("text/", true)) {
                                Glide.with(binding.documentIV)
                                    .load(R.drawable.ic_txt_icon_30dp)
                                    .into(binding.documentIV)
                            }
                            else if (Constants.excelMimeTypeArray.contains(document.mimeType!!.lowercase(Locale.ROOT))) {
                                Glide.with(binding.documentIV)
                                    .load(R.drawable.ic_excel_icon_30dp)
                                    .into(binding.documentIV)
                            }
                            else if (Constants.wordMimeTypeArray.contains(document.mimeType!!.lowercase(Locale.ROOT))) {
                                Glide.with(binding.documentIV)
                                    .load(R.drawable.ic_doc_icon_30dp)
                                    .into(binding.documentIV)
                            }
                            else {
                                Glide.with(binding.documentIV)
                                    .load(R.drawable.ic_default_document_icon_30dp)
                                    .into(binding.documentIV)
                            }
                        }

                    }
                }
                else {
                    // Rejected or unknown statuses get a disabled card and no thumbnail card.
                    binding.documentMCV.isEnabled = false
                    binding.documentImageCV.visibility = View.GONE
                    binding.documentImageCV.visibility = View.GONE
                }
            }

            binding.documentDataCallback = callback
            binding.cancelDataCallback = cancelDataCallback
            // This applies the binding at once rather than on the next frame, so a recycled row
            // does not briefly show the previous document.
            binding.executePendingBindings()
        }

    }

    companion object DiffCallback : DiffUtil.ItemCallback<Document>() {
        /**
         * Items are matched by originalName alone, so two documents with the same name are treated
         * as one row; a status change on the same name still triggers a rebind.
         */
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean { // Decides whether both objects represent the same item
            return oldItem.originalName == newItem.originalName
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean { // Checks if data within the item has changed
            // Only the name and status are compared, so a list update that changes just another
            // field, such as mimeType, does not rebind the row.
            return oldItem.originalName == newItem.originalName && oldItem.status == newItem.status
        }
    }

    override fun onBindViewHolder(holder: ProofOfTransactionsDetailsDocumentViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current, callback, cancelDataCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProofOfTransactionsDetailsDocumentViewHolder {
        // The item layout is inflated without a parent view group.
        val binding = ProfileDocumentItemBinding.inflate(LayoutInflater.from(parent.context))

        return ProofOfTransactionsDetailsDocumentViewHolder(binding)
    }

    /**
     * This wraps a lambda so the layout can call it through the binding; isItemLoaded tells the
     * receiver whether the image download succeeded, and it may be null if the binding never set
     * it.
     */
    class DocumentClick(val block: (View, Document, Boolean?) -> Unit) {
        fun onClick(view: View, document: Document, isItemLoaded: Boolean?) {
            block(view, document, isItemLoaded)
        }
    }

    /**
     * This wraps the cancel action for the layout; the cancel icon is visible only on pending
     * documents.
     */
    class CancelDocumentClick(val block: (View, Document) -> Unit) {
        fun onClick(view: View, document: Document) {
            block(view, document)
        }
    }

}
