/*
 * Draws a bound copy of the current section header over a RecyclerView's top rows. The copy comes
 * from the adapter's own createViewHolder and bindViewHolder, is measured to the list's width and
 * cached with its adapter position; an adapter data observer forgets that position on any change
 * so the next draw binds again.
 */
package com.briralin.app.util.itemdecoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the rows, and lets the next
 * header push it up as it arrives. Headers are the rows for which [isHeader] is true; the header
 * view is a copy made by the adapter's own view holder for that position.
 */
class StickyCountryHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (position: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position currently bound into headerHolder; NO_POSITION forces a rebind on the next
     * draw.
     */
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerHolder: RecyclerView.ViewHolder? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Every kind of change resets the cached position, because inserts or removals can shift which
     * item sits at that index.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            headerPosition = RecyclerView.NO_POSITION
        }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        // Walks back from the top row to the nearest header: with the top row at 7 and headers at
        // 0 and 5, the sticky header is 5; with no header at or above it, nothing is drawn.
        val currentHeaderPosition = (topPosition downTo 0).firstOrNull(isHeader) ?: return
        val header = getHeaderView(parent, currentHeaderPosition) ?: return

        // The first header below the sticky one pushes it up once the two would overlap.
        val contactChild = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull { child ->
                val position = parent.getChildAdapterPosition(child)
                position > currentHeaderPosition && position != RecyclerView.NO_POSITION &&
                    isHeader(position) && child.top < header.height
            }
        // With a header height of 48 and the next header's top at 30, the offset is -18, drawing
        // the sticky header 18 px higher.
        val offset = contactChild?.let { it.top - header.height }?.coerceAtMost(0) ?: 0

        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun getHeaderView(parent: RecyclerView, position: Int): View? {
        val adapter = recyclerView.adapter ?: return null
        // On first use or after the adapter is swapped, the observer moves to the new adapter and
        // the cache is marked stale.
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
            adapter.registerAdapterDataObserver(dataObserver)
            observedAdapter = adapter
            headerPosition = RecyclerView.NO_POSITION
        }
        if (position != headerPosition || headerHolder == null) {
            val viewType = adapter.getItemViewType(position)
            // The held view holder is reused when its view type matches, so moving between headers
            // of one type creates no new views.
            val holder = headerHolder?.takeIf { it.itemViewType == viewType }
                ?: adapter.createViewHolder(parent, viewType)
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            headerHolder = holder
            headerPosition = position
            measure(parent, holder.itemView)
        }
        return headerHolder?.itemView
    }

    private fun measure(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // With match_parent or missing params, width becomes the list's width less horizontal
        // padding; height is unspecified, so the header takes its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
