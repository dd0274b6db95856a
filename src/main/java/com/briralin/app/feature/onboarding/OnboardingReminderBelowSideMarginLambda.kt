/*
 * Links an element's bottom to a reference's top with `margin`. Start and end are linked to the
 * parent's edges with equal `sideMargin`, so it stays centred above the reference.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderBelowSideMarginLambda(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
    private val sideMargin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(reference.top, margin = margin)
        // Dropping either side link would let the element drift to the other edge instead of
        // centring.
        constrainAs.start.linkTo(constrainAs.parent.start, margin = sideMargin)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = sideMargin)
    }
}
