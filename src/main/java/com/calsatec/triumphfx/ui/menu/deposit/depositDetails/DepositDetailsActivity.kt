/*
 * Shows one deposit request's details and lets the user cancel a pending request or open its
 * proof-of-transaction history. The view model is built lazily from a deposit id taken from the
 * launching intent, and onCreate wires LiveData observers that drive the screen. The deposit
 * history sets which rows and buttons show. Loading codes toggle the spinner and error dialogs,
 * and navigation flags open the cancel confirmation or the proof screen, each flag reset through
 * the view model once handled. A successful cancel sets RESULT_OK and relaunches this same intent
 * without animation, while RESULT_OK from the proof screen reloads the data.
 */
package com.calsatec.triumphfx.ui.menu.deposit.depositDetails

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityDepositDetailsBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.deposit.DepositHistory
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryActivity
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.io.Serializable

class DepositDetailsActivity : AppCompatActivity() {
	/**
	 * Static handlers that the dialog and menu listeners below call, with the views or activity
	 * they act on passed in.
	 */
	companion object {
		/** Dismiss of the info dialog: its menu item is enabled again. */
		@JvmStatic
		fun onInfoDialogDismissed(item: MenuItem, dialog: DialogInterface) {
			// The item was disabled when the dialog opened, so it cannot open a second dialog
			// while one is showing.
			item.isEnabled = true
		}

		/** Button of the info dialog. */
		@JvmStatic
		fun onStatusChangeAlertClick(alert: AlertDialog, view: View) {
			// Dismisses only a dialog that is still showing, so a second click after dismissal
			// does nothing.
			if (alert.isShowing) {
				alert.dismiss()
			}
		}

		/** "No" button of the cancel confirmation. */
		@JvmStatic
		fun onChangeRateWarningDialogClick(alert: AlertDialog, view: View) {
			if (alert.isShowing) {
				alert.dismiss()
			}
		}

		/** Dismiss of the cancel confirmation. */
		@JvmStatic
		fun onCancelDialogDismissed(activity: DepositDetailsActivity, dialog: DialogInterface) {
			// While the cancel request is in flight the spinner is visible and the button stays
			// disabled; onCancelResultChanged re-enables it when the request finishes.
			if (activity.binding.loading.visibility != View.VISIBLE) {
				activity.binding.cancelRequestBTN.isEnabled = true
			}
		}
	}

	/**
	 * Assigned in onCreate and read by onCancelDialogDismissed in the companion, so it must not be
	 * touched before onCreate.
	 */
	lateinit var binding: ActivityDepositDetailsBinding

	/**
	 * Registered while the activity is constructed, as the Activity Result API requires; a
	 * RESULT_OK from the proof screen triggers a reload in onActivityResultReceived.
	 */
	private val startForResultGetDepositDetailsData: ActivityResultLauncher<Intent> =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { onActivityResultReceived(this, it) }

	/** The deposit id comes from a string extra, a deep link query parameter or an int extra */
	private val viewModel: DepositDetailsViewModel by lazy {
		// Precedence is the string extra, then the link query parameter, then the int extra
		// defaulting to 0; for example a string extra "42" gives 42, and a non-numeric string
		// makes toInt throw NumberFormatException.
		val selectedDepositId: Int = if (intent.getStringExtra("deposit_id") != null) {
			intent.getStringExtra("deposit_id")!!.toInt()
		} else {
			if (intent?.data?.getQueryParameter("deposit_id") != null) {
				intent.data!!.getQueryParameter("deposit_id")!!.toInt()
			} else {
				intent.getIntExtra("selectedDepositId", 0)
			}
		}
		val viewModelFactory =
			DepositDetailsViewModelFactory(selectedDepositId, application)
		// ViewModelProvider returns the existing view model after a configuration change, so the
		// factory and its id apply only on first creation.
		ViewModelProvider(this, viewModelFactory).get(DepositDetailsViewModel::class.java)
	}

	override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
		// Passes the base context's configuration instead of the supplied one, so the locale
		// applied in attachBaseContext is not overwritten.
		super.applyOverrideConfiguration(baseContext.resources.configuration)
	}

	public override fun attachBaseContext(newBase: Context) {
		// Wraps the context through LocaleResolver with the default SharedPreferences and the
		// language key, before any resource of this activity is loaded.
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

	override fun onBackPressed() {
		super.onBackPressed()
		// Only a launch from a link carrying deposit_id starts the parent activity with
		// FLAG_ACTIVITY_CLEAR_TOP; any other launch just finishes.
		if (intent?.data?.getQueryParameter("deposit_id") != null) {
			val upIntent = NavUtils.getParentActivityIntent(this)
			if (upIntent != null) {
				upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			}
			startActivity(upIntent)
		}
		finish()
	}

	public override fun onCreate(
		savedInstanceState: Bundle?
	) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_details)
		binding.lifecycleOwner = this
		// Reading viewModel here creates it lazily, so the intent extras are parsed at this point.
		binding.viewModel = viewModel

		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.title = getString(
			R.string.depositWithId, viewModel.selectedDepositID
		)

		// Each observer fires on every emitted value; the handlers below decide from that value
		// whether to act.
		viewModel.navigateToPOT.observe(this, Observer { navigate -> onNavigateToPot(navigate) })

		viewModel.navigateToCancelRequest.observe(
			this, Observer { navigate -> onCancelRequestNavigate(navigate) }
		)

		viewModel.getLoading.observe(this, Observer { status -> onLoadingStateChanged(status) })

		viewModel.getPatchCancelDepositLoading.
		observe(this, Observer { status -> onCancelResultChanged(status) })
			
		viewModel.getDepositHistory.observe(this, Observer { history -> onDepositHistoryChanged(history) })
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val inflater = menuInflater
		inflater.inflate(R.menu.deposit_details_info_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_depositDetailsInfo -> {
				// Re-enabled by onInfoDialogDismissed when the dialog closes.
				item.isEnabled = false
				val builder = AlertDialog.Builder(this)
				val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
				builder.setView(
					binding.root
				)
				val alert = builder.create()
				alert.setOnDismissListener { onInfoDialogDismissed(item, it) }
				alert.show()
				// Clears the window background after show() so the layout's own background is what
				// appears.
				alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
				binding.msgTV.text = getString(R.string.depositDetails_wrnInfoDialog_desc)
				binding.neutralBTN.setOnClickListener { onStatusChangeAlertClick(alert, it) }
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		val menuItem: MenuItem = menu.findItem(R.id.action_depositDetailsInfo)
		val depositHistory = viewModel.getDepositHistory.value
		// Case-insensitive match against the pending status; a null history or status gives false
		// and hides the item.
		menuItem.isVisible =
			depositHistory?.status.equals(getString(R.string.condition_statusPending), true)
		return true
	}

	override fun onSupportNavigateUp(): Boolean {
		if (intent?.data?.getQueryParameter("deposit_id") != null) {
			val upIntent = NavUtils.getParentActivityIntent(this)
			if (upIntent != null) {
				upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			}
			startActivity(upIntent)
		}
		finish()
		return true
	}

	private fun onDepositHistoryChanged(value: DepositHistory?) {
		value?.let {
			// Runs before the null checks so onPrepareOptionsMenu re-evaluates the info item even
			// when status or type is missing.
			this.invalidateOptionsMenu()
			if (it.status == null || it.type == null)
				return
			if (it.status.equals(
					getString(R.string.condition_statusPending), true
				)
			) {
				binding.approvedTR.visibility = View.GONE
				binding.wrnTR.visibility = View.VISIBLE
				// A null cancelable flag leaves the cancel button's visibility as it was.
				it.cancelable?.let { cancelable ->
					if (cancelable) {
						binding.cancelRequestBTN.visibility = View.VISIBLE
					} else {
						binding.cancelRequestBTN.visibility = View.GONE
					}
				}
				// The proof button shows only for the bank wire type, compared ignoring case.
				if (!it.type.equals(getString(R.string.depositHistory_type_bankWire), true)) {
					binding.potBTN.visibility = View.GONE
				} else {
					binding.potBTN.visibility = View.VISIBLE
				}
			} else if (it.status.equals(getString(R.string.condition_statusApproved), true)) {
				binding.wrnTR.visibility = View.GONE
				binding.approvedTR.visibility = View.VISIBLE
				binding.cancelRequestBTN.visibility = View.GONE

				if (!it.type.equals(getString(R.string.depositHistory_type_bankWire), true)) {
					binding.potBTN.visibility = View.GONE
				} else {
					binding.potBTN.visibility = View.VISIBLE
				}
				val marginLayoutParams: ViewGroup.MarginLayoutParams =
					binding.potBTN.layoutParams as ViewGroup.MarginLayoutParams
				// In the approved state the proof button gets 15 dp side margins, 0 top and 32 dp
				// bottom.
				marginLayoutParams.setMargins(
					GeneralFunction.convertDpToPx(
						this, 15
					),
					0,
					GeneralFunction.convertDpToPx(
						this, 15
					),
					GeneralFunction.convertDpToPx(
						this, 32
					)
				)
				binding.potBTN.layoutParams = marginLayoutParams
			} else {
				// Any status other than pending or approved hides both rows and both buttons.
				binding.wrnTR.visibility = View.GONE
				binding.approvedTR.visibility = View.GONE
				binding.potBTN.visibility = View.GONE
				binding.cancelRequestBTN.visibility = View.GONE
			}
			buttonsBlankViewHeightChange()
		}
	}

	private fun buttonsBlankViewHeightChange() {
		val layoutParams = binding.blankView.layoutParams as ConstraintLayout.LayoutParams

		// The blank view reserves 144 dp when both buttons are visible and 96 dp otherwise,
		// leaving room for the buttons below the content.
		if (binding.potBTN.visibility == View.VISIBLE && binding.cancelRequestBTN.visibility == View.VISIBLE) {
			layoutParams.height = GeneralFunction.convertDpToPx(this, 144)
			binding.blankView.layoutParams = layoutParams
		} else {
			layoutParams.height = GeneralFunction.convertDpToPx(this, 96)
			binding.blankView.layoutParams = layoutParams
		}
	}

	private fun onActivityResultReceived(
		activity: DepositDetailsActivity, result: ActivityResult
	) {
		if (result.resultCode == Activity.RESULT_OK) {
			// An id of 0 is the default when no id came with the intent, so no reload is
			// attempted.
			if (activity.viewModel.selectedDepositID != 0) {
				activity.viewModel.getData()
			}
		}
	}

	private fun onCancelRequestNavigate(value: Boolean) {
		if (value) {
			// Disabled while the confirmation is open; onCancelDialogDismissed re-enables it
			// unless the cancel request is loading.
			binding.cancelRequestBTN.isEnabled = false
			val builder = AlertDialog.Builder(this)
			val binding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(this))
			builder.setView(binding.root).setOnDismissListener { onCancelDialogDismissed(this, it) }
			val alert = builder.create()
			alert.show()
			alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

			binding.titleTV.text = getString(R.string.dialog_title_confirmation)
			binding.msgTV.text = getString(R.string.dialog_desc_cancel_request)
			binding.positiveBTN.text = getString(R.string.dialog_yes)
			binding.positiveBTN.setOnClickListener {
				alert.dismiss()
				// The confirmation is dismissed before the cancel request starts, and its outcome
				// arrives through onCancelResultChanged.
				viewModel.patchCancelDepositStatus()
			}
			binding.negativeBTN.text = getString(R.string.dialog_no)
			binding.negativeBTN.setOnClickListener { onChangeRateWarningDialogClick(alert, it) }
			// Resets the flag so a later delivery of the same LiveData value, such as to a new
			// observer after recreation, does not reopen the dialog.
			viewModel.onNavigatedToCancelRequest()
		}
	}

	private fun onNavigateToPot(value: Boolean) {
		if (value) {
			val intent = Intent(
				this,
				ProofOfTransactionsHistoryActivity::class.java
			)
			// The current history goes to the proof screen as a Serializable extra; SINGLE_TOP
			// avoids stacking a copy already on top.
			intent.putExtra(
				"selectedDepositHistory",
				viewModel.getDepositHistory.value as Serializable?
			)
			intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			startForResultGetDepositDetailsData.launch(
				intent
			)
			viewModel.onNavigatedToPOT()
		}
	}

	private fun onCancelResultChanged(value: Int?) {
		// Code 0 means loading and 3 and 4 mean errors; any other value, null included, takes the
		// success path below.
		if (value == 0) {
			binding.cancelRequestBTN.isEnabled = false
			binding.loading.visibility = View.VISIBLE
		} else {
			binding.cancelRequestBTN.isEnabled = true
			binding.loading.visibility = View.GONE
			if (value == 3 || value == 4) {
				/** 3 - Network Error, 4 - Other Error*/
				if (value == 3) {
					val alert = NetworkErrorDialogFragment()
					alert.show(supportFragmentManager, null)
				}
				if (value == 4) {
					/** 4 - Other Error*/
					if (viewModel.getUnauthenticated.value != null) {
						/**[Session Expired State]*/
						if (viewModel.getUnauthenticated.value == true) {
							val alert = SessionExpiredDialogFragment()
							alert.show(supportFragmentManager, null)
						}
					} else if (viewModel.getUnderMaintenance.value != null) {
						val alert = UnderMaintenanceDialogFragment()
							.newInstance(viewModel.getUnderMaintenance.value!!)
						alert.show(supportFragmentManager, null)
					} else {
						if (viewModel.getErrorCancelMessage.value != null) {
							// Only the first entry of the status list is shown as the message.
							if (!viewModel.getErrorCancelMessage.value!!.status.isNullOrEmpty()) {
								val builder = AlertDialog.Builder(this)
								val binding =
									DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(this))
								builder.setView(binding.root)
								val alert = builder.create()
								alert.show()
								alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
								binding.titleTV.text = getString(R.string.network_error)
								binding.msgTV.text =
									viewModel.getErrorCancelMessage.value!!.status?.get(0)
								binding.neutralBTN.setOnClickListener {
									alert.dismiss()
									// RESULT_OK tells the calling screen to refresh even though
									// this cancel failed.
									setResult(Activity.RESULT_OK)
								}
							}
						} else {
							val alert = GenericErrorDialogFragment()
							alert.show(supportFragmentManager, null)
						}
					}
				}
			} else {
				// Logs the cancel event to Flurry, then shows the server's success message if one
				// was received.
				FlurryAgent.logEvent(getString(R.string.flurryEvent_accountBalanceCancelAction))
				Toast.makeText(
					this,
					viewModel.getSuccessCancelMessage.value?.message, Toast.LENGTH_SHORT
				).show()
				/** Restart the activity without animation to show the updated deposit */
				intent.putExtra("selectedDepositId", viewModel.selectedDepositID)
				setResult(Activity.RESULT_OK)
				finish()
				// Called after both finish and startActivity with zero animations, so the relaunch
				// looks like an in-place refresh.
				overridePendingTransition(0, 0)
				startActivity(intent)
				overridePendingTransition(0, 0)
			}
		}
	}

	private fun onLoadingStateChanged(value: Int?) {
		// Uses the same codes as the cancel handler, but with no success action and no server
		// message dialog for other errors.
		if (value == 0) {
			binding.loading.visibility = View.VISIBLE
		} else {
			binding.loading.visibility = View.GONE
			if (value == 3 || value == 4) {
				/** 3 - Network Error, 4 - Other Error*/
				if (value == 3) {
					val alert = NetworkErrorDialogFragment()
					alert.show(supportFragmentManager, null)
				}
				if (value == 4) {
					/** 4 - Other Error*/
					if (viewModel.getUnauthenticated.value != null) {
						/**[Session Expired State]*/
						if (viewModel.getUnauthenticated.value == true) {
							val alert = SessionExpiredDialogFragment()
							alert.show(supportFragmentManager, null)
						}
					} else if (viewModel.getUnderMaintenance.value != null) {
						val alert = UnderMaintenanceDialogFragment()
							.newInstance(viewModel.getUnderMaintenance.value!!)
						alert.show(supportFragmentManager, null)
					} else {
						val alert = GenericErrorDialogFragment()
						alert.show(supportFragmentManager, null)
					}
				}
			}
		}
	}
}
