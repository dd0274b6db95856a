package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Stateless; both checks query FeatureFlag.EVANGELISM_CENTER through a provider resolved on each
 * call.
 */
object EvangelismCenterFeatureFlag : KoinComponent {
    /**
     * Get the runtime behaviour provider.
     */
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }

    /**
     * Check if [EVANGELISM_CENTER] is enabled (synchronous).
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.EVANGELISM_CENTER)
    }

    /**
     * Check if [EVANGELISM_CENTER] is enabled (asynchronous).
     */
    suspend fun isEnabledAsync(): Boolean {
        // Suspending variant of isEnabled for coroutine callers; it reads the same flag.
        return getRuntimeBehaviourProvider().isFeatureFlagEnabledAsync(FeatureFlag.EVANGELISM_CENTER)
    }
}
