/*
 * Exercises the deposit screens reached from Settings: the paged history, the new-deposit menu and
 * its feature flag, details with cancel and push, the three-step bank wire, the online payment
 * gateway, and proofs of transaction with file uploads. The private steps chain together: deposits
 * signs in and opens the history, firstDepositDetails opens its first row, and attach fakes the
 * document picker's result with files it writes. The api step sends requests as the same user from
 * outside the app, using the app's own token, to change server data behind the screen. Most checks
 * wait for text to appear rather than reading the screen at once.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calsatec.triumphfx.AppDriver.app
import com.calsatec.triumphfx.AppDriver.click
import com.calsatec.triumphfx.AppDriver.latestDialog
import com.calsatec.triumphfx.AppDriver.nextActivity
import com.calsatec.triumphfx.AppDriver.screenText
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.AppDriver.waitForText
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1Fragment
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2Fragment
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3Fragment
import com.calsatec.triumphfx.ui.menu.deposit.depositDetails.DepositDetailsActivity
import com.calsatec.triumphfx.util.AuthorizationToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File
import java.net.URL
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@RunWith(RobolectricTestRunner::class)
class DepositsTest {

    @Test
    fun historyRefreshesPagesAndOpensTheNewDepositMenu() {
        // The default user's seeded 300.00 deposit is the sign that the history has loaded.
        val h = deposits()
        waitForText(h, "300.00")
        // Another device of the same user opens 15 online deposits; a pull shows them.
        repeat(15) { api("/api/account/deposits/online-deposit/visa") }
        AppDriver.pullToRefresh(h.findViewById(R.id.swipeRefreshLayout))
        waitForText(h, "online")
        val rv = h.findViewById<RecyclerView>(R.id.depositHistoryRV)
        // A count of exactly 15 means the first page holds only the new deposits and the seeded
        // one has been pushed off it.
        assertEquals(15, rv.adapter!!.itemCount)
        // The seeded deposit is now on page 2, loaded when the list is scrolled to its end.
        waitFor("page 2") { rv.scrollToPosition(rv.adapter!!.itemCount - 1); screenText(h).takeIf { "300.00" in it } }
        click(h, R.id.depositCreateFAB)
        assertEquals(View.VISIBLE, h.findViewById<View>(R.id.bankWireDepositFabLayout).visibility)
        assertEquals(View.VISIBLE, h.findViewById<View>(R.id.onlinePaymentFabLayout).visibility)
    }

    @Test
    fun newDepositMenuIsDisabledWithoutTheFlag() {
        val h = deposits(100003)
        click(h, R.id.depositCreateFAB)
        // Login 100003 gets the disabled-function dialog instead of the menu.
        assertEquals(app.getString(R.string.functionDisabledTitle), AppDriver.dialogTitle())
        assertEquals(View.GONE, h.findViewById<View>(R.id.bankWireDepositFabLayout).visibility)
    }

    @Test
    fun detailsCancelProofsAndPush() {
        val d = firstDepositDetails()
        click(d, R.id.potBTN)
        // No proofs exist yet, so the proofs list shows its empty text.
        waitForText(nextActivity(), app.getString(R.string.empty_potItems))
        click(d, R.id.cancelRequestBTN)
        dialogClick(R.id.positiveBTN)
        waitFor("the cancel toast") { ShadowToast.getTextOfLatestToast()?.takeIf { "canceled" in it } }
        // Canceling finishes the details screen with RESULT_OK, and a fresh details screen is
        // started, which shows the canceled status and hides the cancel button.
        assertEquals(Activity.RESULT_OK, shadowOf(d).resultCode)
        val restarted = nextActivity()
        waitForText(restarted, app.getString(R.string.statusCanceled))
        assertEquals(View.GONE, restarted.findViewById<View>(R.id.cancelRequestBTN).visibility)
        // The tap on a deposit push opens the same deposit.
        val id = d.intent.getIntExtra("selectedDepositId", 0)
        // A push tap is simulated by starting the app's details action with the id as a string
        // under deposit_id; FLAG_ACTIVITY_NEW_TASK is needed because the application context
        // starts it.
        app.startActivity(Intent(app.getString(R.string.condition_openDepositDetailsActivity))
            .putExtra("deposit_id", id.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val pushed = nextActivity()
        waitForText(pushed, app.getString(R.string.statusCanceled))
        // The title is the depositWithId format filled with the same id, proving the pushed screen
        // loaded the same deposit.
        assertEquals(app.getString(R.string.depositWithId, id), (pushed as DepositDetailsActivity).supportActionBar!!.title)
    }

    @Test
    fun bankWireDepositInThreeSteps() {
        val h = deposits()
        click(h, R.id.depositCreateFAB)
        click(h, R.id.bankWireDepositFab)
        val bw = nextActivity() as FragmentActivity
        val pager = bw.findViewById<ViewPager2>(R.id.viewPager)
        // The step helper looks fragments up by type, so all three must be attached first.
        waitFor("the steps") { bw.supportFragmentManager.fragments.takeIf { it.size == 3 } }
        step<BankWireDepositStep1Fragment>(bw).findViewById<View>(R.id.proceedBTN).performClick()
        AppDriver.idle()
        // Step 1's proceed moves the pager to index 1.
        assertEquals(1, pager.currentItem)
        val step2 = step<BankWireDepositStep2Fragment>(bw)
        waitFor("the WRN") { step2.findViewById<TextView>(R.id.wrnTV).text.takeIf { it == "WRN100001" } }
        step2.findViewById<View>(R.id.wrnMaterialCV).performClick()
        AppDriver.idle()
        // Tapping the WRN card puts the number on the clipboard and shows the wrnCopied toast.
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals("WRN100001", clip.toString())
        assertEquals(app.getString(R.string.wrnCopied), ShadowToast.getTextOfLatestToast())
        step2.findViewById<View>(R.id.proceedBTN).performClick()
        AppDriver.idle()
        // With neither terms box ticked, proceed stays on step 2 and shows a dialog, which is
        // dismissed.
        assertEquals(1, pager.currentItem)
        latestDialog()!!.dismiss()
        step2.findViewById<View>(R.id.termsOfDepositCB).performClick()
        step2.findViewById<View>(R.id.termsOfWrnCB).performClick()
        step2.findViewById<View>(R.id.proceedBTN).performClick()
        AppDriver.idle()
        // With both boxes ticked, proceed reaches step 3 at index 2.
        assertEquals(2, pager.currentItem)
        val step3 = step<BankWireDepositStep3Fragment>(bw)
        // The terminal spinner fills from the server; the wait ends once the expected terminal is
        // selected.
        waitFor("the terminals") { step3.findViewById<Spinner>(R.id.spinner).selectedItem?.takeIf { it == "MT4 (500001)" } }
        step3.findViewById<TextView>(R.id.amountET).text = "1234567.89"
        // Submit asks for confirmation; the positive button sends the request, and a success
        // dialog whose message contains "created" follows.
        step3.findViewById<View>(R.id.submitRequestBTN).performClick()
        AppDriver.idle()
        dialogClick(R.id.positiveBTN)
        waitFor("the success dialog") { latestDialog()?.findViewById<TextView>(R.id.msgTV)?.text?.takeIf { "created" in it } }
        dialogClick(R.id.neutralBTN)
        // OK on the success dialog finishes the wizard with RESULT_OK and opens the new deposit,
        // which must show the typed amount and the chosen terminal.
        assertEquals(Activity.RESULT_OK, shadowOf(bw).resultCode)
        val d = nextActivity()
        waitForText(d, "1234567.89")
        assertTrue(screenText(d).contains("MT4 (500001)"))
    }

    @Test
    fun onlineDepositOpensTheGatewayPage() {
        val h = deposits()
        click(h, R.id.depositCreateFAB)
        click(h, R.id.onlinePaymentFab)
        val o = nextActivity()
        waitForText(o, "Visa")
        val text = screenText(o)
        assertTrue("Crypto" in text && "USDT" in text)
        assertFalse("Mastercard" in text) // under maintenance
        val rv = o.findViewById<RecyclerView>(R.id.onlinePaymentCategoryRV)
        // Selects the first method in the first category by tapping the radio button in that
        // category's nested list.
        rv.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)
            .findViewById<View>(R.id.radioButton).performClick()
        click(o, R.id.proceedBTN)
        val url = waitFor("the payment page") { AppDriver.openedUrl() }
        assertTrue(url.toString(), url.toString().startsWith("https://localhost/pay/"))
        // Reads the opened page from the stub server to confirm that it names the chosen method.
        assertTrue(URL(url.toString()).readText().contains("through Visa"))
    }

    @Test
    fun proofsOfTransactionWithEveryFile() {
        val d = firstDepositDetails()
        click(d, R.id.potBTN)
        val list = nextActivity()
        click(list, R.id.potCreateFAB)
        val create = nextActivity()
        // The country spinner has a selection only once the form's options have loaded.
        waitFor("the options") { create.findViewById<Spinner>(R.id.sendingBankCountrySpinner).selectedItem }
        // Type item 1 is the one the review screen names Telegraphic transfer.
        create.findViewById<Spinner>(R.id.transactionTypeSpinner).setSelection(1)
        create.findViewById<TextView>(R.id.sendingBankNameET).text = "Second Bank"
        create.findViewById<TextView>(R.id.referenceNumberET).text = "REF-77"
        create.findViewById<TextView>(R.id.remarkET).text = "Paid in two parts"
        click(create, R.id.transactionDateET)
        (latestDialog() as DatePickerDialog).apply { updateDate(2024, 2, 5); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        AppDriver.idle()
        attach(create, R.id.uploadDocumentMCV, R.id.documentRV, "receipt.pdf", "transfer.txt")
        click(create, R.id.submitRequestBTN)
        dialogClick(R.id.positiveBTN)
        val review = nextActivity()
        // Two files were attached, so the review shows "2 files".
        waitForText(review, "2 files")
        assertTrue(screenText(review).contains("Telegraphic transfer"))
        click(review, R.id.potReviewDoneBTN)
        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)
        // receiveResult matches the list's pending request by the create screen's intent, which
        // makes the list reload and show the new proof.
        shadowOf(list).receiveResult(create.intent, Activity.RESULT_OK, null) // forwarded by the create screen
        val row = waitFor("the proof listed") { list.findViewById<RecyclerView>(R.id.potHistoryRV).getChildAt(0) }
        // Another device of the user adds a photo to the proof.
        val potId = Regex("\\d+").find(row.findViewById<TextView>(R.id.potIdTV).text)!!.value
        val depositId = d.intent.getIntExtra("selectedDepositId", 0)
        // Adds a third document, so the details show the two uploaded files plus this photo.
        api("/api/account/deposits/$depositId/deposit-proof-of-transactions/$potId/documents", "photo.png")
        row.findViewById<View>(R.id.clickableOverlay).performClick()
        val details = nextActivity()
        waitForText(details, "photo.png")
        val shown = screenText(details)
        listOf("Second Bank", "REF-77", "Paid in two parts", "receipt.pdf", "transfer.txt").forEach { assertTrue(it, it in shown) }
        val docs = details.findViewById<RecyclerView>(R.id.documentRV)
        Thread.sleep(600) // the screen ignores taps within 500 ms of the last one
        // Row 0 is receipt.pdf; the viewer gets an ACTION_VIEW intent whose content must equal the
        // bytes sample wrote.
        docs.getChildAt(0).findViewById<View>(R.id.documentCL).performClick()
        val opened = waitFor("the document viewer") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("%PDF-1.4 receipt.pdf", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
        // Row 2 is the photo added through api; its thumbnail becomes visible once decoded, and a
        // tap opens ImagePreviewDialog.
        val photo = docs.getChildAt(2)
        waitFor("the photo") { photo.findViewById<View>(R.id.uriItemIV).takeIf { it.visibility == View.VISIBLE } }
        Thread.sleep(600)
        photo.findViewById<View>(R.id.documentCL).performClick()
        AppDriver.idle()
        val preview = (details as FragmentActivity).supportFragmentManager.findFragmentByTag("ImagePreviewDialog")
        assertTrue((preview as androidx.fragment.app.DialogFragment).dialog!!.isShowing)
        preview.dismiss()
        attach(details, R.id.detailsUploadDocumentMCV, R.id.documentUploadRV, "second.pdf")
        click(details, R.id.submitRequestBTN)
        dialogClick(R.id.positiveBTN)
        // Uploading second.pdf brings the proof to four files.
        waitForText(nextActivity(), "4 files")
    }

    // ------------------------------------------------------------------ steps

    /** Main → Settings (once the profile is in) → deposit. */
    private fun deposits(login: Int = 100001): Activity {
        val main = AppDriver.signedInMain(login)
        AppDriver.selectTab(main, R.id.navigation_settings)
        // The expected name comes from the stub store for the same login, so the wait works for
        // any seeded user.
        waitForText(main, StubServer.start().store().user(login).name)
        click(main, R.id.depositRow)
        return nextActivity()
    }

    private fun firstDepositDetails(): Activity {
        val h = deposits()
        waitForText(h, "300.00")
        // Waiting for 300.00 first ensures the list has a laid-out row to tap.
        h.findViewById<RecyclerView>(R.id.depositHistoryRV).getChildAt(0).findViewById<View>(R.id.clickableOverlay).performClick()
        // The details count as loaded once the pending status shows.
        return nextActivity().also { waitForText(it, app.getString(R.string.statusPending)) }
    }

    /** Picks files in the document picker of the upload sheet opened by [button]. */
    private fun attach(activity: Activity, button: Int, list: Int, vararg names: String) {
        Thread.sleep(600) // the screen ignores taps within 500 ms of the last one
        click(activity, button)
        val sheet = waitFor("the upload sheet") { latestSheet(activity) }
        sheet.findViewById<View>(R.id.bottomSheetDocument).performClick()
        AppDriver.idle()
        // The document option starts the picker for a result; the extra read also removes a start
        // from the application's queue, so the later wait for the document viewer does not get the
        // picker instead.
        val picker = shadowOf(activity).nextStartedActivityForResult.also { shadowOf(app).nextStartedActivity }
        // Each name becomes a file in the cache dir filled by sample; uris keep the order of
        // names.
        val uris = names.map { Uri.fromFile(File(app.cacheDir, it).apply { writeBytes(sample(it)) }) }
        // The clip holds the first uri and then adds the rest, so at least one name is needed or
        // uris[0] throws.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // The upload list is done when its item count equals the number of names.
        waitFor("the files listed") { activity.findViewById<RecyclerView>(list).adapter!!.itemCount.takeIf { it == names.size } }
    }

    /**
     * The decor view of the newest DialogFragment's dialog, or null until one shows.
     */
    private fun latestSheet(activity: Activity): View? =
        (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().lastOrNull()?.dialog?.window?.decorView

    /**
     * Names ending in .png get a real 4×4 PNG so the image can be decoded; any other name gets the
     * text "%PDF-1.4 " plus the name, which the viewer check reads back.
     */
    private fun sample(name: String): ByteArray = if (name.endsWith(".png")) {
        val bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
        java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    } else "%PDF-1.4 $name".toByteArray()

    /**
     * The first attached fragment of type F; first throws if there is none, and requireView throws
     * if its view is not created.
     */
    private inline fun <reified F : Fragment> step(activity: FragmentActivity): View =
        activity.supportFragmentManager.fragments.first { it is F }.requireView()

    private fun dialogClick(id: Int) {
        // Fails with a null pointer if no dialog is showing; idling afterwards lets the click's
        // work finish.
        latestDialog()!!.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /** A request of the same user from elsewhere (another device), with the app's token: a GET, or a POST of a file. */
    private fun api(path: String, file: String? = null) {
        // The token must already be set by sign-in, or !! fails.
        val request = Request.Builder().url("https://localhost$path").header("Authorization", AuthorizationToken.token!!)
            .header("Accept", "application/json")
        // With a file the request becomes a multipart POST with a single part under files[];
        // without one it stays a GET.
        file?.let { request.post(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("files[]", it, sample(it).toRequestBody()).build()) }
        // use closes the response; any code other than 200 fails the test with the path and the
        // code.
        OkHttpClient().newCall(request.build()).execute().use { check(it.code == 200) { "$path: ${it.code}" } }
    }
}
