// Stand-in for IndexFastScrollRecyclerView (in.myinnos:AlphabetIndex-Fast-Scroll-RecyclerView, not
// served here): a RecyclerView that draws its adapter's sections (a SectionIndexer's) as an index
// bar down its right edge; touching a letter scrolls to that section.
package `in`.myinnos.alphabetsindexfastscrollrecycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class IndexFastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bar = RectF()
    private var barColor = Color.BLACK
    private var transparency = 0.6f
    private var strokeVisible = true
    private var scrubbing = false

    init {
        setIndexTextSize(12)
        textPaint.color = Color.WHITE
    }

    private val sections: Array<*>
        get() = (adapter as? SectionIndexer)?.sections ?: emptyArray<Any>()

    fun setIndexTextSize(size: Int) {
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), resources.displayMetrics)
        invalidate()
    }

    fun setIndexBarTextColor(color: String) {
        textPaint.color = Color.parseColor(color)
        invalidate()
    }

    fun setIndexBarColor(color: String) {
        barColor = Color.parseColor(color)
        invalidate()
    }

    fun setIndexBarStrokeVisibility(visible: Boolean) {
        strokeVisible = visible
        invalidate()
    }

    fun setIndexBarTransparentValue(value: Float) {
        transparency = value
        invalidate()
    }

    /**
     * No preview of the touched letter is drawn while scrubbing here, unlike the library, which
     * shows an enlarged preview of the section by default.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val sections = sections
        if (sections.isEmpty()) return
        val margin = 5 * density
        val barWidth = 20 * density
        bar.set(width - margin - barWidth, margin, width - margin, height - margin)
        barPaint.color = barColor
        barPaint.alpha = (255 * transparency).toInt()
        canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, barPaint)
        if (strokeVisible) {
            strokePaint.color = textPaint.color
            canvas.drawRoundRect(bar, barWidth / 2, barWidth / 2, strokePaint)
        }
        val step = bar.height() / sections.size
        sections.forEachIndexed { i, section ->
            canvas.drawText(section.toString(), bar.centerX(), bar.top + step * i + (step + textPaint.textSize) / 2, textPaint)
        }
    }

    private fun scrollToSectionAt(y: Float) {
        val indexer = adapter as? SectionIndexer ?: return
        val count = sections.size
        if (count == 0 || bar.height() <= 0f) return
        val section = ((y - bar.top) / bar.height() * count).toInt().coerceIn(0, count - 1)
        val position = indexer.getPositionForSection(section)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && sections.isNotEmpty() && bar.contains(e.x, e.y)) return true
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> scrubbing = sections.isNotEmpty() && bar.contains(e.x, e.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (scrubbing) {
                scrubbing = false
                scrollToSectionAt(e.y)
                return true
            }
        }
        if (scrubbing) {
            scrollToSectionAt(e.y)
            return true
        }
        return super.onTouchEvent(e)
    }
}
