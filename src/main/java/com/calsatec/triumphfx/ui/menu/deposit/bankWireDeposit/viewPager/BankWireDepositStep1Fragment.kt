/*
 * Shows the first deposit step and moves the flow forward when its view model's navigation flag
 * turns true. The fragment observes that flag for its view lifecycle. onFlagChanged then switches
 * the host activity's pager and step indicator to the second step and clears the flag.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.shuhart.stepview.StepView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep1Binding

class BankWireDepositStep1Fragment : Fragment() {

    lateinit var binding: FragmentBankWireDepositStep1Binding
    private val viewModel: BankWireDepositStep1ViewModel by lazy { ViewModelProvider(this).get(BankWireDepositStep1ViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankWireDepositStep1Binding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Fragment proceeds the activity
        viewModel.navigateToProceed.observe(viewLifecycleOwner) { navigate -> onFlagChanged(this, navigate) }

        return binding.root
    }

    companion object {
        fun newInstance(): BankWireDepositStep1Fragment { return BankWireDepositStep1Fragment() }

        @JvmStatic
        fun onFlagChanged(fragment: BankWireDepositStep1Fragment, navigate: Boolean) {
            // A false value, including the reset made below, does nothing.
            if (!navigate) return

            // Update UI
            val viewPager = fragment.requireActivity().findViewById<ViewPager2>(R.id.viewPager)
            val stepView = fragment.requireActivity().findViewById<StepView>(R.id.stepView)

            // Index 1 is the second fragment and matches indicator step 1, which is animated.
            viewPager.currentItem = 1
            stepView.go(1, true)

            // A recreated view's observer receives the last value again, and resetting the flag
            // stops it from navigating a second time.
            fragment.viewModel.onNavigatedToProceed()
        }
    }
}
