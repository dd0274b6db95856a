/*
 * Places a composable 16 dp below the reference, with its width stretched between the parent's
 * start and end edges.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.unit.dp

class BelowReferenceFillWidth(private val referenceRef: androidx.constraintlayout.compose.ConstrainedLayoutReference): Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(referenceRef.bottom, margin = 16.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // This width comes from the start and end links above, and both are needed to give it a
        // span to fill.
        scope.width = androidx.constraintlayout.compose.Dimension.fillToConstraints
    }
}
