/*
 * Shows a fixed network-error dialog whose title and message come from string resources, with one
 * button that dismisses it. onCreateDialog builds the AlertDialog and hands it straight to the
 * companion click handler. show is overridden so the fragment is only added while the
 * FragmentManager can still accept a transaction.
 */
package com.calsatec.triumphfx.util.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding

class GenericErrorDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    @NonNull
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        var alert : AlertDialog? = null
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)

            val binding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))

            builder.setView(binding.root)

            alert = builder.create()

            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            binding.titleTV.text = getString(R.string.network_error)
            binding.msgTV.text = getString(R.string.network_error_desc)

            // The handler receives the AlertDialog itself rather than the fragment; the listener
            // captures it when it is created.
            binding.neutralBTN.setOnClickListener { onNeutralClick(alert, it) }

        }
        return alert ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(manager: FragmentManager, tag : String?) {
        // Adding the fragment after the manager is destroyed or has saved its state would throw
        // from the transaction. In those cases the call silently does nothing, and the dialog
        // never appears.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    companion object {
        @JvmStatic
        fun onNeutralClick(alert: AlertDialog, view: View) {
            if (alert.isShowing)
                alert.dismiss()
        }
    }

}
