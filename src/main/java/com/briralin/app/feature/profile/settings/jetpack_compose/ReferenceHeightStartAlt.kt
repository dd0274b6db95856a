/*
 * Applies the same links as ReferenceHeightStart: top and bottom to the reference's, start flush
 * against its end, width left at its default.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceHeightStartAlt(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.top)
		scope.bottom.linkTo(reference.bottom)
		scope.start.linkTo(reference.end)
	}
}
