/*
 * Shows a non-cancellable alert with a fixed maintenance title, a body taken from the "message"
 * argument, and a button that only dismisses it. newInstance builds a separate fragment carrying
 * that argument. Like the session dialog, show does nothing once the fragment manager is destroyed
 * or has saved its state.
 */
package com.calsatec.triumphfx.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class UnderMaintenanceDialogFragment : DialogFragment() {
    val viewModelJob = Job()
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Returns a new fragment with the message in its arguments; the fragment it is called on is
     * left unchanged.
     */
    fun newInstance(message: String): UnderMaintenanceDialogFragment {
        val dialogFragment = UnderMaintenanceDialogFragment()
        val bundle = Bundle()
        bundle.putString("message", message)
        dialogFragment.arguments = bundle
        return dialogFragment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if no arguments were set, so the fragment must be given a bundle
        // such as the one newInstance builds; a missing "message" key gives null and an empty
        // body.
        val message =
            requireArguments().getString("message")
        // Use the Builder class for convenient dialog construction.
        val activity = activity

        // With no activity the dialog stays null and the return throws IllegalStateException.
        val alertDialog: AlertDialog? = if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val bindingAlert = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
            val binding = bindingAlert
            builder.setView(binding.root).setCancelable(false)

            val createdDialog = builder.create()
            // Together with setCancelable(false) and isCancelable below, outside touches and back
            // presses cannot close the dialog.
            createdDialog.setCanceledOnTouchOutside(false)
            createdDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            with(binding) {
                titleTV.text = getString(R.string.under_maintenance_error)
                msgTV.text = message
                neutralBTN.setOnClickListener {
                    dialog?.dismiss()
                }
            }

            createdDialog
        } else {
            null
        }

        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        isCancelable = false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // This prevents the state-loss exception that a show committed after onSaveInstanceState
        // would raise.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
}
