/*
 * Aligns an element's bottom with the anchor's bottom and stretches it from the anchor's start
 * edge to the parent's end edge.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BottomToAnchorWithOffsetEndFill(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // A margin on a bottom link pushes the element upward. For example, an 8dp offset
            // leaves its bottom edge 8dp above the anchor's bottom.
            bottom.linkTo(anchor.bottom, margin = offset)
            start.linkTo(anchor.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
