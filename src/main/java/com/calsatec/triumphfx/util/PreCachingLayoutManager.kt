/*
 * A LinearLayoutManager that reports extra layout space, so RecyclerView lays out items beyond the
 * visible area ahead of time. Constructors store the context and optionally set orientation and
 * the extra space; getExtraLayoutSpace returns the configured pixels if positive, else 600.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager: LinearLayoutManager {
    private val context: Context

    constructor(context: Context) : super(context){
        this.context = context
    }

    /**
     * super(context) starts out vertical; setOrientation then applies the requested orientation.
     */
    constructor(context: Context, orientation: Int) : super(context){
        setOrientation(orientation)
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout){
        this.context = context
    }

    constructor(context: Context, orientation: Int, extraLayoutSpace: Int) : super(context){
        // Property initializers run before a secondary constructor's body, so this value
        // overwrites the -1 default rather than being reset by it.
        setExtraLayoutSpace(extraLayoutSpace)
        setOrientation(orientation)
        this.context = context
    }

    /**
     * Any value of zero or below selects the default.
     */
    private var extraLayoutSpace = -1

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }


    @Deprecated("Deprecated in Java")
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // For example, 1200 returns 1200, while 0 or -1 return 600.
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else DEFAULT_EXTRA_LAYOUT_SPACE
    }

    companion object {
        private const val DEFAULT_EXTRA_LAYOUT_SPACE = 600
    }
}
