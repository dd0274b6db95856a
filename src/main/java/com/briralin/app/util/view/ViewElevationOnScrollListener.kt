package com.briralin.app.util.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R

/**
 * A {@link RecyclerView.OnScrollListener} that manipulates
 * the elevation of a collection of views to simulate the app bar transitioning between
 * scrolling and idle states.
 */
class ViewElevationOnScrollListener constructor(
                            private val delegate : ViewElevationOnScroll
) : RecyclerView.OnScrollListener() {

    /**
     * The default maxElevation reads the first view, so an empty array throws.
     */
    constructor(
        views: Array<View>,
        maxElevation: Float = views.first().context.resources.getDimension(
            R.dimen.app_bar_elevation
        )
    ) : this(
        delegate = ViewElevationOnScroll(views, maxElevation)
    )


    /**
     * RecyclerView already passes deltas, so they go through unchanged. The delegate keeps the
     * running offset.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        delegate.onScrolled(dx, dy)
    }

}
