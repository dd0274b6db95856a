/*
 * Describes one avatar's placement as x, y and size fractions, all Floats.
 */
package com.briralin.app.feature.evangelism_center

internal data class AvatarSlot(
    val xFraction: Float,
    val yFraction: Float,
    val sizeFraction: Float,
)
