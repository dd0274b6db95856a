/*
 * Sizes a composable to reach from the parent's top down to refMyTitle's bottom, horizontally
 * centered at its wrapped width.
 */
package com.briralin.app.feature.evangelism_center

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EvangelismCenterLayoutConstraint3(
    private val refMyTitle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = parent.top)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            bottom.linkTo(anchor = refMyTitle.bottom)
            // Height fills the linked span, so a title ending 150 below the parent's top gives a
            // height of 150.
            height = Dimension.fillToConstraints
        }
    }
}
