/*
 * Aligns an element's top and end edges with the same edges of a reference, with no margins. This
 * places it in the reference's top-end corner.
 */
package com.briralin.app.feature.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderTopAlignLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.end.linkTo(reference.end)
    }
}
