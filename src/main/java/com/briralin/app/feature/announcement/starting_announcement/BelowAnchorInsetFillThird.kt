/*
 * Applies the same constraints as BelowAnchorInsetFill: the top sits offset below the anchor, and
 * the width fills the parent between two equal side insets.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAnchorInsetFillThird(
    private val anchor: ConstrainedLayoutReference,
    private val offset: Dp,
    private val sideInset: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom, margin = offset)
            start.linkTo(parent.start, margin = sideInset)
            end.linkTo(parent.end, margin = sideInset)
            // Only the width is stretched. For example, a 24dp inset in a 360dp parent gives
            // 312dp, and without a bottom link the height is left to the content.
            width = Dimension.fillToConstraints
        }
    }
}
