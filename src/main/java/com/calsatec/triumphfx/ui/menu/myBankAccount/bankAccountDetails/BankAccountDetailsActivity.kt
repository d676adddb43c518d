/*
 * Shows one saved bank account or crypto wallet, and lets the user delete it or start bank
 * verification. The ViewModel is built from the id passed in the launching intent, and each of its
 * LiveData streams is observed by an observer object that calls back into the companion's static
 * helpers. Those helpers fill the layout, run the delete confirmation dialog, open the
 * verification dialog and turn numeric load statuses into spinners, error dialogs or a finished
 * activity. The helpers reach back into the activity's private viewModel, so they assume onCreate
 * has already run. A delete that succeeds ends the screen with RESULT_OK.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityBankAccountDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.SimpleDialogFactory
import com.calsatec.triumphfx.ui.menu.DismissDispatcher
import com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd.BankAccountAddClickListener
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.dialog.UserBankVerificationDialogFragment

import kotlin.jvm.internal.Ref

/**
 * Also implements IsBankVerified, so a verification step can report back through setIsBankVerified
 * and trigger a reload.
 */
class BankAccountDetailsActivity : AppCompatActivity(), IsBankVerified {
    /**
     * Built lazily because the intent and application are only usable once the activity is
     * created; a missing "selectedBankAccountId" extra falls back to id 0. ViewModelProvider hands
     * back the same instance across configuration changes, so the factory only takes effect the
     * first time.
     */
    private val viewModel: BankAccountDetailsViewModel by lazy {
        val selectedItem = intent.getIntExtra("selectedBankAccountId", 0)
        val viewModelFactory = BankAccountDetailsViewModelFactory(selectedItem, application)
        ViewModelProvider(this,viewModelFactory ).get(BankAccountDetailsViewModel::class.java)
    }

    /**
     * Applies the base context's own configuration instead of the one passed in, so the
     * configuration set up in attachBaseContext is kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the incoming context through LocaleResolver, using the language stored under
     * default_prefs_lang_key in the default shared preferences, with "sys" as the fallback value.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mutable holder shared with the delayed observer so each verify event can read and update
        // the last accepted time; starting it at creation time means a verify event in the first
        // 500 ms is ignored.
        val lastClickTime = Ref.LongRef()
        lastClickTime.element = System.currentTimeMillis()

        super.onCreate(savedInstanceState)
        val binding: ActivityBankAccountDetailsBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_bank_account_details
            )
        // Makes the binding lifecycle-aware so LiveData bound in the layout updates while the
        // activity is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.actionBar_bankDetails))
        // Each stream is observed with this activity as lifecycle owner, so the observers are
        // removed automatically when it is destroyed.
        viewModel.navigateToDeleteBankAccount.observe(this,BankAccountDetailsObserver(binding,this,0))

        // Verify events go through the delayed observer with a 500 ms window, which ends up in
        // navigateToVerifyBankAccount.
        viewModel.navigateToVerifyBankAccount.observe(this, BankAccountDetailsDelayedObserver(lastClickTime,500,this))

        viewModel.getLoading.observe(this, BankAccountDetailsObserver(binding,this,1))

        viewModel.getDeleteBankAccountLoading.observe(this,BankAccountDetailsObserver(binding,this,2))

        viewModel.getBankAccount.observe(this,BankAccountDetailsObserver(this,binding))

    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Reloads only on a positive result; false and null leave the screen unchanged.
     */
    override fun setIsBankVerified(isBankVerified: Boolean?) {
        if (isBankVerified!=null){
            if (isBankVerified){
                viewModel.getData()
            }
        }
    }

    companion object {
        /**
         * Fills the detail views for one account, doing nothing if the account or its type is
         * null. Fiat accounts show number and bank name, and their country code picks extra rows:
         * US shows the ABA routing row, CN shows state, city and branch, AU shows BSB, and any
         * non-null code also reveals the six common rows. With a null country code no extra rows
         * become visible. Other types are treated as crypto wallets and show an address.
         */
        @JvmStatic
        fun showBankAccountDetails(activity: BankAccountDetailsActivity, binding: ActivityBankAccountDetailsBinding, account: BankAccount?){
            if (account!=null){
                if (account.type!=null){
                    // Type matching ignores case, so "FIAT" and "fiat" both count if the resource
                    // text is "fiat".
                    if (account.type.equals(activity.getString(R.string.condition_bankAccount_type_fiat),ignoreCase = true)){
                        if (account.bankAccountNumber!=null){
                            binding.bankDetailsAccNumberErcTrc20AddTV.text = account.bankAccountNumber
                        }else{
                            binding.bankDetailsAccNumberErcTrc20AddTV.text = activity.getString(
                                R.string.noValue
                            )
                        }

                        if (account.bankName!=null){
                            binding.bankDetailsNameTV.text = account.bankName
                        }else{
                            binding.bankDetailsNameTV.text = activity.getString(
                                R.string.noValue
                            )
                        }

                        // Country rows start from the layout's default visibility; this block only
                        // switches rows to VISIBLE and never hides any.
                        if (account.bankCountry?.code!=null){
                            if (account.bankCountry.code.equals(
                                    activity.getString(
                                        R.string.bankAccount_bankCountryCode_US
                                    ),
                                    ignoreCase = true
                                )){
                                binding.abaRoutingTransitNumberTR.visibility = View.VISIBLE

                            }else{
                                if (account.bankCountry.code.equals(
                                        activity.getString(
                                            R.string.bankAccount_bankCountryCode_CN
                                        ),
                                        ignoreCase = true
                                    )){
                                    binding.stateTR.visibility = View.VISIBLE
                                    binding.cityTR.visibility = View.VISIBLE
                                    binding.branchTR.visibility = View.VISIBLE
                                }else{
                                    if (account.bankCountry.code.equals(
                                            activity.getString(
                                                R.string.bankAccount_bankCountryCode_AU
                                            ),
                                            ignoreCase = true
                                        )){
                                        binding.bsbCodeTR.visibility = View.VISIBLE
                                    }
                                }
                            }

                            binding.bankCountryTR.visibility = View.VISIBLE
                            binding.ibanTR.visibility = View.VISIBLE
                            binding.beneficiaryFullNameTR.visibility = View.VISIBLE
                            binding.bankAddressTR.visibility = View.VISIBLE
                            binding.currencyCodeTR.visibility = View.VISIBLE
                            binding.swiftCodeTR.visibility = View.VISIBLE
                        }
                    }else{
                        // For non-fiat accounts the type string itself is shown in the name field.
                        binding.bankDetailsNameTV.text = account.type
                        // When both addresses exist the type decides: a type containing the ERC20
                        // resource text, in any case, shows erc20Address, and every other type
                        // shows trc20Address. With only one address present that one is shown
                        // whatever the type says.
                        if (account.erc20Address!=null && account.trc20Address!=null){
                            if (account.type.contains(
                                    App.instance.getString(R.string.bankAccount_Erc20),
                                    ignoreCase = true
                                )){
                                binding.bankDetailsAccNumberErcTrc20AddTV.text = account.erc20Address
                            }else{
                                binding.bankDetailsAccNumberErcTrc20AddTV.text =
                                    account.trc20Address
                            }
                        }else{
                            if (account.erc20Address!=null){
                                binding.bankDetailsAccNumberErcTrc20AddTV.text = account.erc20Address
                            }else{
                                if (account.trc20Address!=null){
                                    binding.bankDetailsAccNumberErcTrc20AddTV.text = account.trc20Address
                                }else{
                                    binding.bankDetailsAccNumberErcTrc20AddTV.text = App.instance.getString(R.string.noValue)
                                }
                            }
                        }
                    }
                }
            }
        }

        //Navigate functions
        @JvmStatic
        fun navigateToVerifyBankAccount(lastClickTime: Ref.LongRef, mDelayMillis: Long,activity: BankAccountDetailsActivity,navigate: Boolean){
            // Debounces verify events. Example: with lastClickTime at 1000 and an event at 1300,
            // 300 is not over 500, so no dialog opens but the time moves to 1300; an event at 1900
            // gives 600 and opens the dialog.
            if (navigate){

                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime.element > mDelayMillis) {
                    val verifyBankAccountDialogFragment = UserBankVerificationDialogFragment.newInstance(activity.viewModel.selectedBankAccountId)
                    verifyBankAccountDialogFragment.show(activity.supportFragmentManager,null)
                }
                // Updated even when the event was skipped, so events arriving less than 500 ms
                // apart keep pushing the window forward and open nothing.
                lastClickTime.element = currentTime
                // The ViewModel is told the event was handled whether or not the dialog opened.
                activity.viewModel.onNavigatedToVerifyBankAccount()

            }
        }

        /**
         * Opens a Yes/No confirmation for deleting the account. The delete button is disabled
         * first so it cannot be pressed again while the dialog is up, and the dialog's dismiss
         * listener gets the binding.
         */
        @JvmStatic
        fun showDeleteConfirmation(binding: ActivityBankAccountDetailsBinding,activity: BankAccountDetailsActivity,navigate: Boolean){
            if (navigate){
                binding.deleteBankAccountBTN.isEnabled = false
                val builder = AlertDialog.Builder(activity)
                val itemDialogTitleMsgWithButtonsBinding =
                    DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                builder.setView(itemDialogTitleMsgWithButtonsBinding.root).setOnDismissListener(DismissDispatcher(binding))
                val dialog: AlertDialog =
                    builder.create()
                dialog.show()
                // Clears the dialog window's default background to transparent; the window is only
                // touched when it and its decor view are present.
                if (dialog.window != null && dialog.window!!.decorView != null) {
                    dialog.window!!.decorView
                        .setBackgroundResource(android.R.color.transparent)
                }

                itemDialogTitleMsgWithButtonsBinding.titleTV.text = activity.getString(
                    R.string.dialog_title_confirmation
                )
                itemDialogTitleMsgWithButtonsBinding.msgTV.text = activity.getString(
                    R.string.dialog_desc_delete_bankAccount
                )

                itemDialogTitleMsgWithButtonsBinding.positiveBTN.text =
                    activity.getString(R.string.dialog_yes)
                // Yes goes through BankAccountDetailsClickListener with mode 1, No through
                // BankAccountAddClickListener with mode 1.
                itemDialogTitleMsgWithButtonsBinding.positiveBTN.setOnClickListener(
                    BankAccountDetailsClickListener(
                        dialog,
                        activity,
                        1
                    )
                )

                itemDialogTitleMsgWithButtonsBinding.negativeBTN.text =
                    activity.getString(R.string.dialog_no)
                itemDialogTitleMsgWithButtonsBinding.negativeBTN.setOnClickListener(
                    BankAccountAddClickListener(
                        dialog,
                        1
                    )
                )

                // Reports the event as handled right after the dialog opens, before the user
                // answers.
                activity.viewModel.onNavigatedToDeleteBankAccount()

            }
        }

        //Dialogs Interactions functions
        @JvmStatic
        fun onDeleteConfirmed(dialog: AlertDialog,activity: BankAccountDetailsActivity,view: View){
            // The dialog is closed before the delete request starts; progress and results then
            // arrive through handleDeleteState.
            dialog.dismiss()
            activity.viewModel.deleteBankAccount()
        }

        /**
         * Closes the confirmation only if it is still showing, so repeated calls do nothing.
         */
        @JvmStatic
        fun onDeleteCancelled(dialog: AlertDialog, view: View) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        // Dialog dismiss functions
        @JvmStatic
        fun enableDeleteButtonOnDismiss(binding: ActivityBankAccountDetailsBinding, dialogInterface: DialogInterface){
            // Leaves the button disabled while the loading view is visible, so a delete already in
            // progress keeps it off until handleDeleteState turns it back on.
            if (binding.loading.visibility!=View.VISIBLE){
                binding.deleteBankAccountBTN.isEnabled = true
            }
        }


        //Utilities Functions
        // Status codes: 0 = loading, 3 = network error, 4 = error
        @JvmStatic
        fun handleLoadState(binding: ActivityBankAccountDetailsBinding,activity: BankAccountDetailsActivity, status: Int?){
            // Status 0 shows the spinner; every other value, null included, hides it.
            if (status!=null && status == 0){
                binding.loading.visibility = View.VISIBLE
            }else{
                binding.loading.visibility = View.GONE
                // Statuses other than 3 and 4 just hide the spinner and show nothing more.
                if (status == 3 || status == 4 ){
                    if (status == 3){
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(activity.supportFragmentManager,null)
                    }
                    if (status == 4){
                        // An unauthenticated flag that is present takes priority: true shows the
                        // session-expired dialog, while false shows nothing at all, not even the
                        // maintenance or generic dialog.
                        if (activity.viewModel.getUnauthenticated.value!=null){
                            if (activity.viewModel.getUnauthenticated.value!!){
                                val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(activity.supportFragmentManager,null)
                            }
                        } else{
                            // With no auth flag, a maintenance value opens the maintenance dialog
                            // built from that value; otherwise the generic error dialog is used.
                            if (activity.viewModel.getUnderMaintenance.value != null){
                                val underMaintenanceDialogFragment = UnderMaintenanceDialogFragment()
                                val fragment = underMaintenanceDialogFragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                                fragment.show(activity.supportFragmentManager,null)

                            }else{
                                val genericErrorDialogFragment = GenericErrorDialogFragment()
                                genericErrorDialogFragment.show(activity.supportFragmentManager,null)
                            }
                        }
                    }
                }
            }
        }
        /**
         * Same status codes as handleLoadState, but for the delete request: 0 disables the delete
         * button and shows the spinner, and any other status re-enables it and hides the spinner
         * before handling errors or success.
         */
        @JvmStatic
        fun handleDeleteState(binding: ActivityBankAccountDetailsBinding,activity: BankAccountDetailsActivity, status: Int?){
            if (status!=null && status == 0){
                binding.deleteBankAccountBTN.isEnabled = false
                binding.loading.visibility = View.VISIBLE
            }else{
                binding.deleteBankAccountBTN.isEnabled = true
                binding.loading.visibility = View.GONE
                if (status == 3 || status == 4 ){
                    if (status == 3){
                        val networkErrorDialogFragment = NetworkErrorDialogFragment()
                        networkErrorDialogFragment.show(activity.supportFragmentManager,null)
                    }
                    if (status == 4){
                        if (activity.viewModel.getUnauthenticated.value!=null){
                            if (activity.viewModel.getUnauthenticated.value!!){
                                val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(activity.supportFragmentManager,null)
                            }
                        } else{
                            if (activity.viewModel.getUnderMaintenance.value != null){
                                val underMaintenanceDialogFragment = UnderMaintenanceDialogFragment()
                                val fragment = underMaintenanceDialogFragment.newInstance(activity.viewModel.getUnderMaintenance.value!!)
                                fragment.show(activity.supportFragmentManager,null)

                            } else{
                                // A server delete message is preferred over the generic dialog; if
                                // that message is present but its status list is null or empty, no
                                // dialog is shown.
                                if (activity.viewModel.getErrorDeleteMessage.value != null){
                                    if (activity.viewModel.getErrorDeleteMessage.value?.status != null && activity.viewModel.getErrorDeleteMessage.value?.status!!.isNotEmpty()){
                                        val dialogBuilder = AlertDialog.Builder(activity)
                                        val itemDialogSimpleTitleMsgBinding =
                                            DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                                        val dialog: AlertDialog =
                                            SimpleDialogFactory.createDialog(itemDialogSimpleTitleMsgBinding, dialogBuilder, "builder.create()")
                                        if (dialog.window != null && dialog.window!!.decorView != null) {
                                            dialog.window!!.decorView
                                                .setBackgroundResource(android.R.color.transparent)
                                        }
                                        itemDialogSimpleTitleMsgBinding.titleTV.text = activity.getString(R.string.network_error)
                                        // Only the first entry of the status list is shown as the
                                        // message, under the network_error title.
                                        itemDialogSimpleTitleMsgBinding.msgTV.text = activity.viewModel.getErrorDeleteMessage.value!!.status?.get(0)
                                        // The neutral button uses BankAccountDetailsClickListener
                                        // in mode 0.
                                        itemDialogSimpleTitleMsgBinding.neutralBTN.setOnClickListener(
                                            BankAccountDetailsClickListener(dialog,activity,0)
                                        )
                                    }

                                }else{
                                    val genericErrorDialogFragment = GenericErrorDialogFragment()
                                    genericErrorDialogFragment.show(activity.supportFragmentManager,null)

                                }

                            }
                        }
                    }
                }else{
                    // Every status other than 0, 3 and 4, null included, is treated as a completed
                    // delete: the event is logged, the success message is shown in a toast, and
                    // the activity finishes with RESULT_OK for the calling screen.
                    FlurryAgent.logEvent(
                        activity.getString(
                            R.string.flurryEvent_bankAccountDeleteAction
                        )
                    )
                    Toast.makeText(activity, activity.viewModel.getSuccessDeleteMessage.value?.message, Toast.LENGTH_SHORT).show()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }

        /**
         * Closes the given dialog and sets RESULT_OK as the result the caller will receive.
         */
        @JvmStatic
        fun dismissNetworkErrorAndFinish(dialog: AlertDialog,activity: BankAccountDetailsActivity,view: View){
            dialog.dismiss()
            activity.setResult(Activity.RESULT_OK)
        }
    }
}
