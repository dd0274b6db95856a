package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SquareAfterReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		val constrainAs = scope
		constrainAs.top.linkTo(reference.top)
		constrainAs.bottom.linkTo(reference.bottom)
		constrainAs.start.linkTo(reference.end, 16.dp)
		constrainAs.end.linkTo(constrainAs.parent.end)
		// Fixed 100dp square. Start and end are both linked, so it is centred in the space between
		// them rather than stretched.
		constrainAs.width = Dimension.value(100.dp)
		constrainAs.height = Dimension.value(100.dp)
	}
}
