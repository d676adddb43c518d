/*
 * Shows details for one device family, chosen by the selectedId intent extra, through a data-bound
 * DisableAppOptimizeDetailsViewModel. onCreate forces the lazy view model, which reads the extra
 * and builds it through the factory. It then uses the already-set LiveData value as the toolbar
 * title.
 */
package com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.disableAppOptimizeDetails

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityDisableAppOptimizeDetailsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver

class DisableAppOptimizeDetailsActivity : AppCompatActivity() {

    //Create viewModel
    private val viewModel by lazy {
        // A missing extra yields 0, which matches none of the ids 1 to 9, so the LiveData stays
        // empty and the title is null.
        val selectedId = intent.getIntExtra("selectedId", 0)
        val viewModelFactory =
            DisableAppOptimizeDetailsViewModelFactory(selectedId, this.application)
        // On recreation the provider returns the existing view model, so the factory and the extra
        // are used only the first time.
        ViewModelProvider(this, viewModelFactory)
            .get(DisableAppOptimizeDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Bind viewModel with xml
        DataBindingUtil.setContentView<ActivityDisableAppOptimizeDetailsBinding>(
            this,
            R.layout.activity_disable_app_optimize_details
        ).run {
            // Without a lifecycle owner the binding would not observe the LiveData and the views
            // would not update.
            lifecycleOwner = this@DisableAppOptimizeDetailsActivity
            viewModel = this@DisableAppOptimizeDetailsActivity.viewModel
        }


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is read once, not observed; this works only because the view model sets its
        // value synchronously while it is constructed.
        supportActionBar?.title = viewModel.getDisableAppOptimizeDetailsData.value?.deviceName
    }

    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return true
    }

    override fun attachBaseContext(newBase: Context) {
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

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // It applies the base context's configuration, set up in attachBaseContext, instead of the
        // requested one, so the resolved locale is kept.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishAfterTransition()
    }

}
