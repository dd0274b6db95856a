/*
 * Positions a composable topMargin plus sMargin below the parent's top. It is horizontally
 * centered at its wrapped width because no width is set.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class EvangelismCenterLayoutConstraint5(
    private val topMargin: Dp,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = parent.top, margin = topMargin + sMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
