/*
 * A RecyclerView that can cap its height. A maximum read from its styled attribute, or set in
 * code, replaces the parent's height spec in onMeasure with an AT_MOST limit.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R

class MaxHeightRecyclerView : RecyclerView {

    /**
     * Stored in pixels as a float. NO_MAX_HEIGHT (-1) means no cap, and the parent's spec is then
     * used unchanged.
     */
    private var maxHeight = NO_MAX_HEIGHT

    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeAttributes(attrs, context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initializeAttributes(attrs, context)
    }

    private fun initializeAttributes(
        attrs: AttributeSet?,
        context: Context
    ) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        val count = styledAttributes.indexCount
        for (i in 0 until count) {
            with(styledAttributes.getIndex(i)) {
                // Index 0 of the styleable holds the maximum height
                if (this == 0) {
                    maxHeight = styledAttributes.getDimension(this, NO_MAX_HEIGHT)
                }
            }
        }
        // Recycling releases the TypedArray, so it must come after the loop's last read.
        styledAttributes.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val maxHeightSpec = if (maxHeight != NO_MAX_HEIGHT) {
            // With a cap of 600 px the list measures at most 600 px, whatever height the parent
            // offered.
            MeasureSpec.makeMeasureSpec(maxHeight.toInt(), MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, maxHeightSpec)
    }

    fun setMaxHeight(maxHeight: Int) {
        // No relayout is requested here, so the new cap applies at the next measure pass.
        this.maxHeight = maxHeight.toFloat()
    }

    companion object {
        const val NO_MAX_HEIGHT = -1f
    }
}
