/*
 * Places an element offset below the anchor and gives it the same start edge as another reference,
 * so the two line up in a column.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowAnchorStartAlignedTo(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom, margin = offset)
            // Only the start edge is linked horizontally, so the end is free and the width stays
            // at the content size rather than stretching.
            start.linkTo(other.start)
        }
    }
}
