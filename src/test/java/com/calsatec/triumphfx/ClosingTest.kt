/*
 * Drives the closing flow under Robolectric against the stub server: the closing tab's first
 * batch, its details, each linked balance history entry, then the batch items grouped by section.
 * The last part makes a refresh fail by putting the stub store into maintenance. It then clears
 * maintenance, so the retry from the error layout loads the items again.
 */
package com.calsatec.triumphfx

import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.AppDriver.waitForText
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.ClosingBatchDetailsActivity
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsActivity
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.history.historyDetails.MenuHistoryDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ClosingTest {

    /** Closing tab → first batch → its linked balance history, then its batch items by section. */
    @Test
    fun batchDetailsOpenTheLinkedHistoryAndTheItemsBySection() {
        val main = AppDriver.signedInMain()
        AppDriver.selectTab(main, R.id.navigation_closing)
        val list = main.findViewById<RecyclerView>(R.id.closingRV)
        waitFor("the first batch") { list.findViewHolderForAdapterPosition(0) }.itemView
            .findViewById<View>(R.id.clickableOverlay).performClick()
        val details = nextActivity() as ClosingBatchDetailsActivity
        // takeIf yields null until the TextView's text is a Spanned, so the wait lasts until the
        // ids have been turned into links.
        val ids = waitFor("the linked history ids") {
            details.findViewById<TextView>(R.id.balanceHistoryIdTV).takeIf { it.text is Spanned }
        }
        // "id1, id2": each id is a link to its own entry
        val links = (ids.text as Spanned).getSpans(0, ids.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // getSpans promises no order, so the spans are sorted by their start offset; this pairs
        // the first id in the text with 125.40 and the second with 14.60, and each click must open
        // a history screen showing that amount.
        for ((link, amount) in links.sortedBy { (ids.text as Spanned).getSpanStart(it) }.zip(listOf("125.40", "14.60"))) {
            link.onClick(ids)
            val history = nextActivity()
            assertTrue(history is MenuHistoryDetailsActivity)
            waitForText(history, amount)
        }

        click(details, R.id.viewClosingBatchBTN)
        val items = nextActivity() as ClosingBatchItemsActivity
        waitForText(items, "Investor 1")
        val text = AppDriver.screenText(items)
        // The whole screen text is the failure message, so a wrong order shows what was actually
        // laid out.
        assertTrue(text, text.indexOf("Rebates") < text.indexOf("Level 1"))

        // A refresh that fails shows the error layout (and the server's maintenance text); retry loads again.
        val store = StubServer.start().store()
        // Maintenance is set before the pull so the refresh request fails; it is cleared before
        // the retry so the retry succeeds.
        store.maintenance = "Back soon"
        AppDriver.pullToRefresh(items.findViewById(R.id.swipeRefreshLayout))
        waitForText(items, "Back soon")
        assertFalse("Investor 1" in AppDriver.screenText(items))
        store.maintenance = null
        // The error dialog is closed with its neutral button first, then the retry button of the
        // error layout reloads the list.
        AppDriver.latestDialog()!!.findViewById<View>(R.id.neutralBTN).performClick()
        click(items, R.id.errorBTN)
        waitForText(items, "Investor 1")
    }

}
