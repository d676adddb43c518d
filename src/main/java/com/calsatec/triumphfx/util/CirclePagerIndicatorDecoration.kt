/*
 * Draws page dots under a horizontal RecyclerView. getItemOffsets reserves a 16dp strip below
 * every item. onDrawOver then paints one centred dot per adapter item in that strip, with the
 * current page in dark grey. All sizes are dp values scaled by the system display density.
 */
package com.calsatec.triumphfx.util

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per page below a horizontal pager RecyclerView, highlighting the page shown.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    /**
     * Uses the system display metrics rather than the RecyclerView's context.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val dotRadius = 4 * density
    private val dotSpacing = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return
        // Prefers the first fully visible item and falls back to the first partly visible one
        // while a swipe is under way. If the layout manager isn't a LinearLayoutManager, it uses
        // 0.
        val activePosition = (parent.layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // This is the distance between the first and last dot centres. For example, 3 items at
        // density 2 (24px spacing) give 48px, so in a 1080px-wide parent the first dot sits at x
        // 516.
        val totalWidth = (itemCount - 1) * dotSpacing
        val startX = (parent.width - totalWidth) / 2f
        // Places the dots at the vertical middle of the reserved strip: at density 2 the strip is
        // 32px, so an 800px-tall parent gives y 784.
        val y = parent.height - indicatorHeight / 2f
        for (i in 0 until itemCount) {
            paint.color = if (i == activePosition) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(startX + i * dotSpacing, y, dotRadius, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
