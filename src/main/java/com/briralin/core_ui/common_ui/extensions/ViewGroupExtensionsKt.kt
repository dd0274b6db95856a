/*
 * Animates a ViewGroup's layout height between two pixel values. Each animator frame truncates the
 * float to Int, stores it in layoutParams and requests layout. The caller starts the animator, and
 * layoutParams must already exist.
 */
package com.briralin.core_ui.common_ui.extensions

import android.animation.ValueAnimator
import android.view.ViewGroup

fun ViewGroup.createHeightChangeAnimator(startHeight: Float, endHeight: Float): ValueAnimator =
    ValueAnimator.ofFloat(startHeight, endHeight).apply {
        addUpdateListener { animator ->
            updateHeightOnAnimation(startHeight, endHeight, this@createHeightChangeAnimator, animator)
        }
    }

private fun updateHeightOnAnimation(
    startHeight: Float,
    endHeight: Float,
    viewGroup: ViewGroup,
    animator: ValueAnimator
) {
    when {
        startHeight >= endHeight -> {
            // When shrinking, frames above startHeight are skipped, so an overshooting
            // interpolator never grows the view past where it began.
            if (animator.animatedValue as Float <= startHeight) {
                viewGroup.layoutParams.height = (animator.animatedValue as Float).toInt()
                viewGroup.requestLayout()
            }
        }

        else -> {
            viewGroup.layoutParams.height = (animator.animatedValue as Float).toInt()
            viewGroup.requestLayout()
        }
    }
}
