/*
 * Places a composable 12 dp below the reference at the parent's full width; no horizontal links
 * are set, so only the top edge is anchored.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp

class BelowReferenceMatchWidth12(private val referenceRef: androidx.constraintlayout.compose.ConstrainedLayoutReference): Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(referenceRef.bottom, margin = 12.dp)
        scope.width = androidx.constraintlayout.compose.Dimension.matchParent
    }
}
