/*
 * Reads the daily-devotional-reactions experiment as a plain Boolean switch through the
 * Koin-resolved provider.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object DailyDevotionalReactionsExperiment : KoinComponent {
    private const val DAILY_DEVOTIONAL_REACTIONS_KEY = "daily-devotional-reactions"

    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }

    fun isEnabled(): Boolean {
        // The as? cast turns a missing value or one of any other type, such as the string "true",
        // into false.
        return getRuntimeBehaviourProvider().getExperimentVariation(
            key = DAILY_DEVOTIONAL_REACTIONS_KEY,
            defaultValue = false,
        ) as? Boolean ?: false
    }
}
