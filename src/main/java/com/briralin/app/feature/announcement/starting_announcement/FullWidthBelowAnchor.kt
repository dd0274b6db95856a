/*
 * Hangs an element directly under the anchor with no margin and centers it between the parent's
 * start and end edges.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FullWidthBelowAnchor(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom)
            start.linkTo(parent.start)
            // No width is set, so these two links only center the element and do not stretch it.
            end.linkTo(parent.end)
        }
    }
}
