/*
 * Moves a segmented control's offset to the chosen segment's left edge, jumping once when snapNext
 * is set and otherwise animating over 200 ms.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal suspend fun segmentedControlAnimation(
    index: Int,
    options: List<String>,
    offset: Animatable<Float, *>,
    sizeState: MutableState<IntSize>,
    snapNext: MutableState<Boolean>,
) {
    // An unmeasured control has zero size, so there is no target to compute yet.
    if (sizeState.value == IntSize.Zero) return
    // Integer math runs first: width 300, index 2 and 3 options give 200f.
    val targetX = (sizeState.value.width * index / options.size).toFloat()
    if (snapNext.value) {
        offset.snapTo(targetX)
        snapNext.value = false
    } else {
        offset.animateTo(targetX, animationSpec = tween(durationMillis = 200))
    }
}
