/*
 * Shows a fund manager's LPOA agreement text as HTML and lets the user sign it through
 * LpoaAgreementViewModel. When the view model's navigate flag turns true
 * (onAgreeAndSignButtonClicked sets it), onFlagChanged starts the sign request and clears the
 * flag. The request status LiveData drives onPostLoadingChanged. That method toggles the loading
 * view and the button, then shows an error dialog or a success dialog whose button closes the
 * activity with RESULT_OK. attachBaseContext swaps in a locale-resolved context before any view is
 * created.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityLpoaAgreementBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

import java.util.Locale

class LpoaAgreementActivity : AppCompatActivity() {


    /**
     * Built on first use from the starting intent's extras. Slug and name must be present or the
     * !! throws, and a missing id becomes 0. After recreation the provider returns the existing
     * view model and the factory goes unused.
     */
    private val viewModel: LpoaAgreementViewModel by lazy {
        val selectedFundManagerSlug = intent.getStringExtra("selectedFundManagerSlug")
        val selectedFundManagerName = intent.getStringExtra("selectedFundManagerName")
        val selectedFundManagerId = intent.getIntExtra("selectedFundManagerId", 0)
        val selectedAgreementUpdatedAt = intent.getStringExtra("selectedAgreementUpdateAt")
        val selectedLpoaAgreement = intent.getStringExtra("selectedLpoaAgreement")

        val viewModelFactory =
            LpoaAgreementViewModelFactory(
                selectedFundManagerSlug!!,
                selectedFundManagerName!!,
                selectedFundManagerId,
                selectedAgreementUpdatedAt,
                selectedLpoaAgreement,
                application
            )
        ViewModelProvider(this, viewModelFactory).get(LpoaAgreementViewModel::class.java)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityLpoaAgreementBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_lpoa_agreement)
        // With a lifecycle owner set, the layout's bindings to viewModel LiveData update only
        // while this activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = getString(R.string.fmPortfolio_lpoaTitle)
        }
        // On API 24 and up, compact mode separates block elements with single line breaks; older
        // releases only offer the one-argument form.
        binding.lpoaAgreementTV.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(viewModel.selectedLpoaAgreement, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(viewModel.selectedLpoaAgreement)
            }


        // Both observers end with this activity's lifecycle. After recreation they receive the
        // current values again, which is why the navigate flag is cleared after use.
        viewModel.getPostLoading.observe(this, Observer { onPostLoadingChanged(binding, this, it) })
        viewModel.navigateToAgreeAndSign.observe(this, Observer { onFlagChanged(this, it) })

    }

    companion object {
        @JvmStatic
        fun onPostLoadingChanged(binding: ActivityLpoaAgreementBinding, activity: LpoaAgreementActivity, value: Int?) {
            val loadingRv = binding.loading

            if (value != 0) {
                binding.agreeAndSignBTN.isEnabled = true
                loadingRv.visibility = View.GONE
                if (value == 3 || value == 4) {
                    if (value == 3) {
                        val errorDialogFragment = NetworkErrorDialogFragment()
                        errorDialogFragment.show(activity.supportFragmentManager, null)
                    }
                    if (value == 4) {
                        // The unauthenticated flag wins over maintenance: once it is set,
                        // maintenance is not checked, and a false value shows no dialog at all.
                        // Otherwise a maintenance message selects the maintenance dialog, else the
                        // generic one.
                        if (activity.viewModel.getUnauthenticated.value != null) {
                            if (activity.viewModel.getUnauthenticated.value!!) {
                                val sessionExpiredDialogFragment = SessionExpiredDialogFragment()
                                sessionExpiredDialogFragment.show(activity.supportFragmentManager, null)
                            }
                        } else if ( activity.viewModel.getUnderMaintenance.value != null ) {
                            val underMaintenanceDialogFragment = UnderMaintenanceDialogFragment()
                            val errorMessage = activity.viewModel.getUnderMaintenance.value!!
                            val errorDialogFragment = underMaintenanceDialogFragment.newInstance(
                                errorMessage
                            )
                            errorDialogFragment.show(activity.supportFragmentManager, null)
                        } else {
                            val errorDialogFragment = GenericErrorDialogFragment()
                            errorDialogFragment.show(activity.supportFragmentManager, null)
                        }
                    }
                } else {
                    // The success path logs an analytics event, then shows a modal built from the
                    // simple title and message layout that neither back nor an outside touch can
                    // dismiss.
                    FlurryAgent.logEvent(activity.getString(R.string.flurryEvent_fundManagementSignLpoaAction))
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding: DialogSimpleTitleMsgBinding =
                        DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(dialogBinding.root).setCancelable(false)
                    val ad = builder.create()
                    ad.setCanceledOnTouchOutside(false)
                    ad.show()
                    // The transparent decor background, applied after show() once the window
                    // exists, leaves only the inflated layout visible.
                    ad.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                    // Uppercases the first character of the status in the default locale, so
                    // "signed" becomes "Signed"; a null success message leaves both texts empty.
                    dialogBinding.titleTV.text =
                        activity.viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    dialogBinding.msgTV.text = activity.viewModel.getSuccessMessage.value?.message
                    // The only way out of the dialog: it reports RESULT_OK to the activity that
                    // started this one and closes it.
                    dialogBinding.neutralBTN.setOnClickListener {
                        ad.dismiss()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            } else {
                binding.agreeAndSignBTN.isEnabled = false
                loadingRv.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onFlagChanged(activity: LpoaAgreementActivity, navigate: Boolean) {
            if (navigate) {
                activity.viewModel.postSignLpoa()
                activity.viewModel.onNavigatedToAgreeAndSign()
            }
        }
    }

    /**
     * Up simply finishes this activity and returns to whatever started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }


    /**
     * The requested configuration is ignored. The base context's configuration, set through
     * attachBaseContext from LocaleResolver, is applied instead.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val modifiedOverrideConfiguration = baseContext.resources.configuration
        super.applyOverrideConfiguration(modifiedOverrideConfiguration)
    }


    /**
     * This runs before onCreate, so every resource lookup, including the action bar title, uses
     * the context from LocaleResolver. LocaleResolver receives the default shared preferences, the
     * preference key resource and the literal "sys".
     */
    override fun attachBaseContext(newBase: Context) {
        val defaultPrefsLangKey = R.string.default_prefs_lang_key
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        val localizedContext: Context = LocaleResolver.resolve(
            newBase,
            defaultPrefsLangKey, prefs, "sys", newBase
        )
        super.attachBaseContext(localizedContext)
    }

}
