package com.briralin.util.timer

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A pausable countdown timer that wraps the standard CountDownTimer.
 *
 * @property initialMillisInFuture Total time to count in milliseconds
 * @property countDownInterval Time interval in milliseconds between each tick
 * @property onTick Callback invoked on each tick with the remaining time in millis
 * @property onFinish Callback invoked when the countdown finishes
 */
class PausableCountDownTimer(
    private val initialMillisInFuture: Long,
    private val countDownInterval: Long,
    private val onTick: (millisUntilFinished: Long) -> Unit,
    private val onFinish: (PausableCountDownTimer) -> Unit
) {

    private var millisUntilFinished: Long = initialMillisInFuture
    /**
     * The timer is built here but does not run until start() is called.
     */
    private var timer: InternalTimer = InternalTimer(millisUntilFinished, countDownInterval)
    private var isPaused = AtomicBoolean(false)

    /**
     * Internal CountDownTimer implementation.
     */
    inner class InternalTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // This starts at the full duration, so pausing before the first tick resumes with the
        // whole span. It is then refreshed on each tick.
        private var _millisUntilFinished: Long = millisInFuture

        val millisUntilFinished: Long
            get() = _millisUntilFinished

        override fun onTick(millisUntilFinished: Long) {
            _millisUntilFinished = millisUntilFinished
            this@PausableCountDownTimer.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            // Zero makes a later resume() do nothing once the countdown has ended.
            _millisUntilFinished = 0
            this@PausableCountDownTimer.onFinish(this@PausableCountDownTimer)
        }
    }

    /**
     * Starts or restarts the timer.
     * If called while timer is running, it will cancel the current timer.
     */
    fun start(totalMillis: Long? = null) {
        timer.cancel() // Cancel any existing timer
        // A null totalMillis restarts from the full initial duration, not from the remaining time.
        timer = InternalTimer(totalMillis ?: initialMillisInFuture, countDownInterval)
        startInternal()
    }

    /**
     * Internal function to start the timer.
     */
    private fun startInternal() {
        timer.start()
        // Clearing the flag lets the next pause() cancel the timer again.
        isPaused.set(false)
    }

    /**
     * Cancels the timer completely.
     */
    fun cancel() {
        timer.cancel()
    }

    /**
     * Pauses the timer.
     * Has no effect if timer is already paused.
     */
    fun pause() {
        // getAndSet makes repeated pause() calls cancel the timer only once.
        if (!isPaused.getAndSet(true)) {
            timer.cancel()
        }
    }

    /**
     * Resumes the timer from where it was paused.
     * Has no effect if timer is not paused.
     */
    fun resume() {
        // Resuming uses the time reported by the last tick. If that tick reported 8000 ms, the new
        // timer counts 8000 ms, even if pause came later. cancel() leaves isPaused false, so
        // resume() after cancel() does nothing.
        if (timer.millisUntilFinished > 0 && isPaused.get()) {
            timer = InternalTimer(timer.millisUntilFinished, countDownInterval)
            startInternal()
        }
    }
}
