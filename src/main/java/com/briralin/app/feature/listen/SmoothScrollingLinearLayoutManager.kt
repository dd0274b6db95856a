/*
 * Makes RecyclerView smooth scrolls use a custom scroller whose speed depends on screen density.
 * Each smoothScrollToPosition call starts a new StorySmoothScroller aimed at the requested
 * position.
 */
package com.briralin.app.feature.listen

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class SmoothScrollingLinearLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(StorySmoothScroller(context, position))
    }

    inner class StorySmoothScroller(context: Context, targetPos: Int) : LinearSmoothScroller(context) {

        init {
            targetPosition = targetPos
        }

        public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // For example, at 440 dpi this gives 50 / 440 ≈ 0.114 ms per pixel, so a 1000-pixel
            // scroll takes about 114 ms.
            return MILLIS_PER_PX / displayMetrics.densityDpi
        }
    }

    companion object {
        private const val MILLIS_PER_PX = 50f
    }
}
