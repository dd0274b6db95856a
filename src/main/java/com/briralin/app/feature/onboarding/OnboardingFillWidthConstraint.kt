/*
 * Pins a composable's bottom edge margin dp above the parent's bottom and stretches its width to
 * fill the space between the parent's start and end.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class OnboardingFillWidthConstraint(private val margin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom, Dp(margin))
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
        it.width = Dimension.Companion.fillToConstraints
    }
}
