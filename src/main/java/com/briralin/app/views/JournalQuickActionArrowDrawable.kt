/*
 * Draws a filled triangular arrow pointing up or down, with a border in a second color. When the
 * bounds change, the drawable rebuilds two triangles: a full-size outer one and an inner one inset
 * by the stroke width. draw paints the outer triangle first and the inner fill on top, so only a
 * band of the outer color shows along the edges. Opacity and the color setters act on the fill
 * paint only.
 */
package com.briralin.app.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * The gravity value selects the direction and is compared with 1 and 2, the values of ARROW_UP and
 * ARROW_DOWN. The stroke value is in pixels and sets both the inset of the fill and the visible
 * border width.
 */
class JournalQuickActionArrowDrawable(
	private val gravity: Int,
	@ColorInt private val foregroundColor: Int,
	@Px private val stroke: Int,
	@ColorInt private val strokeColor: Int
) : ColorDrawable() {

	companion object {
		const val ARROW_UP = 1
		const val ARROW_DOWN = 2
		private const val TWO = 2
		private const val BIT_COUNT = 24
	}

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
		it.color = foregroundColor
	}
	/**
	 * Copying the fill paint keeps its anti-alias flag; only the color is swapped. setColor and
	 * setColorFilter never reach this paint afterwards.
	 */
	private val shadowPaint = Paint(paint).also { it.color = strokeColor }
	private val path = Path()
	private val strokePath = Path()

	/**
	 * Builds the inner triangle inset by the stroke. For example, with 40x20 bounds, stroke 4 and
	 * gravity 1, the corners are (4,20), (20,4) and (36,20). Any other gravity adds no lines. The
	 * method locks on the drawable instance.
	 */
	@Synchronized
	private fun updatePath(bounds: Rect) {
		path.reset()
		when (gravity) {
			1 -> {
				path.moveTo(stroke.toFloat(), bounds.height().toFloat())
				path.lineTo(bounds.width() / TWO.toFloat(), stroke.toFloat())
				path.lineTo((bounds.width() - stroke).toFloat(), bounds.height().toFloat())
			}
			2 -> {
				path.moveTo(stroke.toFloat(), 0f)
				path.lineTo(bounds.width() / TWO.toFloat(), bounds.height() - stroke.toFloat())
				path.lineTo((bounds.width() - stroke).toFloat(), 0f)
			}
		}
		path.close()
	}

	/**
	 * Builds the outer triangle across the full bounds. With the same 40x20 bounds and gravity 1,
	 * the corners are (0,20), (20,0) and (40,20). This leaves a 4px band of the stroke color
	 * outside the inner fill.
	 */
	@Synchronized
	private fun updateShadowPath(bounds: Rect) {
		strokePath.reset()
		when (gravity) {
			1 -> {
				strokePath.moveTo(0f, bounds.height().toFloat())
				strokePath.lineTo(bounds.width() / TWO.toFloat(), 0f)
				strokePath.lineTo(bounds.width().toFloat(), bounds.height().toFloat())
			}
			2 -> {
				strokePath.moveTo(0f, 0f)
				strokePath.lineTo(bounds.width() / TWO.toFloat(), bounds.height().toFloat())
				strokePath.lineTo(bounds.width().toFloat(), 0f)
			}
		}
		strokePath.close()
	}

	override fun draw(canvas: Canvas) {
		canvas.drawColor(Color.TRANSPARENT)
		// The order matters: drawing the stroke path last would cover the fill completely.
		canvas.drawPath(strokePath, shadowPaint)
		canvas.drawPath(path, paint)
	}

	override fun getOpacity(): Int {
		// Any color filter can change alpha, so opacity is reported as translucent without
		// checking the color.
		if (paint.colorFilter != null) {
			return PixelFormat.TRANSLUCENT
		}
		// Opacity follows the alpha channel of the fill color
		return when (paint.color ushr BIT_COUNT) {
			0 -> PixelFormat.TRANSPARENT
			255 -> PixelFormat.OPAQUE
			else -> PixelFormat.TRANSLUCENT
		}
	}

	/**
	 * The paths exist only after the first bounds change, so draw needs bounds to be set before it
	 * produces an arrow.
	 */
	public override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		updatePath(bounds)
		updateShadowPath(bounds)
	}

	override fun setColor(@ColorInt color: Int) {
		paint.color = color
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
		paint.colorFilter = colorFilter
	}
}
