/*
 * Reports the HYBRID_MODEL flag state, and each isEnabled read queries the provider afresh, so
 * values can change between reads.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HybridModelFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.HYBRID_MODEL)

    /**
     * Resolved through Koin on each access.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
