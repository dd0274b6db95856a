/*
 * Inflates animators from XML resources, each bound to the receiving view: a boom effect, an idle
 * pulse and a praying pulse picked by experience mode. Every call returns a new, unstarted
 * animator, so the caller starts and cancels it.
 */
package com.briralin.app.feature.prayers

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import com.briralin.app.R

fun View.getBoomAnimator(): Animator = AnimatorInflater.loadAnimator(context, R.animator.boom_anim).apply {
    // The inflated animator has no target until it is bound to this view here.
    setTarget(this@getBoomAnimator)
}

fun View.getIdlePulseAnimator(): Animator = AnimatorInflater.loadAnimator(context, R.animator.pulse_anim).apply {
    setTarget(this@getIdlePulseAnimator)
}

// Mode 0 uses the private pulse; any other mode, or none, uses the shared one.
fun View.getPrayingPulseAnimator(prayingExperienceMode: Int? = 1): Animator =
    AnimatorInflater
        .loadAnimator(
            context,
            when (prayingExperienceMode) {
                0 -> R.animator.private_praying_pulse_anim
                else -> R.animator.shared_praying_pulse_anim
            },
        ).apply { setTarget(this@getPrayingPulseAnimator) }
