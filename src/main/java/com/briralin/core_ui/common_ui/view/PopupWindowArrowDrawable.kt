/*
 * Draws a triangular arrow pointing up or down, with a border, by filling two nested triangles.
 * strokePath spans the full bounds and is filled with strokeColor. path is inset by stroke pixels
 * at the apex and the base corners and is filled with foregroundColor over it. The difference
 * shows as a border along the two slanted sides, while the base edge stays shared and has no
 * border. Both paths are rebuilt only when the bounds change. Any gravity other than ARROW_UP or
 * ARROW_DOWN leaves them empty, so nothing is drawn.
 */
package com.briralin.core_ui.common_ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt

class PopupWindowArrowDrawable(
    private val gravity: Int,
    private val foregroundColor: Int,
    private val stroke: Int,
    private val strokeColor: Int,
) : ColorDrawable() {
    private val paint: Paint
    private val shadowPaint: Paint
    private val path: Path = Path()
    private val strokePath: Path = Path()

    companion object {
        private const val TWO: Int = 2
        const val ARROW_UP: Int = 1
        const val ARROW_DOWN: Int = 2
        private const val BIT_COUNT = 24
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = foregroundColor
        // Copying paint carries over its anti-alias flag, and then only the color is replaced.
        shadowPaint = Paint(this.paint)
        shadowPaint.color = strokeColor
    }

    @Synchronized
    private fun updatePath(bounds: Rect) {
        path.reset()
        if (gravity == ARROW_UP) {
            // Example with bounds 20x10 and stroke 2: the fill goes (2,10), (10,2), (18,10), and
            // the border triangle goes (0,10), (10,0), (20,10).
            path.moveTo(stroke.toFloat(), bounds.height().toFloat())
            path.lineTo(bounds.width() / TWO.toFloat(), stroke.toFloat())
            path.lineTo((bounds.width() - stroke).toFloat(), bounds.height().toFloat())
        } else if (gravity == ARROW_DOWN) {
            // This mirrors the up case, with the base along the top edge and the apex inset upward
            // by stroke.
            path.moveTo(stroke.toFloat(), 0f)
            path.lineTo(bounds.width() / TWO.toFloat(), (bounds.height() - stroke).toFloat())
            path.lineTo((bounds.width() - stroke).toFloat(), 0f)
        }
        path.close()
    }

    @Synchronized
    private fun updateShadowPath(bounds: Rect) {
        strokePath.reset()
        if (gravity == ARROW_UP) {
            strokePath.moveTo(0f, bounds.height().toFloat())
            strokePath.lineTo(bounds.width() / TWO.toFloat(), 0f)
            strokePath.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
        } else if (gravity == ARROW_DOWN) {
            strokePath.moveTo(0f, 0f)
            strokePath.lineTo(bounds.width() / TWO.toFloat(), bounds.height().toFloat())
            strokePath.lineTo(bounds.width().toFloat(), 0f)
        }
        strokePath.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT)
        // The border is painted first so the fill covers its middle.
        canvas.drawPath(strokePath, shadowPaint)
        canvas.drawPath(path, paint)
    }

    override fun getOpacity(): Int {
        if (paint.colorFilter != null) return PixelFormat.TRANSLUCENT
        // The top byte of the ARGB color is its alpha. For example, 0x80FFFFFF gives 0x80, which
        // is TRANSLUCENT. Only the fill paint is checked.
        when (paint.color ushr BIT_COUNT) {
            0 -> return PixelFormat.TRANSPARENT

            0xFF -> return PixelFormat.OPAQUE

            else -> return PixelFormat.TRANSLUCENT
        }
    }

    /**
     * Declared public, so callers can rebuild both paths for given bounds directly.
     */
    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePath(bounds)
        updateShadowPath(bounds)
    }

    override fun setColor(@ColorInt color: Int) {
        // Only the fill changes here, and the border keeps strokeColor.
        paint.color = color
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }
}
