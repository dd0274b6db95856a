/*
 * Links the top directly to the reference's bottom with no margin, unlike TopBelowReference, and
 * sets nothing else.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBelowReferenceFlush(
	private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
	override fun invoke(scope: ConstrainScope) {
		scope.top.linkTo(reference.bottom)
	}
}
