/*
 * Span that swaps the paint's typeface for both measuring and drawing, so the text's width and its
 * rendering use the same font.
 */
package com.briralin.core_ui.common_ui.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BriralinTypefaceSpan(private var newType: Typeface?) : MetricAffectingSpan() {

    private fun applyCustomTypeFace(
        paint: Paint,
        tf: Typeface?
    ) {
        // A null typeface leaves the paint's current typeface in place.
        if (tf != null) {
            paint.typeface = tf
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }
}
