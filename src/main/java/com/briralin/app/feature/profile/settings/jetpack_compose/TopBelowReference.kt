/*
 * Sets only the top, 16dp below the reference's bottom, and leaves horizontal links and size
 * unset, so they keep their defaults.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowReference(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.bottom, 16.dp)
	}
}
