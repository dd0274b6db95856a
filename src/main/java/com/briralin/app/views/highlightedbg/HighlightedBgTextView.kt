/*
 * A text view that paints a rounded background behind the highlighted parts of its text: the
 * ranges marked with an Annotation whose value is "highlight" (the verse highlights of the Bible,
 * passage and journal screens). The background is drawn line by line under the text.
 */
package com.briralin.app.views.highlightedbg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Annotation
import android.text.Layout
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.briralin.app.R

class HighlightedBgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Anti-aliasing keeps the rounded corners smooth.
     */
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.yellow)
        // Alpha is set after the colour because setting the colour also replaces the alpha; 0x66
        // is 102 of 255, about 40% opacity, so the text stays readable.
        alpha = HIGHLIGHT_ALPHA
    }

    /**
     * Converts the dp constant to pixels, e.g. 4 dp at a density of 2.0 gives an 8 px radius.
     */
    private val cornerRadius = resources.displayMetrics.density * CORNER_RADIUS_DP

    override fun onDraw(canvas: Canvas) {
        val spanned = text as? Spanned
        val textLayout = layout
        if (spanned != null && textLayout != null) {
            canvas.save()
            // Layout coordinates start inside the total padding, which includes compound drawables
            // and the vertical gravity offset; save and restore undo this shift before the
            // superclass draws.
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            // Where two highlight spans overlap, the translucent paint is laid down twice, so that
            // area looks darker.
            spanned.getSpans(0, spanned.length, Annotation::class.java)
                .filter { it.value == HIGHLIGHT_VALUE }
                .forEach { span ->
                    drawHighlight(canvas, textLayout, spanned.getSpanStart(span), spanned.getSpanEnd(span))
                }
            canvas.restore()
        }
        // Called last so the text is painted over the backgrounds.
        super.onDraw(canvas)
    }

    private fun drawHighlight(canvas: Canvas, textLayout: Layout, start: Int, end: Int) {
        // A negative start or an empty range draws nothing.
        if (start < 0 || end <= start) return
        val startLine = textLayout.getLineForOffset(start)
        val endLine = textLayout.getLineForOffset(end)
        for (line in startLine..endLine) {
            val left = if (line == startLine) textLayout.getPrimaryHorizontal(start) else textLayout.getLineLeft(line)
            val right = if (line == endLine) textLayout.getPrimaryHorizontal(end) else textLayout.getLineRight(line)
            // Skips empty pieces, such as a range that ends right after a line break: its end
            // offset falls at the start of the next line, so on that line right equals left.
            if (right <= left) continue
            canvas.drawRoundRect(
                left,
                textLayout.getLineTop(line).toFloat(),
                right,
                textLayout.getLineBottom(line).toFloat(),
                cornerRadius,
                cornerRadius,
                highlightPaint
            )
        }
    }

    private companion object {
        const val HIGHLIGHT_VALUE = "highlight"
        const val HIGHLIGHT_ALPHA = 0x66
        const val CORNER_RADIUS_DP = 4f
    }
}
