/*
 * Exposes the tree growth refactor flag as a property rather than a function. Each read asks the
 * Koin-resolved RuntimeBehaviourProvider, so the value is never cached here.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Feature flag for the tree growth refactor.
 */
object TreeGrowthRefactorFeatureFlag : KoinComponent {
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.TREE_GROWTH_REFACTOR)
}
