/*
 * Places a composable below myResource, separated by topMargin plus xsMargin, and centers it
 * horizontally in the parent at its wrapped width.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EvangelismCenterLayoutConstraint6(
    private val myResource: ConstrainedLayoutReference,
    private val topMargin: Dp,
    private val xsMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // The margins add, so 8.dp and 4.dp give a 12.dp gap.
            top.linkTo(anchor = myResource.bottom, margin = topMargin + xsMargin)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
