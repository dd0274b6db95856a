/*
 * Draws a circular progress ring: a full circle in the background color, with an arc in the
 * progress color over it that grows clockwise from the top. Both paints share the stroke width and
 * round caps. progress is clamped to 0..100, and every change triggers a redraw.
 */
package com.briralin.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RoundedCircularProgressDrawable(
    private val backgroundColor: Int,
    private val progressColor: Int,
    private val strokeWidth: Float = 9f
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.STROKE
        this.strokeWidth = this@RoundedCircularProgressDrawable.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.STROKE
        this.strokeWidth = this@RoundedCircularProgressDrawable.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val maxProgress = 100

    /**
     * Out-of-range values are clamped; for example, 150 becomes 100 and -5 becomes 0.
     */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, maxProgress)
            invalidateSelf()
        }

    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The smaller side is used so the ring stays circular and centered in non-square bounds.
        val size = bounds.width().coerceAtMost(bounds.height())
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()

        // Half the stroke width is taken off on each side so the stroke stays inside the bounds;
        // for example, 100px bounds with a 9px stroke give a radius of 45.5.
        val radius = (size - strokeWidth) / 2f
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.drawCircle(cx, cy, radius, backgroundPaint)

        // Nothing is drawn at 0. At 25, the sweep is 90 degrees, starting at -90 (twelve o'clock)
        // and ending at three o'clock.
        if (progress > 0) {
            val sweepAngle = 360f * progress / maxProgress
            canvas.drawArc(rect, -90f, sweepAngle, false, progressPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        progressPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        progressPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, because the area outside the ring is left unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
