package com.briralin.core_ui.share.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [nbOfColumns] columns: [marginResource] pixels between columns and below
 * every row but the last; the outer edges stay flush.
 */
class GridMarginItemDecoration(
    private val nbOfColumns: Int,
    private val marginResource: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % nbOfColumns
        // Each cell gives up an equal share of the gaps so all columns keep the same width.
        outRect.left = column * marginResource / nbOfColumns
        outRect.right = marginResource - (column + 1) * marginResource / nbOfColumns
        val lastRowStart = state.itemCount - 1 - (state.itemCount - 1) % nbOfColumns
        outRect.bottom = if (position >= lastRowStart) 0 else marginResource
    }
}
