/*
 * Shows the review screen for the proof-of-transaction documents of one selected deposit, and
 * returns RESULT_OK however it is closed. The view model is built lazily from intent extras
 * through ProofOfTransactionsReviewViewModelFactory and bound to the data-binding layout in
 * onCreate. Two observers link it to the screen. The loading code switches the progress indicator
 * and picks either an error dialog or the document-count text. The done flag finishes the
 * activity. attachBaseContext and applyOverrideConfiguration route the base context through
 * LocaleResolver with the stored language preference.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsReviewBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class ProofOfTransactionsReviewActivity : AppCompatActivity() {

    companion object {
        /**
         * Code 0 shows the indicator. Codes 3 and 4 hide it and open a dialog. Any other code,
         * including null, hides it and fills in the document count.
         */
        @JvmStatic
        fun onLoadingStateChanged(binding: ActivityProofOfTransactionsReviewBinding, activity: ProofOfTransactionsReviewActivity, loadingState: Int?) {
            when (loadingState) {
                0 ->
                    binding.loading.visibility = View.VISIBLE
                3 -> {
                    binding.loading.visibility = View.GONE
                    val networkErrorDialog = NetworkErrorDialogFragment()
                    networkErrorDialog.show(activity.supportFragmentManager, null)
                }
                4 -> {
                    binding.loading.visibility = View.GONE
                    when {
                        // The session flag is checked first and the maintenance text only when the
                        // flag is null, so when both are set the maintenance dialog is not shown.
                        activity.viewModel.getUnauthenticated.value != null -> {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(activity.supportFragmentManager, null)
                            }
                        }
                        activity.viewModel.getUnderMaintenance.value != null -> {
                            // The maintenance message text is handed to newInstance on a fresh
                            // fragment.
                            val underMaintenanceDialogFragment = UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                            underMaintenanceDialogFragment.show(activity.supportFragmentManager, null)
                        }
                        else -> {
                            val genericErrorDialog = GenericErrorDialogFragment()
                            genericErrorDialog.show(activity.supportFragmentManager, null)
                        }
                    }
                }
                else -> {
                    // Hide the loading indicator and display the content
                    binding.loading.visibility = View.GONE

                    // Prepare the content
                    val size = activity.viewModel.getProofOfTransactions.value?.documents?.size
                    // size is both the plural selector and the format argument: with 3 documents
                    // in English the plural form is chosen and shows 3. If there is no documents
                    // list, size is null and the text is set to null.
                    binding.potReviewDocumentsTV.text = size?.let {
                        activity.resources.getQuantityString(
                            R.plurals.countWithFiles,
                            it,
                            size
                        )
                    }
                }
            }
        }

        /**
         * Same as onNavigateToDone, exposed as a static method.
         */
        @JvmStatic
        fun onFlagChanged(activity: ProofOfTransactionsReviewActivity, navigate: Boolean) = onNavigateToDone(activity, navigate)

        fun onNavigateToDone(activity: ProofOfTransactionsReviewActivity, navigate: Boolean) {
            /**
             * Called when the ProofOfTransactionsReviewViewModel [ProofOfTransactionsReviewViewModel.navigateToDone] LiveData has been updated
             */
            if (navigate) {
                /**
                 * Set result and finish activity
                 */
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.viewModel.onNavigatedToDone()
            }
        }
    }

    /**
     * Created on first access, which is the binding assignment in onCreate. Missing int extras
     * default to 0, and a missing deposit amount throws at the !!. ViewModelProvider hands back
     * the same instance across configuration changes.
     */
    private val viewModel: ProofOfTransactionsReviewViewModel by lazy {
        val selectedDepositId = intent.getIntExtra("selectedDepositId", 0)
        val selectedDepositAmount = intent.getStringExtra("selectedDepositAmount")
        val selectedPotId = intent.getIntExtra("selectedPotId", 0)

        val viewModelFactory = ProofOfTransactionsReviewViewModelFactory(
            selectedDepositId,
            selectedDepositAmount!!,
            selectedPotId,
            application
        )
        ViewModelProvider(this, viewModelFactory)[ProofOfTransactionsReviewViewModel::class.java]
    }

    override fun attachBaseContext(newBase: Context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(newBase)
        // The returned context replaces newBase as the base context, so resources load through it.
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, preferences, "sys", newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // The given configuration is ignored and the base context's own one is applied, so the
        // configuration set in attachBaseContext stays in force.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityProofOfTransactionsReviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_proof_of_transactions_review)
        binding.lifecycleOwner = this
        // Reading viewModel here runs the lazy block, so the intent extras are read at this point.
        binding.viewModel = viewModel
        /**
         * Set the toolbar
         */
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.getString(R.string.title_review)

        /**
         * Observers
         */
        // Navigate to done
        viewModel.navigateToDone.observe(this, Observer { navigate -> onNavigateToDone(this, navigate) })
        // Loading state
        viewModel.getLoading.observe(this, Observer { loading -> onLoadingStateChanged(binding, this, loading) })
    }

    /**
     * The up button click finishes the activity with an OK result
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_OK)
        finish()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back also returns RESULT_OK, like the up button, so the caller sees the same result for
        // both exits.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
}
