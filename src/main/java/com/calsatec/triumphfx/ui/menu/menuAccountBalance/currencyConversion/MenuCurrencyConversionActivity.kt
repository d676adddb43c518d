/*
 * Keeps the displayed rate and the pay and get amounts in step with the two currency spinners, the
 * credit or debit choice, the typed amount and the rates list. All of this recomputation goes
 * through updateConversion in the companion. It reads the current spinner selections and a Ref
 * holding the conversion type, which the radio group listener keeps current and which the handlers
 * share. View-model LiveData drive three loading states (first load, rates refresh and submit) and
 * three navigation events, each reported back to the view model once handled. The normal path is:
 * the rates load, the amount watcher is attached, PROCEED validates and asks for confirmation, Yes
 * posts the request, and the success dialog finishes with RESULT_OK.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMenuCurrencyConversionBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.SeparateThousands
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import com.calsatec.triumphfx.util.validationTextInputEditText
import java.text.DecimalFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Converts a wallet balance from one currency to another. The amount is either debited from the
 * "from" currency or credited to the "to" currency; one side of every conversion is USD.
 */
class MenuCurrencyConversionActivity : AppCompatActivity() {

    /**
     * This is set in onCreate. Every companion handler reads it, so none of them may be called
     * earlier.
     */
    lateinit var binding: ActivityMenuCurrencyConversionBinding

    /**
     * The view model is created without a factory, so it takes no values from the intent.
     */
    private val viewModel: MenuCurrencyConversionViewModel by lazy {
        ViewModelProvider(this)[MenuCurrencyConversionViewModel::class.java]
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Keeps the locale chosen in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * The locale-wrapped context becomes the base, so the condition strings compared in
     * updateConversion, currencyImage and onFromCurrencySelected are read through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase, R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase), "sys", newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_currency_conversion)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.actionBar_currencyConversion)

        binding.rateTableRV.adapter = MenuCurrencyConversionListItemAdapter()

        // The conversion type sent with the request; it follows the checked radio button.
        val type = Ref.ObjectRef<String>()
        // The type is seeded from the current check state because the listener below only fires on
        // later changes. Anything other than the credit button counts as debit.
        type.element = if (binding.creditToRB.isChecked) getString(R.string.currencyConversion_condition_typeCredit)
        else getString(R.string.currencyConversion_condition_typeDebit)
        binding.typeRG.setOnCheckedChangeListener { _, checkedId ->
            type.element = if (checkedId == R.id.creditToRB) getString(R.string.currencyConversion_condition_typeCredit)
            else getString(R.string.currencyConversion_condition_typeDebit)
            // Switching the type changes which side the typed amount belongs to, so both totals
            // must be recomputed.
            updateConversion(this, type.element)
        }

        // The comma grouping set up here is what onConvertConfirmClicked strips before sending,
        // and it is also the separator that updateConversion passes to the parser.
        binding.amountET.addTextChangedListener(SeparateThousands(",", ".", binding.amountET))
        validationTextInputEditText(binding.amountET, binding.amountTIL, R.string.amountError)

        // Recomputes "you pay" and "you get" on every edit; attached once the rates have loaded.
        val amountTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConversion(this@MenuCurrencyConversionActivity, type.element)
            }
        }

        binding.fromCurrencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A null parent gives a null code. That code picks the non-USD icon and the USD-only
            // target list, and it matches no rates.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onFromCurrencySelected(this@MenuCurrencyConversionActivity, type, parent?.getItemAtPosition(position)?.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.toCurrencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the icon and the totals depend on the "to" side; the "from" list is never
                // changed from here.
                onToCurrencySelected(this@MenuCurrencyConversionActivity, type, parent?.getItemAtPosition(position)?.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The watcher is handed over so it is attached only after a successful load. Until then,
        // amount edits do not recompute the totals.
        viewModel.getLoading.observe(this) { onLoadingStateChanged(this, amountTextWatcher, it) }
        viewModel.getRefreshRateTableLoading.observe(this) { onRefreshRateTableLoadingChanged(this, it) }
        viewModel.getPostSubmitLoading.observe(this) { onPostSubmitLoadingChanged(this, it) }
        // New rates are applied to the current selections; updateConversion reads the list value
        // itself.
        viewModel.getCurrencyRatesList.observe(this) { updateConversion(this, type.element) }
        // The type is passed as the Ref, so the request later uses the value that is current when
        // Yes is tapped.
        viewModel.navigateToProceed.observe(this) { onConversionFlagChanged(this, type, it) }
        viewModel.navigateToRatesTable.observe(this) { onRatesTableNavigate(this, it) }
        viewModel.navigateToRefreshRatesTable.observe(this) { onRefreshRatesTableNavigate(this, it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {

        /**
         * First load of the currencies and rates: 0 loading, 1 success, 3 network error, 4 generic
         * error. The amount watcher is attached once the rates are there.
         */
        @JvmStatic
        fun onLoadingStateChanged(activity: MenuCurrencyConversionActivity, textWatcher: TextWatcher, status: Int?) {
            // PROCEED is disabled for the whole first load.
            if (status == 0) {
                activity.binding.proceedBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
            } else {
                // Errors leave PROCEED disabled. Only the else branch enables it, and that branch
                // is reached by 1 and by any other value, including null.
                activity.binding.loading.visibility = View.GONE
                when (status) {
                    3 -> NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                    4 -> showErrorDialog(activity)
                    else -> {
                        activity.binding.proceedBTN.isEnabled = true
                        // From here on, every edit recomputes the totals through updateConversion.
                        activity.binding.amountET.addTextChangedListener(textWatcher)
                    }
                }
            }
        }

        /**
         * Reload of the rates table only.
         */
        private fun onRefreshRateTableLoadingChanged(activity: MenuCurrencyConversionActivity, status: Int?) {
            // Only the refresh button and its own spinner change. PROCEED and the main spinner are
            // left alone, so the form stays usable during a refresh.
            if (status == 0) {
                activity.binding.ratesTableRefreshIB.visibility = View.GONE
                activity.binding.refreshRateLoading.visibility = View.VISIBLE
            } else {
                activity.binding.refreshRateLoading.visibility = View.GONE
                activity.binding.ratesTableRefreshIB.visibility = View.VISIBLE
                when (status) {
                    3 -> NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                    4 -> showErrorDialog(activity)
                }
            }
        }

        /**
         * Session expiry wins over maintenance, which wins over the generic error.
         */
        private fun showErrorDialog(activity: MenuCurrencyConversionActivity) {
            // A non-null session flag decides on its own, and only true opens the session-expired
            // dialog.
            if (activity.viewModel.getUnauthenticated.value != null) {
                if (activity.viewModel.getUnauthenticated.value!!) {
                    SessionExpiredDialogFragment().show(activity.supportFragmentManager, null)
                }
            } else if (activity.viewModel.getUnderMaintenance.value != null) {
                UnderMaintenanceDialogFragment().newInstance(activity.viewModel.getUnderMaintenance.value!!)
                    .show(activity.supportFragmentManager, null)
            } else GenericErrorDialogFragment().show(activity.supportFragmentManager, null)
        }

        /**
         * Result of the conversion request: 0 running, 3 network error, 4 error, anything else
         * success.
         */
        private fun onPostSubmitLoadingChanged(activity: MenuCurrencyConversionActivity, status: Int?) {
            // The spinner is shown here as well, which stops onConvertDialogDismissed from
            // re-enabling PROCEED while the request runs.
            if (status == 0) {
                activity.binding.proceedBTN.isEnabled = false
                activity.binding.loading.visibility = View.VISIBLE
                return
            }
            // Every non-zero state, including null, ends the request and restores the button
            // before any dialog appears.
            activity.binding.proceedBTN.isEnabled = true
            activity.binding.loading.visibility = View.GONE
            when (status) {
                3 -> NetworkErrorDialogFragment().show(activity.supportFragmentManager, null)
                4 -> {
                    val errorMessage = activity.viewModel.getErrorMessage.value
                    // Field errors are used only when neither the session flag nor the maintenance
                    // value is set and the server sent an error object.
                    if (activity.viewModel.getUnauthenticated.value != null || activity.viewModel.getUnderMaintenance.value != null || errorMessage == null) {
                        showErrorDialog(activity)
                    } else {
                        // The amount error goes onto the field. A "*" is added to the hint once,
                        // so "Amount" becomes "Amount*" and stays that way on later errors.
                        if (!errorMessage.amount.isNullOrEmpty()) {
                            activity.binding.amountTIL.error = errorMessage.amount?.get(0)
                            if (!activity.binding.amountTIL.hint.toString().contains("*"))
                                activity.binding.amountTIL.hint = "${activity.binding.amountTIL.hint}*"
                        }
                        // The other fields have no input of their own, so their messages go to a dialog.
                        val messages = listOfNotNull(
                            errorMessage.fromCurrency?.firstOrNull(), errorMessage.toCurrency?.firstOrNull(),
                            errorMessage.type?.firstOrNull(), errorMessage.rate?.firstOrNull()
                        )
                        // For example, a fromCurrency error and a rate error give a two-line
                        // message, one line each, in the order listed above.
                        if (messages.isNotEmpty()) {
                            val builder = AlertDialog.Builder(activity)
                            val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                            builder.setView(dialogBinding.root)
                            val dialog = builder.create()
                            dialog.show()
                            dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                            dialogBinding.titleTV.text = activity.getString(R.string.currencyConversion_failedTitle)
                            dialogBinding.msgTV.text = messages.joinToString("\n")
                            dialogBinding.neutralBTN.setOnClickListener { onServerErrorDialogClick(dialog, it) }
                        } else if (errorMessage.amount.isNullOrEmpty()) {
                            GenericErrorDialogFragment().show(activity.supportFragmentManager, null)
                        }
                    }
                }
                else -> {
                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
                    // Only the button closes the success dialog; it sets RESULT_OK and finishes.
                    builder.setView(dialogBinding.root).setCancelable(false)
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    // "converted" becomes "Converted"; a null status leaves the title empty.
                    dialogBinding.titleTV.text = activity.viewModel.getSuccessMessage.value?.statusForDisplay?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    dialogBinding.msgTV.text = activity.viewModel.getSuccessMessage.value?.message
                    dialogBinding.neutralBTN.setOnClickListener { onConfirmDialogSecondClick(dialog, activity, it) }
                }
            }
        }

        /**
         * PROCEED: checks the amount, then asks for confirmation.
         */
        @JvmStatic
        fun onConversionFlagChanged(activity: MenuCurrencyConversionActivity, type: Ref.ObjectRef<String>, navigate: Boolean?) {
            // Anything other than true, including null, does nothing and is not reported back.
            if (navigate == true) {
                GeneralFunction.hideKeyboard(activity, activity.window.decorView.rootView)

                // Blank covers empty and whitespace-only text. In that case nothing is sent and no
                // dialog opens.
                if (activity.binding.amountET.text.isNullOrBlank()) {
                    activity.binding.amountTIL.error = activity.getString(R.string.amountError)
                    if (!activity.binding.amountTIL.hint.toString().contains("*"))
                        activity.binding.amountTIL.hint = "${activity.binding.amountTIL.hint}*"
                } else {
                    // Stays disabled while the confirmation is open; the dismiss listener decides.
                    activity.binding.proceedBTN.isEnabled = false

                    val builder = AlertDialog.Builder(activity)
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(activity))
                    builder.setView(dialogBinding.root).setOnDismissListener { onConvertDialogDismissed(activity, it) }
                    val dialog = builder.create()
                    dialog.show()
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                    dialogBinding.titleTV.text = activity.getString(R.string.dialog_title_confirmation)
                    // The confirmation quotes the totals exactly as they are displayed, formatting
                    // included, rather than computing them again.
                    dialogBinding.msgTV.text = activity.getString(
                        R.string.currencyConversion_confirmDesc,
                        activity.binding.youPayTV.text, activity.binding.youGetTV.text
                    )
                    dialogBinding.positiveBTN.text = activity.getString(R.string.dialog_yes)
                    dialogBinding.positiveBTN.setOnClickListener { onConvertConfirmClicked(dialog, activity, type, it) }
                    dialogBinding.negativeBTN.text = activity.getString(R.string.dialog_no)
                    dialogBinding.negativeBTN.setOnClickListener { onConfirmDialogClick(dialog, it) }
                }
                // The event is reported back on both paths, so a blank amount also clears it.
                activity.viewModel.onNavigatedToProceed()
            }
        }

        /**
         * "Yes" of the confirmation: sends the conversion, with the thousands separators removed.
         */
        @JvmStatic
        fun onConvertConfirmClicked(dialog: AlertDialog, activity: MenuCurrencyConversionActivity, type: Ref.ObjectRef<String>, view: View?) {
            // The spinners and the type are read when Yes is tapped, not when the dialog opened.
            // An amount typed as "1,234.50" is sent as "1234.50".
            dialog.dismiss()
            activity.viewModel.postSubmitCurrencyConversion(
                activity.binding.fromCurrencySpinner.selectedItem?.toString(),
                activity.binding.toCurrencySpinner.selectedItem?.toString(),
                activity.binding.amountET.text.toString().replace(",", ""),
                type.element
            )
        }

        /**
         * "No" of the confirmation.
         */
        @JvmStatic
        fun onConfirmDialogClick(dialog: AlertDialog, view: View?) {
            // Closing here fires the dismiss listener set in onConversionFlagChanged, which
            // decides whether PROCEED comes back.
            if (dialog.isShowing) dialog.dismiss()
        }

        /**
         * Button of the validation error dialog.
         */
        @JvmStatic
        fun onServerErrorDialogClick(dialog: AlertDialog, view: View?) {
            // This dialog has no dismiss listener; PROCEED was already re-enabled when the error
            // state arrived.
            if (dialog.isShowing) dialog.dismiss()
        }

        /**
         * While a request runs the button stays disabled; the loading observer enables it again.
         */
        @JvmStatic
        fun onConvertDialogDismissed(activity: MenuCurrencyConversionActivity, dialog: DialogInterface?) {
            if (activity.binding.loading.visibility != View.VISIBLE) activity.binding.proceedBTN.isEnabled = true
        }

        /**
         * Button of the success dialog.
         */
        @JvmStatic
        fun onConfirmDialogSecondClick(dialog: AlertDialog, activity: MenuCurrencyConversionActivity, view: View?) {
            dialog.dismiss()
            // The result is set before finishing, without a data Intent.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        private fun onRatesTableNavigate(activity: MenuCurrencyConversionActivity, navigate: Boolean?) {
            if (navigate == true) {
                val card = activity.binding.ratesTableCV
                // The rectangle is the card's own bounds in its own coordinates, so scrolling
                // ancestors bring the whole card into view. false lets the scroll animate instead
                // of jumping.
                card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), false)
                activity.viewModel.onNavigatedToRatesTable()
            }
        }

        private fun onRefreshRatesTableNavigate(activity: MenuCurrencyConversionActivity, navigate: Boolean?) {
            if (navigate == true) {
                // The event is reported back as soon as the reload starts, not when it finishes.
                activity.viewModel.getData()
                activity.viewModel.onNavigatedToRefreshRatesTable()
            }
        }

        /**
         * USD can only be converted into the other currencies, and the others only into USD.
         */
        private fun onFromCurrencySelected(activity: MenuCurrencyConversionActivity, type: Ref.ObjectRef<String>, from: String?) {
            // The icon depends only on whether the code is USD, and it is set before the target
            // list changes.
            CurrencyImageLoader.loadImage(currencyImage(activity, from), Glide.with(activity), activity.binding.fromCurrencyIV)
            // The comparison ignores case, so the USD condition string matches however the spinner
            // item is capitalised.
            if (from.equals(activity.getString(R.string.condition_currency_USD), true)) {
                activity.viewModel.getToCurrencyAllExceptUSD()
            } else {
                activity.viewModel.getToCurrencyUSD()
            }
            // This uses whatever "to" item is selected at this moment. A pair missing from the
            // rates list, such as a currency paired with itself, shows noValue.
            updateConversion(activity, type.element)
        }

        private fun onToCurrencySelected(activity: MenuCurrencyConversionActivity, type: Ref.ObjectRef<String>, to: String?) {
            CurrencyImageLoader.loadImage(currencyImage(activity, to), Glide.with(activity), activity.binding.toCurrencyIV)
            updateConversion(activity, type.element)
        }

        /**
         * Null, or any code other than USD, gets the generic icon.
         */
        private fun currencyImage(activity: MenuCurrencyConversionActivity, currency: String?): Int =
            if (currency.equals(activity.getString(R.string.condition_currency_USD), true)) R.drawable.ic_currency_usd_40dp
            else R.drawable.ic_currency_other_40dp

        /**
         * The rates of a currency pair, listed in either direction.
         */
        private fun findCurrencyRates(activity: MenuCurrencyConversionActivity, from: String?, to: String?): CurrencyRates? =
            activity.viewModel.getCurrencyRatesList.value?.firstOrNull {
                (it.base.equals(from, true) && it.quote.equals(to, true)) ||
                        (it.base.equals(to, true) && it.quote.equals(from, true))
            }

        /**
         * Shows the rate in use and what is paid and received. Selling the base currency uses our
         * buy rate, buying it our sell rate; both results are rounded up to 2 decimals.
         */
        private fun updateConversion(activity: MenuCurrencyConversionActivity, type: String?) {
            val binding = activity.binding
            val from = binding.fromCurrencySpinner.selectedItem?.toString()
            val to = binding.toCurrencySpinner.selectedItem?.toString()
            // Null, or any type other than the credit string, counts as debit, meaning the typed
            // amount is what is paid.
            val isDebit = !type.equals(activity.getString(R.string.currencyConversion_condition_typeCredit), true)
            // The amount's currency label follows the side the amount belongs to: "from" for debit
            // and "to" for credit.
            binding.amountCurrencyTV.text = if (isDebit) from else to

            val noValue = activity.getString(R.string.noValue)
            // The result is null when the rates have not loaded or the pair is not listed. Both
            // rates must be present for anything to be shown.
            val currencyRates = findCurrencyRates(activity, from, to)
            if (currencyRates?.weBuy == null || currencyRates.weSell == null) {
                binding.exchangeRateTV.text = noValue
                binding.youPayTV.text = noValue
                binding.youGetTV.text = noValue
                return
            }
            val isFromBase = currencyRates.base.equals(from, true)
            // Example: base USD, quote EUR, weBuy 0.90, weSell 0.95. Going from USD uses 0.90, and
            // going from EUR uses 0.95.
            val rate = if (isFromBase) currencyRates.weBuy!! else currencyRates.weSell!!
            // The rate is always shown as base to quote with four decimals, whichever way the
            // conversion runs, so 0.9 prints as 0.9000.
            binding.exchangeRateTV.text = activity.getString(
                R.string.balanceConversion1CurrencyToAnother,
                currencyRates.base, DecimalFormat("##0.0000").format(rate), currencyRates.quote
            )

            // A partly deleted amount such as "." has no value yet.
            val amount = runCatching { AmountParser.parseAmount(binding.amountET, ",", "", false, 4) }.getOrNull()
            // With no parsable number the totals show noValue, but the rate set above stays
            // visible.
            if (amount == null) {
                binding.youPayTV.text = noValue
                binding.youGetTV.text = noValue
                return
            }
            // With the rates above, a debit from USD of 100 pays 100 and gets 100 × 0.90 = 90. A
            // debit from EUR of 95 gets 95 / 0.95 = 100.
            val youPay = if (isDebit) amount else if (isFromBase) amount / rate else amount * rate
            // A credit from USD to EUR of 90 gets 90 and pays 90 / 0.90 = 100. The rule is to
            // multiply going from base to quote and divide going the other way.
            val youGet = if (!isDebit) amount else if (isFromBase) amount * rate else amount / rate
            // Amounts are grouped with commas and given two decimals, so 1234.5 prints as
            // 1,234.50, and they are shown together with the currency code through the string
            // resource.
            val decimalFormat = DecimalFormat("#,###,##0.00")
            binding.youPayTV.text = activity.getString(
                R.string.currencyConversion_amountWithCurrency,
                AmountFormatter.formatAmount(youPay, 100.0, 100.0, decimalFormat), from
            )
            binding.youGetTV.text = activity.getString(
                R.string.currencyConversion_amountWithCurrency,
                AmountFormatter.formatAmount(youGet, 100.0, 100.0, decimalFormat), to
            )
        }
    }
}
