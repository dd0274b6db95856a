/*
 * Fills the gap from 16dp after the reference's end to 8dp before the parent's end, aligned
 * vertically with the reference.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenReferenceAndEnd(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.top)
		scope.bottom.linkTo(reference.bottom)
		scope.start.linkTo(reference.end, 16.dp)
		scope.end.linkTo(scope.parent.end, 8.dp)
		// Without this the width would wrap its content and the two links would only center it.
		scope.width = Dimension.fillToConstraints
	}
}
