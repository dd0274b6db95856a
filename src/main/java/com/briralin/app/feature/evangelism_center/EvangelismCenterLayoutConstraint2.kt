/*
 * Lays a zero-height line inside refMyTitle's vertical span, centered horizontally in the parent.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class EvangelismCenterLayoutConstraint2(
    private val refMyTitle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(anchor = refMyTitle.top)
            bottom.linkTo(anchor = refMyTitle.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
            height = Dimension.value(dp = 0.dp)
            // With height 0, the bias sets where the line sits within the title's span: a top of
            // 100 and bottom of 150 put it at 100 + 0.8 × 50 = 140.
            verticalBias = 0.8f
        }
    }
}
