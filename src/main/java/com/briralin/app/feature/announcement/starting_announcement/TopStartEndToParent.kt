/*
 * Pins an element to the parent's top edge and centers it horizontally between the parent's start
 * and end edges at its own width.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.constraintlayout.compose.ConstrainScope

internal val TopStartEndToParent: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
