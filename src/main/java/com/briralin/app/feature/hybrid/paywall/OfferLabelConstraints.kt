/*
 * Anchors an element to a reference's top edge. Linking both its top and bottom to that one edge
 * centres it vertically on the edge, while its start and end centre it horizontally over the
 * reference.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.top)
        constrainAs.start.linkTo(reference.start)
        constrainAs.end.linkTo(reference.end)
    }
}
