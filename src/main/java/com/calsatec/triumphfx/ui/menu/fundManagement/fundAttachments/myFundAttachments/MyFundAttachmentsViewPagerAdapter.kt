package com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.myFundAttachments.viewPager.MyFaViewPagerFragment

/**
 * Serves pages made from a fixed list of fragments created by the caller; page count equals the
 * list size.
 */
class MyFundAttachmentsViewPagerAdapter(
    fa: FragmentActivity,
    private val fragments: ArrayList<MyFaViewPagerFragment>
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns a new instance with the arguments of the held one each time, as the pager may ask
     * again for a page it has removed.
     */
    override fun createFragment(position: Int): Fragment =
        MyFaViewPagerFragment().apply { arguments = Bundle(fragments[position].arguments) }
}
