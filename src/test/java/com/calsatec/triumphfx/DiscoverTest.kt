/*
 * Exercises the discover tab end to end under Robolectric: signs in against a freshly seeded stub
 * server, switches to the discover tab, and opens list items by their title. The private open
 * helper walks the RecyclerView position by position, because only laid-out rows have view
 * holders, then taps the matching row and starts the details activity the app requests. The test
 * checks that the image preview survives recreation and that a video item embeds an iframe in the
 * WebView.
 */
package com.calsatec.triumphfx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calsatec.triumphfx.AppDriver.idle
import com.calsatec.triumphfx.AppDriver.waitFor
import com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsActivity
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    /** Discover tab → an item with an image (tap → image preview, kept on rotation), then one with a video. */
    @Test
    fun detailsShowTheImageThatOpensThePreviewOrTheEmbeddedVideo() {
        val main = AppDriver.signedInMain()
        AppDriver.selectTab(main, R.id.navigation_discover)

        val details = open(main, "Market outlook")
        val image = details.findViewById<ImageView>(R.id.imageView)
        // The image loads in the background, so waitFor keeps idling the main looper until a
        // drawable is set.
        waitFor("the image") { image.drawable }
        image.performClick()
        idle()
        val preview = details.supportFragmentManager.findFragmentByTag("ImagePreviewDialog") as ImagePreviewDialogFragment
        // The page is taken as the pager child whose index equals the current item.
        val page = preview.binding.imagePreviewVP.let { pager: ViewPager -> pager.getChildAt(pager.currentItem) }
        waitFor("the previewed image") { page.findViewById<ImageView>(R.id.imagePreviewIV).drawable }
        // A rotation recreates the preview with the screen, which still holds its image list.
        val rotated = AppDriver.recreate(details) as DiscoverDetailsActivity
        val restored = rotated.supportFragmentManager.findFragmentByTag("ImagePreviewDialog") as ImagePreviewDialogFragment
        // The item holds one image, so the restored preview's adapter must still report a count of
        // 1.
        assertEquals(1, restored.binding.imagePreviewVP.adapter!!.count)
        rotated.finish()
        idle()

        val video = open(main, "Platform walkthrough")
        val web = video.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, web.visibility)
        // The WebView shadow records the HTML passed to loadData, so no real page has to render.
        val html = shadowOf(web).lastLoadData.data
        assertTrue(html, "<iframe" in html && "src=\"https://www.youtube.com/embed/tRaDeRoOm01\"" in html)
    }

    /** Scrolls the discover list to the item titled [title] and taps it. */
    private fun open(main: Activity, title: String): DiscoverDetailsActivity {
        val list = main.findViewById<RecyclerView>(R.id.discoverRV)
        val row = waitFor(title) {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                // Idling after the scroll lets layout bind row i; without it the view holder
                // lookup stays null.
                idle()
                list.findViewHolderForAdapterPosition(i)?.itemView
                    ?.takeIf { it.findViewById<TextView>(R.id.titleTV)?.text?.toString() == title }
            }
        }
        (row as ViewGroup).getChildAt(0).performClick()
        // nextActivity waits for the intent the tap fired and builds that details screen.
        return AppDriver.nextActivity() as DiscoverDetailsActivity
    }
}
