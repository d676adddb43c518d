/*
 * Robolectric tests of the account balance flows. Each test signs in against a freshly seeded stub
 * server and opens the balance screen through Main's Settings tab. It then drives the push, pull,
 * internal transfer, currency conversion and history screens by filling fields, tapping and
 * confirming dialogs. deliver and restarted hand each finished screen's result to the screen that
 * started it, as Android would. The server's store is read or changed directly, to set up cases
 * and to check balances. The expected balances show that an amount typed as 10000 moves 100.00.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.calsatec.triumphfx.util.AuthorizationToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.Store
import stub.server.StubServer
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BalancesTest {

    @Test
    fun accountBalanceShowsWalletsTradingAccountsPendingAndRefreshes() {
        val balance = balanceScreen()
        val text = AppDriver.screenText(balance)
        assertTrue(text, "10000.00" in text && "EUR" in text && "500.00" in text && "2500.00" in text)
        assertFalse("a zero balance is hidden: $text", "JPY" in text)
        assertTrue(text, app(R.string.accountBalance_noPending) in text)

        // Another device pushes 300 USD; a pull on the list shows the held amount and the request.
        api("push", "amount=300&remark=elsewhere")
        AppDriver.pullToRefresh(balance.findViewById(R.id.swipeRefreshLayout))
        val after = AppDriver.waitForText(balance, "9700.00")
        assertTrue(after, app(R.string.history_typePush) in after && "300.00" in after)
    }

    @Test
    fun pushWithPasscodeShowsServerErrorsOnFieldsAndMovesTheBalance() {
        val balance = balanceScreen(BOB)
        tapText(balance, app(R.string.accountBalance_push))
        val push = AppDriver.nextActivity()
        // From the trader room (USD) to MT4 (the sum of the trading accounts).
        val text = AppDriver.waitForText(push, app(R.string.balanceWithAmount, "2,500.00 USD"))
        assertTrue(text, app(R.string.availableBalanceWithAmount, "10000.00 USD") in text)

        // 12345 is not a valid passcode, so the server rejects the request and its message lands
        // on the authenticator field rather than in a dialog.
        fill(push, R.id.amountET to "10000", R.id.referenceET to "to mt4", R.id.authenticatorET to "12345")
        submit(push)
        assertEquals("The one time passcode is invalid.", fieldError(push, R.id.authenticatorTIL))

        // A valid code is worked out from BOB's TOTP secret at the current Unix second, as an
        // authenticator app would.
        fill(push, R.id.authenticatorET to Store.totp(server().user(BOB).totpSecret, System.currentTimeMillis() / 1000))
        submit(push)
        succeed(push, balance, "Your request was submitted.")
        // The typed 10000 moves 100.00, so the wallet goes from 10000.00 to 9900.00.
        val after = AppDriver.waitForText(balance, "9900.00")
        assertTrue(after, app(R.string.history_typePush) in after)
    }

    @Test
    fun pullWithoutPasscodeHoldsTheMt4Amount() {
        // Large MT4 balances add up to the cent.
        val balance = balanceScreen {
            // The first account becomes 654321.99 and a second one of 1000.00 is added, so the
            // available sum must read 655,321.99 to the cent.
            server().user(ALICE).tradingAccounts.apply {
                this[0]["balance"] = BigDecimal("654321.99")
                add(mutableMapOf("login" to 600001, "balance" to BigDecimal("1000.00")))
            }
        }
        tapText(balance, app(R.string.accountBalance_pull))
        val pull = AppDriver.nextActivity()
        AppDriver.waitForText(pull, app(R.string.availableBalanceWithAmount, "655,321.99 USD"))
        assertFalse(pull.findViewById<View>(R.id.authenticatorTIL).isShown)

        fill(pull, R.id.amountET to "20000", R.id.referenceET to "to wallet")
        submit(pull)
        succeed(pull, balance, "Your request was submitted.")
        // The typed 20000 is 200.00, so the shown 654321.99 drops to 654121.99.
        val after = AppDriver.waitForText(balance, "654121.99")
        assertTrue(after, app(R.string.history_typePull) in after && "10000.00" in after)
    }

    @Test
    fun internalTransferMovesMoneyToAnotherClientAtOnce() {
        val balance = balanceScreen()
        tapText(balance, app(R.string.accountBalance_internalTransfer))
        val transfer = AppDriver.nextActivity()
        AppDriver.waitForText(transfer, app(R.string.traderRoomAccountWithLoginId, ALICE))

        fill(transfer, R.id.toRecipientIdET to "$BOB", R.id.toFullNameET to "Bob", R.id.amountET to "25000",
            R.id.recipientReferenceET to "rent", R.id.referenceET to "march")
        submit(transfer)
        // BOB's name is not just "Bob", so the server refuses and puts its message on the name
        // field.
        assertEquals("The name does not match the login.", fieldError(transfer, R.id.toFullNameTIL))

        fill(transfer, R.id.toFullNameET to "Bob Lee")
        submit(transfer)
        succeed(transfer, balance, "The transfer was completed.")
        // The transfer is settled at once: 250.00 leaves ALICE (10000.00 to 9750.00) and reaches
        // BOB (10000.00 to 10250.00), read straight from the store.
        AppDriver.waitForText(balance, "9750.00")
        assertEquals(BigDecimal("10250.00"), server().user(BOB).wallet("USD"))
    }

    @Test
    fun internalTransferIsClosedWithoutTheOutboundFlag() {
        // CAROL lacks the outbound flag, so the tap only opens the disabled-function dialog and
        // starts no screen.
        val balance = balanceScreen(CAROL)
        tapText(balance, app(R.string.accountBalance_internalTransfer))
        assertEquals(app(R.string.functionDisabledTitle), AppDriver.dialogTitle())
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }

    @Test
    fun currencyConversionComputesFromTheRatesAndSubmits() {
        val balance = balanceScreen()
        tapText(balance, app(R.string.accountBalance_conversion))
        val conversion = AppDriver.nextActivity()
        AppDriver.waitForText(conversion, "0.9300")
        // USD converts into the other currencies only.
        assertEquals(2, conversion.findViewById<Spinner>(R.id.toCurrencySpinner).adapter.count)

        // The debit of 100.00 USD gives 91.00 EUR. In credit mode the same typed amount is the
        // 100.00 EUR received, for which 109.90 USD is paid.
        fill(conversion, R.id.amountET to "10000")
        assertEquals("91.00 EUR", text(conversion, R.id.youGetTV))
        AppDriver.click(conversion, R.id.creditToRB)
        assertEquals("109.90 USD", text(conversion, R.id.youPayTV))
        assertEquals("100.00 EUR", text(conversion, R.id.youGetTV))

        // The rates table reloads from the server on demand (here down for maintenance).
        server().maintenance = "Back soon"
        AppDriver.click(conversion, R.id.ratesTableRefreshIB)
        AppDriver.waitForText(conversion, "Back soon")
        AppDriver.latestDialog()!!.findViewById<View>(R.id.neutralBTN).performClick()
        server().maintenance = null
        submit(conversion)
        succeed(conversion, balance, "Please confirm the conversion.")
        val after = AppDriver.waitForText(balance, app(R.string.history_typeCurrencyConversionOut))
        assertTrue(after, "109.90" in after && "10000.00" in after)
    }

    @Test
    fun balanceHistoryPagesAndCancelsAPendingPush() {
        val balance = balanceScreen {
            // These pushes are made before the screen loads: 16 × 1 plus 300 leaves 9684.00, and
            // the history holds more rows than one page.
            repeat(16) { api("push", "amount=1&remark=r$it") }
            api("push", "amount=300&remark=last")
        }
        AppDriver.click(balance, R.id.pendingClickableOverlay)
        val history = AppDriver.nextActivity()
        val list = history.findViewById<RecyclerView>(R.id.historyRV)
        val rows = { ((list.adapter as ConcatAdapter).adapters[0]).itemCount }
        AppDriver.waitFor("the first page") { rows().takeIf { it > 0 } }
        // Scrolling to the last loaded row makes the list fetch the next page; a count above
        // PER_PAGE shows that page arrived.
        list.scrollToPosition(rows() - 1)
        AppDriver.waitFor("the second page") { rows().takeIf { it > Store.PER_PAGE } }

        list.scrollToPosition(0)
        // The top row is the newest entry, the 300.00 push.
        row(list, 0).performClick()
        val details = AppDriver.nextActivity()
        AppDriver.waitForText(details, "300.00")
        AppDriver.click(details, R.id.cancelBTN)
        confirm()
        val canceled = restarted(details, history)
        AppDriver.waitForText(canceled, app(R.string.statusCanceled))
        assertFalse(canceled.findViewById<View>(R.id.cancelBTN).isShown)
        // Canceling gives the held 300 back: 9684 + 300 = 9984.00.
        assertEquals(BigDecimal("9984.00"), server().user(ALICE).wallet("USD"))
    }

    @Test
    fun historyDetailsConfirmsAnUnconfirmedConversion() {
        // The conversion seeded here is left unconfirmed, so it sits in the pending list.
        val balance = balanceScreen { api("currency-conversions", "from_currency=USD&to_currency=EUR&amount=100&type=debit") }
        row(balance.findViewById(R.id.pendingRV), 0).performClick()
        val details = AppDriver.nextActivity()
        AppDriver.waitForText(details, app(R.string.statusUnconfirmed))
        AppDriver.click(details, R.id.confirmBTN)
        confirm()
        AppDriver.waitForText(restarted(details, balance), app(R.string.statusApproved))
        // Once confirmed, USD drops by 100 to 9900.00 and EUR grows by 91.00, from 500.00 to
        // 591.00.
        val after = AppDriver.waitForText(balance, "591.00")
        assertTrue(after, "9900.00" in after)
    }

    @Test
    fun historyDetailsOpensTheLinkedClosingBatch() {
        val balance = balanceScreen()
        AppDriver.click(balance, R.id.pendingClickableOverlay)
        val history = AppDriver.nextActivity()
        row(history.findViewById(R.id.historyRV), 0).performClick()
        val details = AppDriver.nextActivity()
        // The id shown on the details screen must arrive unchanged as the selectedClosingBatchId
        // extra of the screen that opens next.
        val batchId = AppDriver.waitFor("the batch id") { text(details, R.id.closingBatchIdTV).toIntOrNull() }
        AppDriver.click(details, R.id.viewClosingBatchBTN)
        assertEquals(batchId, AppDriver.nextActivity().intent.getIntExtra("selectedClosingBatchId", 0))
    }

    // ---------------------------------------------------------------- helpers

    private companion object {
        /**
         * Logins of users seeded on the stub server; CAROL is the one without the outbound
         * transfer flag.
         */
        const val ALICE = 100001
        const val BOB = 100002
        const val CAROL = 100003
    }

    /**
     * The stub server's store, whose users, wallets, trading accounts and maintenance switch the
     * tests read and set.
     */
    private fun server() = StubServer.start().store()

    private fun app(id: Int, vararg args: Any) = AppDriver.app.getString(id, *args)

    /** Main → Settings (once the profile is in) → the balance row → the account balance screen, loaded; [before] runs once signed in. */
    private fun balanceScreen(login: Int = ALICE, before: () -> Unit = {}): Activity {
        // Because before runs ahead of the balance screen, whatever it changes already shows in
        // that screen's first load.
        val main = AppDriver.signedInMain(login)
        before()
        AppDriver.selectTab(main, R.id.navigation_settings)
        // The row opens the balance with the profile's login, so the profile must be in first.
        AppDriver.waitForText(main, server().user(login).name)
        AppDriver.click(main, R.id.balanceRow)
        return AppDriver.nextActivity().also { AppDriver.waitForText(it, "USD") }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
        for ((id, value) in fields) activity.findViewById<EditText>(id).setText(value)
        // Lets the main looper run the work the text changes posted, such as recomputed amounts.
        AppDriver.idle()
    }

    /** PROCEED, then "Yes" on the confirmation. */
    private fun submit(activity: Activity) {
        AppDriver.click(activity, R.id.proceedBTN)
        confirm()
    }

    private fun confirm() {
        // Waits for the confirmation title in particular, so that an earlier dialog still on
        // screen is not pressed by mistake.
        AppDriver.waitFor("the confirmation") { AppDriver.dialogTitle()?.takeIf { it == app(R.string.dialog_title_confirmation) } }
        AppDriver.latestDialog()!!.findViewById<View>(R.id.positiveBTN).performClick()
        AppDriver.idle()
    }

    private fun fieldError(activity: Activity, id: Int) =
        AppDriver.waitFor("an error on the field") { activity.findViewById<TextInputLayout>(id).error?.toString() }

    /** The success dialog with [message]; its button returns RESULT_OK to [parent], as Android would. */
    private fun succeed(child: Activity, parent: Activity, message: String) {
        AppDriver.waitFor("the success dialog") {
            AppDriver.latestDialog()?.takeIf { it.findViewById<TextView>(R.id.msgTV)?.text == message }
        }.findViewById<View>(R.id.neutralBTN).performClick()
        deliver(child, parent)
    }

    private fun deliver(child: Activity, parent: Activity) {
        assertTrue(child.isFinishing)
        // Reads the parent's queue of result requests until one has the child's intent and a
        // non-negative request code. The result then goes through the activity result registry,
        // where the parent's launchers are registered. If the queue runs out first, first()
        // throws.
        val request = generateSequence { shadowOf(parent).nextStartedActivityForResult }
            .first { it.intent.filterEquals(child.intent) && it.requestCode >= 0 }
        (parent as ComponentActivity).activityResultRegistry
            .dispatchResult(request.requestCode, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppDriver.idle()
    }

    /** Details restart themselves after a change; the finished one's result goes to [parent]. */
    private fun restarted(details: Activity, parent: Activity): Activity {
        // A details screen finishes itself after a change, so the wait lasts until isFinishing
        // turns true. Its successor is the next started activity.
        AppDriver.waitFor("the details to close") { details.isFinishing.takeIf { it } }
        deliver(details, parent)
        return AppDriver.nextActivity()
    }

    /**
     * Waits until the row is bound, then taps its clickableOverlay if it has one, else the whole
     * row.
     */
    private fun row(list: RecyclerView, position: Int): View =
        AppDriver.waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }
            .let { it.findViewById<View>(R.id.clickableOverlay) ?: it }

    /** Taps the visible view that shows [text]. */
    private fun tapText(activity: Activity, text: String) {
        AppDriver.waitFor("\"$text\" to tap") { find(activity.window.decorView, text) }.performClick()
        AppDriver.idle()
    }

    private fun find(view: View, text: String): View? {
        // A view that is not shown, or sits under a hidden parent, is skipped, so only text the
        // user can see is tapped. The search is depth-first and returns the first exact match.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A balance request of the signed-in user from another device (not through this app). */
    private fun api(route: String, form: String) {
        // This sends a form-encoded POST to the stub server with the app's own token, so the
        // request counts as the signed-in user acting from elsewhere; anything but HTTP 200 fails
        // the test.
        val c = URL("https://localhost/api/account/balance-histories/$route").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", AuthorizationToken.token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, c.responseCode)
    }
}
