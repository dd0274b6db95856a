/*
 * Constraint block for ConstraintLayout that pins an element's bottom edge to the reference's top
 * with the gap as margin, so the element sits above it.
 */
package com.briralin.app.feature.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class ConstrainBelowWithGap(
    private val reference: ConstrainedLayoutReference,
    private val gap: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(reference.top, margin = gap)
    }
}
