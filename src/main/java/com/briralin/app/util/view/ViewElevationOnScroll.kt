package com.briralin.app.util.view

import android.view.View
import com.briralin.app.R
import kotlin.math.max
import kotlin.math.min

/**
 * Manipulates the elevation of a collection of views to simulate the app bar
 * transitioning between scrolling and idle states.
 */
class ViewElevationOnScroll constructor(
    private val views: Array<View>,
    private val maxElevation: Float = views.first().context.resources.getDimension(R.dimen.app_bar_elevation)
) {

    private var scrollY: Int = 0

    fun onScrolled(dx: Int, dy: Int) {
        // A (0, 0) call resets the running offset before dy is applied.
        if (dx == 0 && dy == 0) {
            scrollY = 0
        }
        // The offset never drops below 0. Elevation follows it 1:1 up to maxElevation: offset 6
        // with max 8 gives 6.
        scrollY = max(scrollY + dy, 0)
        val elevation = min(scrollY.toFloat(), maxElevation)
        views.forEach { view -> view.elevation = elevation }
    }
}
