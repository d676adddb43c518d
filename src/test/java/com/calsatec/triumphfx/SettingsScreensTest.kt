/*
 * Covers the screens reached from the Settings tab: account switching, removal and logout, the
 * five-account limit, the expired-session path, the profile and its documents, About and the
 * app-optimisation guide. The helpers at the bottom chain the navigation steps. settings records
 * the Main it opened on in host, and changeAccount and addAccount move between Main and the
 * account list. tap, confirm, toast and row wrap the waiting and the screens' half-second tap
 * guard. Every step waits for text, a dialog title or a row before acting, because the app loads
 * asynchronously and an early action would hit a screen that is not ready.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.ui.login.LoginActivity
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.menu.about.AboutActivity
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuActivity
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsActivity
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity
import com.calsatec.triumphfx.ui.menu.settingsProfile.SettingsProfileActivity
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentsActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.DocumentOptionsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app get() = AppDriver.app
    /**
     * Read through StubServer.start() on every access, so each use sees the store of the server
     * currently running.
     */
    private val store get() = StubServer.start().store()

    @Test
    fun changeAccountAddsAnAccountAndSwitchesToAnother() {
        val accounts = addCarol(AppDriver.signedInMain(100001))
        val rows = listOf(row(accounts, R.id.accountRV, 0), row(accounts, R.id.accountRV, 1))
        // After Carol is added, her newest sign-in is listed first, and only the current account's
        // row shows the thisAccountTV marker.
        assertEquals(listOf("Carol Wong (100003)", "Alice Tan (100001)"), rows.map { name(it) })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.thisAccountTV).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.thisAccountTV).visibility)

        tap(rows[1].findViewById(R.id.accountMCV))
        confirm(app.getString(R.string.dialog_title_switch_account))
        toast(R.string.changeAccount_accountSwitchedToast)
        assertEquals("Alice Tan (100001)", name(row(accounts, R.id.accountRV, 0)))
        // Leaving the account list with Back hands its result to host, the Main it was opened
        // from; the Main started next must show Alice on its Settings tab.
        settings(back(accounts, host) as MainActivity, "Alice Tan")
    }

    @Test
    fun removingTheCurrentAccountSwitchesToTheNextAndLogoutAllEndsEverySession() {
        val accounts = addCarol(AppDriver.signedInMain(100001))
        // Row 0 is Carol, the current account. Removing it must leave one row, switch to Alice and
        // end Carol's session on the server.
        tap(row(accounts, R.id.accountRV, 0).findViewById(R.id.accountRemoveIV))
        confirm(app.getString(R.string.dialog_title_remove_account))
        toast(R.string.changeAccount_accountRemovedToast)
        assertEquals(1, accounts.findViewById<RecyclerView>(R.id.accountRV).adapter!!.itemCount)
        assertEquals("Alice Tan (100001)", name(row(accounts, R.id.accountRV, 0)))
        assertEquals(false, store.signedIn(100003))

        // Logging out all accounts passes through splash to login and must end Alice's server
        // session as well.
        tap(accounts.findViewById(R.id.logoutAllAccountsBTN))
        confirm(app.getString(R.string.dialogTitle_logout))
        assertTrue(AppDriver.nextActivity() is SplashActivity)
        assertEquals(false, store.signedIn(100001))
        assertTrue(AppDriver.nextActivity() is LoginActivity)
    }

    @Test
    fun noMoreThanFiveAccountsAreKept() {
        var accounts = changeAccount(AppDriver.signedInMain(100001), "Alice Tan")
        // These four sign-ins on top of Alice make five accounts; 100004 is left out, as LoginTest
        // shows it is refused at sign-in.
        for ((login, name) in listOf(100002 to "Bob Lee", 100003 to "Carol Wong", 100005 to "Dan Ng", 100006 to "Eve Lim")) {
            accounts = addAccount(accounts, login, name)
        }
        assertEquals(5, accounts.findViewById<RecyclerView>(R.id.accountRV).adapter!!.itemCount)
        // With five accounts kept, add account only shows the limit toast and starts no activity.
        tap(accounts.findViewById(R.id.addAccountMCV))
        toast(R.string.toast_maxAccountLimit)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anExpiredSessionOffersTheOtherAccounts() {
        val accounts = addCarol(AppDriver.signedInMain(100001))
        // Revoking Alice's tokens on the server makes the switch to her row fail with the
        // session-expired dialog.
        store.revokeTokens(100001)
        tap(row(accounts, R.id.accountRV, 1).findViewById(R.id.accountMCV))
        confirm(app.getString(R.string.dialog_title_switch_account))
        AppDriver.waitFor("the session-expired dialog") { AppDriver.dialogTitle()?.takeIf { it == app.getString(R.string.session_expired) } }
        tap(AppDriver.latestDialog()!!.findViewById(R.id.neutralBTN))
        val offered = AppDriver.nextActivity() as ChangeAccountActivity
        AppDriver.waitForText(offered, app.getString(R.string.changeAccount_sessionExpiredWarning))
        // The offered list holds a single account, and switching to it must mark that row as the
        // current one.
        assertEquals(1, offered.findViewById<RecyclerView>(R.id.accountRV).adapter!!.itemCount)
        tap(row(offered, R.id.accountRV, 0).findViewById(R.id.accountMCV))
        confirm(app.getString(R.string.dialog_title_switch_account))
        toast(R.string.changeAccount_accountSwitchedToast)
        assertEquals(View.VISIBLE, row(offered, R.id.accountRV, 0).findViewById<View>(R.id.thisAccountTV).visibility)
    }

    @Test
    fun profileShowsTheFieldsCopiesTheWrnAndOpensTheDocuments() {
        val profile = openProfile()
        listOf("Alice Tan", "WRN100001", "user100001@example.com", "Springfield").forEach { AppDriver.waitForText(profile, it) }
        // Tapping the WRN row puts the value on the system clipboard and confirms it with a toast.
        AppDriver.click(profile, R.id.wrnTR)
        val clip = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals("WRN100001", clip.toString())
        assertEquals(app.getString(R.string.wrnCopied), ShadowToast.getTextOfLatestToast())
        // The tap goes to the parent of the status text, the row that holds it.
        tap(profile.findViewById<View>(R.id.documentVerificationStatusTV).parent as View)
        assertTrue(AppDriver.nextActivity() is ProfileDocumentsActivity)
    }

    @Test
    fun profileDocumentsUploadOpenAndCancelADocument() {
        var documents = openDocuments()
        AppDriver.waitForText(documents, app.getString(R.string.profileDocuments_noDocumentTitle))
        tap(documents.findViewById(R.id.uploadDocumentMCV))
        val sheet = AppDriver.waitFor("the document options") {
            documents.supportFragmentManager.fragments.filterIsInstance<DocumentOptionsBottomSheetFragment>().firstOrNull()?.dialog }
        tap(sheet.findViewById(R.id.bottomSheetDocument))
        // The file picker is not run. Its intent is taken from the started queue and answered with
        // a file URI in the cache directory, as a picker would return it.
        val picker = shadowOf(app).nextStartedActivity
        val pdf = File(app.cacheDir, "passport.pdf").apply { writeBytes("%PDF-1.4 passport".toByteArray()) }
        shadowOf(documents).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        AppDriver.waitForText(documents, "passport.pdf")
        // The upload button is enabled only some time after the picked file is shown, so it is
        // polled before the tap.
        AppDriver.waitFor("the upload button") { documents.findViewById<View>(R.id.uploadBTN).takeIf { it.isEnabled } }
        tap(documents.findViewById(R.id.uploadBTN))
        confirm(app.getString(R.string.dialog_title_confirmation))
        AppDriver.waitFor("the upload result") { AppDriver.latestDialog()?.findViewById<TextView>(R.id.msgTV)?.text?.takeIf { it == "The document was uploaded." } }
        tap(AppDriver.latestDialog()!!.findViewById(R.id.neutralBTN))

        // Closing the result dialog starts a new documents screen, so the new instance is taken
        // from nextActivity; its list then shows the document as Pending, upper-cased.
        documents = AppDriver.nextActivity() as ProfileDocumentsActivity
        AppDriver.waitForText(documents, app.getString(R.string.statusPending).uppercase())
        tap(row(documents, R.id.documentRV, 0).findViewById(R.id.documentMCV))
        val opened = AppDriver.waitFor("the document viewer") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The viewer intent's data must read back exactly the bytes written to passport.pdf.
        assertEquals("%PDF-1.4 passport", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())

        // Cancelling the document also reopens the screen, whose row must then read Canceled.
        tap(row(documents, R.id.documentRV, 0).findViewById(R.id.documentCancelIV))
        confirm(app.getString(R.string.dialog_title_confirmation))
        documents = AppDriver.nextActivity() as ProfileDocumentsActivity
        AppDriver.waitForText(documents, app.getString(R.string.statusCanceled).uppercase())
    }

    @Test
    fun aboutShowsTheVersionChecksForUpdatesAndOpensThePages() {
        val about = openAbout()
        // The About row must show "3.1.2" formatted into the version string.
        AppDriver.waitForText(about, app.getString(R.string.about_versionWithNumber, "3.1.2"))
        AppDriver.click(about, R.id.aboutRow3)
        // While the server has no newer version, the update check only shows the latest-version
        // toast.
        toast(R.string.toast_thisIsLatestVersion)
        // Putting a newer version into the store makes the next check offer the update dialog; the
        // negative button declines it.
        store.latestVersion.putAll(mapOf("version" to "3.2.0", "description" to "Faster charts."))
        AppDriver.click(about, R.id.aboutRow3)
        AppDriver.waitFor("the update dialog") { AppDriver.dialogTitle()?.takeIf { it == app.getString(R.string.manual_update_app_title) } }
        tap(AppDriver.latestDialog()!!.findViewById(R.id.negativeBTN))
        AppDriver.click(about, R.id.aboutRow2)
        // aboutRow2 then shows the description of that newer version.
        AppDriver.waitForText(about, "Faster charts.")

        // Each link must open the server's page at that path, and that page must answer 200.
        for ((id, path) in listOf(R.id.termOfServiceTV to "/terms-of-service", R.id.policyTV to "/privacy-policy")) {
            AppDriver.click(about, id)
            val page = AppDriver.openedUrl()!!.toString()
            assertEquals("https://localhost$path", page)
            assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)
        }
    }

    @Test
    fun appOptimisationGuideListsTheBrandsAndShowsTheirDetails() {
        AppDriver.click(openAbout(), R.id.aboutRow4)
        val guide = AppDriver.nextActivity() as DisableAppOptimizeMenuActivity
        val brands = listOf("samsung", "huawei", "htc", "miui", "sony", "lg", "onePlus", "motorola", "other")
            .map { app.getString(app.resources.getIdentifier("disableAppOptimize_${it}Devices", "string", app.packageName)) }
        assertEquals(brands, (0 until 9).map { row(guide, R.id.devicesRV, it).findViewById<TextView>(R.id.deviceTV).text.toString() })
        // Row 1 is huawei, so the details screen must show the Huawei title and description and
        // use the brand label as its action-bar title.
        tap(row(guide, R.id.devicesRV, 1).findViewById(R.id.clickableOverlay))
        val details = AppDriver.nextActivity() as DisableAppOptimizeDetailsActivity
        AppDriver.waitForText(details, app.getString(R.string.disableAppOptimize_huaweiDevicesTitle))
        AppDriver.waitForText(details, app.getString(R.string.disableAppOptimize_huaweiDevicesDesc))
        assertEquals(brands[1], details.supportActionBar!!.title)
    }

    // ---------------------------------------------------------------- steps

    /** The Main that Settings was last opened on. */
    private lateinit var host: MainActivity

    /** Main's Settings tab, once it shows the signed-in user's name. */
    private fun settings(main: MainActivity, name: String): MainActivity {
        AppDriver.selectTab(main, R.id.navigation_settings)
        AppDriver.waitForText(main, name)
        // Recorded so back can deliver the account list's result to the Main that opened it; back
        // reads host as a lateinit field, which throws if settings has not run first.
        host = main
        return main
    }

    /** Settings → change account. */
    private fun changeAccount(main: MainActivity, name: String): ChangeAccountActivity {
        // The name is waited for before the click, because the change-account button acts on a
        // settings page that has loaded.
        AppDriver.click(settings(main, name), R.id.changeAccountIB)
        return AppDriver.nextActivity() as ChangeAccountActivity
    }

    /** Change account → add account → sign in as [login] → its Main → change account again. */
    private fun addAccount(accounts: ChangeAccountActivity, login: Int, name: String): ChangeAccountActivity {
        // Add account opens the sign-in screen, and sign-in then starts a new Main. Change account
        // is opened again from that Main, so the returned list includes the new account.
        tap(accounts.findViewById(R.id.addAccountMCV))
        AppDriver.signIn(AppDriver.nextActivity(), login)
        return changeAccount(AppDriver.nextActivity() as MainActivity, name)
    }

    /**
     * Alice signs in first and Carol (100003) second, so Carol is the current account in the
     * returned list.
     */
    private fun addCarol(main: MainActivity) = addAccount(changeAccount(main, "Alice Tan"), 100003, "Carol Wong")

    private fun openProfile(): SettingsProfileActivity {
        val main = settings(AppDriver.signedInMain(100001), "Alice Tan")
        AppDriver.click(main, R.id.profileClickableOverlay)
        return AppDriver.nextActivity() as SettingsProfileActivity
    }

    private fun openDocuments(): ProfileDocumentsActivity {
        val profile = openProfile()
        tap(profile.findViewById<View>(R.id.documentVerificationStatusTV).parent as View)
        return AppDriver.nextActivity() as ProfileDocumentsActivity
    }

    private fun openAbout(): AboutActivity {
        val main = settings(AppDriver.signedInMain(100001), "Alice Tan")
        // The tap target is the parent of the About title, the row that holds it.
        tap(main.findViewById<View>(R.id.aboutTitleTV).parent as View)
        return AppDriver.nextActivity() as AboutActivity
    }

    /**
     * A user's tap, a moment after the last one: the screens ignore taps within half a second of
     * the previous one (or of opening), by the wall clock.
     */
    private fun tap(view: View) {
        // Sleeping passes the wall-clock guard. Idling the main looper by the same 600 ms also
        // runs any delayed posts due in that time, so the view is settled before the click.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        AppDriver.idle()
    }

    /** Confirms the two-button dialog with that title. */
    private fun confirm(title: String) {
        // Waits for a dialog with exactly this title, so an earlier dialog still on top does not
        // count as the one to confirm.
        AppDriver.waitFor("the \"$title\" dialog") { AppDriver.dialogTitle()?.takeIf { it == title } }
        tap(AppDriver.latestDialog()!!.findViewById(R.id.positiveBTN))
    }

    /**
     * Waits until the latest toast has this exact text; an older toast with other text keeps it
     * waiting.
     */
    private fun toast(text: Int) = AppDriver.waitFor("the toast ${app.getString(text)}") {
        ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(text) } }

    private fun name(account: View) = account.findViewById<TextView>(R.id.nameTV).text.toString()

    /** A row of a list, scrolled into view. */
    private fun row(activity: Activity, list: Int, position: Int): View = AppDriver.waitFor("row $position") {
        val rv = activity.findViewById<RecyclerView>(list)
        // The scroll is requested only once the adapter holds the row. The block returns null
        // until the view holder is laid out, and waitFor retries until it is.
        if (rv.adapter!!.itemCount > position) rv.scrollToPosition(position)
        rv.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * The user leaves [child] with Back; its result goes to [parent], which started it, as Android
     * delivers it, and what that starts next is returned.
     */
    private fun back(child: Activity, parent: Activity): Activity {
        // onBackPressed finishes the child. The result is then handed to parent explicitly with
        // the child's own result code and intent, and the activity that parent starts in response
        // is returned.
        child.onBackPressed()
        AppDriver.idle()
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        return AppDriver.nextActivity()
    }
}
