package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceHeightStart(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		val constrainAs = scope
		// Linking both top and bottom to the reference centres this item vertically on it.
		constrainAs.top.linkTo(reference.top)
		constrainAs.bottom.linkTo(reference.bottom)
		constrainAs.start.linkTo(reference.end)
	}
}
