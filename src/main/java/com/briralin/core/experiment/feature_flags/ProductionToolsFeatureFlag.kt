/*
 * Reports whether the production tools flag is enabled by asking the RuntimeBehaviourProvider,
 * which is resolved from Koin afresh on every call.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ProductionToolsFeatureFlag : KoinComponent {
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    fun isEnabled(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.PRODUCTION_TOOLS)
    }
}
