/*
 * Keeps the letter header of the country list's current section pinned at the top of the list
 * while its countries scroll under it; the next section's header pushes it up and out.
 */
package com.briralin.app.util.itemdecoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyCountryHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (position: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val currentHeaderPosition = (topPosition downTo 0).firstOrNull(isHeader) ?: return
        val header = getHeaderView(parent, currentHeaderPosition) ?: return

        // The first child below the pinned header that is itself a header pushes it up.
        val contactPoint = header.bottom
        val pushingChild = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull { child ->
                val position = parent.getChildAdapterPosition(child)
                position != RecyclerView.NO_POSITION && position != currentHeaderPosition &&
                    isHeader(position) && child.top in 1..contactPoint
            }
        val offset = pushingChild?.let { (it.top - header.height).toFloat() } ?: 0f

        canvas.save()
        canvas.translate(0f, offset)
        header.draw(canvas)
        canvas.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeaderView(parent: RecyclerView, position: Int): View? {
        val adapter = recyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return null
        val viewType = adapter.getItemViewType(position)
        val holder = headerHolder?.takeIf { it.itemViewType == viewType }
            ?: adapter.createViewHolder(parent, viewType).also { headerHolder = it }
        if (headerPosition != position || holder.itemView.width != parent.width) {
            adapter.bindViewHolder(holder, position)
            headerPosition = position
            measureHeader(parent, holder.itemView)
        }
        return holder.itemView
    }

    private fun measureHeader(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
