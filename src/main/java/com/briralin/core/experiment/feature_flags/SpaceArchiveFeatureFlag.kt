/*
 * Reports the SPACE_ARCHIVE flag state, querying the RuntimeBehaviourProvider afresh on every
 * isEnabled read.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object SpaceArchiveFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.SPACE_ARCHIVE)

    /**
     * Resolved via Koin each time it is accessed.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
