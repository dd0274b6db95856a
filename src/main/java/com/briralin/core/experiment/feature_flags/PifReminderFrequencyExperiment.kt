/*
 * Supplies the reminder interval in days from the "pif-days-to-trigger-reminder" experiment,
 * defaulting to 3.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PifReminderFrequencyExperiment : KoinComponent {
    fun getFrequencyInDays(): Int {
        // Only a Double variation is accepted, and 4.7 truncates to 4 through toInt, while an Int
        // or any other type falls back to 3.
        return runtimeBehaviourProvider.getExperimentVariation(key = KEY, defaultValue = DEFAULT_DAYS_DOUBLE).let {
            (it as? Double)?.toInt() ?: DEFAULT_DAYS_INT
        }
    }

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    private const val KEY = "pif-days-to-trigger-reminder"
    private const val DEFAULT_DAYS_DOUBLE = 3.0
    private const val DEFAULT_DAYS_INT = 3
}
