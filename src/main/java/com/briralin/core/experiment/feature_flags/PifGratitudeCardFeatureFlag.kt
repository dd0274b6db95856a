/*
 * Reports the PIF_GRATITUDE_CARD flag state, passing each isEnabled read to the
 * RuntimeBehaviourProvider with no caching.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PifGratitudeCardFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.PIF_GRATITUDE_CARD)

    /**
     * Looked up from Koin on every single access.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
