/*
 * Drives a timed progress fill on the continue button and reports completion either when the fill
 * reaches its end or when the user taps the view first. An ObjectAnimator moves the button's
 * progress from 0 to 5000 over 5000 ms. Three listeners share the isAnimatorCancelled flag: a
 * start clears it, a cancel sets it, and an end runs the stored callback only while the flag is
 * still clear. Callers set the listener and then start the animation; detaching from the window
 * cancels the animation and drops the callback.
 */
package com.briralin.app.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewCompleteListeningProgressButtonBinding

@StabilityInferred(parameters = 0)
class CompleteListeningProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewCompleteListeningProgressButtonBinding.inflate(LayoutInflater.from(context), this)
    private val progressAnimator: ObjectAnimator
    private var onProgressComplete: (() -> Unit)? = null
    /**
     * Set on cancel and cleared on start, so a cancelled run never counts as a completion.
     */
    private var isAnimatorCancelled = false

    init {
        with(binding.continueBtn) {
            max = PROGRESS_MAX
        }

        // Animates through the button's progress setter by name. Since max equals PROGRESS_MAX and
        // the interpolator is linear, progress grows evenly, e.g. it reaches 2500 at 2.5 s of the
        // default 5000 ms.
        progressAnimator = ObjectAnimator.ofInt(binding.continueBtn, PROGRESS_PROPERTY_NAME, PROGRESS_MIN, PROGRESS_MAX).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
        }

        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimatorCancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Android reports onAnimationCancel before onAnimationEnd when cancel() is called,
                // so the flag is already set here for a cancelled run.
                if (!isAnimatorCancelled) {
                    onProgressComplete?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                isAnimatorCancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        context.obtainStyledAttributes(attrs, R.styleable.CompleteListeningProgressButton, 0, 0).apply {
            // Only the first attribute of the styleable is read; when it is absent, the layout's
            // own text stays.
            getString(0)?.let { setProgressButtonText(it) }
            recycle()
        }
    }

    fun updateDuration(duration: Long) {
        // The progress range stays 0 to 5000, so a longer duration only slows the fill.
        progressAnimator.duration = duration
    }

    fun startAnimation() {
        progressAnimator.start()
    }

    fun cancelAnimation() {
        progressAnimator.cancel()
    }

    fun setOnProgressCompleteListener(onProgressComplete: () -> Unit) {
        this.onProgressComplete = onProgressComplete
        // A click completes right away; clearing the callback keeps the animation end from firing it again
        binding.root.setOnClickListener {
            this.onProgressComplete = null
            // Invokes the captured parameter, not the field, so the callback still runs after the
            // field is cleared just above.
            onProgressComplete()
        }
    }

    private fun removeOnProgressCompleteListener() {
        onProgressComplete = null
        binding.root.setOnClickListener(null)
    }

    fun setProgressButtonText(newText: String) {
        binding.continueTv.text = newText
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
        removeOnProgressCompleteListener()
    }

    companion object {
        private const val ANIMATION_DURATION = 5000L
        private const val PROGRESS_MIN = 0
        private const val PROGRESS_MAX = 5000

        private const val PROGRESS_PROPERTY_NAME = "progress"
    }
}
