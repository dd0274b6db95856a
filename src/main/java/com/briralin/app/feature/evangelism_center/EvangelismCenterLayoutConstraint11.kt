package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EvangelismCenterLayoutConstraint11(
    private val myTeam: ConstrainedLayoutReference,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = myTeam.bottom, margin = sMargin)
            // Linking both start and end without setting a width keeps the wrapped width and
            // centers the composable between the links.
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
