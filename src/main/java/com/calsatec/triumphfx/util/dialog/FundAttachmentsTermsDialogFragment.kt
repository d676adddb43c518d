/*
 * Shows a dialog whose body is an HTML message taken from the fragment's arguments, with a neutral
 * button and a close button that both dismiss it. newInstance puts the message into the arguments
 * bundle, and onCreateDialog reads it back, renders it into the inflated layout and wires both
 * buttons to the companion handlers.
 */
package com.calsatec.triumphfx.util.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calsatec.triumphfx.databinding.DialogFundAttachmentsTermsBinding

class FundAttachmentsTermsDialogFragment : DialogFragment() {

    /**
     * Builds a separate fragment rather than configuring this one. The message travels in the
     * arguments bundle under "message", which is where onCreateDialog looks for it.
     */
    fun newInstance(message : String) : FundAttachmentsTermsDialogFragment {
        val fundAttachmentsTermsDialogFragment = FundAttachmentsTermsDialogFragment()

        val args = Bundle().also {
            it.putString("message", message)
        }
        fundAttachmentsTermsDialogFragment.arguments = args

        return fundAttachmentsTermsDialogFragment
    }

    @SuppressLint("InflateParams")
    @NonNull
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        var alert : AlertDialog? = null
        if (activity != null) {
            // This throws if no arguments were set, so the fragment needs a bundle, for example
            // one from newInstance.
            val args = requireArguments()
            val message = args.getString("message")

            val builder = AlertDialog.Builder(activity)

            val binding = DialogFundAttachmentsTermsBinding.inflate(LayoutInflater.from(activity))
            builder.setView(binding.root)

            alert = builder.create()

            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame behind it.
            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            // API 24 and later take a flags argument, and compact mode separates block elements
            // with single line breaks. Older releases only have the one-argument form.
            binding.msgTV.text = if (SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(message, FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(message)
            }

            binding.neutralBTN.setOnClickListener { onNeutralClick(this, it) }
            binding.closeIB.setOnClickListener { onCloseClick(this, it) }
        }
        // alert is still null only when there was no activity, so that case ends in an exception
        // instead of returning a dialog.
        return alert ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        @JvmStatic
        fun onNeutralClick(fragment : FundAttachmentsTermsDialogFragment, view : View) {
            fragment.dialog?.dismiss()
        }

        @JvmStatic
        fun onCloseClick(fragment : FundAttachmentsTermsDialogFragment, view : View) {
            fragment.dialog?.dismiss()
        }
    }

}
