/*
 * Aligns a composable vertically with the reference and starts it right at the reference's end,
 * with no gap and no end link.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceHeightStart(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.top)
		scope.bottom.linkTo(reference.bottom)
		scope.start.linkTo(reference.end)
	}
}
