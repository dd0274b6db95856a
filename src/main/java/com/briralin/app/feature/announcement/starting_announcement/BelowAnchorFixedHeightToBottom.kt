/*
 * Constrains an element to the gap between the anchor's bottom and the parent's bottom, and
 * centers it horizontally between the parent edges at its own width.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAnchorFixedHeightToBottom(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(anchor.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With both vertical edges linked, a fixed height centers the element in that gap at
            // the default bias. For example, a 300dp gap leaves 100dp above it and 100dp below it.
            height = Dimension.value(100.dp)
        }
    }
}
