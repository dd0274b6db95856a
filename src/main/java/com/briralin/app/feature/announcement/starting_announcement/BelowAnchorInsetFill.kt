/*
 * Places an element a chosen offset below the anchor and stretches it across the parent, leaving
 * sideInset on both sides. No bottom link is set, so the height follows the content.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAnchorInsetFill(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp,
    private val sideInset: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom, margin = offset)
            start.linkTo(parent.start, margin = sideInset)
            end.linkTo(parent.end, margin = sideInset)
            // fillToConstraints sets the width to the space between the inset links. For example,
            // a 360dp parent with a 16dp inset gives a width of 328dp.
            width = Dimension.fillToConstraints
        }
    }
}
