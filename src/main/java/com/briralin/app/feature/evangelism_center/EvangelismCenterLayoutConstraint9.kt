/*
 * Places a composable topMargin below a horizontal anchor supplied by the caller, centered
 * horizontally in the parent.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class EvangelismCenterLayoutConstraint9(
    private val crossAx: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val topMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Any horizontal anchor fits here, so the vertical position follows wherever that
            // anchor lies, plus topMargin.
            top.linkTo(anchor = crossAx, margin = topMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
