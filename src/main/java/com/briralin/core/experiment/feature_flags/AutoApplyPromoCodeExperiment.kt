/*
 * Wraps the auto-apply-promo-code experiment, resolving RuntimeBehaviourProvider from Koin on each
 * call and keeping no state of its own.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AutoApplyPromoCodeExperiment : KoinComponent {
    const val KEY = "auto-apply-promo-code"

    fun getVariation(): String = (getRuntimeBehaviourProvider().getExperimentVariation(KEY, "control") as? String ?: "control")

    /**
     * Runs the same lookup and fallback as getVariation, so both return the same string, "control"
     * when the value is missing or not a String.
     */
    fun getVariationName(): String = (getRuntimeBehaviourProvider().getExperimentVariation(KEY, "control") as? String ?: "control")

    fun isControl(): Boolean = getVariation() == "control"

    fun isDefaulted(): Boolean = getRuntimeBehaviourProvider().isDefaulted(KEY)

    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider = get()
}
