/*
 * Wraps the auto-apply-30-day-promo-code experiment, resolving RuntimeBehaviourProvider from Koin
 * on each call, so nothing is cached here.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AutoApply30DayPromoCodeExperiment : KoinComponent {
    const val KEY = "auto-apply-30-day-promo-code"

    /**
     * A null or non-String variation becomes "control", so isControl is then true as well.
     */
    fun getVariation(): String = (getRuntimeBehaviourProvider().getExperimentVariation(KEY, "control") as? String ?: "control")

    fun isControl(): Boolean = getVariation() == "control"

    fun getVariationName(): String? = getRuntimeBehaviourProvider().getVariationName(KEY)

    fun isDefaulted(): Boolean = getRuntimeBehaviourProvider().isDefaulted(KEY)

    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider = get()
}
