/*
 * Sizes a composable to a fixed 100dp square beside the reference, 16dp after its end.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SquareAfterReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.top)
		scope.bottom.linkTo(reference.bottom)
		scope.start.linkTo(reference.end, 16.dp)
		scope.end.linkTo(scope.parent.end)
		// Fixed sizes override the link spans, so the square is centered vertically on the
		// reference and horizontally within its gap.
		scope.width = Dimension.value(100.dp)
		scope.height = Dimension.value(100.dp)
	}
}
