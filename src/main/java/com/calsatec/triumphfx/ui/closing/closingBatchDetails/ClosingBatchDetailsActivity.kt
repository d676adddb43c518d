package com.calsatec.triumphfx.ui.closing.closingBatchDetails

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityClosingBatchDetailsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsActivity
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

/**
 * Shows details of a given closing batch.
 */
class ClosingBatchDetailsActivity : AppCompatActivity()
{
    // Binding for class
    lateinit var binding: ActivityClosingBatchDetailsBinding

    // View model for this screen
    private val viewModel by lazy {
        // Get selected ID
        val selectedClosingBatchID = intent.getIntExtra("selectedClosingBatchId", 0)

        // A missing extra falls back to ID 0, which is still passed on and requested from the
        // server.
        val viewModelFactory = ClosingBatchDetailsViewModelFactory(selectedClosingBatchID, application)
        // The provider keeps one view model per activity scope, so on rotation the factory is not
        // used again and the data is not fetched again.
        ViewModelProvider(this, viewModelFactory).get(ClosingBatchDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Setup binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_closing_batch_details)
        // Without a lifecycle owner the layout would not react to LiveData changes from the view
        // model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Override back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup title
        supportActionBar?.title = getString(R.string.closingBatchWithId, viewModel.getSelectedClosingBatchID.value)

        // Setup observers
        viewModel.navigateToBatchItems.observe(this, Observer { handleNavigateToBatchItems(it) })
        // A loading state already set in the view model is delivered to this observer at once, so
        // a result that finished before a rotation is applied again.
        viewModel.getLoading.observe(this, Observer { handleLoadingState(it) })
    }

    override fun onSupportNavigateUp(): Boolean
    {
        // Back button press acts like the system back button
        finish()

        return true
    }

    /**
     * Sets correct language before anything in the activity triggers its loading.
     */
    override fun attachBaseContext(newBase: Context)
    {
        // The locale is chosen here because resources read later in the activity use this context.
        super.attachBaseContext(LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase))
    }

    /**
     * Applies the base context's configuration in place of the given override.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration)
    {
        // The incoming override is dropped, so the locale set in attachBaseContext is not replaced
        // by the default configuration.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Navigates to the batch items screen when requested.
     */
    internal fun handleNavigateToBatchItems(shouldNavigate: Boolean)
    {
        // The flag is reset to false after navigating, and a false value sent again to the
        // observer does nothing.
        if(shouldNavigate)
        {
            // Navigate to batch items
            val intent = Intent(this, ClosingBatchItemsActivity::class.java)
            // The same key is passed on, so the items screen can read the ID in the same way as
            // this screen.
            intent.putExtra(
                "selectedClosingBatchId",
                viewModel.getSelectedClosingBatchID.value
            )
            // Single top keeps a repeated request from putting a second copy of the items screen
            // on top of the stack.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(intent)

            // Reset flag
            viewModel.onNavigatedToBatchItems()
        }
    }

    /**
     * Handles toggling loading screen and allowing/disabling interaction. Also will handle any errors
     * after loading.
     */
    internal fun handleLoadingState(shouldLoad: Int?)
    {
        // Only load loading state when required
        if(shouldLoad != null && shouldLoad == ClosingBatchDetailsViewModel.LOADING_ACTIVE)
        {
            // Show loading
            binding.loading.visibility = View.VISIBLE

            // Disable button so user cannot interact
            binding.viewClosingBatchBTN.isEnabled = false
        }
        else
        {
            binding.loading.visibility = View.GONE

            // Success, and a null state before any load, both fall into this branch and enable the
            // button.
            if(shouldLoad != ClosingBatchDetailsViewModel.LOADING_NETWORK_ERROR && shouldLoad != ClosingBatchDetailsViewModel.LOADING_GENERIC_ERROR)
            {
                // Populate data
                binding.viewClosingBatchBTN.isEnabled = true
                // A success response with no closing batch falls back to the regular period layout
                // further down.
                if(viewModel.getClosingBatch.value != null)
                {
                    // Get data
                    val data = viewModel.getClosingBatch.value!!

                    // Handle balance history id hyperlinks
                    if(!data.getBalanceHistoryId().equals(getString(R.string.noValue), ignoreCase = true))
                    {
                        // Holds the string
                        val text = data.getBalanceHistoryId()

                        // Want to link each comma-separated string to its own activity
                        val spannable = SpannableString(text)

                        // Link definition, one per range: setting the same span object again only
                        // moves it
                        fun menuHistoryIdClickableSpan(): ClickableSpan = object : ClickableSpan()
                        {
                            // The clicked range is found from this span's position in the view's
                            // text.
                            override fun onClick(view: View)
                            {
                                // The cast throws if the span is ever attached to a view that is
                                // not a TextView.
                                view as TextView
                                val s = SpannableString(view.text)

                                // Get clicked ID (the ids are joined with ", ", so a range
                                // after the first starts with a space)
                                val clickedId = s.subSequence(s.getSpanStart(this), s.getSpanEnd(this)).toString().trim().toInt()

                                // Launch screen
                                val menuHistoryDetailsActivity = Intent(this@ClosingBatchDetailsActivity, MenuHistoryDetailsActivity::class.java)
                                menuHistoryDetailsActivity.putExtra("selectedMenuHistoryId", clickedId)
                                // Clear top reuses an existing history details screen in the task
                                // and removes the screens above it.
                                menuHistoryDetailsActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                                startActivity(menuHistoryDetailsActivity)
                            }
                        }

                        // Handle linking each comma-separated string
                        var offset = 0
                        // Each comma closes one range and the last range runs to the end, so
                        // "12,34" links 0..2 and 3..5.
                        while(true)
                        {
                            // The search starts after the previous comma, so every pass moves
                            // forward and the loop always ends.
                            val newCommaOffset = spannable.indexOf(",", offset)
                            if(newCommaOffset == -1)
                            {
                                // Only one entry left
                                spannable.setSpan(menuHistoryIdClickableSpan(), offset, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                break
                            }
                            else
                            {
                                // Setup span
                                spannable.setSpan(menuHistoryIdClickableSpan(), offset, newCommaOffset, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                // Go to next
                                offset = newCommaOffset + 1
                            }
                        }

                        // Assign data
                        binding.balanceHistoryIdTV.text = spannable
                        // Clickable spans only get touch events when this movement method is set.
                        binding.balanceHistoryIdTV.movementMethod = LinkMovementMethod.getInstance()
                    }
                    else
                    {
                        // Set to no value
                        binding.balanceHistoryIdTV.text = data.getBalanceHistoryId()
                    }

                    when
                    {
                        // Special closing exclusive to lot trading rebates
                        data.type != null && data.type!!.equals(getString(R.string.closing_condition_typeLotTradingRebates), ignoreCase = true) ->
                        {
                            // Lot trading rebate batches show open and close times and no closing
                            // period.
                            binding.openAtTR.visibility = View.VISIBLE
                            binding.closeAtTR.visibility = View.VISIBLE
                            binding.closingPeriodTR.visibility = View.GONE
                        }

                        // Otherwise use regular opening/closing times
                        else ->
                        {
                            // All other types show the closing period and hide the open and close
                            // rows.
                            binding.openAtTR.visibility = View.GONE
                            binding.closeAtTR.visibility = View.GONE
                            binding.closingPeriodTR.visibility = View.VISIBLE
                        }
                    }
                }
                else
                {
                    // With no data loaded the regular layout is shown, the same as for non-rebate
                    // types.
                    binding.openAtTR.visibility = View.GONE
                    binding.closeAtTR.visibility = View.GONE
                    binding.closingPeriodTR.visibility = View.VISIBLE
                }
            }
            else
            {
                // Handle the error (network error or generic error or unauthenticated)
                if(shouldLoad != null && shouldLoad == ClosingBatchDetailsViewModel.LOADING_NETWORK_ERROR) showNetworkError()
                // Generic errors check session expiry, then maintenance, and only then show the
                // plain error dialog.
                if(shouldLoad != null && shouldLoad == ClosingBatchDetailsViewModel.LOADING_GENERIC_ERROR) showGenericError()

                // Keep button disabled after an error
                binding.viewClosingBatchBTN.isEnabled = false
            }
        }
    }

    /**
     * Displays network error that user must acknowledge.
     */
    internal fun showNetworkError()
    {
        val dialog = NetworkErrorDialogFragment()
        // No tag is given, so a dialog is shown again each time the same error state is delivered.
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Handles showing a generic error to user which they must acknowledge (e.g. unknown HTTP status
     * codes).
     */
    internal fun showGenericError()
    {
        // Check for invalid credentials first
        if(viewModel.getUnauthenticated.value != null)
        {
            // If the unauthenticated value is false, no dialog is shown, and the maintenance and
            // generic checks are skipped.
            if(viewModel.getUnauthenticated.value!!)
            {
                val dialog = SessionExpiredDialogFragment()
                dialog.show(supportFragmentManager, null)
            }
        }
        else if(viewModel.getUnderMaintenance.value != null)
        {
            // Show the under maintenance message
            val dialog = UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!)
            // The maintenance text set by the view model is passed to the dialog.
            dialog.show(supportFragmentManager, null)
        }
        else
        {
            val dialog = GenericErrorDialogFragment()
            dialog.show(supportFragmentManager, null)
        }
    }
}
