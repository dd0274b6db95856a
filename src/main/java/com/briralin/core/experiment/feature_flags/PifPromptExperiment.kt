/*
 * Reads the "pif-prompt" experiment variation as a Boolean on demand, defaulting to false.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PifPromptExperiment : KoinComponent {
    const val KEY = "pif-prompt"

    fun isEnabled(): Boolean {
        // A variation of any other type, such as a number, yields false rather than throwing.
        return runtimeBehaviourProvider.getExperimentVariation(key = KEY, defaultValue = false) as? Boolean ?: false
    }

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
