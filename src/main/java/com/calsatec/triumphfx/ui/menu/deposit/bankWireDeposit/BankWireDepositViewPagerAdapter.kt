/*
 * Serves a fixed list of step fragments to a ViewPager2, with one page for each list entry, in
 * list order.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BankWireDepositViewPagerAdapter(fa: FragmentActivity, fragments: ArrayList<Fragment>) : FragmentStateAdapter(fa) {

    private val fragments: ArrayList<Fragment> = fragments

    override fun getItemCount(): Int {
        return this.fragments.size;
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance built in advance, and position must be below the list size.
        return this.fragments[position];
    }
}
