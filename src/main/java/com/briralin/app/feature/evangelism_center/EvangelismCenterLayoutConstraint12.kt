/*
 * Places a composable directly beneath myTeam, with no gap, and stretches it across the parent's
 * full width.
 */
package com.briralin.app.feature.evangelism_center

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EvangelismCenterLayoutConstraint12(
    private val myTeam: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = myTeam.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            // fillToConstraints sizes the width to the span between the linked start and end,
            // which here is the whole parent.
            width = Dimension.fillToConstraints
        }
    }
}
