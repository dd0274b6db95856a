package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Stateless; the sync and suspending checks both query FeatureFlag.GROUPS_MASTER_SWITCH through a
 * provider resolved on each call.
 */
object GroupsMasterSwitchFeatureFlag : KoinComponent {
    /**
     * Get the runtime behaviour provider.
     */
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }

    /**
     * Check if [GROUPS_MASTER_SWITCH] is enabled (synchronous).
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.GROUPS_MASTER_SWITCH)
    }

    /**
     * Check if [GROUPS_MASTER_SWITCH] is enabled (asynchronous).
     */
    suspend fun isEnabledAsync(): Boolean {
        // Suspending variant of isEnabled for coroutine callers.
        return getRuntimeBehaviourProvider().isFeatureFlagEnabledAsync(FeatureFlag.GROUPS_MASTER_SWITCH)
    }
}
