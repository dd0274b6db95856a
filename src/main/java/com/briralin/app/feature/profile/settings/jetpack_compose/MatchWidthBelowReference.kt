/*
 * Puts a composable 16dp under the reference, as wide as the parent.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MatchWidthBelowReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.bottom, 16.dp)
		// matchParent takes the parent's width directly, so no start or end link is set.
		scope.width = Dimension.matchParent
	}
}
