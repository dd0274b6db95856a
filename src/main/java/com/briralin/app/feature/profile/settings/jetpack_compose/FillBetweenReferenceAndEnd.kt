package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillBetweenReferenceAndEnd(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		val constrainAs = scope
		constrainAs.top.linkTo(reference.top)
		constrainAs.bottom.linkTo(reference.bottom)
		constrainAs.start.linkTo(reference.end, 16.dp)
		constrainAs.end.linkTo(constrainAs.parent.end, 8.dp)
		// Width fills from 16dp after the reference's end to 8dp before the parent's end;
		// vertically centred on the reference.
		constrainAs.width = Dimension.fillToConstraints
	}
}
