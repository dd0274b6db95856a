/*
 * Custom button that shows a label over a tinted background, can swap the label for a loading
 * indicator, and can place a lock icon beside the label. The text, tint and color setters forward
 * to the inflated binding views. checkAndAdjustSpaceBetweenViews posts to the lock icon. In that
 * later run it rewires constraints by cloning the root's ConstraintSet, changing the clone and
 * applying it back.
 */
package com.briralin.app.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewHabitPrimaryButtonBinding

@StabilityInferred(parameters = 0)
class HabitPrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :
    ConstraintLayout(context, attrs) {
    private val binding = ViewHabitPrimaryButtonBinding.inflate(LayoutInflater.from(context), this)
    val lockIcon: ImageView = binding.lockIv
    private var buttonText: String? = ""
    /**
     * Resolved on first use, which only happens when the lock icon is constrained to the text.
     */
    private val minSpaceBetweenViews by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_alpha)
    }

    fun setText(value: CharSequence) {
        buttonText = value.toString()
        binding.buttonText.text = value
    }

    val text: CharSequence get() = binding.buttonText.text

    fun setIsLoading(isLoading: Boolean) {
        binding.apply {
            root.isEnabled = !isLoading
            buttonText.isVisible = !isLoading
            loadingIndicator.isVisible = isLoading
        }
    }

    fun checkAndAdjustSpaceBetweenViews() {
        // The text bounds are taken now, before the post, while the lock bounds are taken later
        // inside the posted run.
        val textViewRect = calculateRectForView(binding.buttonText)
        binding.lockIv.post {
            if (binding.lockIv.isVisible) {
                val lockIvRect = calculateRectForView(binding.lockIv)

                // Both rects are empty only when both views have zero measured size, e.g. before
                // any layout pass.
                if (textViewRect.isEmpty && lockIvRect.isEmpty) {
                    return@post // No need to adjust if both views are empty
                }

                constraintToLockIcon() // place the lock icon left of the text
            } else {
                constraintToParent() // center the text
            }
        }
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        binding.habitBackground.backgroundTintList = tint
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.buttonText.setTextColor(color)
    }

    /**
     * Combines screen position with measured size; a view at (100, 40) measuring 60x20 gives the
     * rect from 100,40 to 160,60.
     */
    private fun calculateRectForView(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return RectF(
            location[0].toFloat(), location[1].toFloat(),
            location[0] + view.measuredWidth.toFloat(),
            location[1] + view.measuredHeight.toFloat(),
        )
    }

    private fun constraintToParent() {
        constraint { set ->
            with(binding.buttonText) {
                set.connect(id, ConstraintSet.END, binding.habitBackground.id, ConstraintSet.END)
                // A bias of one half sets the text midway between its horizontal constraints.
                set.setHorizontalBias(id, 0.5f)
            }
        }
    }

    private fun constraintToLockIcon() {
        constraint { set ->
            with(binding) {
                set.connect(lockIv.id, ConstraintSet.BOTTOM, buttonText.id, ConstraintSet.BOTTOM)
                set.connect(lockIv.id, ConstraintSet.TOP, buttonText.id, ConstraintSet.TOP)
                // Aligns the icon vertically with the text and puts the icon's end at the text's
                // start, with minSpaceBetweenViews as the margin.
                set.connect(lockIv.id, ConstraintSet.END, buttonText.id, ConstraintSet.START, minSpaceBetweenViews)
            }
        }
    }

    private fun constraint(applyConstraint: (ConstraintSet) -> Unit) {
        // Returns without any change when the root is not a ConstraintLayout.
        val layout = binding.root as? ConstraintLayout ?: return
        val set = ConstraintSet().apply {
            clone(layout)
        }
        applyConstraint(set)
        set.applyTo(layout)
    }

    companion object {
        private const val BIAS_CENTER = 0.5f
    }
}
