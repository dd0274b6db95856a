/*
 * Stretches an element's horizontal anchors to the parent's start and end with no margins. Its
 * bottom sits `margin` above the reference's top.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderFullWidthAboveLambda(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The vertical link alone fixes the element's height position, so it moves up when the
        // reference moves up.
        constrainAs.bottom.linkTo(reference.top, margin = margin)
    }
}
