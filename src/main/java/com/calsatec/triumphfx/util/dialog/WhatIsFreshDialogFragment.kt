/*
 * Shows an alert whose description text is set through data binding from an optional argument,
 * with a button that dismisses the dialog if it is showing. Because it is not made
 * non-cancellable, back presses and outside touches can still close it. newInstance stores the
 * description only when it is non-null.
 */
package com.calsatec.triumphfx.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calsatec.triumphfx.databinding.DialogWhatIsFreshFragmentBinding

class WhatIsFreshDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction.
        val activity = activity

        val dialog: AlertDialog? = if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val binding = DialogWhatIsFreshFragmentBinding.inflate(LayoutInflater.from(activity))
            builder.setView(binding.root)

            // Makes this fragment the lifecycle owner for the binding's lifecycle-aware
            // observations.
            binding.lifecycleOwner = this

            val bundle = arguments
            // Null when the key is absent, which is the case whenever newInstance received null.
            binding.descriptionText = bundle?.getString(KEY_DESCRIPTION)

            with(binding) {
                // The apply block returns the created AlertDialog, and with passes that value on
                // as the result assigned to dialog; isShowing and dismiss inside refer to that
                // AlertDialog.
                builder.create().apply {
                    window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    neutralBTN.setOnClickListener {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
        } else {
            null
        }

        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"

        fun newInstance(description: String?): WhatIsFreshDialogFragment {
            val args = Bundle()
            // Skipping the put means a null description leaves the key out of the bundle entirely.
            if (description != null) {
                args.putString(KEY_DESCRIPTION, description)
            }

            val dialog = WhatIsFreshDialogFragment()
            dialog.arguments = args

            return dialog
        }
    }
}
