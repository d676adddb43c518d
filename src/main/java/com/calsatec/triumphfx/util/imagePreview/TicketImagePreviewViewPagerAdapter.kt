/*
 * Supplies a ViewPager with one data-bound page per ImageUrlData entry. instantiateItem inflates a
 * page, hands it the entry and fileDirName for its layout bindings and adds it to the container;
 * destroyItem removes it again. A tap on a page's image calls the ImageViewClick wrapper with that
 * page's entry.
 */
package com.calsatec.triumphfx.util.imagePreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calsatec.triumphfx.databinding.ImagePreviewListItemBinding
import com.calsatec.triumphfx.network.tickets.ImageUrlData

/**
 * One full-screen page per image; the image file is read from filesDir/fileDirName under the
 * image's original name, and a tap on it goes to clickListener.
 */
class TicketImagePreviewViewPagerAdapter(
    private val imageUrlDataList: List<ImageUrlData>,
    private val fileDirName: String,
    private val clickListener: ImageViewClick
) : PagerAdapter() {

    override fun getCount(): Int = imageUrlDataList.size

    /**
     * The key object that instantiateItem returns for a page is the page's root view, so an
     * identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = imageUrlDataList[position]
        // The page is inflated without attaching it, because instantiateItem has to add it to the
        // container itself, which happens below.
        val binding = ImagePreviewListItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.item = item
        binding.fileDirName = fileDirName
        binding.imagePreviewIV.setOnClickListener { clickListener.onClick(it, item) }
        // Runs the pending bindings at once, so the page already shows its entry when the pager
        // adds it.
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    class ImageViewClick(val block: (View, ImageUrlData) -> Unit) {
        fun onClick(view: View, imageUrlData: ImageUrlData) = block(view, imageUrlData)
    }
}
