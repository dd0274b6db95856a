/*
 * Aligns a composable vertically with the reference's top and bottom and links both horizontal
 * edges to the parent.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FillBetweenReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.top)
		scope.bottom.linkTo(reference.bottom)
		// No width is set, so these two links center it horizontally rather than stretch it.
		scope.start.linkTo(scope.parent.start)
		scope.end.linkTo(scope.parent.end)
	}
}
