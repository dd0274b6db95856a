/*
 * Answers, synchronously only, whether the BIBLE_HUB_MVP feature flag is on, asking the provider
 * resolved from Koin on each call.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object BibleHubMvpFeatureFlag : KoinComponent {
    /**
     * Get the runtime behaviour provider.
     */
    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        // Koin infers the type to resolve from the declared return type.
        return get()
    }

    /**
     * Check if [BIBLE_HUB_MVP] is enabled (synchronous).
     */
    fun isEnabled(): Boolean {
        return getRuntimeBehaviourProvider().isFeatureFlagEnabled(FeatureFlag.BIBLE_HUB_MVP)
    }
}
