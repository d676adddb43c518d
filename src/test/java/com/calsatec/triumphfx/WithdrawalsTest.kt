/*
 * Robolectric tests of the withdrawal screens: the paged history, the create form with its local
 * and server errors, the details rows and documents, uploading to and cancelling a pending
 * request, and opening details from a push intent. Each test enters through history, which signs
 * in one login (100001, 100002 or 100003, whose data differ) and opens the Withdrawal row from
 * Settings. The helpers drive widgets the way the screens expect. type enters one key at a time,
 * select picks a spinner entry by substring, and attachPdf answers the document picker with one
 * file URI. Sleeps and waits cover loading in the background and the screens' 500 ms tap guard.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.AppDriver.app
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.idle
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.screenText
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.AppDriver.waitForText
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalCreate.WithdrawalCreateActivity
import com.calsatec.triumphfx.ui.menu.withdrawal.withdrawalDetails.WithdrawalDetailsActivity
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import stub.server.Store
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WithdrawalsTest {

    /** Main → Settings (the profile, and so its flags, loaded) → Withdrawal. */
    private fun history(login: Int, name: String): Activity {
        val main = AppDriver.signedInMain(login)
        AppDriver.selectTab(main, R.id.navigation_settings)
        waitForText(main, name)
        click(main, R.id.withdrawalRow)
        return nextActivity()
    }

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.withdrawalHistoryRV)

    /** Taps row [pos] of the history and follows to the details screen. */
    private fun openRow(h: Activity, pos: Int): Activity {
        // Scrolling first gives the row a view holder; for a row off screen the lookup would stay
        // null.
        list(h).scrollToPosition(pos)
        val row = waitFor("row $pos") { list(h).findViewHolderForAdapterPosition(pos)?.itemView }
        row.findViewById<View>(R.id.clickableOverlay).performClick()
        idle()
        return nextActivity()
    }

    /** Clears the field, then types key by key (the amount field formats itself on each key). */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).run { setText(""); text.forEach { append(it.toString()) } }

    private fun select(a: Activity, id: Int, text: String) {
        val s = a.findViewById<Spinner>(id)
        // Matches by contains, so a short label like "MT4" picks the first entry whose text
        // includes it; first throws if none does.
        s.setSelection((0 until s.adapter.count).first { s.adapter.getItem(it).toString().contains(text) })
        idle()
    }

    /**
     * Null when the field shows no error.
     */
    private fun error(a: Activity, id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()

    private fun dialogButton(id: Int) {
        // Acts on the most recent dialog with no wait, so the dialog must already be showing.
        AppDriver.latestDialog()!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Upload → the options sheet → Document → the system picker answers with a PDF. */
    private fun attachPdf(a: Activity, openId: Int, name: String) {
        // The screen ignores taps within 500 ms of its start or of the previous tap.
        Thread.sleep(600)
        click(a, openId)
        val sheet = waitFor("the document options") {
            (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DocumentOptionsBottomSheetFragment>().firstOrNull()
        }
        sheet.requireDialog().findViewById<View>(R.id.bottomSheetDocument).performClick()
        // A small text file that begins with the PDF header, written before the picker is
        // answered.
        val file = File(app.cacheDir, name).apply { writeText("%PDF-1.4\n$name\n%%EOF\n") }
        val picker = shadowOf(a).nextStartedActivityForResult
        // One file is returned as the intent's data, not as ClipData.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    @Test
    fun historyPagesAndItsButtonOpensTheNewWithdrawalForm() {
        val h = history(100001, "Alice Tan")
        // 200.00 on screen shows the first page has loaded.
        waitForText(h, "200.00")
        // 17 withdrawals: the second page comes when the list is scrolled to the end of the first.
        list(h).scrollToPosition(14)
        // At least 17 items means the second page was appended to the first.
        waitFor("the second page") { list(h).adapter!!.itemCount.takeIf { it >= 17 } }
        list(h).scrollToPosition(16)
        waitForText(h, "800.00")
        assertTrue("ERC20" in screenText(h))
        click(h, R.id.withdrawalCreateFAB)
        assertTrue(nextActivity() is WithdrawalCreateActivity)
    }

    @Test
    fun withoutTheWithdrawalFlagTheButtonShowsFunctionDisabled() {
        val h = history(100003, "Carol Wong")
        click(h, R.id.withdrawalCreateFAB)
        assertEquals(app.getString(R.string.functionDisabledTitle), AppDriver.dialogTitle())
        // Only the dialog appears; no screen is started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun createAWithdrawalWithPasscodeAndDocument() {
        val h = history(100002, "Bob Lee")
        click(h, R.id.withdrawalCreateFAB)
        val c = nextActivity()
        waitForText(c, "Trader room (USD)")
        select(c, R.id.fromSpinner, "MT4")
        // Digits fill from the cents, so 1, 2, 5, 0, 5, 0 typed key by key give 1250.50, the
        // amount later looked for in the history.
        type(c, R.id.amountUsdET, "125050")
        select(c, R.id.clientBankSpinner, "Main bank")
        select(c, R.id.reasonOfWithdrawalSpinner, app.getString(R.string.withdrawal_create_other))
        type(c, R.id.otherReasonOfWithdrawalET, "School fees")
        type(c, R.id.remarkET, "Term 2")
        // The passcode is computed from the secret the server's store holds for user 100002, at
        // the current Unix time in seconds, so it matches what the server checks now.
        type(c, R.id.authenticatorET, Store.totp(StubServer.start().store().user(100002).totpSecret, System.currentTimeMillis() / 1000))
        c.findViewById<CheckBox>(R.id.sufficientFundCB).isChecked = true
        c.findViewById<CheckBox>(R.id.termsOfWithdrawalCB).isChecked = true
        attachPdf(c, R.id.uploadDocumentMCV, "payslip.pdf")
        waitForText(c, "payslip.pdf")
        click(c, R.id.submitRequestBTN)
        // Positive confirms the submit; the success text follows later, and neutral then closes
        // its dialog.
        dialogButton(R.id.positiveBTN)
        waitForText(c, "Your withdrawal request was submitted.")
        dialogButton(R.id.neutralBTN)
        // Hands the create screen's result to the history, which then lists the new 1250.50
        // withdrawal; row 0 is opened as the newest.
        AppDriver.returnResult(h, c)
        waitForText(h, "1250.50")
        val d = openRow(h, 0)
        waitForText(d, "School fees")
        assertTrue("payslip.pdf" in screenText(d))
    }

    @Test
    fun createShowsTheFieldErrorsOfTheFormAndOfTheServer() {
        val h = history(100002, "Bob Lee")
        click(h, R.id.withdrawalCreateFAB)
        val c = nextActivity()
        waitForText(c, "Trader room (USD)")
        // With nothing filled in, submit first asks for the two checkboxes, showing the
        // accept-terms text in a dialog.
        click(c, R.id.submitRequestBTN)
        assertTrue(app.getText(R.string.withdrawalCreate_accepttermDesc).toString() in screenText(c))
        dialogButton(R.id.neutralBTN)
        c.findViewById<CheckBox>(R.id.sufficientFundCB).isChecked = true
        c.findViewById<CheckBox>(R.id.termsOfWithdrawalCB).isChecked = true
        // With the boxes ticked, the next checks run on the device and report together: a toast
        // for the bank, field errors for amount and passcode.
        click(c, R.id.submitRequestBTN)
        assertEquals(app.getString(R.string.withdrawal_clientBankError), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.amountError), error(c, R.id.amountUsdTIL))
        assertEquals(app.getString(R.string.otpError), error(c, R.id.authenticatorTIL))
        select(c, R.id.clientBankSpinner, "Main bank")
        select(c, R.id.reasonOfWithdrawalSpinner, app.getString(R.string.withdrawal_create_other))
        // MT4 holds 2,500.00 (the wallet 10,000.00). Digits fill the amount from the cents up.
        select(c, R.id.fromSpinner, "MT4")
        // 300000 gives 3000.00, above MT4's 2,500.00, so the server answers with an "exceeds"
        // amount error; 000000 is a wrong passcode.
        type(c, R.id.amountUsdET, "300000")
        type(c, R.id.authenticatorET, "000000")
        click(c, R.id.submitRequestBTN)
        // Choosing Other makes its text field required, and that is checked before the confirm
        // dialog.
        assertEquals(app.getString(R.string.withdrawal_otherReasonError), error(c, R.id.otherReasonOfWithdrawalTIL))
        type(c, R.id.otherReasonOfWithdrawalET, "Car")
        click(c, R.id.submitRequestBTN)
        dialogButton(R.id.positiveBTN)
        // Server errors arrive after the confirm, so they are polled for.
        waitFor("the amount error") { error(c, R.id.amountUsdTIL)?.takeIf { "exceeds" in it } }
        // 200000 gives 2000.00, within MT4's balance, leaving only the passcode for the server to
        // reject.
        type(c, R.id.amountUsdET, "200000")
        click(c, R.id.submitRequestBTN)
        dialogButton(R.id.positiveBTN)
        waitFor("the passcode error") { error(c, R.id.authenticatorTIL)?.takeIf { "invalid" in it } }
    }

    @Test
    fun detailsShowTheRowsOfTheBankTypeAndOpenTheDocuments() {
        val h = history(100001, "Alice Tan")
        // Row 5 is a wallet withdrawal: only its ERC20 address row is visible.
        val wallet = openRow(h, 5)
        waitForText(wallet, "0x52908400098527886E0F7030069857D2E4169EE7")
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.clientBank_erc20AddressTR,
            R.id.clientBank_trc20AddressTR, R.id.clientBank_accountNumberTR).map { wallet.findViewById<View>(it).visibility })
        // Row 0 holds a bank withdrawal with statement.pdf among its documents.
        val d = openRow(h, 0)
        waitForText(d, "statement.pdf")
        // A US bank: its routing number, not the Chinese or Australian rows.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE), listOf(R.id.clientBank_routingNumberTR,
            R.id.clientBank_stateTR, R.id.clientBank_bsbCodeTR, R.id.clientBank_erc20AddressTR).map { d.findViewById<View>(it).visibility })
        // The screen ignores taps within 500 ms of its start or of the previous tap.
        val docs = d.findViewById<RecyclerView>(R.id.documentRV)
        Thread.sleep(600)
        // The first document is a PDF: it opens through a VIEW intent of type application/pdf,
        // whose data names a copy under filesDir/document starting with %PDF.
        waitFor("the document rows") { docs.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.documentCL).performClick()
        val opened = waitFor("the document viewer") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", opened.action to opened.type)
        assertTrue(File(app.filesDir, "document/" + opened.data!!.lastPathSegment).readText().startsWith("%PDF"))
        Thread.sleep(600)
        // The second document is a picture; its row is polled until enabled, and a tap on it opens
        // the image preview fragment.
        val image = waitFor("the picture") { docs.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.documentCL)?.takeIf { it.isEnabled } }
        image.performClick()
        idle()
        waitFor("the preview") { (d as FragmentActivity).supportFragmentManager.findFragmentByTag("ImagePreviewDialog") }
    }

    @Test
    fun uploadToAndCancelAPendingWithdrawal() {
        val h = history(100001, "Alice Tan")
        var d = openRow(h, 0)
        waitForText(d, "statement.pdf")
        attachPdf(d, R.id.uploadDocumentMCV, "invoice.pdf")
        waitForText(d, "invoice.pdf")
        // Upload is confirmed and a success message shows; closing it leaves a fresh details
        // screen, so d is replaced by the next activity.
        click(d, R.id.uploadFilesBTN)
        dialogButton(R.id.positiveBTN)
        waitForText(d, "The documents were uploaded.")
        dialogButton(R.id.neutralBTN)
        d = nextActivity()
        waitForText(d, "invoice.pdf")
        click(d, R.id.cancelRequestBTN)
        dialogButton(R.id.positiveBTN)
        // Cancelling ends in a toast containing "canceled", then a new details screen with the
        // canceled status and no cancel button.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "canceled" in it } }
        d = nextActivity()
        waitForText(d, app.getString(R.string.statusCanceled))
        assertEquals(View.GONE, d.findViewById<View>(R.id.cancelRequestBTN).visibility)
    }

    @Test
    fun aPushWithAWithdrawalIdOpensItsDetails() {
        val h = history(100001, "Alice Tan")
        val id = waitFor("the first row") { list(h).findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<android.widget.TextView>(R.id.withdrawalIdTV).text.removePrefix("#").toString()
        val tap = Intent(app.getString(R.string.condition_openWithdrawalDetailsActivity)).putExtra("withdrawal_id", id)
        // The action is resolved against this package to find its activity, which is then set as
        // the explicit class for AppDriver.start; resolveActivity gives null and !! throws when
        // nothing matches.
        val resolved = app.packageManager.resolveActivity(tap.setPackage(app.packageName), 0)!!.activityInfo
        val d = AppDriver.start(tap.setClassName(resolved.packageName, resolved.name))
        assertTrue(d is WithdrawalDetailsActivity)
        waitForText(d, "statement.pdf")
        assertTrue(screenText(d).contains("#$id"))
    }
}
