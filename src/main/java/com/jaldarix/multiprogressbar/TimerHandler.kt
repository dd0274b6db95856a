package com.jaldarix.multiprogressbar

import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class TimerHandler constructor(
    fromValue: Float,
    toValue: Float,
    durationInMillis: Long,
) : AnimationHandler(fromValue, toValue, durationInMillis) {

    private val timer = Timer()
    /**
     * One tick per unit of value: 1000 ms from 0 to 100 gives a 10 ms period.
     */
    private val period: Float = durationInMillis / (toValue - fromValue)
    private var value: Float = fromValue
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun cancel() {
        // A cancelled Timer cannot be scheduled again, so start() afterwards throws.
        timer.cancel()
    }

    override fun start() {
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                value += 1
                runWithHandler(this@TimerHandler)
            }
        }, 0, period.toLong())
    }

    // Delivers the current value to the listener on the main thread.
    private fun runWithHandler(handler: TimerHandler) {
        val r = Runnable {
            handler.listener?.onChange(handler.value)
        }
        // Timer ticks run on the timer's own thread, so they are posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run()
        } else {
            handler.mainHandler.post(r)
        }
    }
}
