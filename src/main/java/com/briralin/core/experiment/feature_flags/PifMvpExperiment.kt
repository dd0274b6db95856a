/*
 * Reads the "pif-mvp" experiment variation as a Boolean, falling back to false.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PifMvpExperiment : KoinComponent {
    fun isEnabled(): Boolean {
        // Any variation that is not a Boolean, such as a string or a number, is treated as
        // disabled.
        return runtimeBehaviourProvider.getExperimentVariation(key = KEY, defaultValue = false) as? Boolean ?: false
    }

    const val KEY = "pif-mvp"

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
