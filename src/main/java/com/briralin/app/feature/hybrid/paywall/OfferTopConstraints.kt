/*
 * Places an element below the top reference's bottom edge, offset by the margin, and horizontally
 * between the start reference's end and the parent's end.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferTopConstraints(
    private val topReference: ConstrainedLayoutReference,
    private val margin: Dp,
    private val startReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topReference.bottom, margin = margin)
        constrainAs.start.linkTo(startReference.end)
        // No width is set here, so the element keeps its default size and is centred within that
        // horizontal span.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
