/*
 * Places a composable at the parent's top-start corner. It is inset from the start by sMargin and
 * from the top by topMargin plus sMargin.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class EvangelismCenterLayoutConstraint10(
    private val topMargin: Dp,
    private val sMargin: Dp
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = parent.top, margin = topMargin + sMargin)
            start.linkTo(anchor = parent.start, margin = sMargin)
        }
    }
}
