/*
 * Reports the HYBRID_PARTIAL_LOCK_DEVOTIONAL_READ flag state by asking the
 * RuntimeBehaviourProvider on every read of isEnabled, without caching.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object HybridPartialLockDevotionalReadFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.HYBRID_PARTIAL_LOCK_DEVOTIONAL_READ)

    /**
     * A Koin lookup runs each time this is read.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
