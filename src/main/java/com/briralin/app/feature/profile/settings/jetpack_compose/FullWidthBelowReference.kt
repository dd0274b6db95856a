package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FullWidthBelowReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		val constrainAs = scope
		constrainAs.top.linkTo(reference.bottom, 16.dp)
		constrainAs.start.linkTo(constrainAs.parent.start)
		constrainAs.end.linkTo(constrainAs.parent.end)
		// fillToConstraints stretches the width between parent start and end, so the item spans
		// the parent, 16dp below the reference.
		constrainAs.width = Dimension.fillToConstraints
	}
}
