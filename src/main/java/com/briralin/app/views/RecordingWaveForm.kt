/*
 * Draws a scrolling strip of vertical bars, one for each recorded amplitude, centered on the
 * view's middle. addAmplitude appends a value and drops the oldest once the bars would fill the
 * width. The bars only appear when the view draws again.
 */
package com.briralin.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.briralin.app.R

class RecordingWaveForm(context: Context, attrs: AttributeSet) : View(context, attrs) {

  private val linePaint = Paint()
  private var amplitudes = mutableListOf<Float>()

  init {
    linePaint.color = ContextCompat.getColor(context, R.color.waveform_color_praying_experience)
    linePaint.strokeWidth = LINE_WIDTH.toFloat()
  }

  fun addAmplitude(amplitude: Float) {
    amplitudes.add(amplitude)

    // Each bar takes 8 px. With a width of 400, the fiftieth add drops the oldest and keeps 49.
    // While the width is still 0, every add is removed at once.
    if (amplitudes.size * LINE_WIDTH_AND_DISTANCE >= width) {
      amplitudes.removeAt(0)
    }
  }

  fun clear() {
    amplitudes.clear()
  }

  public override fun onDraw(canvas: Canvas) {
    var xStartPoint = 0F
    val yCenterPoint = (height / 2)
    amplitudes.forEach { amplitude ->
      val lineLength = (amplitude / LINE_SCALE)
      // x moves forward before each draw, so the first bar sits at 8 rather than 0.
      xStartPoint += LINE_WIDTH_AND_DISTANCE
      canvas.drawLine(
        xStartPoint,
        yCenterPoint + (lineLength / 2),
        xStartPoint,
        yCenterPoint - (lineLength / 2),
        linePaint
      )
    }
  }

  private companion object {
    const val LINE_WIDTH = 4
    const val LINE_WIDTH_AND_DISTANCE = LINE_WIDTH * 2F
    const val LINE_SCALE = 40
  }
}
