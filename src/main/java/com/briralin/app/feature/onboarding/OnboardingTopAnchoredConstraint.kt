/*
 * Pins a composable's bottom edge margin dp above the parent's bottom and centers it between
 * parent start and end, leaving width unchanged.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class OnboardingTopAnchoredConstraint(private val margin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom, Dp(margin))
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
