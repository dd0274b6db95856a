/*
 * Places a composable sMargin below resourceContainer, horizontally centered in the parent. With
 * no width set, it keeps its wrapped width rather than filling the row.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EvangelismCenterLayoutConstraint8(
    private val resourceContainer: ConstrainedLayoutReference,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = resourceContainer.bottom, margin = sMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
