/*
 * Multiplies a ViewPager2's drag threshold by reaching into private fields.
 */
package com.briralin.app.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Scales the inner RecyclerView's private touch slop via reflection, so a page swipe needs a longer drag.
fun ViewPager2.reduceDragSensitivity(sensitivityMultiplier: Int = DEFAULT_SENSITIVITY_MULTIPLIER) {
    // If either field name is absent, getDeclaredField throws NoSuchFieldException.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField(RECYCLER_VIEW_FIELD)
    recyclerViewField.isAccessible = true

    val recyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField(TOUCH_SLOP_FIELD)
    touchSlopField.isAccessible = true

    (touchSlopField.get(recyclerView) as Int).let { it * sensitivityMultiplier }.also {
        // The stored slop is scaled in place, so a 16 px slop becomes 128 px with the default
        // multiplier of 8. Calling this twice multiplies the slop again.
        touchSlopField.set(recyclerView, it)
    }
}

private const val RECYCLER_VIEW_FIELD = "mRecyclerView"
private const val TOUCH_SLOP_FIELD = "mTouchSlop"
private const val DEFAULT_SENSITIVITY_MULTIPLIER = 8
