/*
 * Shows the list of online payment gateways and, once the user picks one and confirms, opens that
 * gateway's redirect URL in a Custom Tab. Two loading LiveData values from OnlineDepositViewModel
 * drive the screen. getLoading switches the gateway list between the shimmer, list, empty and
 * error layouts. getRedirectUrlLoading shows the spinner, shows an error dialog, or launches the
 * browser tab. The chosen gateway is kept in a Ref.ObjectRef that the adapter callback writes and
 * the navigateToProceed observer reads, and the redirect URL is requested only when that holder is
 * not null; both refresh layouts and the error button reload through viewModel.getData().
 */
package com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityOnlineDepositBinding
import com.calsatec.triumphfx.network.deposit.PaymentGateway
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import kotlin.jvm.internal.Ref

/**
 * This activity handles displaying the online deposit payment gateways.
 */
class OnlineDepositActivity: AppCompatActivity() {

    /**
     * Inflated in onCreate by DataBindingUtil; touching it before setContentView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOnlineDepositBinding

    /**
     * Created on first access and scoped to this activity by ViewModelProvider, so the same
     * instance survives configuration changes and is also handed to the data-bound layout.
     */
    private val viewModel: OnlineDepositViewModel by lazy {
        ViewModelProvider(this)[OnlineDepositViewModel::class.java]
    }

    /**
     * Discards the requested override and reapplies the base context's configuration, which
     * attachBaseContext set from the context returned by LocaleResolver.resolve.
     */
    override fun applyOverrideConfiguration (overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Wraps the incoming context with LocaleResolver.resolve, passing the language preference key,
     * the default shared preferences and "sys", before the activity loads any resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase, R.string.default_prefs_lang_key, PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner and view model must be set on the binding so layout expressions can
        // observe the view model's LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_deposit)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.title = getString(R.string.depositCreate_onlinePayment)

        // Mutable holder written by the adapter click lambda and read by the navigateToProceed
        // observer; it stays null until a radio button changes state.
        val selectedPaymentGateway = Ref.ObjectRef<PaymentGateway?>()

        // 0 = loading, 2 = no data, 3 = network error, 4 = unauthenticated / other error
        viewModel.getLoading.observe(this, Observer { loading ->
            when (loading) {
                // Loading state: hides every content, empty and error view and the proceed button,
                // then shows the shimmer placeholder inside the main refresh layout.
                0 -> {
                    binding.loading.visibility = View.VISIBLE

                    if (binding.onlinePaymentCategoryRV.visibility == View.VISIBLE) {
                        binding.onlinePaymentCategoryRV.visibility = View.GONE
                    }

                    if (binding.emptyOnlinePaymentLayout.emptyRL.visibility == View.VISIBLE) {
                        binding.emptyOnlinePaymentLayout.emptyRL.visibility = View.GONE
                    }

                    if (binding.offlineOnlinePaymentLayout.errorRL.visibility == View.VISIBLE) {
                        binding.offlineOnlinePaymentLayout.errorRL.visibility = View.GONE
                    }

                    if (binding.offlineEmptySwipeRefreshLayout.visibility == View.VISIBLE) {
                        binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                    }

                    if (binding.proceedBTN.visibility == View.VISIBLE) {
                        binding.proceedBTN.visibility = View.GONE
                    }

                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.shimmerFrameLayoutNSV.visibility = View.VISIBLE
                    binding.shimmerFrameLayout.startShimmer()
                }

                else -> {
                    // Any non-zero state first tears down the shimmer, and stopShimmer is called
                    // only while it is running.
                    binding.loading.visibility = View.GONE
                    binding.shimmerFrameLayoutNSV.visibility = View.GONE
                    if (binding.shimmerFrameLayout.isShimmerStarted) {
                        binding.shimmerFrameLayout.stopShimmer()
                    }

                    when (loading) {
                        3, 4 -> {
                            if (loading == 3) {
                                val fragment = NetworkErrorDialogFragment()
                                fragment.show(supportFragmentManager, null)
                            }

                            // Precedence for state 4: a non-null unauthenticated flag is checked
                            // first and shows the session dialog only when it is true; otherwise a
                            // non-null maintenance value opens the maintenance dialog with that
                            // value; otherwise the generic error dialog is shown.
                            if (loading == 4) {
                                if (viewModel.getUnauthenticated.value != null) {
                                    if (viewModel.getUnauthenticated.value!!) {
                                        val fragment = SessionExpiredDialogFragment()
                                        fragment.show(supportFragmentManager, null)
                                    }
                                } else if (viewModel.getUnderMaintenance.value != null) {
                                    val fragment = UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!)
                                    fragment.show(supportFragmentManager, null)
                                } else {
                                    val fragment = GenericErrorDialogFragment()
                                    fragment.show(supportFragmentManager, null)
                                }
                            }

                            // Both error states swap to the offline layout; the retry button
                            // listener is reassigned on each error and reloads through getData().
                            binding.onlinePaymentCategoryRV.visibility = View.GONE
                            binding.emptyOnlinePaymentLayout.emptyRL.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineOnlinePaymentLayout.errorRL.visibility = View.VISIBLE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineOnlinePaymentLayout.errorBTN.setOnClickListener { viewModel.getData() }
                        }

                        // Empty result: shows the empty layout inside the offline refresh layout,
                        // and the proceed button stays visible.
                        2 -> {
                            binding.proceedBTN.visibility = View.VISIBLE
                            binding.onlinePaymentCategoryRV.visibility = View.GONE
                            binding.swipeRefreshLayout.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineOnlinePaymentLayout.errorRL.visibility = View.GONE
                            binding.emptyOnlinePaymentLayout.emptyRL.visibility = View.VISIBLE
                            binding.emptyOnlinePaymentLayout.emptyTitleTV.text = getString(R.string.empty_onlinePaymentItems)
                            binding.emptyOnlinePaymentLayout.emptyTV.text = getString(R.string.empty_pleaseComeAgainLater_desc)
                        }

                        else -> {
                            // Any other value, for example 1, counts as success and shows the list
                            // in the main refresh layout.
                            binding.proceedBTN.visibility = View.VISIBLE
                            binding.onlinePaymentCategoryRV.visibility = View.VISIBLE
                            binding.swipeRefreshLayout.visibility = View.VISIBLE
                            binding.offlineOnlinePaymentLayout.errorRL.visibility = View.GONE
                            binding.offlineEmptySwipeRefreshLayout.visibility = View.GONE
                            binding.emptyOnlinePaymentLayout.emptyRL.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // The refresh indicator is cleared at once because progress is shown by the getLoading
        // observer instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getData()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.offlineEmptySwipeRefreshLayout.setOnRefreshListener {
            viewModel.getData()
            binding.offlineEmptySwipeRefreshLayout.isRefreshing = false
        }

        // Uses the same codes as getLoading, but only for fetching the selected gateway's redirect
        // URL, and it leaves the list layouts untouched.
        viewModel.getRedirectUrlLoading.observe(this, Observer { loading ->
            when (loading) {
                0 -> {
                    binding.loading.visibility = View.VISIBLE
                }
                else -> {
                    binding.loading.visibility = View.GONE

                    when (loading) {
                        3, 4 -> {
                            if (loading == 3) {
                                val fragment = NetworkErrorDialogFragment()
                                fragment.show(supportFragmentManager, null)
                            }

                            // Uses the same dialog precedence as the list observer.
                            if (loading == 4) {
                                if (viewModel.getUnauthenticated.value != null) {
                                    if (viewModel.getUnauthenticated.value!!) {
                                        val fragment = SessionExpiredDialogFragment()
                                        fragment.show(supportFragmentManager, null)
                                    }
                                } else if (viewModel.getUnderMaintenance.value != null) {
                                    val fragment = UnderMaintenanceDialogFragment().newInstance(viewModel.getUnderMaintenance.value!!)
                                    fragment.show(supportFragmentManager, null)
                                } else {
                                    val fragment = GenericErrorDialogFragment()
                                    fragment.show(supportFragmentManager, null)
                                }
                            }
                        }

                        else -> {
                            // Create the intent for the Custom Tab
                            val builder = CustomTabsIntent.Builder()

                            // The style for our custom tab
                            builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left)
                            // The exit animation uses the platform's slide animations, reversing
                            // the slide-in from the right used on start.
                            builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                            builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                            builder.setShowTitle(true)
                            builder.setUrlBarHidingEnabled(true)
                            val customTabsIntent = builder.build()
                            // Opens whatever URL getRedirectUrl holds when a non-error state
                            // arrives, so the view model has to set the URL before posting that
                            // state.
                            customTabsIntent.launchUrl(this, Uri.parse(viewModel.getRedirectUrl.value))
                        }
                    }
                }
            }
        })

        // Each gateway tap overwrites the shared holder; nothing is requested until
        // navigateToProceed emits true.
        val adapter = OnlineDepositListSectionAdapter(OnlineDepositListSectionAdapter.PaymentGatewayClick { paymentGateway ->
            selectedPaymentGateway.element = paymentGateway
        })
        binding.onlinePaymentCategoryRV.adapter = adapter

        // Passes the shared holder and this activity to the companion function; a false value does
        // nothing.
        viewModel.navigateToProceed.observe(this, Observer { navigate ->
            onDepositFlagChanged(selectedPaymentGateway, this, navigate)
        })
    }

    companion object {
        /**
         * Handles a proceed event. With a gateway held, it requests that gateway's redirect URL,
         * and the result reaches the getRedirectUrlLoading observer; with none held, it shows a
         * toast. In both cases onNavigatedToProceed is called afterwards. Because it sits in the
         * companion, it can still read the activity's private viewModel.
         */
        @JvmStatic
        fun onDepositFlagChanged(selectedPaymentGateway: Ref.ObjectRef<PaymentGateway?>, activity: OnlineDepositActivity, navigate: Boolean) {
            if (navigate) {
                if (selectedPaymentGateway.element != null) {
                    activity.viewModel.getRedirectUrl(selectedPaymentGateway.element!!.url)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.onlineDeposit_nothingSelectedError), Toast.LENGTH_SHORT).show()
                }

                activity.viewModel.onNavigatedToProceed()
            }
        }
    }

    /**
     * The Up arrow enabled in onCreate just finishes this activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
