/*
 * Runs an endless two-phase pulse on the binding's views. First the stroke fades to full opacity.
 * Then the pulsating view scales to 1.3 while fading toward half opacity. Each animator's end
 * listener starts the other.
 */
package com.briralin.groups.utils.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator

import com.briralin.groups.databinding.ViewBiblePulseBinding

fun ViewBiblePulseBinding.setUpAnimation() {
    val scalePropertyHolderX = PropertyValuesHolder.ofFloat("scaleX", 1.3f)
    val scalePropertyHolderY = PropertyValuesHolder.ofFloat("scaleY", 1.3f)
    val alphaPropertyHolder = PropertyValuesHolder.ofFloat("alpha", 0.5f)


    val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(pulsatingAnimation,
        scalePropertyHolderX,
        scalePropertyHolderY,
        alphaPropertyHolder)
    // Repeat count stays at its default of zero, so this repeat mode is never used; the loop comes
    // from the end listeners.
    scaleAnimator.duration = 1000
    scaleAnimator.setRepeatMode(ValueAnimator.RESTART)

    val alphaPropertyHolderFull = PropertyValuesHolder.ofFloat("alpha", 1f)

    val alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(strokeAnimation, alphaPropertyHolderFull)
    alphaAnimator.duration = 400
    alphaAnimator.setRepeatMode(ValueAnimator.RESTART)

    scaleAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Hides the pulse as soon as it finishes growing, before the stroke phase runs again.
            pulsatingAnimation.alpha = 0f
            alphaAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })


    alphaAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            scaleAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    // The first cycle begins with the stroke fade, so the pulse follows it.
    alphaAnimator.start()

}
