/*
 * Supplies a shared constraint block that pins a child's top, start and end edges to the parent's.
 */
package com.briralin.app.feature.evangelism_center

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainTopStartEnd: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
