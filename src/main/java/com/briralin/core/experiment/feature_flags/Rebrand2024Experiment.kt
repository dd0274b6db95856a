/*
 * Derives whether rebrand phase 1 is active from the "rebrand-phase" experiment variation.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object Rebrand2024Experiment : KoinComponent {
    /**
     * Only a Double is converted, so 2.9 becomes 2, and anything else, the Int default included,
     * yields 1.
     */
    private fun getVariation(): Int {
        return runtimeBehaviourProvider.getExperimentVariation(
            key = KEY,
            defaultValue = DEFAULT_VALUE
        ).let {
            (it as? Double)?.toInt() ?: DEFAULT_VALUE
        }
    }

    /**
     * Because the fallback is 1, this is false only for a Double under 1, such as 0.0.
     */
    val isPhase1Active: Boolean
        get() = getVariation() >= PHASE_1_VALUE

    private const val KEY = "rebrand-phase"
    private const val DEFAULT_VALUE = 1
    private const val PHASE_1_VALUE = 1

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
