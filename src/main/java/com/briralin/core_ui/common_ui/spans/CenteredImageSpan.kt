/*
 * Image span that centres a drawable vertically on a capital or lower-case letter of the
 * surrounding text rather than resting it on the baseline. Both draw and getSize use a weakly
 * cached drawable sized from the custom width and height or its intrinsic size. getSize also adds
 * a spacing dimension after the image and keeps the line's own font metrics.
 */
package com.briralin.core_ui.common_ui.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import com.briralin.core_ui.R
import java.lang.ref.WeakReference

class CenteredImageSpan(
    private val context: Context,
    private val centerType: CenterType = CenterType.CAPITAL_LETTER,
    private val customHeight: Int? = null,
    private val customWidth: Int? = null,
    val verseId: String = "",
    @DrawableRes drawableRes: Int,
) : ImageSpan(context, drawableRes) {

    /**
     * Weak so the drawable can be collected; it is then rebuilt and its bounds set again on next
     * use.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable {
        val drawable = mDrawableRef?.get() ?: getDrawable()!!.apply {
            setBounds(
                0,
                0,
                customWidth ?: intrinsicWidth,
                customHeight ?: intrinsicHeight
            )
            mDrawableRef = WeakReference(this)
        }
        return drawable
    }

    private fun getCapitalVerticalCenter(paint: Paint): Int {
        val rect = Rect()
        // Text bounds are relative to the baseline, so top is negative and the midpoint is an
        // offset above the baseline.
        paint.getTextBounds(UPPER_CASE_X_CHAR, 0, 1, rect)
        return (rect.bottom + rect.top) / 2
    }

    private fun getLetterVerticalCenter(paint: Paint): Int {
        return when (centerType) {
            CenterType.CAPITAL_LETTER -> getCapitalVerticalCenter(paint)
            CenterType.LOWER_CASE_LETTER -> getLowerCaseVerticalCenter(paint)
        }
    }

    private fun getLowerCaseVerticalCenter(paint: Paint): Int {
        val rect = Rect()
        paint.getTextBounds(LOWER_CASE_X_CHAR, 0, 1, rect)
        return (rect.bottom + rect.top) / 2
    }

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
        val drawable = getCachedDrawable()
        val height = drawable.bounds.height()
        // Example: baseline y = 100 and X bounds with top -20 and bottom 0 give a centre of -10; a
        // 24 px image gives 100 - 10 - 12 = 78, so the image is centred at 90.
        val transY =
            y + getLetterVerticalCenter(paint) - height / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Copying the text paint's metrics keeps the line height from growing to fit the image.
        if (fm != null) {
            val spacePaintFm = paint.fontMetricsInt
            fm.ascent = spacePaintFm.ascent
            fm.descent = spacePaintFm.descent
            fm.top = spacePaintFm.top
            fm.bottom = spacePaintFm.bottom
        }
        val drawable = getCachedDrawable()
        val bounds = drawable.bounds
        // Bounds start at 0, so right is the image width; the spacing leaves a gap after it.
        return bounds.right + context.resources.getDimension(R.dimen.spacing_beta).toInt()
    }

    enum class CenterType {
        CAPITAL_LETTER,
        LOWER_CASE_LETTER,
    }

    companion object {
        private const val LOWER_CASE_X_CHAR = "x"
        private const val UPPER_CASE_X_CHAR = "X"
    }
}
