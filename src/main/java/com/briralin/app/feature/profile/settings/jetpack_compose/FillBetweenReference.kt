package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FillBetweenReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		val constrainAs = scope
		constrainAs.top.linkTo(reference.top)
		constrainAs.bottom.linkTo(reference.bottom)
		// Width keeps its default wrap size, so the item is centred horizontally within the
		// parent.
		constrainAs.start.linkTo(constrainAs.parent.start)
		constrainAs.end.linkTo(constrainAs.parent.end)
	}
}
