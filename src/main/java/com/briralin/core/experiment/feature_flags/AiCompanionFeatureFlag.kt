package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Stateless wrapper; each check asks the provider afresh, so results follow whatever the provider
 * holds at call time.
 */
object AiCompanionFeatureFlag : KoinComponent {
    /**
     * Get the runtime behaviour provider.
     */
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        // Resolved from Koin on every call rather than held in a field.
        return get()
    }

    /**
     * Check if [AI_COMPANION] is enabled (synchronous).
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.AI_COMPANION)
    }

    /**
     * Check if [AI_COMPANION] is enabled (asynchronous).
     */
    suspend fun isEnabledAsync(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabledAsync(FeatureFlag.AI_COMPANION)
    }
}
