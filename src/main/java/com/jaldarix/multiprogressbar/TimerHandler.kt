/*
 * Animates a value from fromValue to toValue in unit steps on a java.util.Timer, spaced evenly
 * over the duration. Each tick moves the value by one, clamps it at the target and delivers it to
 * the listener on the main thread. The timer cancels itself after delivering the target, and
 * cancel() stops it earlier.
 */
package com.jaldarix.multiprogressbar

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class TimerHandler constructor(
    fromValue: Float,
    toValue: Float,
    durationInMillis: Long,
) : AnimationHandler(fromValue, toValue, durationInMillis) {

    private val timer = Timer()
    /**
     * Milliseconds per unit step: 1000 ms from 0 to 50 gives 20 ms per tick.
     */
    private val period: Float = durationInMillis / abs(toValue - fromValue)
    private val target: Float = toValue
    private val step: Float = if (toValue >= fromValue) 1f else -1f
    private var value: Float = fromValue
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun cancel() {
        timer.cancel()
    }

    override fun start() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                value += step
                // Overshoot is clamped: from 0 to 2.5 the ticks give 1, 2, then 3, which becomes
                // 2.5.
                if ((step > 0 && value >= target) || (step < 0 && value <= target)) {
                    value = target
                    runWithHandler(this@TimerHandler)
                    timer.cancel()
                } else {
                    runWithHandler(this@TimerHandler)
                }
            }
        }, 0, period.toLong().coerceAtLeast(1L))
    }

    // Delivers the current value to the listener on the main thread.
    private fun runWithHandler(handler: TimerHandler) {
        val r = Runnable {
            handler.listener?.onChange(handler.value)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run()
        } else {
            handler.mainHandler.post(r)
        }
    }
}
