/*
 * Hangs an element directly under the anchor with no margin and centers it horizontally between
 * the parent edges at its content width.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FullWidthBelowAnchorAlt(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom)
            start.linkTo(parent.start)
            // The two horizontal links only center the element, because the width is left at its
            // default rather than stretched.
            end.linkTo(parent.end)
        }
    }
}
