package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerFragment

/**
 * Serves a fixed list of fragments created by the caller; page count equals the list size.
 */
class MyFundAttachmentsViewPagerAdapter(
    fa: FragmentActivity,
    private val fragments: ArrayList<MyFaViewPagerFragment>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the same instance each time.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
