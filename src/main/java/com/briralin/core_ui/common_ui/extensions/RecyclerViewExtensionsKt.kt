/*
 * Adds spacing decorations to a RecyclerView from dimension resources, blocks user scrolling,
 * checks the first child's position and jumps to the last item. Each decoration helper goes
 * through the lambda overload. That overload turns the dimension into whole pixels and hands them
 * to the decoration factory.
 */
package com.briralin.core_ui.common_ui.extensions

import android.view.MotionEvent

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.common_ui.itemdecoration.SpaceBetweenItemDecoration

/**
 * The default decoration is a MarginItemDecoration that uses the spacing only between items.
 */
fun RecyclerView.addSpacedItemDivider(@DimenRes spaceDimen: Int = R.dimen.spacing_md) {
    addSpacedItemDivider(spaceDimen) {
        MarginItemDecoration(betweenItems = it)
    }
}

fun RecyclerView.addSpacedItemDivider(
    @DimenRes spaceDimen: Int = R.dimen.spacing_md,
    createItemDecoration: (Int) -> RecyclerView.ItemDecoration
) {
    // When resources is null, no decoration is added. The dimension is truncated, not rounded:
    // 12.75px becomes 12.
    resources?.let {
        addItemDecoration(
            createItemDecoration(it.getDimension(spaceDimen).toInt())
        )
    }
}

fun RecyclerView.addVerticalSpaceDivider(
    @DimenRes spaceDimen: Int,
    isLastItemDecorated: Boolean = true
) {
    addSpacedItemDivider(spaceDimen) {
        SpaceBetweenItemDecoration(
            context,
            it,
            RecyclerView.VERTICAL,
            isLastItemDecorated
        )
    }
}

// Blocks drag scrolling; a touch during a fling only stops the fling.
fun RecyclerView.disableUserScrolls() =
    object : RecyclerView.OnItemTouchListener {
        // Returning true on ACTION_MOVE takes over the gesture, and the empty onTouchEvent then
        // drops it. The listener is returned, so it can later be passed to
        // removeOnItemTouchListener.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return when {
                e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING -> {
                    rv.stopScroll()
                    true
                }
                else -> e.action == MotionEvent.ACTION_MOVE
            }
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }.also {
        addOnItemTouchListener(it)
    }

/**
 * True when there are no children or the first attached child's top is not above the list's top
 * edge. getChildAt(0) is the first laid-out view, which is not necessarily adapter position 0.
 */
fun RecyclerView.isRecyclerViewAttach(): Boolean {
    return this.childCount <= 0 || this.getChildAt(0).top >= 0
}

/**
 * Does nothing when there is no adapter. Otherwise it targets index itemCount - 1.
 */
fun RecyclerView.scrollToLast() {
    val adapter = this.adapter
    if (adapter != null) {
        this.scrollToPosition(adapter.itemCount - 1)
    }
}
