/*
 * Gives the straight-line distance between two points, truncated to a whole number.
 */
package com.briralin.util.extension

import android.graphics.Point
import kotlin.math.sqrt

fun Point.distanceToOther(other: Point): Int {
    val dx = (x - other.x).toFloat()
    val dy = (y - other.y).toFloat()
    // Offsets of 3 and 4 give 5, while offsets of 1 and 1 give about 1.41, truncated to 1.
    return sqrt(dy * dy + dx * dx).toInt()
}
