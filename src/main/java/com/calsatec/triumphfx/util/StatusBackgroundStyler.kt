/*
 * Colours a status label. The fill colour resource goes onto gradientDrawable, which becomes the
 * TextView's background. The corner radius and a 2px stroke are set on the second drawable passed
 * in, and the stroke colour is used for the text as well.
 */
package com.calsatec.triumphfx.util

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Rounded status badge: textColorRes fills the drawable, textColorStrokeRes colours the 2px
 * stroke and the text.
 */
object StatusBackgroundStyler {
    fun style(
        target: TextView,
        @ColorRes textColorRes: Int,
        gradientDrawable: GradientDrawable,
        cornerRadius: Float,
        strokeCornerGradientDrawableColor: GradientDrawable,
        @ColorRes textColorStrokeRes: Int
    ) {
        val strokeColor = ContextCompat.getColor(target.context, textColorStrokeRes)
        gradientDrawable.setColor(ContextCompat.getColor(target.context, textColorRes))
        strokeCornerGradientDrawableColor.cornerRadius = cornerRadius
        strokeCornerGradientDrawableColor.setStroke(2, strokeColor)
        target.background = gradientDrawable
        target.setTextColor(strokeColor)
    }
}
