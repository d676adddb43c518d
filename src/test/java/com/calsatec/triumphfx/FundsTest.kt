/*
 * Tests the fund management area reached from Settings: the fund manager list, a manager's
 * portfolio and agreement signing, attaching and detaching funds, and the PAMM orders with their
 * filters. The private steps chain together (open, portfolio, sign, myAttachments, createScreen,
 * submit, done), and most end by taking the screen they opened from nextActivity. open also keeps
 * the fund management screen in fm for later steps. Attachment statuses are set up and checked
 * directly through the stub store and MoneyRoutes rather than through the screens.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.idle
import com.calsatec.triumphfx.AppDriver.latestDialog
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.screenText
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.AppDriver.waitForText
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.FundAttachmentsListActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.MoneyRoutes
import stub.server.StubServer
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FundsTest {

    /**
     * A getter, so each use asks StubServer.start() for the store again instead of caching one.
     */
    private val store get() = StubServer.start().store()
    /**
     * Set only by open; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fm: Activity

    @Test
    fun fundManagersLoadOnPullToRefreshAndOpenTheShortcuts() {
        val main = AppDriver.signedInMain()
        // Maintenance is set before opening, so the first load shows the server's text; clearing
        // it and pulling the offline layout loads the managers.
        store.maintenance = "Back at noon."
        open(main)
        waitForText(fm, "Back at noon.")
        store.maintenance = null
        AppDriver.pullToRefresh(fm.findViewById(R.id.offlineEmptySwipeRefreshLayout))
        waitForText(fm, "Alpha Capital")
        // Scrolling to position 1 lays out the second manager so its name appears in the screen
        // text.
        fm.findViewById<RecyclerView>(R.id.fundManagerRV).scrollToPosition(1)
        waitForText(fm, "Beta Growth")
        click(fm, R.id.fundAttachmentsMCV)
        assertTrue(nextActivity() is FundAttachmentsListActivity)
        click(fm, R.id.pammMCV)
        assertTrue(nextActivity() is PammOrdersListActivity)
    }

    @Test
    fun withoutTheFundManagementFlagNoManagersAreListed() {
        open(AppDriver.signedInMain(100003))
        assertFalse(screenText(fm).contains(fm.getString(R.string.fundManagement_fundManagers)))
        assertEquals(View.GONE, fm.findViewById<View>(R.id.pammMCV).visibility)
    }

    @Test
    fun aManagersPortfolioAndSigningItsAgreement() {
        val portfolio = portfolio()
        // Until the agreement is signed, the portfolio shows the not-signed text and hides the
        // manage button.
        waitForText(portfolio, portfolio.getString(R.string.fmPortfolio_lpoaAgreementNotSignedDesc))
        assertEquals(View.GONE, portfolio.findViewById<View>(R.id.manageMyFaBTN).visibility)
        assertTrue(screenText(portfolio).contains("70%"))
        sign(portfolio)
        waitFor("the manage button") { portfolio.findViewById<View>(R.id.manageMyFaBTN).takeIf { it.isShown } }
        assertTrue(screenText(portfolio).contains("Signed on"))
    }

    @Test
    fun attachingFundsFromMyAttachments() {
        val myFa = myAttachments()
        waitForText(myFa, myFa.getString(R.string.empty_attachedFundAttachments))
        val create = createScreen(myFa)
        // Without the terms ticked, submit shows a dialog naming the manager instead of a
        // confirmation.
        submit(create, "2000000", terms = false)
        assertTrue(screenText(create).contains("Please accept the terms and conditions of Alpha Capital"))
        tapDialog(R.id.neutralBTN)
        // 2000000 cents is 20,000.00, which is rejected as above the balance; the error appears on
        // the amount field.
        submit(create, "2000000")
        waitFor("the amount error") { create.findViewById<TextInputLayout>(R.id.amountUSDTIL).error?.toString() }
            .let { assertEquals("The amount exceeds your balance.", it) }
        // 150000 cents is accepted and is listed as a pending 1500.00 USD attachment.
        submit(create, "150000")
        done(myFa, create)
        waitForText(myFa, "1500.00 USD")
        assertTrue(myFa.findViewById<CompoundButton>(R.id.pendingRB).isChecked)
        assertTrue(screenText(myFa).contains(myFa.getString(R.string.statusAttachPending), ignoreCase = true))
        // single fails unless user 100001 has exactly one attachment in the store.
        assertEquals("attach_pending", MoneyRoutes.attachments(store, 100001).single()["status"])
    }

    @Test
    fun allAttachmentsRefreshAfterAPendingAttachIsCanceled() {
        val myFa = myAttachments()
        attach(myFa, "20000")
        // fm is still the fund management screen under the portfolio, so its shortcut opens the
        // list of all attachments.
        click(fm, R.id.fundAttachmentsMCV)
        val list = nextActivity()
        waitForStatus(list, R.string.statusAttachPending)
        row(list.window.decorView, R.id.fundAttachmentRV)
        val details = nextActivity()
        waitForText(details, details.getString(R.string.fa_details_cancelAttachRequest))
        click(details, R.id.detachOrCancelRequestBTN)
        tapDialog(R.id.positiveBTN)
        done(list, details)
        waitForStatus(list, R.string.statusAttachCanceled)
    }

    @Test
    fun detachingAnAttachedFundNeedsTheTermsAndAConfirmation() {
        val myFa = myAttachments()
        attach(myFa, "30000")
        // The store is changed directly to attached, so the attached tab lists the attachment
        // after a refresh.
        MoneyRoutes.setAttachmentStatus(store, 100001, MoneyRoutes.attachments(store, 100001).single()["id"] as Int, "attached")
        click(myFa, R.id.attachedRB)
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, so f0
        // is the first page.
        val attached = (myFa as FragmentActivity).supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        AppDriver.pullToRefresh(attached.findViewById(R.id.swipeRefreshLayout))
        row(attached, R.id.fundAttachmentRV)
        val details = nextActivity()
        waitForText(details, details.getString(R.string.fa_details_requestDetach))
        assertTrue(screenText(details).contains(details.getString(R.string.fa_details_statusAttachedDesc)))
        click(details, R.id.detachOrCancelRequestBTN)
        // With the detachment terms unticked, the button shows the terms text in a dialog instead
        // of confirming.
        assertTrue(screenText(details).contains(details.getString(R.string.fa_details_acceptTermsOfDetachment)))
        tapDialog(R.id.neutralBTN)
        details.findViewById<CheckBox>(R.id.termsOfDetachmentCB).isChecked = true
        click(details, R.id.detachOrCancelRequestBTN)
        tapDialog(R.id.positiveBTN)
        done(myFa, details)
        // Once the request is sent, the attached tab is empty and the store holds detach_pending.
        waitForText(myFa, myFa.getString(R.string.empty_attachedFundAttachments))
        assertEquals("detach_pending", MoneyRoutes.attachments(store, 100001).single()["status"])
    }

    @Test
    fun pammOrdersFilteredByManagerAndClosedDates() {
        open(AppDriver.signedInMain())
        click(fm, R.id.pammMCV)
        val pamm = nextActivity() as FragmentActivity
        waitForText(pamm, "#5005")
        val spinner = pamm.findViewById<Spinner>(R.id.spinner)
        // Three entries must be present; selection 2 picks the third.
        waitFor("the managers") { spinner.adapter?.count?.takeIf { it == 3 } }
        spinner.setSelection(2)
        click(pamm, R.id.dateET)
        val picker = waitFor("the date picker") {
            pamm.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()
        }.requireView()
        // The header toggle switches the picker from the calendar to text fields so dates can be
        // typed.
        click(picker, com.google.android.material.R.id.mtrl_picker_header_toggle)
        // The range runs from 4 days ago up to today.
        typeDate(picker, com.google.android.material.R.id.mtrl_picker_text_input_range_start, 4)
        typeDate(picker, com.google.android.material.R.id.mtrl_picker_text_input_range_end, 0)
        click(picker, com.google.android.material.R.id.confirm_button)
        click(pamm, R.id.searchBTN)
        // Polls until the filter has removed #5005 and kept #5001.
        waitFor("the filtered orders") { screenText(pamm).takeIf { "#5005" !in it && "#5001" in it } }
        val text = screenText(pamm)
        assertTrue(text.contains("#5003"))
        assertFalse(text.contains("#5000") || text.contains("#5002"))
        assertTrue(text.contains("10075.0"))
        row(pamm.window.decorView, R.id.pammOrdersRV)
        val details = nextActivity()
        waitForText(details, "9001")
    }

    /** The user types a date [daysAgo] into the picker's text field. */
    private fun typeDate(picker: View, id: Int, daysAgo: Int) {
        // The trailing 1000L makes the last multiplication Long; for 4 days the offset is
        // 345,600,000 ms.
        val date = Date(System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000L)
        // Formatted as MM/dd/yyyy with Locale.US.
        picker.findViewById<TextInputLayout>(id).editText!!.setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date))
    }

    private fun click(screen: View, id: Int) {
        // A View overload of click, used inside the picker and fragment views; it idles after the
        // tap.
        screen.findViewById<View>(id).performClick()
        idle()
    }

    /** Main → Settings → fund management. */
    private fun open(main: MainActivity) {
        AppDriver.selectTab(main, R.id.navigation_settings)
        click(main, R.id.fundManagementRow)
        // The next started screen is the fund management screen, kept for the other steps.
        fm = nextActivity()
    }

    /** Fund management → Alpha Capital's portfolio. */
    private fun portfolio(): Activity {
        open(AppDriver.signedInMain())
        waitForText(fm, "Alpha Capital")
        row(fm.window.decorView, R.id.fundManagerRV)
        return nextActivity()
    }

    /** Reads and signs the agreement from the portfolio, and comes back to it. */
    private fun sign(portfolio: Activity) {
        // The agreement card is tapped only once it is enabled.
        waitFor("the agreement card") { portfolio.findViewById<View>(R.id.fundManagerAgreementMCV).takeIf { it.isEnabled } }
        click(portfolio, R.id.fundManagerAgreementMCV)
        val lpoa = nextActivity()
        assertTrue(screenText(lpoa).contains("I authorise Alpha Capital to trade on my behalf."))
        click(lpoa, R.id.agreeAndSignBTN)
        // OK on the success dialog, then the agreement screen's result goes back to the portfolio.
        done(portfolio, lpoa)
    }

    /** Alpha Capital's agreement signed, then "manage my attachments". */
    private fun myAttachments(): Activity {
        val portfolio = portfolio()
        sign(portfolio)
        // The manage button shows only after signing, so it is awaited before the tap.
        waitFor("the manage button") { portfolio.findViewById<View>(R.id.manageMyFaBTN).takeIf { it.isShown } }
        click(portfolio, R.id.manageMyFaBTN)
        return nextActivity()
    }

    /** The add button of my attachments, the terms loaded. */
    private fun createScreen(myFa: Activity): Activity {
        click(myFa, R.id.createFaFAB)
        val create = nextActivity()
        // The submit button shows only once the terms have loaded.
        waitFor("the terms") { create.findViewById<View>(R.id.submitFaRequestBTN).takeIf { it.isShown } }
        return create
    }

    /** Types the digits [cents] afresh, ticks the terms or not, submits and confirms. */
    private fun submit(create: Activity, cents: String, terms: Boolean = true) {
        // Cleared and then typed one digit at a time, so the field's formatting runs on each key.
        val amount = create.findViewById<EditText>(R.id.amountUSDET).apply { setText("") }
        cents.forEach { amount.append(it.toString()) }
        // The field must hold cents divided by 100 with grouping and two decimals; "150000" must
        // read "1,500.00".
        assertEquals(DecimalFormat("#,##0.00").format(cents.toLong() / 100.0), amount.text.toString())
        create.findViewById<CheckBox>(R.id.termsOfFundManagerCB).isChecked = terms
        click(create, R.id.submitFaRequestBTN)
        // Only with the terms ticked is there a confirmation dialog; otherwise the terms dialog is
        // left for the caller to close.
        if (terms) tapDialog(R.id.positiveBTN)
    }

    private fun attach(myFa: Activity, cents: String) {
        val create = createScreen(myFa)
        submit(create, cents)
        done(myFa, create)
    }

    /** OK on the success dialog; the screen finishes with its result. */
    private fun done(caller: Activity, finished: Activity) {
        waitFor("the success dialog") { latestDialog()?.findViewById<View>(R.id.neutralBTN) }
        tapDialog(R.id.neutralBTN)
        // Hands the finished screen's result to the caller so it reloads.
        AppDriver.returnResult(caller, finished)
    }

    /** Taps the first row of a list. */
    private fun row(screen: View, listId: Int) {
        val holder = waitFor("a row") {
            screen.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(0)
        }
        (holder.itemView.findViewById<View>(R.id.clickableOverlay) ?: holder.itemView.findViewById(R.id.fundManagerMCV)).performClick()
        idle()
    }

    /** Statuses show in capitals. */
    private fun waitForStatus(activity: Activity, status: Int) =
        waitFor("status $status") { screenText(activity).takeIf { it.contains(activity.getString(status), ignoreCase = true) } }

    private fun tapDialog(id: Int) {
        // Fails with a null pointer if no dialog is showing; idling lets the click's work finish.
        latestDialog()!!.findViewById<View>(id).performClick()
        idle()
    }

}
