/*
 * Replacement span that draws its text unchanged and adds a dotted underline just below the
 * baseline. The underline width comes from measuring the spannedText string, not the replaced
 * range, and is computed once on the first draw.
 */
package com.briralin.core_ui.common_ui.spans

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.briralin.core_ui.extensions.dpToFloat

@Suppress("MagicNumber")
class DottedUnderlineSpan(
    @ColorInt
    private val color: Int,
    private val spannedText: String,
) : ReplacementSpan() {

    private val paint = Paint().apply {
        color = this@DottedUnderlineSpan.color
        style = Paint.Style.STROKE
        // Dashes of 1 dp drawn with 2 dp gaps produce the dots.
        pathEffect = DashPathEffect(floatArrayOf(1.dpToFloat, 2.dpToFloat), 0f)
    }
    private var calculatedSpanLength: Float? = null
    private val offsetY: Float = 2.dpToFloat

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return paint.measureText(text, start, end).toInt()
    }

    @SuppressLint("DrawAllocation")
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The length uses the paint of the first draw and is reused afterwards, even if the text
        // size changes.
        val length = calculatedSpanLength ?: paint.measureText(spannedText).also {
            calculatedSpanLength = it
        }
        val path = Path()
        // Three rows one pixel apart, starting 2 dp under the baseline, thicken the dots.
        for (index in 0..2) {
            path.moveTo(x, y + offsetY + index.toFloat())
            path.lineTo(x + length, y + offsetY + index.toFloat())
            canvas.drawPath(path, this@DottedUnderlineSpan.paint)
        }
    }
}
