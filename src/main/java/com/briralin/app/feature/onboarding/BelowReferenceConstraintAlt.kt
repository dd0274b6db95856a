/*
 * Sets the same constraints as BelowReferenceConstraint: the top sits margin dp under the
 * reference's bottom, and start and end both link to the parent, so the element is centred
 * horizontally.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowReferenceConstraintAlt(
    private val reference: ConstrainedLayoutReference,
    private val margin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, margin = margin.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
