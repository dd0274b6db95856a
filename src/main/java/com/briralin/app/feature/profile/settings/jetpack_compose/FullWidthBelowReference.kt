/*
 * Places a composable 16dp below the reference and stretches it across the full width of the
 * parent.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FullWidthBelowReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.bottom, 16.dp)
		scope.start.linkTo(scope.parent.start)
		scope.end.linkTo(scope.parent.end)
		// fillToConstraints sizes the width to the span between the parent start and end links
		// above.
		scope.width = Dimension.fillToConstraints
	}
}
