/*
 * Collects the details of a new fiat bank account or USDT wallet and submits them through
 * BankAccountAddViewModel. The type spinner decides which inputs are shown. Fiat reveals the bank
 * country card, and a country choice then reveals the common bank fields plus that country's
 * extras. Each USDT type shows only the nickname and one wallet address field. A navigation event
 * from the view model runs client-side checks on the visible fields, opens a confirmation dialog,
 * then calls postCreateBankAccount. Two loading LiveData streams drive the progress bar, the
 * button and the dialogs: 0 means running, 3 a network failure, 4 a server failure, and other
 * create values mean success.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityBankAccountAddBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import com.calsatec.triumphfx.network.myBankAccount.BankCountry
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintSearch
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.HintUtils
import com.calsatec.triumphfx.util.GeneralFunction
import com.calsatec.triumphfx.util.validationTextInputEditText
import com.calsatec.triumphfx.util.validationTextInputWithoutErrorEditText
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment
import java.util.Locale

/**
 * Which inputs apply is recorded only in the visibility of each TextInputLayout and card. The
 * submit checks, the menu and the dialogs read that visibility and the spinner selections back
 * from the views. There are no separate state fields, so any new field must be shown and hidden in
 * both spinner listeners to be validated.
 */
class BankAccountAddActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or observer is registered, and every callback below
     * reads it. It is lateinit, so reading it before onCreate (for example through
     * reenableCreateButton) throws UninitializedPropertyAccessException. It is public so the
     * companion functions can reach the views.
     */
    lateinit var binding: ActivityBankAccountAddBinding

    // Creating member variable of ViewModel
    private val viewModel: BankAccountAddViewModel by lazy {
        // Resolved on first access, which happens when onCreate hands it to the binding.
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so pending LiveData values such as the navigation flag survive a
        // rotation.
        ViewModelProvider(this).get(BankAccountAddViewModel::class.java)
    }

    /**
     * The incoming configuration is ignored and the base context's own configuration is applied.
     * This keeps the context set up in attachBaseContext from being replaced by an override
     * configuration.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration){
        // Use the base context's configuration instead of the overriding one
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * Runs before onCreate, so every later getString call and the inflated layout use the context
     * returned by LocaleResolver.resolve.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(newBase)
        // The resolver receives the default shared preferences, the language key resource and the
        // literal fallback argument, and the new context is passed twice, as both the first and
        // the last argument.
        super.attachBaseContext(LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            sharedPrefs,
            "sys",
            newBase
        ))
    }

    /**
     * Order matters here. The binding must exist before the view model is attached and before
     * listeners and observers are registered, because each of those callbacks reads binding views
     * directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view in one step. The generated binding
        // gives typed access to every view id used below.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bank_account_add
        )

        // Set this root layout using the lifecycle owner to automatically update the UI with LiveData.
        binding.lifecycleOwner = this

        // Set an instance of the view model on the XML
        binding.viewModel = viewModel

        // The up arrow's click reaches onOptionsItemSelected as android.R.id.home, where it is
        // handled as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title string is resolved through the context chosen in attachBaseContext, so it
        // follows the stored language preference.
        supportActionBar?.title = getString(R.string.actionBar_newBankAccount)

        // For real-time validation check on Nickname
        binding.nickNameET.validationTextInputEditText(
            binding.nickNameTIL,
            R.string.bankAccount_nicknameError
        )

        // For real-time validation check on ERC20 Address
        binding.erc20AddressET.validationTextInputEditText(
            binding.erc20AddressTIL,
            R.string.bankAccount_erc20AddressError
        )

        // For real-time validation check on TRC20 Address
        binding.trc20AddressET.validationTextInputEditText(
            binding.trc20AddressTIL,
            R.string.bankAccount_trc20AddressError
        )

        // For real-time validation check on Bank Name
        binding.bankNameET.validationTextInputEditText(
            binding.bankNameTIL,
            R.string.bankAccount_bankNameError
        )

        // Clear Error Message without validation check on Bank Account Number
        binding.bankAccountNumberET.validationTextInputWithoutErrorEditText(
            binding.bankAccountNumberTIL
        )

        // Clear Error Message without validation check on IBAN
        binding.ibanET.validationTextInputWithoutErrorEditText(
            binding.ibanTIL
        )

        // For real-time validation check on Bank Account Beneficiary Full Name
        binding.beneficiaryFullNameET.validationTextInputEditText(
            binding.beneficiaryFullNameTIL,
            R.string.bankAccount_bankAccountBeneficiaryFullNameError
        )

        // For real-time validation check on Bank Address
        binding.bankAddressET.validationTextInputEditText(
            binding.bankAddressTIL,
            R.string.bankAccount_bankAddressError
        )

        // For real-time validation check on SWIFT Code
        binding.swiftCodeET.validationTextInputEditText(
            binding.swiftCodeTIL,
            R.string.bankAccount_bankSwiftCodeError
        )

        // For real-time validation check on ABA Routing / Transit Number
        binding.abaRoutingTransitNumberET.validationTextInputEditText(
            binding.abaRoutingTransitNumberTIL,
            R.string.bankAccount_routingNumberError
        )

        // For real-time validation check on City
        binding.cityET.validationTextInputEditText(
            binding.cityTIL,
            R.string.bankAccount_cityError
        )

        // For real-time validation check on State
        binding.stateET.validationTextInputEditText(
            binding.stateTIL,
            R.string.bankAccount_stateError
        )

        // For real-time validation check on Branch
        binding.branchET.validationTextInputEditText(
            binding.branchTIL,
            R.string.bankAccount_branchError
        )

        // For real-time validation check on BSB Code
        binding.bsbCodeET.validationTextInputEditText(
            binding.bsbCodeTIL,
            R.string.bankAccount_bsbCodeError
        )

        // For Bank Account Type spinner item selected listener
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Refresh options menu, check the selected spinner item if meets spinner hint or not,
            // update layout accordingly
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner callbacks may pass a null parent, and in that case nothing changes.
                if(parent != null) {
                    // Position 0 is the hint entry, and any other position is a real type that
                    // rebuilds the form. Only this path refreshes the options menu, so the info
                    // item appears once a type has been chosen (see onCreateOptionsMenu).
                    if (parent.selectedItemPosition != 0) {
                        // Refresh options menu
                        invalidateOptionsMenu()

                        // The label is compared to the fiat condition string ignoring case. Every
                        // label that does not match is handled as a USDT type in the else branch.
                        if(parent.selectedItem.toString().equals(
                                getString(R.string.condition_bankAccount_type_fiat),
                                true
                            )
                        ) {
                            // Set Bank Account Type Logo
                            Glide.with(this@BankAccountAddActivity).load(R.drawable.ic_bank_details_type_fiat_60dp).into(
                                binding.typeLogoIV
                            )

                            // Fiat only reveals the country card here. The nickname and bank
                            // fields stay hidden until the country listener sees a non-hint
                            // selection, and the wallet fields are hidden so they are not required
                            // on submit.
                            binding.bankCountryMCV.visibility = View.VISIBLE
                            binding.nickNameTIL.visibility = View.GONE
                            binding.erc20AddressTIL.visibility = View.GONE
                            binding.trc20AddressTIL.visibility = View.GONE
                        }
                        else {
                            // Set Bank Account Type Logo
                            Glide.with(this@BankAccountAddActivity).load(R.drawable.ic_bank_details_type_usdt).into(
                                binding.typeLogoIV
                            )

                            // An exact case-insensitive match on the ERC20 label shows the ERC20
                            // field. Any other USDT label shows the TRC20 field, so exactly one
                            // wallet field is visible.
                            if(parent.selectedItem.toString().equals(
                                    getString(R.string.bankAccount_type_usdt_erc20),
                                    true
                                )
                            ) {
                                // The opposite wallet field is hidden in each case, so switching
                                // between the two USDT types never leaves both required.
                                binding.erc20AddressTIL.visibility = View.VISIBLE
                                binding.trc20AddressTIL.visibility = View.GONE
                            }
                            else {
                                binding.erc20AddressTIL.visibility = View.GONE
                                binding.trc20AddressTIL.visibility = View.VISIBLE
                            }

                            // Back to initial spinner item
                            binding.bankCountrySpinner.setSelection(0)
                            // Reset Nickname field once the previous selected bank country is not null or blank
                            if(binding.nickNameET.text != null && !binding.nickNameET.text!!.isBlank()) {
                                // Clears the text, blanks the error and drops focus, so the
                                // nickname always starts empty after a type change. The error is
                                // set to an empty string rather than null.
                                binding.nickNameET.text!!.clear()
                                binding.nickNameTIL.error = ""
                                binding.nickNameET.clearFocus()
                            }

                            // Hides every fiat-only group, including the country and currency
                            // cards. The submit checks go by visibility, so for USDT only the
                            // nickname and the single wallet field are required.
                            binding.nickNameTIL.visibility = View.VISIBLE
                            binding.bankCountryMCV.visibility = View.GONE
                            binding.bankNameTIL.visibility = View.GONE
                            binding.bankAccountNumberTIL.visibility = View.GONE
                            binding.ibanTIL.visibility = View.GONE
                            binding.beneficiaryFullNameTIL.visibility = View.GONE
                            binding.bankAddressTIL.visibility = View.GONE
                            binding.currencyCodeMCV.visibility = View.GONE
                            binding.swiftCodeTIL.visibility = View.GONE
                            binding.abaRoutingTransitNumberTIL.visibility = View.GONE
                            binding.stateTIL.visibility = View.GONE
                            binding.cityTIL.visibility = View.GONE
                            binding.branchTIL.visibility = View.GONE
                            binding.bsbCodeTIL.visibility = View.GONE
                        }
                    }
                    else {
                        // Change the Bank Account Type spinner hint color to mid emphasis
                        val selectView = parent.getChildAt(0) as TextView
                        // getChildAt(0) is the view showing the current selection, and recoloring
                        // it gives the hint a mid-emphasis look. The cast assumes the spinner's
                        // item layout is a TextView.
                        selectView.setTextColor(
                            ContextCompat.getColor(
                                this@BankAccountAddActivity,
                                R.color.defaultMidEmphasisText
                            )
                        )
                    }
                }
            }

            // Nothing selected leaves the layout as it is.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // For Bank Country spinner item selected listener
        binding.bankCountrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Matters only while the country card is visible, which is the fiat path. It may also
            // run with position 0 after the USDT branch resets this spinner, and then it only
            // recolors the hint.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if(parent != null) {
                    // A real country shows the eight views every fiat account uses: nickname, bank
                    // name, account number, IBAN, beneficiary, address, currency card and SWIFT.
                    // One of four country branches then sets the five extra fields.
                    if (parent.selectedItemPosition != 0) {
                        // Reset Nickname field once the previous selected bank country is not null or blank
                        if(binding.nickNameET.text != null && !binding.nickNameET.text!!.isBlank()) {
                            // A country change also empties the nickname, clears its error and
                            // drops focus, the same reset the type listener does.
                            binding.nickNameET.text!!.clear()
                            binding.nickNameTIL.error = ""
                            binding.nickNameET.clearFocus()
                        }

                        // These eight are shown without hiding anything first, because the USDT
                        // branch already hid them when it reset this spinner to the hint.
                        binding.nickNameTIL.visibility = View.VISIBLE
                        binding.bankNameTIL.visibility = View.VISIBLE
                        binding.bankAccountNumberTIL.visibility = View.VISIBLE
                        binding.ibanTIL.visibility = View.VISIBLE
                        binding.beneficiaryFullNameTIL.visibility = View.VISIBLE
                        binding.bankAddressTIL.visibility = View.VISIBLE
                        binding.currencyCodeMCV.visibility = View.VISIBLE
                        binding.swiftCodeTIL.visibility = View.VISIBLE

                        // The country adapter's items are BankCountry objects. The branches below
                        // match on their code, not on the displayed label.
                        val bankCountry = parent.selectedItem as BankCountry

                        // Codes are compared to resource strings ignoring case. Every branch sets
                        // all five extra fields (routing, state, city, branch, BSB), so switching
                        // countries never leaves another country's extras visible or required.
                        if(bankCountry.code.equals(
                                getString(R.string.bankAccount_bankCountryCode_US),
                                true
                            )
                        ) {
                            // The US branch adds only the ABA routing/transit number field.
                            binding.abaRoutingTransitNumberTIL.visibility = View.VISIBLE
                            binding.stateTIL.visibility = View.GONE
                            binding.cityTIL.visibility = View.GONE
                            binding.branchTIL.visibility = View.GONE
                            binding.bsbCodeTIL.visibility = View.GONE
                        }
                        else if(bankCountry.code.equals(
                                getString(R.string.bankAccount_bankCountryCode_CN),
                                true
                            )
                        ) {
                            // The CN branch needs state, city and branch together, and each of
                            // them becomes required on submit.
                            binding.stateTIL.visibility = View.VISIBLE
                            binding.cityTIL.visibility = View.VISIBLE
                            binding.branchTIL.visibility = View.VISIBLE
                            binding.abaRoutingTransitNumberTIL.visibility = View.GONE
                            binding.bsbCodeTIL.visibility = View.GONE
                        }
                        else if(bankCountry.code.equals(
                                getString(R.string.bankAccount_bankCountryCode_AU),
                                true
                            )
                        ) {
                            // The AU branch adds only the BSB code.
                            binding.bsbCodeTIL.visibility = View.VISIBLE
                            binding.abaRoutingTransitNumberTIL.visibility = View.GONE
                            binding.stateTIL.visibility = View.GONE
                            binding.cityTIL.visibility = View.GONE
                            binding.branchTIL.visibility = View.GONE
                        }
                        else {
                            // Any other country uses just the eight common views.
                            binding.abaRoutingTransitNumberTIL.visibility = View.GONE
                            binding.stateTIL.visibility = View.GONE
                            binding.cityTIL.visibility = View.GONE
                            binding.branchTIL.visibility = View.GONE
                            binding.bsbCodeTIL.visibility = View.GONE
                        }
                    }
                    else {
                        // Change the Bank Country spinner hint color to mid emphasis
                        val selectView = parent.getChildAt(0) as TextView
                        // Same hint recoloring as in the type listener, applied to the view
                        // showing the country hint.
                        selectView.setTextColor(
                            ContextCompat.getColor(
                                this@BankAccountAddActivity,
                                R.color.defaultMidEmphasisText
                            )
                        )
                    }
                }
            }

            // Nothing selected leaves the country layout unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Validate the fields and show the confirmation dialog when navigation is requested
        viewModel.navigateToCreateBankAccount.observe(this, { navigate ->
            if(navigate) {
                // Hide Keyboard
                GeneralFunction.hideKeyboard(this, this.window.decorView.rootView)

                // Failures are collected across every check instead of stopping at the first one.
                // All missing fields are flagged and all toasts are queued in one pass.
                var hasFieldsError = false

                // The type is checked by its label against the hint string. The null case covers
                // an adapter that has no items.
                if(binding.typeSpinner.selectedItem == null ||
                    binding.typeSpinner.selectedItem.toString().equals(
                        getString(R.string.bankAccount_typeHint),
                        true
                    )
                ) {
                    hasFieldsError = true

                    Toast.makeText(
                        this,
                        getString(R.string.bankAccount_typeError),
                        Toast.LENGTH_SHORT)
                        .show()
                }
                // The country and currency spinners are required only while either card is
                // visible. For USDT both cards are hidden and the check is skipped.
                if(binding.bankCountryMCV.visibility == View.VISIBLE ||
                    binding.currencyCodeMCV.visibility == View.VISIBLE
                ) {
                    // One combined test decides whether there is an error. The two inner tests
                    // then queue one toast per unset spinner, so with both unset two toasts appear
                    // in turn.
                    if (binding.bankCountrySpinner.selectedItem == null ||
                        binding.bankCountrySpinner.selectedItem.toString().equals(
                            getString(R.string.bankAccount_bankCountryHint),
                            true
                        ) ||
                        binding.currencyCodeSpinner.selectedItem == null ||
                        binding.currencyCodeSpinner.selectedItem.toString().equals(
                            getString(R.string.bankAccount_currencyCodeHint),
                            true
                        )
                    ) {
                        // Marks the form invalid whenever the country or the currency is missing,
                        // even if only one of the two toasts below fires.
                        hasFieldsError = true

                        // An unset country shows its own toast.
                        if (binding.bankCountrySpinner.selectedItem == null ||
                            binding.bankCountrySpinner.selectedItem.toString().equals(
                                getString(R.string.bankAccount_bankCountryHint),
                                true
                            )
                        ) {
                            Toast.makeText(
                                this,
                                getString(R.string.bankAccount_bankCountryError),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // An unset currency shows its own toast, separate from the country toast.
                        if (binding.currencyCodeSpinner.selectedItem == null ||
                            binding.currencyCodeSpinner.selectedItem.toString().equals(
                                getString(R.string.bankAccount_currencyCodeHint),
                                true
                            )
                        ) {
                            Toast.makeText(
                                this,
                                getString(R.string.bankAccount_currencyCodeError),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        // In case the API fail on loading bank countries and currency codes
                        if (binding.bankCountrySpinner.selectedItem == null ||
                            binding.currencyCodeSpinner.selectedItem == null) {
                            // A null item means a spinner has no data at all, so the option lists
                            // are requested again. This submit still fails, and the user submits
                            // again once the lists arrive.
                            viewModel.getSelectOptionsData()
                        }
                    }
                }
                // Each required text field is checked only while its layout is visible, and a
                // blank value (empty or whitespace only) sets its error. The bank account number
                // and IBAN have no check here, matching the error-clearing-only watchers set on
                // them above.
                if(binding.nickNameTIL.visibility == View.VISIBLE) {
                    // The null test comes first, so the non-null assertion in isBlank runs only on
                    // existing text.
                    if(binding.nickNameET.text == null || binding.nickNameET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.nickNameTIL.error = getString(R.string.bankAccount_nicknameError)
                        // copyHintAppending is called only when hintContains returns false for "*"
                        // with these arguments. The same guarded call follows each flagged field
                        // below and in the server-error handling, except account number and IBAN.
                        if(!HintSearch.hintContains(binding.nickNameTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.nickNameTIL, StringBuilder(), '*', binding.nickNameTIL)
                        }
                    }
                }
                // The ERC20 address is required only while its field is shown, which happens only
                // for the ERC20 type.
                if(binding.erc20AddressTIL.visibility == View.VISIBLE) {
                    if(binding.erc20AddressET.text == null || binding.erc20AddressET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.erc20AddressTIL.error = getString(R.string.bankAccount_erc20AddressError)
                        if(!HintSearch.hintContains(binding.erc20AddressTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.erc20AddressTIL, StringBuilder(), '*', binding.erc20AddressTIL)
                        }
                    }
                }
                // The TRC20 address is required only for the other USDT label.
                if(binding.trc20AddressTIL.visibility == View.VISIBLE) {
                    if(binding.trc20AddressET.text == null || binding.trc20AddressET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.trc20AddressTIL.error = getString(R.string.bankAccount_trc20AddressError)
                        if(!HintSearch.hintContains(binding.trc20AddressTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.trc20AddressTIL, StringBuilder(), '*', binding.trc20AddressTIL)
                        }
                    }
                }
                // From here on the fields belong to the fiat path and are visible only after a
                // real country has been picked.
                if(binding.bankNameTIL.visibility == View.VISIBLE) {
                    if(binding.bankNameET.text == null || binding.bankNameET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.bankNameTIL.error = getString(R.string.bankAccount_bankNameError)
                        if(!HintSearch.hintContains(binding.bankNameTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.bankNameTIL, StringBuilder(), '*', binding.bankNameTIL)
                        }
                    }
                }
                // The beneficiary name uses the same blank test, with its own error string.
                if(binding.beneficiaryFullNameTIL.visibility == View.VISIBLE) {
                    if(binding.beneficiaryFullNameET.text == null ||
                        binding.beneficiaryFullNameET.text!!.isBlank()
                    ) {
                        hasFieldsError = true
                        binding.beneficiaryFullNameTIL.error = getString(
                            R.string.bankAccount_bankAccountBeneficiaryFullNameError
                        )
                        if(!HintSearch.hintContains(binding.beneficiaryFullNameTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(
                                binding.beneficiaryFullNameTIL,
                                StringBuilder(),
                                '*',
                                binding.beneficiaryFullNameTIL
                            )
                        }
                    }
                }
                // The bank address is one of the eight common fiat views, so it is required for
                // every fiat country.
                if(binding.bankAddressTIL.visibility == View.VISIBLE) {
                    if(binding.bankAddressET.text == null || binding.bankAddressET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.bankAddressTIL.error = getString(R.string.bankAccount_bankAddressError)
                        if(!HintSearch.hintContains(binding.bankAddressTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.bankAddressTIL, StringBuilder(), '*', binding.bankAddressTIL)
                        }
                    }
                }
                // SWIFT is also common to every fiat country.
                if(binding.swiftCodeTIL.visibility == View.VISIBLE) {
                    if(binding.swiftCodeET.text == null || binding.swiftCodeET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.swiftCodeTIL.error = getString(R.string.bankAccount_bankSwiftCodeError)
                        if(!HintSearch.hintContains(binding.swiftCodeTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.swiftCodeTIL, StringBuilder(), '*', binding.swiftCodeTIL)
                        }
                    }
                }
                // The routing number is visible only in the US branch, so it is required only
                // there.
                if(binding.abaRoutingTransitNumberTIL.visibility == View.VISIBLE) {
                    if(binding.abaRoutingTransitNumberET.text == null ||
                        binding.abaRoutingTransitNumberET.text!!.isBlank()
                    ) {
                        hasFieldsError = true
                        binding.abaRoutingTransitNumberTIL.error = getString(
                            R.string.bankAccount_routingNumberError
                        )
                        if(!HintSearch.hintContains(binding.abaRoutingTransitNumberTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(
                                binding.abaRoutingTransitNumberTIL,
                                StringBuilder(),
                                '*',
                                binding.abaRoutingTransitNumberTIL
                            )
                        }
                    }
                }
                // State, city and branch are visible together only in the CN branch, and each one
                // is checked separately.
                if(binding.stateTIL.visibility == View.VISIBLE) {
                    if(binding.stateET.text == null || binding.stateET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.stateTIL.error = getString(R.string.bankAccount_stateError)
                        if(!HintSearch.hintContains(binding.stateTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.stateTIL, StringBuilder(), '*', binding.stateTIL)
                        }
                    }
                }
                if(binding.cityTIL.visibility == View.VISIBLE) {
                    if(binding.cityET.text == null || binding.cityET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.cityTIL.error = getString(R.string.bankAccount_cityError)
                        if(!HintSearch.hintContains(binding.cityTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.cityTIL, StringBuilder(), '*', binding.cityTIL)
                        }
                    }
                }
                if(binding.branchTIL.visibility == View.VISIBLE) {
                    if(binding.branchET.text == null || binding.branchET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.branchTIL.error = getString(R.string.bankAccount_branchError)
                        if(!HintSearch.hintContains(binding.branchTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.branchTIL, StringBuilder(), '*', binding.branchTIL)
                        }
                    }
                }
                // The BSB code is required only in the AU branch.
                if(binding.bsbCodeTIL.visibility==View.VISIBLE) {
                    if(binding.bsbCodeET.text == null || binding.bsbCodeET.text!!.isBlank()) {
                        hasFieldsError = true
                        binding.bsbCodeTIL.error = getString(R.string.bankAccount_bsbCodeError)
                        if(!HintSearch.hintContains(binding.bsbCodeTIL, "*", false, 2)) {
                            HintUtils.copyHintAppending(binding.bsbCodeTIL, StringBuilder(), '*', binding.bsbCodeTIL)
                        }
                    }
                }

                // With any error flagged, no dialog opens and nothing is sent. The button stays
                // enabled and the event is reset below either way.
                if(!hasFieldsError) {
                    // Avoid multiple dialogs to show up
                    binding.createBankAccountBTN.isEnabled=false

                    // Create Bank Account Confirm Dialog
                    val builder = AlertDialog.Builder(this)
                    // Initialise dialog view binding
                    val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    // The dismiss listener covers both buttons, back and outside taps. It checks
                    // the progress bar, so once the request has started showing it, the
                    // post-loading observer decides when the button returns.
                    builder.setView(dialogBinding.root)
                        .setOnDismissListener {
                            // Re-enable the button unless a request is still loading
                            if (binding.loading.visibility != View.VISIBLE) {
                                binding.createBankAccountBTN.isEnabled = true
                            }
                        }
                    // The dialog is shown before its texts are set. The bound views update in
                    // place after show.
                    val dialog = builder.create()
                    dialog.show()
                    // With a transparent window background, only the inflated layout is drawn,
                    // without the default dialog background.
                    dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)


                    // Set dialog layout text and button listener
                    dialogBinding.titleTV.text = getString(R.string.dialog_title_confirmation)
                    // The message is a fixed string and does not repeat the values entered.
                    dialogBinding.msgTV.text = getString(R.string.bankAccount_createDialogDesc)
                    dialogBinding.positiveBTN.text = getString(R.string.dialog_yes)
                    // Yes dismisses the dialog first, so the dismiss listener runs on this path
                    // too, and then the request is built from the current views.
                    dialogBinding.positiveBTN.setOnClickListener {
                        dialog.dismiss()

                        // Stays null only when the type spinner has no item. Validation rejects
                        // that case before this dialog can open.
                        var bankAccountType: String? = null
                        if(binding.typeSpinner.selectedItem != null) {
                            // Fiat labels are sent as the spinner's own text. Non-fiat labels are
                            // mapped to one of two condition strings.
                            bankAccountType = if(!binding.typeSpinner.selectedItem.toString().equals(
                                    getString(R.string.condition_bankAccount_type_fiat),
                                    true
                                )
                            ) {
                                // A label containing the bankAccount_Erc20 text in any letter case
                                // becomes the ERC20 condition string. Every other non-fiat label
                                // becomes the TRC20 value. The info dialog in
                                // onOptionsItemSelected uses the same test.
                                if(binding.typeSpinner.selectedItem.toString().contains(
                                        getString(R.string.bankAccount_Erc20),
                                        true
                                    )
                                ) {
                                    getString(R.string.condition_bankAccount_type_usdt_erc20)
                                }
                                else {
                                    getString(R.string.condition_bankAccount_type_usdt_trc20)
                                }
                            }
                            else {
                                // The fiat match ignores case, but the value sent keeps the label
                                // exactly as the adapter provides it.
                                binding.typeSpinner.selectedItem.toString()
                            }
                        }

                        // Read even for USDT types: the country spinner was reset to position 0,
                        // which may hold no BankCountry when the lists failed to load.
                        val bankCountry: BankCountry? = binding.bankCountrySpinner.selectedItem as? BankCountry
                        // Null when the selected item is not a BankCountry, for example when the
                        // lists never loaded. The view model receives a nullable id.
                        val bankCountryID: Int? = bankCountry?.id

                        // Each value is read whatever its field's visibility, so hidden fields
                        // pass whatever text they still hold.
                        val nickName = binding.nickNameET.text.toString()
                        val erc20Address = binding.erc20AddressET.text.toString()
                        val trc20Address = binding.trc20AddressET.text.toString()
                        val bankName = binding.bankNameET.text.toString()
                        val bankAccountNumber = binding.bankAccountNumberET.text.toString()
                        val iban = binding.ibanET.text.toString()
                        val beneficiaryName = binding.beneficiaryFullNameET.text.toString()
                        val bankAddress = binding.bankAddressET.text.toString()
                        // A null currency selection is sent as empty text.
                        val currencyCode = binding.currencyCodeSpinner.selectedItem?.toString() ?: ""
                        val swiftCode = binding.swiftCodeET.text.toString()
                        val routingNumber = binding.abaRoutingTransitNumberET.text.toString()
                        val cnState = binding.stateET.text.toString()
                        val cnCity = binding.cityET.text.toString()
                        val cnBranch = binding.branchET.text.toString()
                        val bsbCode = binding.bsbCodeET.text.toString()

                        // The argument order must match postCreateBankAccount's parameter list
                        // exactly. Most arguments are plain Strings, so a swapped pair would still
                        // compile.
                        viewModel.postCreateBankAccount(
                            bankAccountType,
                            bankCountryID,
                            nickName,
                            erc20Address,
                            trc20Address,
                            bankName,
                            bankAccountNumber,
                            iban,
                            beneficiaryName,
                            bankAddress,
                            currencyCode,
                            swiftCode,
                            routingNumber,
                            cnState,
                            cnCity,
                            cnBranch,
                            bsbCode
                        )
                    }
                    // No only closes the dialog, and its dismiss listener then restores the create
                    // button.
                    dialogBinding.negativeBTN.text = getString(R.string.dialog_no)
                    dialogBinding.negativeBTN.setOnClickListener {
                        // The isShowing guard keeps a second tap from dismissing a dialog that is
                        // already closing.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }

                // Finally, call this function to reset the done event property value,
                // so it won't trigger again when the value is the same as before.
                viewModel.onNavigatedToCreateBankAccount()
            }
        })

        // Fetching the loading status to show/hide progress bar and button
        viewModel.getLoading.observe(this, {
            // Codes as handled here: 0 means a load is running, and any other value ends it, with
            // 3 and 4 also opening an error dialog. This stream and getPostCreateLoading drive the
            // same button and progress bar, so whichever reports last sets their state.
            when(it) {
                // While loading, the button is disabled and the progress bar shown. The confirm
                // dialog's dismiss listener reads this same visibility.
                0 -> {
                    binding.createBankAccountBTN.isEnabled=false
                    binding.loading.visibility = View.VISIBLE
                }
                else -> {
                    // Every non-zero value re-enables the button, including the failure codes 3
                    // and 4.
                    binding.createBankAccountBTN.isEnabled=true
                    binding.loading.visibility = View.GONE

                    // Show User-friendly error dialog with different response code
                    if(it==3) {
                        // No Internet Connection
                        NetworkErrorDialogFragment().show(supportFragmentManager, null)
                    }
                    // Error dialogs follow a fixed priority. Any non-null unauthenticated value
                    // takes the first branch, and the session dialog shows only when that value is
                    // true. Maintenance is considered only when that value is null, and the
                    // generic dialog only when both are null.
                    if(it==4) {
                        // Un-Authenticated or Return Internal Server / Un-Expected Error
                        if(viewModel.getUnauthenticated.value != null) {
                            if(viewModel.getUnauthenticated.value == true) {
                                (SessionExpiredDialogFragment()).show(supportFragmentManager, null)
                            }
                        }
                        else if(viewModel.getUnderMaintenance.value != null) {
                            // Server under Maintenance
                            UnderMaintenanceDialogFragment()
                                .newInstance(viewModel.getUnderMaintenance.value!!)
                                .show(supportFragmentManager, null)
                        }
                        else {
                            // Internal Server / Un-Expected Error
                            GenericErrorDialogFragment().show(supportFragmentManager, null)
                        }
                    }
                }
            }
        })

        // Fetching the loading status when POST data for API call
        viewModel.getPostCreateLoading.observe(this, {
            // Same codes as getLoading, but for the create request. Any value other than 0, 3 and
            // 4 is treated as success.
            when(it) {
                0 -> {
                    binding.createBankAccountBTN.isEnabled=false
                    binding.loading.visibility = View.VISIBLE
                }
                else -> {
                    // Re-enabled on every outcome. After a success, the non-cancelable dialog
                    // keeps the user from reaching the button.
                    binding.createBankAccountBTN.isEnabled=true
                    binding.loading.visibility = View.GONE

                    // The else-if pair keeps 3 and 4 out of the success branch. A value of 1, for
                    // example, reaches the success dialog.
                    if(it==3) {
                        NetworkErrorDialogFragment().show(supportFragmentManager, null)
                    }
                    else if(it!=4) {
                        // The analytics event is logged once per successful result, before the
                        // dialog is built.
                        FlurryAgent.logEvent(
                            getString(R.string.flurryEvent_bankAccountCreateAction)
                        )

                        // Bank Account Create Success Dialog
                        val builder = AlertDialog.Builder(this)
                        // Initialise dialog view binding
                        val dialogSuccessBinding = DialogSimpleTitleMsgBinding.inflate(
                            LayoutInflater.from(this)
                        )
                        // Not cancelable and not closable by an outside touch, so the screen can
                        // only be left through the neutral button, which also sets the result.
                        builder.setView(dialogSuccessBinding.root)
                            .setCancelable(false)
                        val successDialog = builder.create()
                        // Disable outside touch and back button press
                        successDialog.setCanceledOnTouchOutside(false)

                        // Shown before its texts are filled, like the other dialogs here.
                        successDialog.show()
                        successDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                        // Set dialog view text
                        dialogSuccessBinding.titleTV.text = viewModel.getSuccessMessage.value?.statusForDisplay
                            ?.replaceFirstChar {
                                // Capitalizes only the first character of the server status, so
                                // "created" becomes "Created". An upper-case first letter is kept,
                                // and a null status or message leaves the title empty.
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                        // The message body is the server text exactly as received.
                        dialogSuccessBinding.msgTV.text =
                            viewModel.getSuccessMessage.value?.message

                        // Set dialog view listener
                        dialogSuccessBinding.neutralBTN.setOnClickListener {
                            // Dismisses before finishing, so the dialog window is not left
                            // attached to a finishing activity.
                            successDialog.dismiss()

                            // Sets RESULT_OK as this activity's result, so a caller that started
                            // it for a result receives it.
                            setResult(Activity.RESULT_OK)

                            finish()
                        }
                    }

                    // Same priority as in getLoading, with one extra step: server validation
                    // messages are tried before the generic dialog.
                    if(it==4) {
                        // A false unauthenticated value still takes this branch and shows nothing,
                        // so the steps below are reached only when it is null.
                        if(viewModel.getUnauthenticated.value != null) {
                            if(viewModel.getUnauthenticated.value == true) {
                                (SessionExpiredDialogFragment()).show(supportFragmentManager, null)
                            }
                        }
                        else if(viewModel.getUnderMaintenance.value != null) {
                            // Server under Maintenance
                            UnderMaintenanceDialogFragment()
                                .newInstance(viewModel.getUnderMaintenance.value!!)
                                .show(supportFragmentManager, null)
                        }
                        else if(viewModel.getErrorMessage.value != null) {
                            // Without any field error, show the error message in a dialog
                            if(viewModel.getErrorMessage.value?.name.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.erc20Address.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.trc20Address.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.bankName.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.bankAccountNumber.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.iban.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.beneficiaryName.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.bankAddress.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.swiftCode.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.routingNumber.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.cnState.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.cnCity.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.cnBranch.isNullOrEmpty() &&
                                viewModel.getErrorMessage.value?.bsbCode.isNullOrEmpty()
                            ) {
                                // Reached when the error response has entries in none of the
                                // fourteen field lists. The message then goes into a dialog
                                // instead of onto a field.
                                val builder = AlertDialog.Builder(this)
                                // Initialise view dialog binding
                                val dialogViewBinding = DialogSimpleTitleMsgBinding.inflate(
                                    LayoutInflater.from(this)
                                )
                                builder.setView(dialogViewBinding.root)
                                // This dialog keeps the default cancelable behavior, unlike the
                                // success dialog.
                                val dialog = builder.create()
                                dialog.show()
                                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                                // Set dialog view text
                                dialogViewBinding.titleTV.text = getString(R.string.network_error)

                                // Set dialog view listener
                                dialogViewBinding.neutralBTN.setOnClickListener {
                                    // The neutral button only closes the dialog, and the form
                                    // keeps its values for another attempt.
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                }

                                // Check if any of the above responseErrorData is not blank than get the first error message only
                                var errorMessage = viewModel.getErrorMessage.value?.rateLimiting

                                // The message follows a priority order. rateLimiting shows a fixed
                                // local string instead of the server text. Next come the first
                                // entries of bankCountryId, type and currencyCode, in that order.
                                // If none of them has entries, the message is empty. A response
                                // with both type and currencyCode lists, for example, shows only
                                // type's first entry.
                                if(!errorMessage.isNullOrEmpty()) {
                                    dialogViewBinding.msgTV.text = getString(R.string.bankAccount_create_rateLimiting)
                                }
                                else {
                                    // The same local variable is reused at each step to hold the
                                    // next list to test.
                                    errorMessage = viewModel.getErrorMessage.value?.bankCountryId

                                    if(!errorMessage.isNullOrEmpty()) {
                                        // get(0) runs only after isNullOrEmpty has shown that the
                                        // list has an entry.
                                        dialogViewBinding.msgTV.text = viewModel.getErrorMessage.value?.bankCountryId?.get(0)
                                    }
                                    else {
                                        errorMessage = viewModel.getErrorMessage.value?.type

                                        if(!errorMessage.isNullOrEmpty()) {
                                            // Only the first type message is shown, even if the
                                            // server sent several.
                                            dialogViewBinding.msgTV.text = viewModel.getErrorMessage.value?.type?.get(0)
                                        }
                                        else {
                                            errorMessage = viewModel.getErrorMessage.value?.currencyCode

                                            if(!errorMessage.isNullOrEmpty()) {
                                                // The currency message is the last fallback before
                                                // the empty text.
                                                dialogViewBinding.msgTV.text = viewModel.getErrorMessage.value?.currencyCode?.get(0)
                                            }
                                            else {
                                                // Default Empty Message in case
                                                dialogViewBinding.msgTV.text = ""
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // Check if the BankAccount create fail due name issue
                                if(!viewModel.getErrorMessage.value?.name.isNullOrEmpty()) {
                                    // At least one field list has entries here. Each non-empty
                                    // list puts its first message on its own layout, so one
                                    // response can flag several fields. Fields with empty lists
                                    // keep whatever error they already show.
                                    binding.nickNameTIL.error = viewModel.getErrorMessage.value?.name?.get(0)

                                    // Same guarded hint call as in local validation, so a field
                                    // flagged by both paths calls copyHintAppending only while
                                    // hintContains reports no "*".
                                    if(!HintSearch.hintContains(binding.nickNameTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.nickNameTIL, StringBuilder(), '*', binding.nickNameTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due erc20Address issue
                                if(!viewModel.getErrorMessage.value?.erc20Address.isNullOrEmpty()) {
                                    binding.erc20AddressTIL.error = viewModel.getErrorMessage.value?.erc20Address?.get(0)

                                    if(!HintSearch.hintContains(binding.erc20AddressTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.erc20AddressTIL, StringBuilder(), '*', binding.erc20AddressTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due trc20Address issue
                                if(!viewModel.getErrorMessage.value?.trc20Address.isNullOrEmpty()) {
                                    binding.trc20AddressTIL.error = viewModel.getErrorMessage.value?.trc20Address?.get(0)

                                    if(!HintSearch.hintContains(binding.trc20AddressTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.trc20AddressTIL, StringBuilder(), '*', binding.trc20AddressTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due bankName issue
                                if(!viewModel.getErrorMessage.value?.bankName.isNullOrEmpty()) {
                                    binding.bankNameTIL.error = viewModel.getErrorMessage.value?.bankName?.get(0)

                                    if(!HintSearch.hintContains(binding.bankNameTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.bankNameTIL, StringBuilder(), '*', binding.bankNameTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due bankAccountNumber issue
                                if(!viewModel.getErrorMessage.value?.bankAccountNumber.isNullOrEmpty()) {
                                    // The account number and IBAN get the message but no hint
                                    // call, matching the lack of a required check for them before
                                    // submit.
                                    binding.bankAccountNumberTIL.error = viewModel.getErrorMessage.value?.bankAccountNumber?.get(0)
                                }

                                // Check if the BankAccount create fail due iban issue
                                if(!viewModel.getErrorMessage.value?.iban.isNullOrEmpty()) {
                                    binding.ibanTIL.error = viewModel.getErrorMessage.value?.iban?.get(0)
                                }

                                // Check if the BankAccount create fail due beneficiaryName issue
                                if(!viewModel.getErrorMessage.value?.beneficiaryName.isNullOrEmpty()) {
                                    // A beneficiary error from the server uses the server text,
                                    // not the local error string.
                                    binding.beneficiaryFullNameTIL.error = viewModel.getErrorMessage.value?.beneficiaryName?.get(0)

                                    if(!HintSearch.hintContains(binding.beneficiaryFullNameTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.beneficiaryFullNameTIL, StringBuilder(), '*', binding.beneficiaryFullNameTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due bankAddress issue
                                if(!viewModel.getErrorMessage.value?.bankAddress.isNullOrEmpty()) {
                                    binding.bankAddressTIL.error = viewModel.getErrorMessage.value?.bankAddress?.get(0)

                                    if(!HintSearch.hintContains(binding.bankAddressTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.bankAddressTIL, StringBuilder(), '*', binding.bankAddressTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due swiftCode issue
                                if(!viewModel.getErrorMessage.value?.swiftCode.isNullOrEmpty()) {
                                    // Server messages replace any local error text on the same
                                    // layout.
                                    binding.swiftCodeTIL.error = viewModel.getErrorMessage.value?.swiftCode?.get(0)

                                    if(!HintSearch.hintContains(binding.swiftCodeTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.swiftCodeTIL, StringBuilder(), '*', binding.swiftCodeTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due routingNumber issue
                                if(!viewModel.getErrorMessage.value?.routingNumber.isNullOrEmpty()) {
                                    // Errors are set even on layouts that are hidden now. Such a
                                    // message shows only if that layout becomes visible again.
                                    binding.abaRoutingTransitNumberTIL.error = viewModel.getErrorMessage.value?.routingNumber?.get(0)

                                    if(!HintSearch.hintContains(binding.abaRoutingTransitNumberTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.abaRoutingTransitNumberTIL, StringBuilder(), '*', binding.abaRoutingTransitNumberTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due cnState issue
                                if(!viewModel.getErrorMessage.value?.cnState.isNullOrEmpty()) {
                                    // The CN-specific errors map one to one onto the state, city
                                    // and branch layouts.
                                    binding.stateTIL.error = viewModel.getErrorMessage.value?.cnState?.get(0)

                                    if(!HintSearch.hintContains(binding.stateTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.stateTIL, StringBuilder(), '*', binding.stateTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due cnCity issue
                                if(!viewModel.getErrorMessage.value?.cnCity.isNullOrEmpty()) {
                                    binding.cityTIL.error = viewModel.getErrorMessage.value?.cnCity?.get(0)

                                    if(!HintSearch.hintContains(binding.cityTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.cityTIL, StringBuilder(), '*', binding.cityTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due cnBranch issue
                                if(!viewModel.getErrorMessage.value?.cnBranch.isNullOrEmpty()) {
                                    binding.branchTIL.error = viewModel.getErrorMessage.value?.cnBranch?.get(0)

                                    if(!HintSearch.hintContains(binding.branchTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.branchTIL, StringBuilder(), '*', binding.branchTIL)
                                    }
                                }

                                // Check if the BankAccount create fail due bsbCode issue
                                if(!viewModel.getErrorMessage.value?.bsbCode.isNullOrEmpty()) {
                                    // The BSB error is the last field checked. With no field list
                                    // filled in, this else branch is never reached.
                                    binding.bsbCodeTIL.error = viewModel.getErrorMessage.value?.bsbCode?.get(0)

                                    if(!HintSearch.hintContains(binding.bsbCodeTIL, "*", false, 2)) {
                                        HintUtils.copyHintAppending(binding.bsbCodeTIL, StringBuilder(), '*', binding.bsbCodeTIL)
                                    }
                                }
                            }
                        }
                        else {
                            // Internal Server / Un-Expected Error
                            GenericErrorDialogFragment().show(supportFragmentManager, null)
                        }
                    }
                }
            }
        })
    }

    /**
     * Item 0 shows only when a real type is selected. The binding is set in onCreate, before the
     * menu is built, and invalidateOptionsMenu in the type listener makes this run again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource must keep the info action as its first item, because this method,
        // onPrepareOptionsMenu and the visibility rule all address it by index 0.
        this.menuInflater.inflate(R.menu.bank_account_create_menu, menu)
        menu.getItem(0).isVisible = binding.typeSpinner.selectedItemPosition != 0
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and the info action are consumed, and every other item falls through to the default
        // handling.
        return when (item.itemId) {
            // In case user click on home/back button
            android.R.id.home -> {
                // Returning true consumes the click, so onSupportNavigateUp does not run for it.
                // The up arrow behaves like a back press.
                super.onBackPressed()
                true
            }

            // Disabled while its dialog is open, so repeated taps cannot stack dialogs.
            R.id.action_bankAccountCreateInfo -> {
                // Avoid multiple dialogs to show up
                item.isEnabled = false

                // Built fresh on each tap, so its text always follows the current type selection.
                val builder = AlertDialog.Builder(this)
                // Initialise layout binding
                val dialogBinding = DialogSimpleMsgBinding.inflate(
                    LayoutInflater.from(this)
                )
                builder.setView(dialogBinding.root)
                val dialog = builder.create()

                // Any dismissal, by button, back or outside tap, re-enables the menu item.
                dialog.setOnDismissListener {
                    item.isEnabled = true
                }

                // Shown before the message is set. The text below updates the visible dialog.
                dialog.show()
                dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                // Set Dialog view listener
                dialogBinding.neutralBTN.setOnClickListener{
                    // The isShowing guard avoids a second dismiss from quick repeated taps.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }

                // Create Bank Account Info Dialog
                if(binding.typeSpinner.selectedItem != null &&
                    binding.typeSpinner.selectedItemPosition != 0) {

                    // Set Dialog View Text
                    if(binding.typeSpinner.selectedItem.toString().equals(
                            getString(R.string.condition_bankAccount_type_fiat),
                            true
                        )
                    ) {
                        // Fiat shows its info text with the layout's default gravity.
                        dialogBinding.msgTV.text = getString(R.string.bankAccount_createInfoFiat)
                    }
                    else {
                        // The USDT text is chosen by the same contains-Erc20 test used when
                        // building the request.
                        dialogBinding.msgTV.text = if(binding.typeSpinner.selectedItem.toString().contains(
                                getString(R.string.bankAccount_Erc20),
                                true
                            )
                        ) {
                            getString(R.string.bankAccount_createInfoUsdtErc20)
                        }
                        else {
                            getString(R.string.bankAccount_createInfoUsdtTrc20)
                        }
                        // Only the USDT messages are aligned to START. The fiat message keeps the
                        // layout's gravity.
                        dialogBinding.msgTV.gravity = Gravity.START
                    }
                }

                // Consumes the click even at type position 0. In that case the dialog opens with
                // no message set here, although the item is hidden in that state.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs each time the menu is prepared and forces item 0 enabled. A preparation while the info
     * dialog is open therefore re-enables the item early.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.getItem(0).isEnabled = true

        return true
    }

    // In case User click the button on Action Bar
    override fun onSupportNavigateUp(): Boolean {
        // Finishes directly without back handling and returns true to mark the navigation as
        // handled.
        finish()
        return true
    }

    // Dialog handlers called by the shared Java dispatchers (DismissDispatcher,
    // LoginDialogButtonListener)
    companion object {
        // Re-enable the create button after the confirm dialog closes, unless a request is loading
        @JvmStatic
        fun reenableCreateButton(activity: BankAccountAddActivity, dialogInterface: DialogInterface) {
            // Same rule as the confirm dialog's inline dismiss listener: leave the button disabled
            // while the progress bar is visible. The DialogInterface argument is not read.
            if (activity.binding.loading.visibility != View.VISIBLE) {
                activity.binding.createBankAccountBTN.isEnabled = true
            }
        }

        /**
         * Closes the dialog only if it is still showing. The clicked view is not used.
         */
        @JvmStatic
        fun onErrorDialogClick(dialog: AlertDialog, view: View) {
            if (dialog.isShowing) dialog.dismiss()
        }

        /**
         * Identical to onErrorDialogClick: it closes a showing dialog and ignores the view.
         */
        @JvmStatic
        fun onConfirmDialogClick(dialog: AlertDialog, view: View) {
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
