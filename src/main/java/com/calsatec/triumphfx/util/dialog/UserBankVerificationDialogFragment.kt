/*
 * Runs the bank verification dialog. onCreateDialog builds an AlertDialog around the binding and
 * wires its three buttons to companion functions that take the fragment. Both requests run in the
 * fragment's own coroutineScope on the main thread and report small integer states to
 * onSendCodeStateChanged or onChanged. A GenericError first stores its details through keepError,
 * so showError can choose between a dialog, a field error or a toast. Cancelling viewModelJob in
 * onDestroy ends any request still pending.
 */
package com.calsatec.triumphfx.util.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogUserBankVerificationBinding
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.ResultWrapper
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails.IsBankVerified
import com.calsatec.triumphfx.util.Constants
import com.calsatec.triumphfx.util.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Verifies a bank account by e-mail: "send code" mails a code for the account, "submit" checks the
 * typed code. On success the hosting screen is told through [IsBankVerified] and the dialog closes.
 */
class UserBankVerificationDialogFragment : DialogFragment() {

    val viewModelJob = Job()
    /**
     * Dispatchers.Main lets the result handlers update views and show toasts directly.
     */
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Set in onCreateDialog, and every companion helper reads it, so those helpers must only run
     * once the dialog has been created.
     */
    lateinit var binding: DialogUserBankVerificationBinding

    // Error details of the last failed request, read when its state turns 4
    private var unauthenticated: Boolean? = null
    private var underMaintenance: String? = null
    private var errorMessage: ResponseErrorData? = null

    @SuppressLint("InflateParams")
    @NonNull
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Copied into a local so the null check below holds for the whole block.
        val activity = activity
        var alert: AlertDialog? = null
        if (activity != null) {
            // requireArguments throws when no arguments were set, and a missing key reads as 0, so
            // the fragment should come from newInstance.
            val bankId = requireArguments().getInt(KEY_BANKID)

            val builder = AlertDialog.Builder(activity)
            binding = DialogUserBankVerificationBinding.inflate(LayoutInflater.from(activity))
            builder.setView(binding.root)

            alert = builder.create()
            // Clears the window background so only the layout's own shape shows.
            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            binding.titleTV.text = getString(R.string.userBankVerification_title)
            binding.msgTV.text = getString(R.string.userBankVerification_desc)

            binding.sendCodeTV.setOnClickListener { onSendCodeClick(this, bankId, it) }
            binding.submitBTN.setOnClickListener { onVerifyClick(this, bankId, it) }
            binding.closeIB.setOnClickListener { onButtonClick(this, it) }
        }
        // With no activity no builder is made, so creating the dialog fails here.
        return alert ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests still running belong to this dialog only
        viewModelJob.cancel()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing the dialog after state is saved would throw from the fragment transaction, so in
        // that case the dialog is quietly not shown.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    // Keeps the error details of a failed request: session expiry, maintenance text or 422 fields
    private fun keepError(result: ResultWrapper.GenericError) {
        // Clearing first keeps an earlier failure's details out of this one. For example, a 422
        // that follows a maintenance error must not show the maintenance dialog.
        unauthenticated = null
        underMaintenance = null
        errorMessage = null
        // Session expiry is recognised by the error text, not the status code, so it can be set
        // together with one of the code-based fields.
        if (result.error?.error == Strings.get(R.string.condition_unauthenticated)) {
            unauthenticated = true
        }
        if (result.code == Constants.UNDERMAINTENANCE) {
            // The server's message wins, and the local maintenance text is only a fallback.
            underMaintenance = result.error?.message ?: Strings.get(R.string.under_maintenance_error_desc)
        }
        if (result.code == Constants.UNPROCESSABLEENTITY) {
            errorMessage = result.error
        }
    }

    companion object {
        private const val KEY_BANKID = "KEY_BANKID"

        fun newInstance(bankId: Int): UserBankVerificationDialogFragment {
            val fragment = UserBankVerificationDialogFragment()
            // The id travels in the arguments so it survives the fragment being recreated.
            fragment.arguments = Bundle().also { it.putInt(KEY_BANKID, bankId) }
            return fragment
        }

        // Send code: the server mails a verification code for this bank account
        @JvmStatic
        fun onSendCodeClick(fragment: UserBankVerificationDialogFragment, bankId: Int, view: View) {
            // Disables both buttons and shows the spinner before the request starts, so a second
            // tap can't start another one.
            onSendCodeStateChanged(fragment, 0)
            fragment.coroutineScope.launch {
                when (val result = RetrofitInstance.instance.postSendVerificationCodeEmail(bankId)) {
                    is ResultWrapper.Success -> {
                        val message: Message = result.value
                        // Shows the server's message if there is one, otherwise a local "code
                        // sent" text.
                        Toast.makeText(
                            fragment.requireContext(),
                            message.message ?: fragment.getString(R.string.userBankVerification_codeSent),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Here state 1 only clears the spinner; the dialog stays open so the code
                        // can be typed.
                        onSendCodeStateChanged(fragment, 1)
                    }
                    is ResultWrapper.NetworkError -> onSendCodeStateChanged(fragment, 3)
                    is ResultWrapper.GenericError -> {
                        // Stored before state 4 is reported, because showError reads these details
                        // from the fragment.
                        fragment.keepError(result)
                        onSendCodeStateChanged(fragment, 4)
                    }
                }
            }
        }

        // Submit: the typed code is checked by the server
        @JvmStatic
        fun onVerifyClick(fragment: UserBankVerificationDialogFragment, bankId: Int, view: View) {
            val code = fragment.binding.verificationCodeET.text?.toString()
            // A null, empty or blank code never reaches the server; the error appears on the input
            // field instead.
            if (code.isNullOrBlank()) {
                fragment.binding.verificationCodeTIL.error =
                    fragment.getString(R.string.userBankVerification_codeRequired)
                return
            }
            // Clears an earlier field error before the new attempt.
            fragment.binding.verificationCodeTIL.error = null
            onChanged(fragment, 0)
            fragment.coroutineScope.launch {
                when (val result = RetrofitInstance.instance.patchVerifyUserBank(bankId, code)) {
                    is ResultWrapper.Success -> {
                        val message: Message = result.value
                        // Unlike send code, no local text is shown when the server sends no
                        // message.
                        if (message.message != null) {
                            Toast.makeText(fragment.requireContext(), message.message, Toast.LENGTH_SHORT).show()
                        }
                        onChanged(fragment, 1)
                    }
                    is ResultWrapper.NetworkError -> onChanged(fragment, 3)
                    is ResultWrapper.GenericError -> {
                        fragment.keepError(result)
                        onChanged(fragment, 4)
                    }
                }
            }
        }

        // Close button
        @JvmStatic
        fun onButtonClick(fragment: UserBankVerificationDialogFragment, view: View) {
            fragment.dialog?.dismiss()
        }

        // State of the verify request: 0 loading, 1 verified, 3 network error, 4 other error
        @JvmStatic
        fun onChanged(fragment: UserBankVerificationDialogFragment, state: Int?) {
            // Any state other than 0, null included, hides the spinner and re-enables both
            // buttons.
            showLoading(fragment, state == 0)
            when (state) {
                // Success tells the hosting activity if it implements IsBankVerified. Otherwise
                // the dialog simply closes.
                1 -> {
                    (fragment.activity as? IsBankVerified)?.setIsBankVerified(true)
                    fragment.dialog?.dismiss()
                }
                // Shown through the parent fragment manager while this dialog stays open, so the
                // user can try again.
                3 -> NetworkErrorDialogFragment().show(fragment.parentFragmentManager, null)
                4 -> showError(fragment)
            }
        }

        // State of the send-code request: 0 loading, 1 sent, 3 network error, 4 other error
        @JvmStatic
        fun onSendCodeStateChanged(fragment: UserBankVerificationDialogFragment, state: Int?) {
            showLoading(fragment, state == 0)
            when (state) {
                3 -> NetworkErrorDialogFragment().show(fragment.parentFragmentManager, null)
                4 -> showError(fragment)
            }
        }

        private fun showLoading(fragment: UserBankVerificationDialogFragment, isLoading: Boolean) {
            fragment.binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Both buttons follow one flag, so neither request can start while either one is
            // running.
            fragment.binding.submitBTN.isEnabled = !isLoading
            fragment.binding.sendCodeTV.isEnabled = !isLoading
        }

        // Session expired, maintenance, then the 422 fields (code on the field, the others as a
        // toast), else the generic error dialog
        private fun showError(fragment: UserBankVerificationDialogFragment) {
            val manager = fragment.parentFragmentManager
            val error = fragment.errorMessage
            // The checks run in a fixed order: session expiry outranks maintenance, which outranks
            // the 422 fields. For example, a maintenance result whose error text also marks the
            // session unauthenticated shows only the session dialog.
            if (fragment.unauthenticated == true) {
                SessionExpiredDialogFragment().show(manager, null)
            } else if (fragment.underMaintenance != null) {
                UnderMaintenanceDialogFragment().newInstance(fragment.underMaintenance!!).show(manager, null)
            } else if (!error?.clientVerificationCode.isNullOrEmpty()) {
                // Only the first message for the code field is shown, under the input.
                fragment.binding.verificationCodeTIL.error = error?.clientVerificationCode?.get(0)
            } else {
                // Takes the first message from the first list that has one, checking last-sent,
                // then verified-at, then rate limiting.
                val text = error?.clientVerificationLastSentAt?.firstOrNull()
                    ?: error?.clientVerifiedAt?.firstOrNull()
                    ?: error?.rateLimiting?.firstOrNull()
                if (text != null) {
                    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_LONG).show()
                } else {
                    // Reached when nothing specific was stored, such as a code that is neither
                    // maintenance nor 422 and has no session-expiry text.
                    GenericErrorDialogFragment().show(manager, null)
                }
            }
        }
    }
}
