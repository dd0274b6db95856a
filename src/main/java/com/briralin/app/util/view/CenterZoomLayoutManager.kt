/*
 * Extends LinearLayoutManager so that each visible child is scaled by its distance from the
 * RecyclerView's center along the layout axis. Scaling is applied again after every completed
 * layout and after each scroll along the active axis, so sizes follow positions as items move. A
 * scroll request along the cross axis returns 0 and moves nothing.
 */
package com.briralin.app.util.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Center Zoom LayoutManager for vertical and horizontal RecyclerViews.
 * This will have the centered item be proportionally bigger to the items on each side of it.
 * */
class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    companion object {
        private const val FULL_SCALE = 1.0f
        private const val SHRINK_DISTANCE = 0.9f
        /**
         * Children therefore never shrink below a scale of 0.8.
         */
        private const val SHRINK_AMOUNT = 0.2f
    }

    private fun scaleHorizontalChildren() {
        val mid = width / 2.0f
        // d0 is the distance at which shrinking stops, 90% of half the width. With a width of
        // 1000, mid is 500 and d0 is 450.
        val d0 = SHRINK_DISTANCE * mid

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            // With mid 500 and d0 450: a child centered at 500 gets a scale of 1.0; one at 275 is
            // 225 away, giving 1 - 0.2 * 0.5 = 0.9; one at 0 is clamped to 450 away, giving 0.8.
            val distanceMid = min(d0, abs(mid - childMid))
            child.scaleX = FULL_SCALE - SHRINK_AMOUNT * distanceMid / d0
            // Copying scaleX keeps each child's aspect ratio.
            child.scaleY = child.scaleX
        }
    }

    /**
     * Same calculation as the horizontal version, using height and the decorated top and bottom
     * edges.
     */
    private fun scaleVerticalChildren() {
        val mid = height / 2.0f
        val d0 = SHRINK_DISTANCE * mid

        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f
            val distanceMid = min(d0, abs(mid - childMid))
            child.scaleX = FULL_SCALE - SHRINK_AMOUNT * distanceMid / d0
            child.scaleY = child.scaleX
        }
    }

    /**
     * Scales the children placed by a layout pass, which no scroll callback has touched yet.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (orientation == VERTICAL) {
            scaleVerticalChildren()
        } else {
            scaleHorizontalChildren()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == VERTICAL) {
            // Returning 0 tells RecyclerView that no horizontal distance was consumed.
            return 0
        }
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // Scaling runs after super has moved the children, so it uses their new positions.
        scaleHorizontalChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == HORIZONTAL) {
            return 0
        }
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleVerticalChildren()
        return scrolled
    }
}
