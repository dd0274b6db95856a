/*
 * Constrains a composable to sit 16 dp below the reference, horizontally centered in its parent,
 * at a fixed 100 by 100 dp size.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp

class BelowReferenceConstraints(private val referenceRef: androidx.constraintlayout.compose.ConstrainedLayoutReference): Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(referenceRef.bottom, margin = 16.dp)
        // The start and end links together center the fixed-width box rather than stretch it.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = androidx.constraintlayout.compose.Dimension.value(100.dp)
        scope.height = androidx.constraintlayout.compose.Dimension.value(100.dp)
    }
}
