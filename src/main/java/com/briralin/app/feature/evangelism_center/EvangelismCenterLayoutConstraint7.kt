/*
 * Places a composable sMargin below resourceContainer and stretches it across the parent's full
 * width.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EvangelismCenterLayoutConstraint7(
    private val resourceContainer: ConstrainedLayoutReference,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = resourceContainer.bottom, margin = sMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            // Dimension.Companion.fillToConstraints is the same value as
            // Dimension.fillToConstraints, so the width becomes the span between the parent's
            // start and end links.
            width = Dimension.Companion.fillToConstraints
        }
    }
}
