/*
 * Collects a deposit amount and a spinner choice for the third step of a bank wire deposit, asks
 * the user to confirm, and submits through BankWireDepositStep3ViewModel. The fragment observes
 * three LiveData values from the view model: a loading state for fetching data, a submit state for
 * the deposit post, and a navigation flag that starts validation. onNavigateToSubmit checks the
 * fields and opens a yes/no dialog. Confirming splits the spinner text at its parentheses and
 * calls postDepositCreate. The submit-state observer then shows an error dialog, an amount field
 * error, or a success dialog that ends the activity and opens DepositDetailsActivity.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep3Binding
import com.calsatec.triumphfx.network.ResponseErrorData
import com.calsatec.triumphfx.network.postresponse.Message
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.util.Locale

class BankWireDepositStep3Fragment : Fragment() {
    /**
     * Created on first access in onCreateView and scoped to this fragment through
     * ViewModelProvider, so the same instance outlives view recreation.
     */
    private val viewModel: BankWireDepositStep3ViewModel by lazy {
        ViewModelProvider(this).get(BankWireDepositStep3ViewModel::class.java)
    }
    /**
     * Assigned in onCreateView. The static companion helpers reach it through their fragment
     * argument, so they must not run before the view exists.
     */
    lateinit var binding : FragmentBankWireDepositStep3Binding

    companion object {
        fun newInstance(): BankWireDepositStep3Fragment {
            return BankWireDepositStep3Fragment()
        }

        /**
         * While the loading indicator is visible, the state observers own the button. They
         * re-enable it when the state leaves 0, so the dismiss listener leaves it alone.
         */
        @JvmStatic
        fun onDialogDismissed(fragment: BankWireDepositStep3Fragment, dialog: DialogInterface){
            //re-enable button when dialog is dismissed unless a request is loading
            if (fragment.binding.loading.visibility != View.VISIBLE){
                fragment.binding.submitRequestBTN.isEnabled = true
            }
        }

        /**
         * Used by the dialog for blank spinner parts in onAmountConfirmClick.
         * onServerErrorDialogSecondClick does the same for the dialog shown when the split yields
         * too few parts.
         */
        @JvmStatic
        fun onServerErrorDialogClick(networkErrorAlert: AlertDialog, view: View){
            networkErrorAlert.dismiss()
        }

        @JvmStatic
        fun onServerErrorDialogSecondClick(networkErrorAlert: AlertDialog, view: View){
            networkErrorAlert.dismiss()
        }

        @JvmStatic
        fun onInfoDialogClick(alert: AlertDialog, view: View){
            // The check skips a dismiss when the dialog has already closed.
            if (alert.isShowing){
                alert.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankWireDepositStep3Binding.inflate(inflater)
        // Using the view lifecycle lets binding expressions on the view model's LiveData update
        // while the view exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Formats the amount as it is typed with "," grouping, which onAmountConfirmClick later
        // removes before submitting.
        binding.amountET.addTextChangedListener(SeparateThousands(",", ".", binding.amountET))
        validationTextInputEditText(binding.amountET, binding.amountTIL, R.string.amountError)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                parent?.let {
                    val data = it.selectedItem.toString()
                    // The match ignores letter case (the true argument). Any item whose text
                    // contains the condition_mt4 string gets the MT4 icon, and every other item
                    // gets the round default logo.
                    if (data.contains(getString(R.string.condition_mt4), true)) {
                        Glide.with(this@BankWireDepositStep3Fragment)
                            .load(R.drawable.ic_type_mt4)
                            .into(binding.logoIV)
                    } else {
                        Glide.with(this@BankWireDepositStep3Fragment)
                            .load(R.drawable.ic_tfxi_logo_round_30dp)
                            .into(binding.logoIV)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //empty
            }
        }

        // Both state observers read the same codes: 0 shows loading, 3 is a network error, and 4
        // is any other error.
        viewModel.getLoading.observe(viewLifecycleOwner, ::onRequestStateChanged)
        viewModel.getPostSubmitLoading.observe(viewLifecycleOwner, ::onErrorStateChanged)
        viewModel.navigateToSubmitRequest.observe(viewLifecycleOwner, ::onNavigateToSubmit)

        return binding.root
    }

    /**
     * Runs on each emission of navigateToSubmitRequest and acts only on true. Both checks always
     * run, so an empty amount and an empty spinner are reported together.
     */
    private fun onNavigateToSubmit(navigate: Boolean){
        if (navigate) {
            GeneralFunction.hideKeyboard(requireActivity(), view)
            var stopProgress = false
            /**check amount*/
            if (binding.amountET.text.isNullOrBlank()){
                binding.amountTIL.error = getString(R.string.amountError)
                // The guard adds the asterisk only once, so "Amount" becomes "Amount*" no matter
                // how many times validation fails.
                if (!binding.amountTIL.hint.toString().contains("*")) {
                    binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                }
                stopProgress = true
            }

            /**check spinner*/
            if (binding.spinner.selectedItem == null){
                Toast.makeText(requireContext(), getString(R.string.depositCreate_terminalError), Toast.LENGTH_SHORT).show()
                viewModel.getData()
                stopProgress = true
            }

            if (!stopProgress) {
                //disable button
                binding.submitRequestBTN.isEnabled = false

                val dialogBuilder = AlertDialog.Builder(requireContext())
                val inflater = LayoutInflater.from(context)
                val bindingDialog = DialogTitleMsgWithButtonsBinding.inflate(inflater)
                dialogBuilder.setView(bindingDialog.root).setOnDismissListener { dialog ->
                    onDialogDismissed(this, dialog)
                }
                val alert = dialogBuilder.create()
                alert.show()
                // Clears the window frame so only the custom layout's own background shows.
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                bindingDialog.titleTV.text = getString(R.string.dialog_title_confirmation)
                bindingDialog.msgTV.text = getString(R.string.depositCreate_step3_submitDesc)

                bindingDialog.positiveBTN.text = getString(R.string.dialog_yes)
                bindingDialog.positiveBTN.setOnClickListener { view ->
                    onAmountConfirmClick(alert, this, view)
                }

                bindingDialog.negativeBTN.text = getString(R.string.dialog_no)
                bindingDialog.negativeBTN.setOnClickListener { view ->
                    onInfoDialogClick(alert, view)
                }
            }

            // Called for every true emission, whether or not validation passed. LiveData
            // redelivers its latest value to a new observer, so a flag left true would reopen this
            // flow when the view is recreated.
            viewModel.onNavigatedToSubmitRequest()
        }

    }

    /**
     * Any state other than 0, including null, hides the loading indicator and re-enables the
     * button. Only 3 and 4 also show a dialog.
     */
    private fun onRequestStateChanged(state: Int?){
        when(state){
            0 ->{
                binding.submitRequestBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            }

            else ->{
                binding.submitRequestBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                if (state == 3 || state == 4) {
                    if (state == 3) {
                        NetworkErrorDialogFragment().show(childFragmentManager, null)
                    } else {
                        // The unauthenticated flag takes priority. If it is non-null but false, no
                        // dialog appears, and the maintenance and generic branches are skipped.
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                SessionExpiredDialogFragment().show(childFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!).show(childFragmentManager, null)
                        } else {
                            GenericErrorDialogFragment().show(childFragmentManager, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows onRequestStateChanged but also handles server field errors. Any state other than 0,
     * 3 or 4 takes the success branch.
     */
    private fun onErrorStateChanged(state: Int?){
        when(state){
            0 ->{
                binding.submitRequestBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            }

            else ->{
                binding.submitRequestBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                if (state == 3 || state == 4) {
                    if (state == 3) {
                        NetworkErrorDialogFragment().show(childFragmentManager, null)
                    } else {
                        if (viewModel.getUnauthenticated.value != null) {
                            if (viewModel.getUnauthenticated.value!!) {
                                SessionExpiredDialogFragment().show(childFragmentManager, null)
                            }
                        } else if (viewModel.getUnderMaintenance.value != null) {
                            UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!).show(childFragmentManager, null)
                        } else if (viewModel.getErrorMessage.value != null) {
                            // A server message about the amount goes onto the field as its first
                            // entry instead of a dialog. A non-null error message without amount
                            // entries falls back to the generic dialog.
                            if (!viewModel.getErrorMessage.value!!.amount.isNullOrEmpty()) {
                                binding.amountTIL.error = viewModel.getErrorMessage.value!!.amount?.get(0)
                                if (!binding.amountTIL.hint.toString().contains("*")) {
                                    binding.amountTIL.hint = "${binding.amountTIL.hint}*"
                                }
                            } else {
                                GenericErrorDialogFragment().show(childFragmentManager, null)
                            }
                        } else {
                            GenericErrorDialogFragment().show(childFragmentManager, null)
                        }
                    }
                }
                else {
                    //log deposit create event
                    FlurryAgent.logEvent(getString(R.string.flurryEvent_depositCreateAction))

                    //show dialog
                    val dialogBuilder = AlertDialog.Builder(requireContext())
                    val inflater = LayoutInflater.from(requireContext())
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(inflater)
                    dialogBuilder.setView(dialogBinding.root)
                        .setCancelable(false)
                    val alert = dialogBuilder.create()
                    alert.setCanceledOnTouchOutside(false)
                    alert.show()
                    alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // Capitalises the first character of the status, so "approved" becomes
                    // "Approved". A missing success message leaves the title empty.
                    dialogBinding.titleTV.text = viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                    dialogBinding.msgTV.text = viewModel.getSuccessMessage.value?.message
                    dialogBinding.neutralBTN.setOnClickListener { view ->
                        onSuccessDialogClick(alert, this, view)
                    }
                }
            }
        }
    }

    /**
     * The fragment argument is this fragment in its only call. The result is set before finish so
     * the caller receives RESULT_OK. The details activity is started from the finishing activity,
     * and the deposit id extra is null if no success message is stored.
     */
    private fun onSuccessDialogClick(alert: AlertDialog, fragment: BankWireDepositStep3Fragment, view: View){
        alert.dismiss()
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()

        //go to deposit details
        val intent = Intent(requireContext(), DepositDetailsActivity::class.java)
        intent.putExtra("selectedDepositId", fragment.viewModel.getSuccessMessage.value?.depositId)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        fragment.requireActivity().startActivity(intent)
    }

    private fun onAmountConfirmClick(alert: AlertDialog, fragment: BankWireDepositStep3Fragment, view: View){
        alert.dismiss()
        // Strips the "," grouping separators that SeparateThousands inserts, so "1,250.50" is sent
        // as "1250.50". The blank check in onNavigateToSubmit runs before this dialog can open.
        val amount = fragment.binding.amountET.text.toString().replace(",", "")
        // Reaching this point requires the spinner null check in onNavigateToSubmit to have
        // passed, so selectedItem is expected to be non-null here.
        val spinnerData = fragment.binding.spinner.selectedItem.toString()

        // Split spinner text at parentheses
        val pattern = Regex("\\s*[()]")
        // The pattern splits at each parenthesis together with any whitespace before it. "12345
        // (Name)" becomes "12345", "Name" and a trailing "", which Kotlin's split keeps, giving a
        // size of 3.
        val splitted = spinnerData.split(pattern)

        // More than two parts requires at least two parenthesis characters. Text without
        // parentheses gives one part and falls through to the second error dialog.
        if (splitted.size > 2){
            if (!splitted[0].isBlank() && !splitted[1].isBlank())
                // The first part is passed as the first argument and the text inside the
                // parentheses as the second, along with the amount without separators.
                fragment.viewModel.postDepositCreate(splitted[0], splitted[1], amount)
            else{
                val dialogBuilder = AlertDialog.Builder(requireContext())
                val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(requireContext()))
                val alert = dialogBuilder.setView(dialogBinding.root)
                    .create()
                alert.show()
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                dialogBinding.titleTV.text = getString(R.string.network_error)
                dialogBinding.msgTV.text = getString(R.string.network_error_desc)
                dialogBinding.neutralBTN.setOnClickListener{v -> onServerErrorDialogClick(alert, v)}
            }
        }
        else{
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(requireContext()))
            val alert = dialogBuilder.setView(dialogBinding.root)
                .create()
            alert.show()
            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            dialogBinding.titleTV.text = getString(R.string.network_error)
            dialogBinding.msgTV.text = getString(R.string.network_error_desc)
            dialogBinding.neutralBTN.setOnClickListener{v -> onServerErrorDialogSecondClick(alert, v)}
        }
    }

}
