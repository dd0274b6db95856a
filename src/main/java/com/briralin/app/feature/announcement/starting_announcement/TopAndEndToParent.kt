/*
 * Pins an element to the parent's top-end corner at its own size, using a ConstrainScope block.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.constraintlayout.compose.ConstrainScope

internal val TopAndEndToParent: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
