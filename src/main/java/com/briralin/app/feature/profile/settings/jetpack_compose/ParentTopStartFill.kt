/*
 * Puts a composable 16dp below the parent's top edge and stretches it between the parent's start
 * and end.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * It holds no state, so a single object is enough.
 */
internal object ParentTopStartFill : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(scope.parent.top, 16.dp)
		scope.start.linkTo(scope.parent.start)
		scope.end.linkTo(scope.parent.end)
		scope.width = Dimension.fillToConstraints
	}
}
