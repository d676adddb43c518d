/*
 * Shows the app-optimization list screen in a context resolved by LocaleResolver. Clicking an item
 * opens the details screen for that item with a shared-element transition, and a toolbar menu item
 * opens an info dialog. That menu item is disabled while its dialog is open and re-enabled by the
 * dialog's dismiss listener, so repeated taps cannot stack dialogs.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize

import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityDisableAppOptimizeMenuBinding
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.login.ButtonClickBinder
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails.DisableAppOptimizeDetailsActivity

class DisableAppOptimizeMenuActivity : AppCompatActivity(){

    companion object {
        /**
         * The dialog argument is not used; only the item is touched, restoring what
         * onOptionsItemSelected disabled.
         */
        private fun reenableMenuItemOnDismiss(item: MenuItem, di: DialogInterface) {
            item.isEnabled = true
        }
        @JvmStatic
        fun dismissDialogIfShowing(alert: AlertDialog, view: View) {
            if (alert.isShowing) {
                alert.dismiss()
            }
        }
    }

    /**
     * Lazy, so the provider is created on first use after the activity is attached.
     * ViewModelProvider returns the same instance across configuration changes.
     */
    private val viewModel: DisableAppOptimizeMenuViewModel by lazy{
        ViewModelProvider(this).get(DisableAppOptimizeMenuViewModel::class.java)
    }
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the requested override and reapplies the base context's configuration, keeping
        // the locale applied in attachBaseContext.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context through LocaleResolver, which reads the language preference
        // from the default shared preferences and is given a literal default value.
        super.attachBaseContext(
            LocaleResolver.resolve(
                newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding : ActivityDisableAppOptimizeMenuBinding =
            DataBindingUtil.setContentView(this,
                R.layout.activity_disable_app_optimize_menu
            )

        // Required so that LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        //add up button behavior to close this activity
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.about_disableAppOptimize)

        // The transition name passed to makeSceneTransitionAnimation must match the shared view's
        // transition name in the details layout for the animation to play.
        binding.devicesRV.adapter = DisableAppOptimizeMenuListItemAdapter(DisableAppOptimizeMenuListItemAdapter.DisableAppOptimizeDataClick { view, data ->
            val intent = Intent(applicationContext, DisableAppOptimizeDetailsActivity::class.java)
            val options = ActivityOptions.makeSceneTransitionAnimation(this,view,"DisableAppOptimizeDetailsAnimation")
            intent.putExtra("selectedId",data.id)
            // SINGLE_TOP reuses the details activity when it is already on top instead of stacking
            // another copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent, options.toBundle())
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.disable_app_optimize_info_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_disableAppOptimizeInfo -> {
                // Disabled before the dialog is shown. The dismiss listener re-enables it whenever
                // the dialog closes, by button or by back press.
                item.isEnabled = false
                val dialogBuilder = AlertDialog.Builder(this)
                val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(this))
                dialogBuilder.setView(binding.root)
                val alertDialog = dialogBuilder.create()
                val onDismissListener = DialogInterface.OnDismissListener{
                    di -> reenableMenuItemOnDismiss(item,di)
                }
                alertDialog.setOnDismissListener(onDismissListener)
                alertDialog.show()
                // Set after show, when the window's decor view exists, so the background of the
                // inflated layout is what shows.
                alertDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                binding.msgTV.text = getString(R.string.disableAppOptimize_infoDesc)
                ButtonClickBinder.bindButton(alertDialog, 3, binding.neutralBTN)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes rather than navigating to a declared parent, returning to whichever screen
        // started this one.
        finish()
        return true
    }
}
