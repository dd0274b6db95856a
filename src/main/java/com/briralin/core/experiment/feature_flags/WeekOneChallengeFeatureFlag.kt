/*
 * Reads the "week-one-challenge" experiment through a RuntimeBehaviourProvider fetched from Koin
 * when the object first loads, exposing its variation name and an enabled flag that is false
 * unless the variation is a Boolean true.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent

object WeekOneChallengeFeatureFlag: KoinComponent {
    const val IS_ENABLED_KEY = "week-one-challenge"

    private val runtimeBehaviourProvider = getKoin().get<RuntimeBehaviourProvider>()

    val variationName: String?
        get() = runtimeBehaviourProvider.getVariationName(IS_ENABLED_KEY)

    val isEnabled: Boolean
        get() = (runtimeBehaviourProvider.getExperimentVariation(IS_ENABLED_KEY, false) as? Boolean) ?: false
}
