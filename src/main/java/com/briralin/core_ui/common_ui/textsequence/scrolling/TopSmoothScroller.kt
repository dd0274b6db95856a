package com.briralin.core_ui.common_ui.textsequence.scrolling

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(
    context: Context
) : LinearSmoothScroller(context) {

    companion object {
        private const val DEFAULT_DENSITY_IF_NULL = 480
        private const val SCROLL_MILLISECONDS_PER_PIXEL = 800f
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel. At 480 dpi, 800 / 480 ≈ 1.67 ms per pixel, so 300 pixels take
        // about 500 ms; a denser screen scrolls each pixel faster.
        return SCROLL_MILLISECONDS_PER_PIXEL / (displayMetrics?.densityDpi ?: DEFAULT_DENSITY_IF_NULL)
    }

    /**
     * Aligns the target item's top edge with the top of the list.
     */
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
