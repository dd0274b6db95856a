/*
 * A ConstraintLayout that fills its progress bar from 0 to full over five seconds at a constant
 * rate, then runs a completion callback. Three listeners on one ObjectAnimator share the
 * isAnimatorCancelled flag: a start clears it, a cancel sets it, and an end runs the callback only
 * while it is clear. After setOnProgressCompleteListener, a click on the root runs the callback at
 * once and clears the stored one, so the animation's end does not run it too. Detaching from the
 * window cancels the animator and drops both the stored callback and the click handler.
 */
package com.briralin.core_ui.common_ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewDeterminateProgressButtonBinding
import com.briralin.util.extension.getColor
import com.briralin.util.extension.getDimensionPixelSize
import com.briralin.util.extension.getOptionalResourceId

class DeterminateProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewDeterminateProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    private val progressAnimator: ObjectAnimator
    private var onProgressComplete: (() -> Unit)? = null
    /**
     * Set by the cancel listener and cleared again by the next start, so a run that follows a
     * cancel can still notify on its end.
     */
    private var isAnimatorCancelled = false

    init {
        initButton(attrs)

        // The bar's max matches the animator's end value, so a finished run shows a full bar.
        binding.progressBar.max = PROGRESS_MAX
        // The animator sets the bar's "progress" property from 0 to 5000 over 5000 ms, about one
        // unit per millisecond, so after 2500 ms the bar is half full.
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, PROGRESS_PROPERTY_NAME, PROGRESS_MIN, PROGRESS_MAX)
        configProgressAnimator(progressAnimator)
    }

    private fun configProgressAnimator(progressAnimator: ObjectAnimator) {
        with(progressAnimator) {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            // Android calls onAnimationCancel before onAnimationEnd on a cancel, so the flag is
            // already set when the end listener checks it.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimatorCancelled = false
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled animation also ends; only a completed run notifies the callback.
                    if (!isAnimatorCancelled) {
                        onProgressComplete?.invoke()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    isAnimatorCancelled = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun initButton(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DeterminateProgressButton, 0, 0)

        // Each attribute is applied only when its lookup returns non-null; otherwise the layout's
        // own value stays.
        styledAttributes.getDimensionPixelSize(R.styleable.DeterminateProgressButton_buttonHeight)?.let {
            binding.progressBar.updateLayoutParams { height = it }
        }
        styledAttributes.getString(R.styleable.DeterminateProgressButton_buttonText)?.let {
            setButtonText(it)
        }
        styledAttributes.getColor(R.styleable.DeterminateProgressButton_buttonTextColor)?.let {
            binding.buttonText.setTextColor(it)
        }
        styledAttributes.getOptionalResourceId(R.styleable.DeterminateProgressButton_buttonTextAppearance)?.let {
            binding.buttonText.setTextAppearance(it)
        }
        styledAttributes.getDrawable(R.styleable.DeterminateProgressButton_progressDrawable)?.let {
            binding.progressBar.progressDrawable = it
        }
        // The TypedArray is returned to the pool here and must not be read after this line.
        styledAttributes.recycle()
    }

    fun setButtonText(buttonText: String?) {
        binding.buttonText.text = buttonText
    }

    fun startAnimation() {
        // The start listener clears the cancel flag, so this run can notify on its end.
        progressAnimator.start()
    }

    fun cancelAnimation() {
        // Fires the cancel and then the end listeners, and the flag keeps the end listener from
        // running the callback.
        progressAnimator.cancel()
    }

    fun setOnProgressCompleteListener(onProgressComplete: () -> Unit) {
        this.onProgressComplete = onProgressComplete
        // The click handler calls the captured parameter rather than the field, so it still runs
        // after the field is cleared.
        binding.root.setOnClickListener {
            // A click completes immediately, so the animation end must not notify again.
            this.onProgressComplete = null
            onProgressComplete()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animation is cancelled before the listeners are dropped, so a detached view receives
        // no further callbacks.
        cancelAnimation()
        removeOnProgressCompleteListener()
    }

    private fun removeOnProgressCompleteListener() {
        onProgressComplete = null
        binding.root.setOnClickListener(null)
    }

    companion object {
        /**
         * This duration equals PROGRESS_MAX, which keeps the fill rate at one unit per
         * millisecond.
         */
        private const val ANIMATION_DURATION = 5000L
        private const val PROGRESS_MAX = 5000
        private const val PROGRESS_MIN = 0
        private const val PROGRESS_PROPERTY_NAME = "progress"
    }
}
