// Stand-in for LoopingLayoutManager (com.github.beksomega:loopinglayout, not served here): lays
// the adapter's items out in a row (or column) without end, item 0 following the last one, and
// scrolls either way forever. Positions it reports are adapter positions.
package com.bekawestberg.loopinglayout.library

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoopingLayoutManager(
    @Suppress("UNUSED_PARAMETER") context: Context,
    val orientation: Int,
    /** Kept for the caller; items always run in adapter order here. */
    val reverseLayout: Boolean,
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    private val horizontal get() = orientation == RecyclerView.HORIZONTAL

    /** The adapter position of the first laid-out item, and where its leading edge is (<= 0). */
    private var anchor = 0
    private var anchorOffset = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        if (horizontal) RecyclerView.LayoutParams.WRAP_CONTENT else RecyclerView.LayoutParams.MATCH_PARENT,
        if (horizontal) RecyclerView.LayoutParams.MATCH_PARENT else RecyclerView.LayoutParams.WRAP_CONTENT,
    )

    override fun canScrollHorizontally() = horizontal && itemCount > 0

    override fun canScrollVertically() = !horizontal && itemCount > 0

    private val extent get() = if (horizontal) width - paddingRight else height - paddingBottom

    private fun size(view: View) =
        if (horizontal) getDecoratedMeasuredWidth(view) else getDecoratedMeasuredHeight(view)

    private fun wrap(position: Int) = ((position % itemCount) + itemCount) % itemCount

    private fun measuredSize(recycler: RecyclerView.Recycler, position: Int): Int {
        findViewByPosition(position)?.let { return size(it) }
        val view = recycler.getViewForPosition(position)
        measureChildWithMargins(view, 0, 0)
        return size(view).also { recycler.recycleView(view) }
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        var start = (if (horizontal) paddingLeft else paddingTop) + anchorOffset
        var position = anchor
        var laidOut = 0
        while (start < extent && laidOut < itemCount * 2 + 2) {
            val view = recycler.getViewForPosition(wrap(position))
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val end = start + size(view).coerceAtLeast(1)
            if (horizontal) {
                layoutDecoratedWithMargins(view, start, paddingTop, end, paddingTop + getDecoratedMeasuredHeight(view))
            } else {
                layoutDecoratedWithMargins(view, paddingLeft, start, paddingLeft + getDecoratedMeasuredWidth(view), end)
            }
            start = end
            position++
            laidOut++
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        anchor = wrap(anchor)
        fill(recycler)
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (itemCount == 0 || delta == 0) return 0
        anchorOffset -= delta
        // Moves the anchor to the item that now holds the leading edge.
        while (anchorOffset > 0) {
            anchor = wrap(anchor - 1)
            anchorOffset -= measuredSize(recycler, anchor).coerceAtLeast(1)
        }
        while (true) {
            val first = measuredSize(recycler, anchor).coerceAtLeast(1)
            if (anchorOffset + first > 0) break
            anchorOffset += first
            anchor = wrap(anchor + 1)
        }
        fill(recycler)
        return delta
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        if (horizontal) scrollBy(dx, recycler) else 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        if (horizontal) 0 else scrollBy(dy, recycler)

    override fun scrollToPosition(position: Int) {
        anchor = position
        anchorOffset = 0
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = if (targetPosition < findFirstVisibleItemPosition()) -1f else 1f
        return if (horizontal) PointF(direction, 0f) else PointF(0f, direction)
    }

    /** The adapter position of the first item that shows on screen, or NO_POSITION. */
    fun findFirstVisibleItemPosition(): Int {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val end = if (horizontal) getDecoratedRight(child) else getDecoratedBottom(child)
            if (end > 0) return getPosition(child)
        }
        return RecyclerView.NO_POSITION
    }
}
