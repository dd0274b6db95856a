package com.briralin.app.util.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.briralin.app.R

/**
 * A {@link NestedScrollView.OnScrollChangeListener} that manipulates
 * the elevation of a collection of views to simulate the app bar transitioning between
 * scrolling and idle states.
 */
class ViewElevationOnNestedScrollListener constructor(
    private val delegate: ViewElevationOnScroll
) : NestedScrollView.OnScrollChangeListener {

    /**
     * The default maxElevation reads the first view, so an empty array throws.
     */
    constructor(
        view: Array<View>,
        maxElevation: Float = view.first().context.resources.getDimension(
            R.dimen.app_bar_elevation
        )
    ) : this(
        delegate = ViewElevationOnScroll(view, maxElevation)
    )


    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // NestedScrollView reports absolute positions, so deltas are taken here. For example,
        // scrollY 120 after 100 passes dy 20.
        delegate.onScrolled(scrollX - oldScrollX, scrollY - oldScrollY)
    }
}
