/*
 * Reports the PIF_NEW_HOME flag state by querying the RuntimeBehaviourProvider each time isEnabled
 * is read.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object PifNewHomeFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.PIF_NEW_HOME)

    /**
     * Resolved from Koin per access rather than stored.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
