/*
 * Places an element so its bottom edge sits `margin` above a reference's top edge. It sets only a
 * vertical link, so horizontal placement comes from elsewhere.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnboardingReminderAboveRefLambda(
    private val reference: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // A bottom-to-top link keeps the element above the reference no matter how tall the
        // reference becomes.
        constrainAs.bottom.linkTo(reference.top, margin = margin)
    }
}
