/*
 * Places an element just before the reference, with its end linked to the reference's start,
 * spanning vertically from margin dp under the reference's top down to its bottom.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceSpanConstraint(
    private val reference: ConstrainedLayoutReference,
    private val margin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top, margin = margin.dp)
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.end.linkTo(reference.start)
    }
}
