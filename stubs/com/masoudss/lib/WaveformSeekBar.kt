// Stand-in for WaveformSeekBar (com.github.massoudss:waveformSeekBar, not served here): draws the
// sample as a row of bars scaled to the loudest one, the part up to the progress (0-100) in the
// progress colour, the rest in the wave background colour; dragging moves the progress.
package com.masoudss.lib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WaveformSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barWidth = 2 * resources.displayMetrics.density
    private var sample = IntArray(0)
    private var waveBackgroundColor = Color.LTGRAY
    var waveProgressColor = Color.WHITE

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    fun setWaveBackgroundColor(color: Int) {
        waveBackgroundColor = color
        invalidate()
    }

    fun setSampleFrom(samples: IntArray) {
        sample = samples.copyOf()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (sample.isEmpty() || width == 0) return
        val bars = (width / (barWidth * 2)).toInt().coerceAtLeast(1)
        val loudest = sample.maxOf { kotlin.math.abs(it) }.coerceAtLeast(1)
        val progressX = width * progress / 100f
        for (i in 0 until bars) {
            val value = kotlin.math.abs(sample[i * sample.size / bars])
            val barHeight = (height * value / loudest.toFloat()).coerceAtLeast(barWidth)
            val left = i * barWidth * 2
            paint.color = if (left < progressX) waveProgressColor else waveBackgroundColor
            val top = (height - barHeight) / 2
            canvas.drawRoundRect(left, top, left + barWidth, top + barHeight, barWidth / 2, barWidth / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            // Dragging only moves the progress here and tells no listener, unlike the library,
            // whose seek bar reports each change to its onProgressChanged listener.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> progress = event.x / width * 100f
        }
        return true
    }
}
