/*
 * Lets a scrollable child inside a ViewPager2 keep drags along the pager's axis while it can still
 * scroll, and hands other drags to the pager. For each intercepted event it finds the nearest
 * ViewPager2 ancestor and checks whether its first child can scroll along that orientation. On
 * touch-down it records the start point, and on later moves it toggles the parent's
 * disallow-intercept flag against that point.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta scrolls content toward its start, so a delta of 25 gives direction -1.
        // A delta of 0 gives 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    private fun handleInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a ViewPager2 ancestor the host never intercepts.
        val orientation = parentViewPager?.orientation ?: return false

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return false
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocks the ancestors from intercepting at first contact, so the child keeps the
                // gesture until a move decides otherwise.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ORIENTATION_HORIZONTAL

                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    // Gesture across the pager's axis: let the parent take it
                    if (isVpHorizontal == (abs(dy) > abs(dx))) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    // The drag runs along the pager's axis, but the child is already at its edge
                    // in that direction, so the drag goes to the pager.
                    if (!canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return false
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return handleInterceptTouchEvent(e) || super.onInterceptTouchEvent(e)
    }

    companion object {
        /**
         * These are compared against ViewPager2.orientation, whose horizontal and vertical values
         * are 0 and 1.
         */
        private const val ORIENTATION_HORIZONTAL = 0
        private const val ORIENTATION_VERTICAL = 1
    }
}
