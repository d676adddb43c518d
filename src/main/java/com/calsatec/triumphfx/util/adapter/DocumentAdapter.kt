/*
 * Shows server documents in a RecyclerView, giving each row either an image preview loaded over
 * the network or a static icon chosen by MIME type. ListAdapter diffs Document items, and
 * onBindViewHolder hands the hosting activity, the two ids and the click callback to the view
 * holder's bind. For images, bind builds an authorised URL whose form depends on which details
 * activity hosts the list. It loads a bitmap with Glide, writes a JPEG copy under the app's files
 * directory and exposes the bitmap and a loaded flag to data binding. Row clicks reach the caller
 * through DocumentClick, which the layout receives as a binding variable.
 */
package com.calsatec.triumphfx.util.adapter

import android.app.Activity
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
import com.calsatec.triumphfx.databinding.DocumentItemBinding
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsDetails.ProofOfTransactionsDetailsActivity
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsActivity
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * mainId and secondaryId are used only to build image URLs; when the ids the hosting activity
 * needs are null, no URL is built for any row.
 */
class DocumentAdapter(
    private val activity: Activity,
    private val mainId: Int?,
    private val secondaryId: Int?,
    val callback: DocumentClick
) : ListAdapter<Document, DocumentAdapter.DocumentViewHolder>(DiffCallback) {

    /**
     * Rows are matched by document id, so a Document whose id stays the same but whose fields
     * change is rebound in place; the contents check relies on Document's equals.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder(DocumentItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val document = getItem(position)
        holder.bind(activity, document, mainId, secondaryId, callback)
    }

    class DocumentViewHolder(var binding: DocumentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Target of this holder's latest image request, kept so the next bind can cancel it;
         * otherwise a recycled holder could still receive the bitmap of the document it showed
         * before.
         */
        private var imageTarget: CustomTarget<Bitmap>? = null

        fun bind(activity: Activity, document: Document, mainId: Int?, secondaryId: Int?, callback: DocumentClick) {
            binding.item = document
            // Cleared through the same application-context RequestManager that started the
            // request, which triggers onLoadCleared on the old target.
            imageTarget?.let { Glide.with(App.instance.applicationContext).clear(it) }
            imageTarget = null

            // With a null mimeType neither branch runs, so visibilities, constraints and the
            // bitmap stay as the previous document left them; only item and callback are updated.
            if (document.mimeType != null) {
                // Case-insensitive substring test, so "image/png" and "IMAGE/JPEG" both take the
                // preview path.
                if (document.mimeType.contains("image", true)) {
                    binding.shimmerFrameLayout.visibility = View.VISIBLE
                    binding.uriItemIV.visibility = View.GONE
                    binding.shimmerFrameLayout.startShimmer()
                    binding.documentCV.visibility = View.VISIBLE
                    binding.documentIV.visibility = View.GONE
                    // Re-anchors the name and size text to the card's end edge; this is needed
                    // because a recycled holder may last have anchored them to the icon view.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.documentCL)
                    constraintSet.connect(
                        binding.documentNameTV.id,
                        ConstraintSet.START,
                        binding.documentCV.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.documentSizeTV.id,
                        ConstraintSet.START,
                        binding.documentCV.id,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(binding.documentCL)
                    // The URL form is chosen by the activity's simple class name: with mainId 5
                    // and secondaryId 9 in ProofOfTransactionsDetailsActivity, pot_document_url is
                    // formatted with the host, 5, 9 and the document id. WithdrawalDetailsActivity
                    // needs only mainId, and any other case yields null.
                    val uri = if (
                        activity.javaClass.simpleName == ProofOfTransactionsDetailsActivity::class.simpleName &&
                        mainId != null &&
                        secondaryId != null
                    ) {
                        Strings.get(
                            R.string.pot_document_url,
                            RetrofitInstance.instance.apiHostUrl,
                            mainId,
                            secondaryId,
                            document.id
                        )
                    } else if (
                        activity.javaClass.simpleName == WithdrawalDetailsActivity::class.simpleName &&
                        mainId != null
                    ) {
                        Strings.get(
                            R.string.withdrawal_document_url,
                            RetrofitInstance.instance.apiHostUrl,
                            mainId,
                            document.id
                        )
                    } else {
                        null
                    }
                    // Accept and Authorization headers travel with the Glide request; the !!
                    // throws NullPointerException here, before any load starts, if no token has
                    // been stored.
                    val glideWithHeader = GlideUrl(
                        uri,
                        LazyHeaders.Builder()
                            .addHeader("Accept", RetrofitInstance.instance.accept)
                            .addHeader("Authorization", AuthorizationToken.token!!)
                            .build()
                    )
                    // The row stays disabled until onResourceReady or onLoadFailed enables it
                    // again.
                    binding.documentCL.isEnabled = false
                    // Loads through the application context, so the request is not tied to this
                    // activity's lifecycle. Binding the row again clears any earlier request.
                    imageTarget = Glide.with(App.instance.applicationContext)
                        .asBitmap()
                        .load(glideWithHeader)
                        .timeout(Constants.GLIDELOADTIMEOUT)
                        .error(R.drawable.ic_refresh_black_48dp)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                binding.shimmerFrameLayout.stopShimmer()
                                binding.shimmerFrameLayout.visibility = View.GONE

                                // The bitmap is assigned to the binding only inside this block, so
                                // with no originalName, or when writing fails, no preview is set
                                // even though the row is still marked loaded.
                                if (document.originalName != null) {
                                    try {
                                        val dir = File(
                                            App.instance.applicationContext.filesDir,
                                            "image"
                                        )
                                        dir.mkdirs()
                                        // Named "<id>_<originalName>", e.g. id 42 and
                                        // "receipt.png" give image/42_receipt.png; the bytes
                                        // written are JPEG whatever the extension.
                                        val path = File(dir, "${document.id}_${document.originalName}")
                                        // Rejects names that resolve outside the image directory:
                                        // "a/../../x" becomes image/42_a/../../x, whose canonical
                                        // path is files/x, so an IOException is thrown and caught
                                        // below.
                                        if (!path.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                                            throw IOException("Invalid document file name")
                                        }
                                        // The false append flag below truncates an existing file,
                                        // so binding the same document again overwrites its copy.
                                        path.createNewFile()
                                        val fOut = FileOutputStream(path, false)
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                                        fOut.close()
                                        binding.bitmapImage = resource
                                    } catch (e: Exception) {
                                        // Any failure is only logged; the row is still enabled and
                                        // marked as loaded below.
                                        e.printStackTrace()
                                    }
                                }

                                binding.documentCL.isEnabled = true
                                binding.uriItemIV.visibility = View.VISIBLE
                                binding.isItemLoaded = true
                            }

                            // Runs when the request is cleared, for example by the clear at the
                            // start of the next bind, so the binding drops its reference to a
                            // bitmap Glide may reuse.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding.bitmapImage = null
                            }

                            // On failure the error drawable is shown as the bitmap, and
                            // isItemLoaded is false so the click handler can tell a failed row
                            // from a loaded one.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                binding.shimmerFrameLayout.stopShimmer()
                                binding.shimmerFrameLayout.visibility = View.GONE
                                binding.bitmapImage = errorDrawable?.toBitmap()
                                binding.documentCL.isEnabled = true
                                binding.uriItemIV.visibility = View.VISIBLE
                                binding.isItemLoaded = false
                            }
                        })
                } else {
                    // Stops any shimmer left over from an earlier image binding of this holder.
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.visibility = View.GONE
                    binding.documentCV.visibility = View.GONE
                    binding.documentIV.visibility = View.VISIBLE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.documentCL)
                    constraintSet.connect(
                        binding.documentNameTV.id,
                        ConstraintSet.START,
                        binding.documentIV.id,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        binding.documentSizeTV.id,
                        ConstraintSet.START,
                        binding.documentIV.id,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(binding.documentCL)
                    // The first matching case wins: exact "application/pdf" ignoring case, then
                    // any "text/" type, then lower-cased membership in the Excel and Word lists,
                    // and otherwise the default icon. A "text/…" type gets the text icon even if
                    // the Excel list also contains it.
                    when {
                        document.mimeType.equals("application/pdf", true) -> {
                            Glide.with(binding.documentIV).load(R.drawable.ic_pdf_icon_30dp).into(binding.documentIV)
                        }
                        document.mimeType.contains("text/", true) -> {
                            Glide.with(binding.documentIV).load(R.drawable.ic_txt_icon_30dp).into(binding.documentIV)
                        }
                        Constants.excelMimeTypeArray.contains(document.mimeType.lowercase()) -> {
                            Glide.with(binding.documentIV).load(R.drawable.ic_excel_icon_30dp).into(binding.documentIV)
                        }
                        Constants.wordMimeTypeArray.contains(document.mimeType.lowercase()) -> {
                            Glide.with(binding.documentIV).load(R.drawable.ic_doc_icon_30dp).into(binding.documentIV)
                        }
                        else -> {
                            Glide.with(binding.documentIV).load(R.drawable.ic_default_document_icon_30dp).into(binding.documentIV)
                        }
                    }
                }
            }

            // Set on every bind; executePendingBindings applies the new values at once, so a
            // recycled row does not show the old document for a frame.
            binding.documentDataCallback = callback
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps a lambda so the layout can forward the clicked view, the document and whatever loaded
     * flag it passes.
     */
    class DocumentClick(val block: (View, Document, Boolean?) -> Unit) {

        /**
         * Executes the block with the given view.
         *
         * @param view The clicked view.
         */
        fun onClick(view: View, document: Document, isItemLoaded: Boolean?) {
            block(view, document, isItemLoaded)
        }

    }

}
