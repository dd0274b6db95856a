/*
 * Exposes whether the hybrid promo code flag is on by asking the RuntimeBehaviourProvider that
 * Koin supplies at call time.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Feature flag for the hybrid promo code entry.
 */
object HybridPromoCodeFeatureFlag : KoinComponent {
    /**
     * There is no backing field, so each read resolves the provider from Koin again.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    fun isEnabled(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.HYBRID_PROMO_CODE)
    }
}
