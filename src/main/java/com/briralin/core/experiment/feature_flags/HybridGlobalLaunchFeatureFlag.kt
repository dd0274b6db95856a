/*
 * Reports the HYBRID_GLOBAL_LAUNCH flag state by querying the RuntimeBehaviourProvider on every
 * read of isEnabled.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HybridGlobalLaunchFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.HYBRID_GLOBAL_LAUNCH)

    /**
     * Fetched from Koin on each access, so it needs a registered binding.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
