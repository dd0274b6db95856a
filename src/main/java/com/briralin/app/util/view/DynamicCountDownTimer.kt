package com.briralin.app.util.view

import android.os.CountDownTimer

/**
 * Abstract wrapper for CountDownTimer. This version will allow the consumer to modify
 * the countdown remaining time dynamically.
 * */
abstract class DynamicCountDownTimer(
    var time: Long, // in mills
    var countDownInterval: Long = 1000 // in mills
) {

    private var timer: CountDownTimer? = null
    /**
     * A CountDownTimer's duration is fixed once built, so changing the time needs a new instance.
     */
    private fun initTimer() {
        timer = object : CountDownTimer(time, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                onCountTick(millisUntilFinished)
            }

            override fun onFinish() {
                onCountFinish()
            }
        }
    }

    init {
        initTimer()
    }

    abstract fun onCountTick(millisUntilFinished: Long)
    abstract fun onCountFinish()

    fun start() {
        timer?.start()
    }

    fun cancel() {
        timer?.cancel()
    }

    /** Dynamically updates the time remaining in the timer. */
    fun updateTime(newTime: Long) {
        // An unchanged time keeps the existing timer and its progress.
        if (newTime == time) {
            return
        }
        time = newTime
        // The new timer is not started here; call start() to run it with newTime.
        timer?.cancel()
        initTimer()
    }
}
