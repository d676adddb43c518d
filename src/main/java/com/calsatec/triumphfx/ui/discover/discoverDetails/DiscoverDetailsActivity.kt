/*
 * Shows one Discover entry: either an embedded video in a WebView or a downloaded image, with
 * actions to preview that image and to open the entry's link. The DiscoverData is read from the
 * intent extra and passed through DiscoverDetailsViewModelFactory into DiscoverDetailsViewModel,
 * which the layout is bound to. When onImagePreviewClicked or onLearnMoreClicked sets one of the
 * ViewModel's two Boolean LiveData flags, the matching observer here acts and then resets that
 * flag. A loaded image is also written to a temporary file whose Uri is kept in the ViewModel, and
 * that Uri later supplies the preview's file name and size.
 */
package com.calsatec.triumphfx.ui.discover.discoverDetails

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityDiscoverDetailsBinding
import com.calsatec.triumphfx.network.discover.DiscoverData
import com.calsatec.triumphfx.network.tickets.ImageUrlData
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.FileFunction
import com.calsatec.triumphfx.util.ImageFunction
import com.calsatec.triumphfx.util.imagePreview.ImagePreviewDialogFragment
import java.io.File

class DiscoverDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityDiscoverDetailsBinding

    /**
     * The extra is read with a safe cast, so a missing extra or one of another type reaches the
     * factory as null; the lambda runs on first access, which is in onCreate after the intent is
     * available.
     */
    private val viewModel: DiscoverDetailsViewModel by lazy<DiscoverDetailsViewModel>() {
        val application: Application = getApplication()
        val factory = DiscoverDetailsViewModelFactory(
                (getIntent().getSerializableExtra("selectedDiscoverData" ) as? DiscoverData), application
        )
        ViewModelProvider(this, factory)[DiscoverDetailsViewModel::class.java]
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Applies the base context's configuration instead of the given one
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    /**
     * The preferred language is looked up in the default shared preferences under
     * R.string.default_prefs_lang_key, with "sys" as the fallback. The Context returned by
     * LocaleResolver is attached before the activity reads any resources, so titles and layouts
     * use that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(newBase)

        val activityWithLocale =
                LocaleResolver.resolve(newBase, R.string.default_prefs_lang_key, prefs, "sys", newBase)

        super.attachBaseContext(activityWithLocale)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner must be set so that LiveData expressions in the layout refresh while
        // this activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discover_details)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.title_discover))

        // A youtubeUrl takes priority: when one is present the image branch is skipped entirely,
        // even if imageUrl is also set.
        if (viewModel.getDiscoverData.value?.youtubeUrl != null) {
            binding.webView.visibility = View.VISIBLE
            // On re-creation the WebView is set up again and then restores its own history,
            // keeping playback state.
            if (savedInstanceState != null) {
                // If the Activity is being re-created from a previously saved state,
                // restore the state.
                start(viewModel.getDiscoverData.value?.youtubeUrl!!)
                binding.webView.restoreState(savedInstanceState);
            } else {
                start(viewModel.getDiscoverData.value?.youtubeUrl!!)
            }
        } else {
            binding.webView.visibility = View.GONE

            if (viewModel.getDiscoverData.value != null) {
                if (viewModel.getDiscoverData.value?.imageUrl != null) {
                    // Both caches are skipped, so every creation downloads the image again. The
                    // bitmap is then shown through a second Glide request and saved so the preview
                    // has a file to describe.
                    Glide.with(this)
                        .asBitmap()
                        .load(viewModel.getDiscoverData.value!!.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                Glide.with(this@DiscoverDetailsActivity)
                                    .load(resource)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView)

                                // Save to a temporary image file in local storage and keep track
                                // of it via its Uri
                                val uri = ImageFunction.saveBitmapToTempImageFile(resource)
                                // imageUri stays null until this callback runs, so a preview
                                // opened before the download finishes gets a null name and size.
                                viewModel.imageUri = uri
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Nothing to release when the image is cleared
                            }
                        })
                } else {
                    // With no imageUrl, a placeholder drawable is shown; because no file is saved,
                    // imageUri stays null.
                    Glide.with(this)
                        .load(ContextCompat.getDrawable(this, R.drawable.ic_no_image_available))
                        .into(binding.imageView)
                }
            }
        }

        // The preview opens only when the ImageView already holds a drawable. A single entry is
        // built from the saved file's name and size, both null without a saved Uri, and index 0
        // selects it.
        viewModel.navigateToImagePreview.observe(this,
            Observer { navigate: Boolean ->
                if (navigate) {
                    if (viewModel.getDiscoverData.value != null &&
                            (viewModel.getDiscoverData.value!!.imageUrl != null ||
                                    viewModel.getDiscoverData.value!!.youtubeUrl != null)) {

                        if(binding.imageView.drawable != null) {
                            val imagesArrayList: ArrayList<ImageUrlData> = ArrayList()
                            val imageFile = viewModel.imageUri?.let { FileFunction.getFileNameFromUri(it) }
                            val fileSize = viewModel.imageUri?.let { FileFunction.getFileSizeFromUri(it) }
                            val data = ImageUrlData(
                            0,
                            imageFile,
                            null,
                            fileSize,
                            null
                            )

                            imagesArrayList.add(data)

                            ImagePreviewDialogFragment.newInstance(
                                imagesArrayList, 0, "tempImageForUpload")
                                    .show(supportFragmentManager, "ImagePreviewDialog")

                        }
                    }
                    // The flag is reset even when no dialog was shown; otherwise LiveData would
                    // redeliver true to the next observer, for example after rotation, and reopen
                    // the preview.
                    viewModel.onNavigatedToImagePreview()
                }
        })

        viewModel.navigateToLearnMore.observe(this,
                Observer { navigate: Boolean ->
                    if (navigate) {
                        if (viewModel.getDiscoverData.value != null && viewModel.getDiscoverData.value!!.linkUrl != null) {
                            var url = viewModel.getDiscoverData.value!!.linkUrl!!

                           // A link without a scheme, such as example.com, is passed to
                           // URLUtil.guessUrl, which adds an http scheme so that Uri.parse yields
                           // a browsable address.
                           if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = URLUtil.guessUrl(viewModel.getDiscoverData.value!!.linkUrl)
                            }

                            // The Custom Tab slides in from the right on open and uses the
                            // platform slide animations on close; the page title is shown and the
                            // URL bar hides on scroll.
                            val builder = CustomTabsIntent.Builder()
                            builder.setStartAnimations(
                                    this, R.anim.slide_in_right, R.anim.slide_out_left
                            )
                            builder.setExitAnimations(
                                    this, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                            )
                            builder.setShowTitle(true)
                            builder.setUrlBarHidingEnabled(true)

                            val customTabsIntent = builder.build()
                            customTabsIntent.launchUrl(this@DiscoverDetailsActivity, Uri.parse(url))
                        }
                        // Resetting here keeps a redelivered true value from launching the link a
                        // second time.
                        viewModel.onNavigatedToLearnMore()
                    }
                }
        )
    }

    /**
     * deleteRecursively removes a file or a whole directory named tempImageForUpload under the
     * app's files directory, the same name passed to the preview dialog, and simply returns false
     * if nothing is there.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Delete the temporary image file
        File(App.instance.filesDir, "tempImageForUpload").deleteRecursively()
    }

    /**
     * This runs after onStart and is limited to video entries, the only case in which
     * onSaveInstanceState stored WebView state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restore state members from saved instance
        if (viewModel.getDiscoverData.value?.youtubeUrl != null) {
            binding.webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Only video entries save WebView state, matching the checks in onCreate and
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);

        // Save the state of the WebView
        if (viewModel.getDiscoverData.value?.youtubeUrl != null) {
            binding.webView.saveState(outState);
        }
    }

    /**
     * Up finishes the activity and returns to whatever screen is below it in the back stack,
     * instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Respond to the action bar's Up/Home button
        finish()
        return true
    }

    /**
     * Loads the video URL into a full-width iframe 256 pixels high. JavaScript is enabled for the
     * embedded player, and a custom WebChromeClient handles its full-screen mode. Ampersands are
     * replaced first, so the & in the entities added afterwards is not escaped again; for example,
     * v=1&t=2 becomes v=1&amp;t=2, which the HTML parser turns back into the original URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun start(youtubeUrl: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // Escape the URL so it stays inside the quoted src attribute
        val src = youtubeUrl.replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;")
        val html = "<html><body style=\"padding: 0; margin: 0;\"><iframe " +
                "width=\"100%\" height=\"256\" src=\"" + src +
                "\" frameborder=\"0\" frameborder=\"0\" allow=\"accelerometer; autoplay; " +
                "encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>" +
                "<body><html>"

        // language=HTML
        binding.webView.loadData(html, "text/html", null)
        // The fields hold the full-screen view, its callback and the orientation in force before
        // full screen. They are null or 0 whenever no video is full screen.
        binding.webView.webChromeClient = object : WebChromeClient() {
            private var mOriginalOrientation = 0
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            // Returns a blank 10 by 10 bitmap, so the WebView draws an empty poster before
            // playback rather than its default one.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }

            // Removes the full-screen view from the decor, makes the window fit the system bars
            // again and shows the status and navigation bars. The insets controller is built from
            // mCustomView, so that view must still be set when the controller is created. The
            // saved orientation is assigned first, but the final assignment of
            // SCREEN_ORIENTATION_NOSENSOR is the one that stays in effect.
            override fun onHideCustomView() {
                (window.decorView as FrameLayout).removeView(mCustomView)
                WindowCompat.setDecorFitsSystemWindows(window, true)

                window.let {
                    val insetsController = WindowInsetsControllerCompat(
                        it,
                        mCustomView!!
                    )
                    insetsController.show(WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.navigationBars())
                }

                mCustomView = null
                requestedOrientation = mOriginalOrientation
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            }

            // A second show request while a view is already full screen acts as a toggle: it hides
            // the current view and ignores the new one. Otherwise the view is laid over the whole
            // decor view, the window draws edge to edge, the bars are hidden but reappear briefly
            // on a swipe, and the user's rotation setting is allowed.
            override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = paramView
                // The current orientation is stored so that onHideCustomView can assign it back.
                mOriginalOrientation = requestedOrientation
                mCustomViewCallback = paramCustomViewCallback

                (window.decorView as FrameLayout)
                    .addView(
                        mCustomView,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )

                // Turning off decor fitting lets the full-screen view use the space left by the
                // hidden system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false)

                val insetsController = window.let { window ->
                    WindowInsetsControllerCompat(
                        window,
                        mCustomView!!
                    )
                }

                insetsController.apply {
                    hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type
                        .navigationBars())
                    systemBarsBehavior = WindowInsetsControllerCompat
                        .BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            }
        }
    }
}
