/*
 * Fills the whole area under the anchor, from offset below it down to the parent's bottom and
 * across the full parent width, so both dimensions come from the links.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CenteredBelowAnchorFillSize(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom, margin = offset)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // A bias of 0 pushes the element toward its top link whenever it ends up shorter than
            // the gap, instead of centering it.
            verticalBias = 0f
            width = Dimension.fillToConstraints
            // For example, in a 600dp parent where the anchor ends at 200dp, a 16dp offset gives a
            // height of 384dp.
            height = Dimension.fillToConstraints
        }
    }
}
