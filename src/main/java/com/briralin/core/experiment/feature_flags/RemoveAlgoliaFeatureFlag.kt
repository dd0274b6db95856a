/*
 * Answers whether Algolia is removed: true exactly when the REMOVE_ALGOLIA flag is enabled in the
 * Koin-supplied RuntimeBehaviourProvider, which is queried on each call.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object RemoveAlgoliaFeatureFlag : KoinComponent {
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    fun isAlgoliaRemoved(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.REMOVE_ALGOLIA)
    }
}
