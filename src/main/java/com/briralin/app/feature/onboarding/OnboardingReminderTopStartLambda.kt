/*
 * Aligns an element's top and start edges with the matching edges of a reference, with no margins.
 * This places it in the reference's top-start corner.
 */
package com.briralin.app.feature.onboarding

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderTopStartLambda(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.start.linkTo(reference.start)
    }
}
