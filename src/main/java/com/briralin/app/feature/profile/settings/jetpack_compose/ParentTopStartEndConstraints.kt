/*
 * Pins a composable's top to the parent's top and links both horizontal edges to the parent,
 * centering it, with its size left unset.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

object ParentTopStartEndConstraints : Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
