/*
 * Anchors an element `margin` above the parent's bottom edge. Its start and end are linked to the
 * parent's edges with no margins, centring it horizontally.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class OnboardingReminderFullWidthBottomLambda(
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = margin)
    }
}
