/*
 * Gives RecyclerView items per-position offsets. On the stacking axis, each item is followed by
 * betweenItems, while the first and last items take the outer edge values instead. On the cross
 * axis, both sides always get the fixed edge values. The orientation passed to the constructor
 * selects which helper fills outRect.
 */
package com.briralin.core_ui.common_ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val topValue: Int = 0,
    private val rightValue: Int = 0,
    private val bottomValue: Int = 0,
    private val leftValue: Int = 0,
    private val betweenItems: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Any orientation other than VERTICAL or HORIZONTAL leaves outRect untouched.
        when (orientation) {
            RecyclerView.VERTICAL -> {
                outRect.setVerticalOrientationMargins(
                    parent.getChildAdapterPosition(view),
                    state.itemCount
                )
            }
            RecyclerView.HORIZONTAL -> {
                outRect.setHorizontalOrientationMargins(
                    parent.getChildAdapterPosition(view),
                    state.itemCount
                )

            }
        }

    }

    private fun Rect.setVerticalOrientationMargins(
        itemPosition: Int,
        itemCount: Int,
    ) {
        // Set first so the last-item check below can override it.
        bottom = betweenItems
        // With a single item, position 0 is both first and last, so it gets topValue and
        // bottomValue.
        if (itemPosition == FIRST_ITEM_POSITION) top = topValue
        // With three items, position 0 gets topValue above and betweenItems below, position 1 gets
        // betweenItems below, and position 2 gets bottomValue below.
        if (itemPosition == itemCount - 1) bottom = bottomValue
        left = leftValue
        right = rightValue
    }

    private fun Rect.setHorizontalOrientationMargins(
        itemPosition: Int,
        itemCount: Int,
    ) {
        // This mirrors the vertical case: the gap sits on the right, and the outer left and right
        // values apply at the ends.
        right = betweenItems
        if (itemPosition == FIRST_ITEM_POSITION) left = leftValue
        if (itemPosition == itemCount - 1) right = rightValue
        top = topValue
        bottom = bottomValue
    }

    companion object {
        private const val FIRST_ITEM_POSITION = 0
    }
}
