/*
 * Constrains an element to sit below the top reference's bottom edge, offset by the given margin,
 * and stretches it between the parent's start and end.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class OfferFullWidthConstraints(
    private val topReference: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topReference.bottom, margin = margin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the width span the distance between the start and end links
        // instead of wrapping the content.
        constrainAs.width = Dimension.fillToConstraints
    }
}
