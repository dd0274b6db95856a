/*
 * Places an element with its top edge offset below the anchor's top, so it overlaps the anchor's
 * area, and stretches it across the parent width.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopAlignedToAnchorFillWidth(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The top is linked to the anchor's top, not its bottom, so a 24dp offset starts the
            // element 24dp inside the anchor's span.
            top.linkTo(anchor.top, margin = offset)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
