/*
 * Positions a composable topMargin plus sMargin below the parent's top and stretches it from the
 * parent's start to its end.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class EvangelismCenterLayoutConstraint4(
    private val topMargin: Dp,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = parent.top, margin = topMargin + sMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            // Without this, the composable would keep its wrapped width and be centered.
            width = Dimension.fillToConstraints
        }
    }
}
