/*
 * Shows a fund manager's attachments in four pager pages, one per status, kept in step with a
 * radio group, and opens the create screen from a view model flag. The view model is built lazily
 * from the launching intent's extras and first used in onCreate. Tapping create sets the flag, and
 * the observer launches FundAttachmentCreateActivity for a result and resets the flag. An OK
 * result moves the pager to the pending page and refreshes that page's list.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityMyFundAttachmentsBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateActivity
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerFragment

class MyFundAttachmentsActivity : AppCompatActivity(){

    lateinit var binding: ActivityMyFundAttachmentsBinding

    /**
     * Built on first access. The slug and name extras must be present or !! throws, while a
     * missing id falls back to 0. ViewModelProvider returns the same instance across recreation,
     * so the factory's values are read only when the view model is first created.
     */
    private val viewModel: MyFundAttachmentsViewModel by lazy {
        val selectedFundManagerSlug =
            this.intent.getStringExtra("selectedFundManagerSlug")!!
        val selectedFundManagerName =
            this.intent.getStringExtra("selectedFundManagerName")!!
        val selectedFundManagerId =
            this.intent.getIntExtra("selectedFundManagerId", 0)
        val application = requireNotNull(this).application

        val viewModelFactory = MyFundAttachmentsViewModelFactory(
            selectedFundManagerSlug,
            selectedFundManagerName,
            selectedFundManagerId,
            application
        )
        ViewModelProvider(
            this,
            viewModelFactory
        )[MyFundAttachmentsViewModel::class.java]
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Ignores the requested override and applies the configuration of the context set in
        // attachBaseContext instead, so that context's settings are not replaced.
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context with what LocaleResolver.resolve returns, given the language
        // preference key, the default shared preferences and "sys".
        super.attachBaseContext(
            LocaleResolver.resolve(newBase,
                R.string.default_prefs_lang_key,
                PreferenceManager.getDefaultSharedPreferences(newBase),
                "sys",
                newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_fund_attachments)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = getString(R.string.actionBar_myFundAttachments)

        // Page order fixes the index mapping used below: 0 is attached, 1 detached, 2 rejected and
        // 3 pending. Each page gets the slug and its status group string.
        val fragments = arrayListOf(
            MyFaViewPagerFragment.newInstance(viewModel.selectedFundManagerSlug, getString(R.string.fundAttachment_get_statusAttachedGroup)),
            MyFaViewPagerFragment.newInstance(viewModel.selectedFundManagerSlug, getString(R.string.fundAttachment_get_statusDetachedGroup)),
            MyFaViewPagerFragment.newInstance(viewModel.selectedFundManagerSlug, getString(R.string.fundAttachment_get_statusRejectedGroup)),
            MyFaViewPagerFragment.newInstance(viewModel.selectedFundManagerSlug, getString(R.string.fundAttachment_get_statusPendingGroup)),
        )

        val viewPagerAdapter = MyFundAttachmentsViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = viewPagerAdapter
        // There are four pages, so a limit of 4 keeps every page's fragment alive while moving
        // between tabs.
        binding.viewPager.offscreenPageLimit = 4

        // The pager and the radio group drive each other. A swipe to page 2 checks rejectedRB, and
        // checking rejectedRB sets the current item to 2. Any other index or id falls back to the
        // attached page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.attachedRB.isChecked = true
                    1 -> binding.detachedRB.isChecked = true
                    2 -> binding.rejectedRB.isChecked = true
                    3 -> binding.pendingRB.isChecked = true
                    else -> binding.attachedRB.isChecked = true
                }
            }
        })

        binding.statusRG.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.attachedRB.id -> binding.viewPager.currentItem = 0
                binding.detachedRB.id -> binding.viewPager.currentItem = 1
                binding.rejectedRB.id -> binding.viewPager.currentItem = 2
                binding.pendingRB.id -> binding.viewPager.currentItem = 3
                else -> binding.viewPager.currentItem = 0
            }
        }

        // LiveData hands its latest value to each new observer, so after recreation a stored true
        // would open the create screen again. onFlagChanged resets the flag to false right after
        // launching.
        viewModel.navigateToCreateFaFAB.observe(this) { onFlagChanged(this, it) }
    }

    companion object {
        @JvmStatic
        fun onFlagChanged(activity: MyFundAttachmentsActivity, navigate: Boolean) {
            if (navigate) {

                val intent = Intent(activity, FundAttachmentCreateActivity::class.java)
                intent.putExtra("selectedFundManagerSlug", activity.viewModel.selectedFundManagerSlug)
                intent.putExtra("selectedFundManagerName", activity.viewModel.selectedFundManagerName)
                intent.putExtra("selectedFundManagerId", activity.viewModel.selectedFundManagerId)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startForResultGetMyFaActivityData.launch(intent)
                activity.viewModel.onNavigatedToCreateFaFAB()
            }
        }
    }

    /**
     * Up closes this activity rather than navigating to a parent screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Registered in a property initializer, so it runs while the activity is constructed, before
     * it is started, as the activity result API requires.
     */
    private val startForResultGetMyFaActivityData =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            // After a new attachment was created, show the pending tab and reload its list
            if (result.resultCode == RESULT_OK) {

                binding.viewPager.currentItem = 3
                // Looks up the fragment the pager has attached under its item tag, so this
                // refreshes the page being shown, also after the activity was recreated.
                val adapter = binding.viewPager.adapter as MyFundAttachmentsViewPagerAdapter
                val fragment = supportFragmentManager.findFragmentByTag(
                    "f" + adapter.getItemId(binding.viewPager.currentItem)
                ) as? MyFaViewPagerFragment
                // The refresh is skipped if no fragment has that tag yet or its view has not been
                // created.
                if (fragment?.view != null) {
                    val pagerAdapter = fragment.adapter
                    pagerAdapter.refresh()
                }
            }
        }
}
