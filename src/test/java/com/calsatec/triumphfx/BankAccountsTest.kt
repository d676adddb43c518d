/*
 * Robolectric tests of the bank account screens for user 100001, run against a seeded stub server.
 * They open the list from Settings and add fiat accounts and USDT wallets through the form. The
 * form shows a different set of fields for each type and country, and checks some of them locally
 * before sending. Once the server accepts an entry, returnResult hands the form's or details'
 * result back to the list, which then shows the change. The details screen is checked for its
 * rows, for deletion, and for verifying an account with the emailed code read from the server's
 * store.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.AppDriver.app
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.idle
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.screenText
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.AppDriver.waitForText
import com.calsatec.triumphfx.util.dialog.UserBankVerificationDialogFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.server.MoneyRoutes
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    /** Main → Settings → My bank accounts, with the seeded account listed. */
    private fun accounts(): Activity {
        // User 100001 is seeded with an account that shows as "First Bank" in the list, so waiting
        // for that text means the list has loaded.
        val main = AppDriver.signedInMain(100001)
        AppDriver.selectTab(main, R.id.navigation_settings)
        click(main, R.id.myBankAccountRow)
        return nextActivity().also { waitForText(it, "First Bank") }
    }

    private fun add(list: Activity): Activity {
        click(list, R.id.bankAccountCreateFAB)
        val a = nextActivity()
        // The country spinner holds more than one entry only once the server's lists have arrived,
        // so the form is not used before then.
        waitFor("the options") { a.findViewById<Spinner>(R.id.bankCountrySpinner).adapter?.takeIf { it.count > 1 } }
        return a
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun select(a: Activity, id: Int, text: String) {
        val s = a.findViewById<Spinner>(id)
        // Picks the entry whose text is exactly the given one; first() throws when there is no
        // such entry.
        s.setSelection((0 until s.adapter.count).first { s.adapter.getItem(it).toString() == text })
        idle()
    }

    /**
     * Checks only the view's own visibility, not that of its parents.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun error(a: Activity, id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()

    private fun dialogButton(id: Int) {
        AppDriver.latestDialog()!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Create → Yes; waits for the server's answer. */
    private fun submit(a: Activity) {
        click(a, R.id.createBankAccountBTN)
        dialogButton(R.id.positiveBTN)
        // The request is done once the loading indicator is no longer visible, whether the server
        // accepted it or returned errors.
        waitFor("the answer") { a.findViewById<View>(R.id.loading).takeIf { it.visibility != View.VISIBLE } }
    }

    private fun openRow(list: Activity, text: String): Activity {
        val rv = list.findViewById<RecyclerView>(R.id.myBankAccountRV)
        // Only rows attached to the RecyclerView are searched, so the wanted row must already be
        // laid out.
        val row = waitFor("the row of $text") {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> r.findViewById<TextView>(R.id.myBankAccountNickNameTV)?.text == text }
        }
        row.findViewById<View>(R.id.clickableOverlay).performClick()
        idle()
        return nextActivity()
    }

    /** Adds a USDT (TRC20) wallet and returns to the list, which shows it. */
    private fun addWallet(list: Activity, nickname: String, address: String) {
        val a = add(list)
        select(a, R.id.typeSpinner, app.getString(R.string.bankAccount_type_usdt_trc20))
        type(a, R.id.nickNameET, nickname)
        type(a, R.id.trc20AddressET, address)
        submit(a)
        // Closes the success dialog; the form then finishes, and its result makes the list reload
        // and show the new address.
        dialogButton(R.id.neutralBTN)
        AppDriver.returnResult(list, a)
        waitForText(list, address)
    }

    @Test
    fun addAFiatAccountWithTheFieldsOfItsCountry() {
        val list = accounts()
        val a = add(list)
        // The fiat type shows the country card and hides the nickname field until a country is
        // picked.
        select(a, R.id.typeSpinner, app.getString(R.string.condition_bankAccount_type_fiat))
        assertTrue(shown(a, R.id.bankCountryMCV))
        assertFalse(shown(a, R.id.nickNameTIL))
        // The country decides which fields appear: China shows state, city and branch; Australia
        // shows a BSB code and no ABA routing number.
        select(a, R.id.bankCountrySpinner, "China")
        assertTrue(shown(a, R.id.stateTIL) && shown(a, R.id.cityTIL) && shown(a, R.id.branchTIL))
        assertFalse(shown(a, R.id.abaRoutingTransitNumberTIL) || shown(a, R.id.bsbCodeTIL))
        select(a, R.id.bankCountrySpinner, "Australia")
        assertTrue(shown(a, R.id.bsbCodeTIL))
        assertFalse(shown(a, R.id.stateTIL) || shown(a, R.id.abaRoutingTransitNumberTIL))
        click(a, R.id.createBankAccountBTN)
        // With nothing filled in, the form's own checks stop the request: a toast asks for the
        // currency and errors mark the nickname and BSB fields.
        assertEquals(app.getString(R.string.bankAccount_currencyCodeError), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.bankAccount_nicknameError), error(a, R.id.nickNameTIL))
        assertEquals(app.getString(R.string.bankAccount_bsbCodeError), error(a, R.id.bsbCodeTIL))
        select(a, R.id.currencyCodeSpinner, "AUD")
        type(a, R.id.nickNameET, "Sydney savings")
        type(a, R.id.bankNameET, "Harbour Bank")
        type(a, R.id.beneficiaryFullNameET, "Alice Tan")
        type(a, R.id.bankAddressET, "2 George Street")
        type(a, R.id.swiftCodeET, "HARBAU2S")
        type(a, R.id.bsbCodeET, "062-000")
        // The account number is left to the server to check.
        submit(a)
        // The empty account number passes the local checks, and the server's message ends up on
        // that field.
        assertEquals("The bank account number field is required.", error(a, R.id.bankAccountNumberTIL))
        type(a, R.id.bankAccountNumberET, "987654")
        submit(a)
        waitForText(a, "The bank account was added.")
        dialogButton(R.id.neutralBTN)
        AppDriver.returnResult(list, a)
        waitForText(list, "Sydney savings")
        val d = openRow(list, "Sydney savings")
        waitForText(d, "062-000")
        // The new Australian account shows its BSB row and the verification card; the seeded
        // account shows the ABA row and no card.
        assertTrue(shown(d, R.id.bsbCodeTR) && shown(d, R.id.bankAccountVerificationMCV))
        assertFalse(shown(d, R.id.abaRoutingTransitNumberTR))
    }

    @Test
    fun addAUsdtWalletByItsAddress() {
        val list = accounts()
        val a = add(list)
        select(a, R.id.typeSpinner, app.getString(R.string.bankAccount_type_usdt_erc20))
        assertTrue(shown(a, R.id.erc20AddressTIL) && shown(a, R.id.nickNameTIL))
        // An ERC20 wallet needs only a nickname and an address, so none of the bank fields are
        // shown.
        assertFalse(shown(a, R.id.trc20AddressTIL) || shown(a, R.id.bankCountryMCV) || shown(a, R.id.bankNameTIL))
        type(a, R.id.nickNameET, "Cold wallet")
        click(a, R.id.createBankAccountBTN)
        assertEquals(app.getString(R.string.bankAccount_erc20AddressError), error(a, R.id.erc20AddressTIL))
        type(a, R.id.erc20AddressET, "0xAbC0000000000000000000000000000000000001")
        submit(a)
        dialogButton(R.id.neutralBTN)
        AppDriver.returnResult(list, a)
        waitForText(list, "0xAbC0000000000000000000000000000000000001")
    }

    @Test
    fun aUsdtWalletIsAddedAlsoWhenTheCountryAndCurrencyListsFailedToLoad() {
        val list = accounts()
        val store = StubServer.start().store()
        // Maintenance makes the form's list requests fail with the server's message. The wallet
        // type needs neither the country nor the currency list, so the form still submits once
        // maintenance is off.
        store.maintenance = "Back soon"
        click(list, R.id.bankAccountCreateFAB)
        val a = nextActivity()
        waitForText(a, "Back soon")
        dialogButton(R.id.neutralBTN)
        store.maintenance = null
        select(a, R.id.typeSpinner, app.getString(R.string.bankAccount_type_usdt_trc20))
        type(a, R.id.nickNameET, "Hot wallet")
        type(a, R.id.trc20AddressET, "TXyz000000000000000000000000000002")
        submit(a)
        waitForText(a, "The bank account was added.")
    }

    @Test
    fun detailsAndDeleteAnAccount() {
        val list = accounts()
        val seeded = openRow(list, "Main bank")
        waitForText(seeded, "021000021")
        assertTrue(shown(seeded, R.id.abaRoutingTransitNumberTR))
        assertFalse(shown(seeded, R.id.bankAccountVerificationMCV) || shown(seeded, R.id.bsbCodeTR))
        // A pending withdrawal goes to this account, so the server keeps it.
        click(seeded, R.id.deleteBankAccountBTN)
        dialogButton(R.id.positiveBTN)
        waitForText(seeded, "This bank account is used by a pending withdrawal.")
        dialogButton(R.id.neutralBTN)
        addWallet(list, "Spare", "TXyz000000000000000000000000000001")
        val d = openRow(list, "Spare")
        waitForText(d, "TXyz000000000000000000000000000001")
        click(d, R.id.deleteBankAccountBTN)
        dialogButton(R.id.positiveBTN)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The bank account was deleted." } }
        AppDriver.returnResult(list, d)
        // After the deletion the reloaded list must drop "Spare" and still show "First Bank".
        waitFor("the list without it") { screenText(list).takeIf { "Spare" !in it && "First Bank" in it } }
    }

    @Test
    fun verifyANewAccountWithTheCodeSentByEmail() {
        val list = accounts()
        addWallet(list, "Hot wallet", "TAbc000000000000000000000000000002")
        val d = openRow(list, "Hot wallet")
        waitFor("the verification card") { d.findViewById<View>(R.id.bankAccountVerificationMCV).takeIf { it.visibility == View.VISIBLE } }
        // The card ignores taps within 500 ms of the screen's start.
        Thread.sleep(600)
        click(d, R.id.bankAccountVerificationMCV)
        val dialog = waitFor("the verification dialog") {
            (d as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserBankVerificationDialogFragment>().firstOrNull()
        }.requireDialog()
        fun tap(id: Int) { dialog.findViewById<View>(id).performClick(); idle() }
        val til = dialog.findViewById<TextInputLayout>(R.id.verificationCodeTIL)
        tap(R.id.submitBTN)
        assertEquals(app.getString(R.string.userBankVerification_codeRequired), til.error)
        tap(R.id.sendCodeTV)
        waitFor("the code-sent toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "sent" in it } }
        // A second request within a minute is refused with a toast telling the user to wait.
        tap(R.id.sendCodeTV)
        waitFor("the too-soon toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "wait a minute" in it } }
        val bankId = d.intent.getIntExtra("selectedBankAccountId", 0)
        // The real code is taken from the server's store for this user and bank account, whose id
        // the details screen got as an extra.
        val code = MoneyRoutes.verificationCode(StubServer.start().store(), 100001, bankId)
        // Whichever of the two six-digit codes differs from the real one is entered, so this
        // attempt is always a wrong code.
        dialog.findViewById<EditText>(R.id.verificationCodeET).setText(if (code == "000000") "111111" else "000000")
        tap(R.id.submitBTN)
        waitFor("the wrong-code error") { til.error?.toString()?.takeIf { "invalid" in it } }
        dialog.findViewById<EditText>(R.id.verificationCodeET).setText(code)
        tap(R.id.submitBTN)
        // On success the card disappears and the dialog closes.
        waitFor("the verified account") { d.findViewById<View>(R.id.bankAccountVerificationMCV).takeIf { it.visibility == View.GONE } }
        assertFalse(dialog.isShowing)
    }
}
