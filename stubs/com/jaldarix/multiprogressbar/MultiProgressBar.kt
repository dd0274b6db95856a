// Stand-in for the MultiProgressBar view (renamed com.jaldarix here; not served): a row of step
// segments; the steps reached are filled in the progress colour, the newest one filling up
// through a TimerHandler when next() moves to it; previous() steps back.
package com.jaldarix.multiprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressColor = Color.WHITE
    private var lineColor = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
    private var stepPadding = 4 * resources.displayMetrics.density
    private var lineWidth = 3 * resources.displayMetrics.density
    private var stepsCount = 1
    private var currentStep = 0
    private var stepProgress = 0f
    private var animation: AnimationHandler? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MultiProgressBar, defStyleAttr, 0).apply {
            progressColor = getColor(R.styleable.MultiProgressBar_progressColor, progressColor)
            lineColor = getColor(R.styleable.MultiProgressBar_progressLineColor, lineColor)
            stepPadding = getDimension(R.styleable.MultiProgressBar_progressPadding, stepPadding)
            lineWidth = getDimension(R.styleable.MultiProgressBar_progressWidth, lineWidth)
            stepsCount = getInt(R.styleable.MultiProgressBar_progressSteps, stepsCount)
            recycle()
        }
    }

    fun setProgressStepsCount(count: Int) {
        stopAnimation()
        stepsCount = count
        currentStep = 0
        stepProgress = 0f
        invalidate()
    }

    fun next() {
        if (currentStep >= stepsCount) return
        stopAnimation()
        currentStep++
        stepProgress = 0f
        val handler = TimerHandler(0f, MAX, STEP_FILL_MS)
        handler.listener = AnimationHandler.Listener { value ->
            if (animation !== handler) return@Listener
            stepProgress = value.coerceAtMost(MAX)
            if (value >= MAX) stopAnimation()
            invalidate()
        }
        animation = handler
        handler.start()
    }

    fun previous() {
        if (currentStep <= 1) return
        stopAnimation()
        currentStep--
        stepProgress = MAX
        invalidate()
    }

    private fun stopAnimation() {
        animation?.cancel()
        animation = null
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        stepProgress = MAX
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((lineWidth + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (stepsCount <= 0) return
        val left0 = paddingLeft.toFloat()
        val usable = width - paddingLeft - paddingRight - stepPadding * (stepsCount - 1)
        val segment = usable / stepsCount
        val top = (height - lineWidth) / 2
        val radius = lineWidth / 2
        for (i in 0 until stepsCount) {
            val left = left0 + i * (segment + stepPadding)
            paint.color = lineColor
            canvas.drawRoundRect(left, top, left + segment, top + lineWidth, radius, radius, paint)
            val fill = when {
                i < currentStep - 1 -> 1f
                i == currentStep - 1 -> stepProgress / MAX
                else -> 0f
            }
            if (fill > 0f) {
                paint.color = progressColor
                canvas.drawRoundRect(left, top, left + segment * fill, top + lineWidth, radius, radius, paint)
            }
        }
    }

    private companion object {
        const val MAX = 100f
        const val STEP_FILL_MS = 300L
    }
}
