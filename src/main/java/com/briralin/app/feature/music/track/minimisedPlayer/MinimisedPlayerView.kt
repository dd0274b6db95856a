/*
 * Shows a minimised player button with two pulsing rings and an auto-hide timer. Both rings run
 * the same looping scale-and-fade animation, with the second one starting half a cycle after the
 * first so that the pulses alternate. startPulse shows and runs the rings and cancels any pending
 * close. pausePulse freezes and hides the rings. startClosingTimer hides the whole view after a
 * minute and notifies the timer-elapsed listener.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.databinding.ViewMinimisedPlayerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MinimisedPlayerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    /**
     * Becomes true after startPulse or pausePulse, and false only when the closing timer fires;
     * setting visibility in other ways does not change it.
     */
    var shouldBeVisible = false
        private set
    private var onTimerElapsed: (() -> Unit)? = null
    private var closingJob: Job? = null
    private val binding = ViewMinimisedPlayerBinding.inflate(LayoutInflater.from(context), this)

    private val ring1Animator = getPulseAnimator(binding.pulseRing1)
    private val ring2Animator = getPulseAnimator(binding.pulseRing2)

    /**
     * A single-value holder animates from the view's current scale up to 1.5, while alpha goes
     * from 0.5 to 0, so on each cycle the ring grows and fades out; a repeatCount of -1 loops it
     * until it is paused.
     */
    private fun getPulseAnimator(view: ImageView): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(PROPERTY_SCALE_X, SCALE),
            PropertyValuesHolder.ofFloat(PROPERTY_SCALE_Y, SCALE),
            PropertyValuesHolder.ofFloat(PROPERTY_ALPHA, ALPHA_MAX, ALPHA_MIN),
        ).apply {
            duration = ANIMATION_DURATION
            repeatCount = -1
        }
    }

    private fun setPulseRingsVisibility(isVisible: Boolean) {
        binding.pulseRing1.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.pulseRing2.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The returned job is not stored, so cancelClosingTimer cannot stop the 500 ms wait before the
     * second ring starts.
     */
    fun startPulse() = MainScope().launch {
        closingJob?.cancel()
        shouldBeVisible = true
        setPulseRingsVisibility(true)
        ring1Animator.start()
        delay(ANIMATION_DELAY)
        ring2Animator.start()
    }

    fun pausePulse() {
        shouldBeVisible = true
        ring1Animator.pause()
        ring2Animator.pause()
        setPulseRingsVisibility(false)
    }

    /**
     * Cancelling first keeps only one timer pending, so each restart gets a full 60 seconds.
     */
    fun startClosingTimer() {
        closingJob?.cancel()
        closingJob = MainScope().launch {
            // Hides the player after one minute
            delay(60000)
            visibility = View.GONE
            shouldBeVisible = false
            onTimerElapsed?.invoke()
        }
    }

    fun setOnClickListener(onClick: () -> Unit) = binding.button.setOnClickListener { onClick() }

    fun cancelClosingTimer() = closingJob?.cancel()

    fun setOnTimerElapsedListener(onTimerElapsed: () -> Unit) {
        this.onTimerElapsed = onTimerElapsed
    }

    fun updateIcon(icon: Int?) {
        if (icon == null) binding.button.setImageDrawable(null) else binding.button.setImageResource(icon)
    }

    companion object {
        private const val PROPERTY_SCALE_X = "scaleX"
        private const val PROPERTY_SCALE_Y = "scaleY"
        private const val PROPERTY_ALPHA = "alpha"
        private const val ALPHA_MIN = 0f
        private const val ALPHA_MAX = 0.5f
        private const val SCALE = 1.5f
        private const val ANIMATION_DURATION = 1000L
        private const val ANIMATION_DELAY = ANIMATION_DURATION / 2
    }
}
