/*
 * Hosts a three-step bank wire deposit flow: the activity wraps its base context through
 * LocaleResolver using the stored language preference, binds its layout to a shared view model,
 * and fills a ViewPager2 with the three step fragments. Paging is driven only from code, so each
 * step must move the pager itself, as the first step's fragment does by finding the pager and step
 * indicator by id in this activity's layout.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ActivityBankWireDepositBinding
import com.calsatec.triumphfx.ui.closing.closingBatchDetails.LocaleResolver
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep1Fragment
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep2Fragment
import com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager.BankWireDepositStep3Fragment

class BankWireDepositActivity : AppCompatActivity() {

    lateinit var binding: ActivityBankWireDepositBinding
    private val viewModel: BankWireDepositViewModel by lazy { ViewModelProvider(this).get(BankWireDepositViewModel::class.java) }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // force apply custom settings in this activity
        super.applyOverrideConfiguration(baseContext.resources.configuration)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so later resource lookups here, such as the action bar title, use
        // the configuration of the context returned by resolve.
        super.attachBaseContext(LocaleResolver.resolve(
            newBase,
            R.string.default_prefs_lang_key,
            PreferenceManager.getDefaultSharedPreferences(newBase),
            "sys",
            newBase
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_wire_deposit)
        binding.lifecycleOwner = this@BankWireDepositActivity
        binding.viewModel = viewModel

        // Setup top-bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.depositCreate_bankWireDeposit)

        // Setup ViewPager
        val fragments: ArrayList<Fragment> = arrayListOf(
            BankWireDepositStep1Fragment.newInstance(),
            BankWireDepositStep2Fragment.newInstance(),
            BankWireDepositStep3Fragment.newInstance()
        )
        var adapter = BankWireDepositViewPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only when code sets currentItem.
        binding.viewPager.isUserInputEnabled = false
        // With a limit of 3, every step stays attached, so each page keeps its views and state
        // while another page is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
