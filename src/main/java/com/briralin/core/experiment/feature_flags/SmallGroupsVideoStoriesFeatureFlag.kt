/*
 * Reports the SMALL_GROUPS_VIDEO_STORIES flag state by asking the RuntimeBehaviourProvider on
 * every isEnabled read, without caching.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object SmallGroupsVideoStoriesFeatureFlag : KoinComponent {
    val isEnabled: Boolean
        get() = runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.SMALL_GROUPS_VIDEO_STORIES)

    /**
     * Fetched from Koin on each access.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()
}
