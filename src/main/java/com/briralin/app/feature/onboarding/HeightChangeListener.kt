/*
 * Reports a view's laid-out height, bottom minus top, to onHeightChanged whenever a layout change
 * occurs.
 */
package com.briralin.app.feature.onboarding

import android.view.View

internal class HeightChangeListener(
    private val onHeightChanged: (Int) -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val measuredHeight = bottom - top
        // A view with top 100 and bottom 100 gives a height of 0 and is ignored.
        if (measuredHeight > 0) {
            onHeightChanged(measuredHeight)
        }
    }
}
