/*
 * Aligns an element's bottom with a reference's bottom and its start with the reference's start.
 * Its end is linked to the parent's end.
 */
package com.briralin.app.feature.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderBottomStartEndLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Start follows the reference while end follows the parent, so the element spans from the
        // reference's start toward the parent's end.
        constrainAs.start.linkTo(reference.start)
    }
}
