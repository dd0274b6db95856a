/*
 * Returns a color int with its alpha replaced by a 0 to 1 fraction, keeping the red, green and
 * blue bytes.
 */
package com.briralin.util.extension

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

@ColorInt
fun @receiver:ColorInt Int.withAlpha(
    @FloatRange(from = 0.0, to = 1.0)
    alphaPercent: Float
): Int {
    if (alphaPercent < 0f || alphaPercent > 1f) {
        throw IllegalArgumentException("alpha percent should be a number between 0 and 1")
    }
    // The fraction scales to 0..255 and truncates (0.5 gives 127); the shifts and masks extract
    // red, green and blue.
    return Color.argb(alphaPercent.times(255).toInt(), (this shr 16) and 0xff, (this shr 8) and 0xff, this and 0xff)
}
