/*
 * Robolectric tests that walk the support-ticket screens as a user would: creating a ticket with
 * attachments, saving and discarding a draft, reading a thread and replying, and opening a ticket
 * from a push intent. The private steps below are shared. ticketsTab signs in and waits for the
 * list, and openCreate waits for the ticket types. attach answers the system document picker with
 * PDF-like files written to the cache. api reads the server with the app's own token, so results
 * are checked where they were stored, not only on screen. Each AppDriver.waitFor lambda yields
 * null until its condition holds, which is why conditions end in takeIf.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.content.ClipData
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.AppDriver.app
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.idle
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.tickets.ticketCreate.TicketCreateActivity
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsActivity
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import com.calsatec.triumphfx.util.AuthorizationToken
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TicketsTest {

    /** Tickets tab → + → type, title, message, two files → submit: the list shows it, the server has both files. */
    @Test
    fun newTicketIsSubmittedWithEveryAttachment() {
        val main = ticketsTab()
        val create = openCreate(main)
        fill(create, "Withdrawal issue", "Late payout", "My withdrawal has not arrived.")
        attach(create, R.id.uploadDocumentMCV, "payout-request.pdf", "bank-statement.pdf")
        click(create, R.id.submitTicketBTN)
        // takeIf { it } turns false into null, so waitFor keeps polling until finish has been
        // called.
        waitFor("the screen to close") { create.isFinishing.takeIf { it } }
        // The create screen's result is passed to the main screen, after which the new ticket is
        // expected at position 0 of the list.
        AppDriver.returnResult(main, create)
        waitFor("the new ticket on top") { firstRow(main)?.findViewById<TextView>(R.id.ticketTitleTV)?.text?.toString()?.takeIf { it == "Late payout" } }

        // The first entry of the server's list is taken as the newest ticket; the chosen type
        // "Withdrawal issue" is expected back in keywords in lower case.
        val ticket = JSONObject(api("/api/support/support-tickets")).getJSONArray("data").getJSONObject(0)
        assertEquals("withdrawal issue", ticket.getString("keywords"))
        // The ticket's first post holds the opening message and its documents, whose originalName
        // values must keep the order the files were picked in.
        val question = JSONObject(api("/api/support/support-tickets/${ticket.getInt("id")}")).getJSONObject("data")
            .getJSONArray("support_posts").getJSONObject(0)
        assertEquals("My withdrawal has not arrived.", question.getString("message"))
        val documents = question.getJSONArray("documents")
        assertEquals(listOf("payout-request.pdf", "bank-statement.pdf"), (0 until documents.length()).map { documents.getJSONObject(it).getString("originalName") })
    }

    /** Back with content → save as draft; the form comes back filled; back again → discard; the form is empty. */
    @Test
    fun draftIsSavedRestoredAndDiscarded() {
        val main = ticketsTab()
        var create = openCreate(main)
        fill(create, "Accounting", "Statement", "Please send my statement.")
        attach(create, R.id.uploadDocumentMCV, "statement.pdf")
        // Back on a filled form brings up the save-or-discard dialog; either button is expected to
        // finish the screen.
        create.onBackPressed()
        dialogButton(create, R.id.saveAsDraftBTN)
        assertTrue(create.isFinishing)

        create = openCreate(main)
        // The type is polled, as the spinner can fill after the screen opens; the two text fields
        // are then read directly.
        waitFor("the draft type") { create.findViewById<Spinner>(R.id.typeSpinner).selectedItem?.toString()?.takeIf { it == "Accounting" } }
        assertEquals("Statement", text(create, R.id.titleET))
        assertEquals("Please send my statement.", text(create, R.id.messageET))
        waitFor("the draft document") { create.findViewById<RecyclerView>(R.id.documentRV).adapter!!.itemCount.takeIf { it == 1 } }
        create.onBackPressed()
        dialogButton(create, R.id.discardBTN)
        assertTrue(create.isFinishing)

        // After a discard, a fresh form must be empty in all three parts, including zero
        // documents.
        create = openCreate(main)
        assertEquals("", text(create, R.id.titleET))
        assertEquals("", text(create, R.id.messageET))
        assertEquals(0, create.findViewById<RecyclerView>(R.id.documentRV).adapter!!.itemCount)
    }

    /**
     * A ticket's thread: the staff reply's screenshots open in the preview pager (share, save), its
     * guide opens in a viewer; a reply of two files and no text is sent; leaving with an unsent reply asks first.
     */
    @Test
    fun detailsShowTheThreadOpenAttachmentsAndSendAReply() {
        val main = ticketsTab()
        firstRow(main)!!.performClick()
        var details = nextActivity() as TicketsDetailsActivity
        AppDriver.waitForText(details, "How do I fund my account?")
        // Child 0 of the replies list is the staff reply; the reply sent later is looked for at
        // child 1.
        val staffReply = waitFor("the staff reply") { details.findViewById<RecyclerView>(R.id.ticketRepliesRV).getChildAt(0) }
        assertTrue("Open Settings" in AppDriver.screenText(details))

        // The screenshots: preview pager with both, then share and save the one shown.
        val images = staffReply.findViewById<RecyclerView>(R.id.replyImageRV)
        // Waits until both thumbnails are bound and the first has its drawable, so the tap lands
        // on a ready item.
        val thumb = waitFor("the thumbnails") { images.getChildAt(0)?.takeIf { it.findViewById<ImageView>(R.id.uriItemIV).drawable != null && images.childCount == 2 } }
        Thread.sleep(600) // taps within 500 ms of the last bind are ignored
        thumb.findViewById<View>(R.id.uriItemCV).performClick()
        idle()
        // The preview is found by its fragment tag; a pager count of 2 shows both screenshots of
        // the reply were handed over, not just the tapped one.
        val preview = details.supportFragmentManager.findFragmentByTag("ImagePreviewDialog") as ImagePreviewDialogFragment
        assertEquals(2, preview.binding.imagePreviewVP.adapter!!.count)
        waitFor("the previewed image") { preview.binding.imagePreviewVP.getChildAt(0)?.findViewById<ImageView>(R.id.imagePreviewIV)?.drawable }
        popupItem(preview, R.string.imagePreviewMenu_share)
        // Share goes through a chooser: the SEND intent is its EXTRA_INTENT, and the stream's path
        // must end in _settings.png.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue("${share.extras}", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith("_settings.png"))
        // Robolectric has no media store: the test takes the row the app inserts and the bytes it writes.
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).apply {
            // The next insert gets id 1, so the bytes written to images/media/1 land in saved and
            // can be counted.
            setNextDatabaseIdForInserts(1)
            registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        }
        popupItem(preview, R.string.imagePreviewMenu_saveImage)
        assertEquals(app.getString(R.string.imagePreview_imageSaved), ShadowToast.getTextOfLatestToast())
        val row = shadowOf(app.contentResolver).insertStatements.last().contentValues
        // The saved row must place the image under DCIM in a folder named after the app.
        assertEquals("DCIM/" + app.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(saved.size() > 0)
        preview.binding.closeBTN.performClick()
        idle()

        // The guide: downloaded, then handed to a viewer.
        Thread.sleep(600)
        // Taps the first item of the staff reply's PDF list; the sleep above keeps the tap outside
        // the 500 ms guard.
        staffReply.findViewById<RecyclerView>(R.id.replyPdfRV).getChildAt(0).findViewById<View>(R.id.replyMCV).performClick()
        // The document is expected as a VIEW intent whose last path segment names a copy under
        // filesDir/document, and that copy must hold the guide's text.
        val view = waitFor("the viewer") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue("${view.data}", view.data!!.lastPathSegment!!.endsWith("_deposit-guide.pdf"))
        assertTrue("How to deposit" in File(app.filesDir, "document/" + view.data!!.lastPathSegment).readText())

        // A reply of two files and no text; the screen reloads with it.
        attach(details, R.id.attachmentIB, "slip-1.pdf", "slip-2.pdf")
        click(details, R.id.sendIB)
        // Sending finishes this screen and opens a new details screen, so the variable is replaced
        // by the next activity once finishing is seen.
        details = waitFor("the reloaded thread") { details.isFinishing.takeIf { it }?.let { nextActivity() as TicketsDetailsActivity } }
        AppDriver.waitForText(details, "slip-2.pdf")
        val mine = waitFor("my reply") { details.findViewById<RecyclerView>(R.id.ticketRepliesRV).getChildAt(1) }
        val files = AppDriver.screenText(details)
        assertTrue(files, "slip-1.pdf" in files && "slip-2.pdf" in files)
        // Both files belong to one reply: its PDF list holds 2 items.
        assertEquals(2, mine.findViewById<RecyclerView>(R.id.replyPdfRV).adapter!!.itemCount)

        // Leaving with an unsent reply asks first.
        details.findViewById<EditText>(R.id.editText).setText("One more thing")
        // Typed but unsent text must bring up the discard-reply dialog on back; discarding then
        // finishes the screen.
        details.onBackPressed()
        idle()
        assertEquals(app.getString(R.string.ticket_discardUnsavedReplyDialogTitle), AppDriver.dialogTitle())
        AppDriver.latestDialog()!!.findViewById<View>(R.id.discardBTN).performClick()
        assertTrue(details.isFinishing)
    }

    /** A push about a ticket (action + support_ticket_id, as PushReceiver builds it) opens that ticket. */
    @Test
    fun pushWithSupportTicketIdOpensTheTicket() {
        AppDriver.signedInMain()
        val id = JSONObject(api("/api/support/support-tickets")).getJSONArray("data").getJSONObject(0).getInt("id")
        // The action name comes from a string resource and the id is passed as a string; starting
        // from the application context needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app.getString(R.string.condition_openTicketDetailsActivity))
            .putExtra("support_ticket_id", id.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val details = nextActivity() as TicketsDetailsActivity
        AppDriver.waitForText(details, "How do I fund my account?")
        // The toolbar title is "#" followed by the ticket id.
        assertEquals("#$id", details.supportActionBar!!.title)
    }

    // ---------------------------------------------------------------- steps

    private fun ticketsTab(): MainActivity {
        val main = AppDriver.signedInMain()
        AppDriver.selectTab(main, R.id.navigation_tickets)
        waitFor("the ticket list") { firstRow(main) }
        return main
    }

    /**
     * Null until the list has laid out a holder for row 0, which lets waitFor poll on it.
     */
    private fun firstRow(main: Activity): View? =
        main.findViewById<RecyclerView>(R.id.ticketRV).findViewHolderForAdapterPosition(0)?.itemView

    private fun openCreate(main: Activity): TicketCreateActivity {
        click(main, R.id.ticketCreateFAB)
        val create = nextActivity() as TicketCreateActivity
        // Types load after the screen opens, and fill picks one by name, so this wait must come
        // first.
        waitFor("the ticket types") { create.findViewById<Spinner>(R.id.typeSpinner).adapter?.count?.takeIf { it > 0 } }
        return create
    }

    private fun fill(create: Activity, type: String, title: String, message: String) {
        val spinner = create.findViewById<Spinner>(R.id.typeSpinner)
        // first throws NoSuchElementException when no spinner item's text equals type exactly.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == type })
        create.findViewById<EditText>(R.id.titleET).setText(title)
        create.findViewById<EditText>(R.id.messageET).setText(message)
        idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<EditText>(id).text.toString()

    /**
     * Opens the upload sheet with [button], picks Document and answers the system picker with [names]
     * (documents only: the thumbnail of a picked photo needs ImageDecoder, which Robolectric has only in
     * its native graphics mode, and that has no Linux Arm build).
     */
    private fun attach(a: Activity, button: Int, vararg names: String) {
        Thread.sleep(600) // the screen ignores taps within 500 ms of the last one
        click(a, button)
        // The upload sheet is taken as the most recently added DialogFragment; its dialog is null
        // until shown, so waitFor polls.
        val sheet = waitFor("the upload sheet") {
            (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog
        }
        sheet.findViewById<View>(R.id.bottomSheetDocument).performClick()
        idle()
        // The picker request the sheet started is answered through receiveResult, which matches
        // the reply to that request's intent.
        val picker = shadowOf(a).nextStartedActivityForResult
        val uris = names.map { pickable(it) }
        // Several files travel as ClipData: the first URI creates it and the rest are added as
        // items; with no names, uris[0] throws.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // The count must equal names.size exactly, so the list must be empty before the call.
        waitFor("the files listed") { a.findViewById<RecyclerView>(R.id.documentRV).adapter!!.itemCount.takeIf { it == names.size } }
    }

    /** A file as the system picker hands it over. */
    private fun pickable(name: String): Uri = Uri.fromFile(File(app.cacheDir, name).apply { writeText("%PDF-1.4\n$name\n%%EOF\n") })

    /** Opens the preview's "more" menu and taps the item titled [title]. */
    private fun popupItem(preview: ImagePreviewDialogFragment, title: Int) {
        preview.binding.moreBTN.performClick()
        idle()
        // The menu's ListView is searched for inside the latest popup window; polling covers the
        // popup not being shown yet.
        val list = waitFor("the menu") { find(shadowOf(app).latestPopupWindow?.contentView, ListView::class.java) }
        // Items are matched by their text against the given string resource; first throws if none
        // matches.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == app.getString(title) }
        // performItemClick with no view still calls the list's item-click listener with the
        // position and id.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        idle()
    }

    /**
     * Depth-first search: returns the view itself when it matches, else the first match among
     * children in order; a null start gives null.
     */
    private fun <T : View> find(view: View?, type: Class<T>): T? = when {
        view == null -> null
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun dialogButton(a: FragmentActivity, id: Int) {
        // The same pattern as the upload sheet: the last DialogFragment, polled until its dialog
        // exists.
        val dialog = waitFor("the dialog") { a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog }
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    /** What the server holds for the signed-in user (another client with the same token). */
    private fun api(path: String): String {
        // A separate HTTPS connection to localhost carrying the token the app holds, so what the
        // server stored is read without going through the app.
        val c = URL("https://localhost$path").openConnection()
        c.setRequestProperty("Authorization", AuthorizationToken.token)
        c.setRequestProperty("Accept", "application/json")
        // getInputStream throws an IOException on an HTTP error status, which fails the test; the
        // body is decoded as UTF-8.
        return c.getInputStream().readBytes().decodeToString()
    }
}
