/*
 * Shows one fund manager's portfolio. A view model built from the slug and name in the intent
 * fetches the record, and observers render it through data binding. Numeric loading codes drive
 * the spinner and pick an error dialog. Two Boolean event flags open the LPOA agreement screen or
 * the attachments screen, and each flag is reset after launching. Returning from the agreement
 * screen with RESULT_OK fetches the record again.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityFundManagerPortfolioBinding
import com.calsatec.triumphfx.network.fundManagement.FundManager
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.MyFundAttachmentsActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementActivity
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class FundManagerPortfolioActivity : AppCompatActivity() {
    /**
     * Built on first access, which happens in onCreate, and both extras must be present or the !!
     * throws. ViewModelProvider keeps the same instance across configuration changes, so the fetch
     * done at construction is not repeated on rotation.
     */
    private val viewModel: FundManagerPortfolioViewModel by lazy {
        val selectedFundManagerSlug = intent.getStringExtra("selectedFundManagerSlug")!!
        val selectedFundManagerName  = intent.getStringExtra("selectedFundManagerName")!!

        val viewModelFactory = FundManagerPortfolioViewModelFactory(selectedFundManagerSlug, selectedFundManagerName, application)
        ViewModelProvider(this, viewModelFactory).get(FundManagerPortfolioViewModel::class.java)
    }

    /**
     * Ignores the passed configuration and hands super the configuration of the base context
     * prepared in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Override the configuration
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }
    override fun attachBaseContext(newBase: Context) {
        // Apply the language stored in the default preferences ("sys" when unset)
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase))
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. On RESULT_OK the record is fetched again, so the agreement
     * status is refreshed.
     */
    private val startForResultGetFundManagerData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK){
                viewModel.getData()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFundManagerPortfolioBinding = DataBindingUtil.setContentView(this, R.layout.activity_fund_manager_portfolio)

        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = viewModel.selectedFundManagerName

        binding.pammTV.text = getString(R.string.fundManagement_pamm)

        // Rounded pill background built in code, and the 32f radius is in pixels, not dp.
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(this, R.color.status_pamm_background))
        drawable.cornerRadius = 32f
        binding.pammTV.background = drawable
        binding.pammTV.setTextColor(ContextCompat.getColor(this, R.color.defaultEmphasisText))

        viewModel.getLoading.observe(this, Observer {
            bindLoadingState(binding, it)
        })

        viewModel.getFundManager.observe(this, Observer {
            bindFundManager(binding, it)
        })

        // A new observer receives the last flag value again after rotation. The open functions act
        // only on true and then reset the flag, so each click launches one screen.
        viewModel.navigateToLpoa.observe(this, Observer {
            FundManagerPortfolioActivity.openLpoaAgreement(this, it)
        })

        viewModel.navigateToManageMyFa.observe(this, Observer {
            FundManagerPortfolioActivity.openManageMyFa(this, it)
        })
    }

    /**
     * A null record is ignored. The card disabled by bindLoadingState is enabled again only here,
     * once a record is bound.
     */
    private fun bindFundManager(binding: ActivityFundManagerPortfolioBinding, fundManager: FundManager?){
        if (fundManager != null) {
            binding.fundManagerAgreementMCV.isEnabled = true

            // Reads the LiveData value, which is the same record as the parameter when this is
            // called from the observer. A value of 3 selects the plural form for 3 and also
            // formats 3. A null value leaves the text null.
            binding.maturityDurationTV.text = (
                    viewModel.getFundManager.value?.detachmentPenaltyMonths
                        ?.toInt()
                        ?.let { resources.getQuantityString(R.plurals.numberWithMonths, it, it) }
                    )

            // Profit
            val profitToInvestor = fundManager.profitInvestorPercent
            val profitToManager = fundManager.profitManagerPercent
            if (profitToInvestor != null && profitToManager != null) {
                // Expects a number with an optional percent sign, or toFloat throws. For example,
                // "70.5%" becomes 70.5 and then a progress of 70.
                binding.profitClientProgressbar.progress =
                    profitToInvestor.replace("%", "").toFloat().toInt()
                // If either side takes the whole profit (a case-insensitive match on the 100
                // percent string), the maturity row is hidden. If either percentage is null,
                // neither the bar nor the row changes.
                if (profitToInvestor.equals(getString(R.string.fundManagerPortfolioProfit_100percent),true)
                    || profitToManager.equals(getString(R.string.fundManagerPortfolioProfit_100percent),true))
                    binding.maturityDurationTR.visibility = View.GONE
                else
                    binding.maturityDurationTR.visibility = View.VISIBLE
            }

            // Agreement
            if (fundManager.fundAgreement != null){
                // An agreement without updatedAt keeps the text the view already had.
                if (fundManager.fundAgreement?.updatedAt != null) {
                    binding.agreementTV.text = (getString(R.string.fmPortfolio_lpoaAgreementSignedDesc,
                        fundManager.fundAgreement?.updatedAt))
                }
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_tick_done_24dp))
                    .into(binding.agreementStatusIV)

                // The attachments button is offered only when an agreement exists.
                binding.manageMyFaBTN.visibility = View.VISIBLE
            }
            else{
                binding.agreementTV.text = (getString(R.string.fmPortfolio_lpoaAgreementNotSignedDesc))
                Glide.with(this)
                        .load(ContextCompat.getDrawable(this, R.drawable.ic_warning_yellow_24dp))
                        .into(binding.agreementStatusIV)

                binding.manageMyFaBTN.visibility = View.GONE
            }
        }
    }

    /**
     * Codes other than 0, 3 and 4, such as 1 on success, only hide the spinner. After an error the
     * card stays disabled.
     */
    private fun bindLoadingState(binding: ActivityFundManagerPortfolioBinding, loading: Int?) {
        // 0: loading, 3: network error, 4: generic error
        // Disable while loading
        if (loading == 0){
            binding.fundManagerAgreementMCV.isEnabled = false
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
            if (loading == 3 || loading == 4){
                if (loading == 3){
                    NetworkErrorDialogFragment().show(supportFragmentManager, null)
                }

                if (loading == 4){
                    // For a generic error, an expired session is checked first, then maintenance,
                    // then the generic dialog. If the unauthenticated flag is set but false, no
                    // dialog is shown.
                    if (viewModel.getUnauthenticated.value != null){
                        if (viewModel.getUnauthenticated.value!!) {
                            SessionExpiredDialogFragment().show(supportFragmentManager, null)
                        }
                    } else if (viewModel.getUnderMaintenance.value != null) {
                        val underMaintenanceFragment = UnderMaintenanceDialogFragment()
                        underMaintenanceFragment
                            .newInstance(viewModel.getUnderMaintenance.value!!)
                            .show(supportFragmentManager, null)
                    } else {
                        GenericErrorDialogFragment().show(supportFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * These helpers live in the companion and take the activity as a parameter, so they can reach
     * its private viewModel and launcher.
     */
    companion object{

        private fun openLpoaAgreement(activity: FundManagerPortfolioActivity, openLpoaAgreement: Boolean) {
            if (openLpoaAgreement == true) {
                val intent = Intent(activity, LpoaAgreementActivity::class.java)
                // All extras come from the loaded record, so each one is null if the flag fires
                // before the record arrives.
                intent.putExtra("selectedFundManagerSlug", activity.viewModel.getFundManager.value?.slug)
                intent.putExtra("selectedFundManagerName", activity.viewModel.getFundManager.value?.name)
                intent.putExtra("selectedFundManagerId", activity.viewModel.getFundManager.value?.viewerLogin)

                // The !! depends on this check of the same LiveData value.
                if (activity.viewModel.getFundManager.value?.fundAgreement != null) {
                    intent.putExtra(
                        "selectedAgreementUpdateAt",
                        activity.viewModel.getFundManager.value?.fundAgreement!!.updatedAt
                    )
                }
                intent.putExtra("selectedLpoaAgreement", activity.viewModel.getFundManager.value?.limitedPowerOfAttorneyAgreement)

                // SINGLE_TOP keeps a second copy of the target from launching if that target is
                // already on top.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Launched through the result launcher, so a RESULT_OK return refreshes this
                // screen.
                activity.startForResultGetFundManagerData.launch(intent)
                activity.viewModel.onNavigatedToLpoa()
            }
        }

        private fun openManageMyFa(activity: FundManagerPortfolioActivity, openManageMyFa: Boolean) {
            if (openManageMyFa == true) {
                val intent = Intent(activity, MyFundAttachmentsActivity::class.java)
                intent.putExtra("selectedFundManagerSlug", activity.viewModel.getFundManager.value?.slug)
                intent.putExtra("selectedFundManagerName", activity.viewModel.getFundManager.value?.name)
                intent.putExtra("selectedFundManagerId", activity.viewModel.getFundManager.value?.viewerLogin)

                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Started without the launcher, so returning from attachments does not fetch the
                // record again.
                activity.startActivity(intent)
                activity.viewModel.onNavigatedToManageMyFa()
            }
        }

    }

    /**
     * Up closes this activity instead of moving to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
