/*
 * Exposes the override switch and the list of overridable feature flags as flows, and passes each
 * toggle action straight to the repository. The list flow depends on the switch, so the screen
 * sees no flags while overriding is off.
 */
package com.briralin.app.feature.profile.settings.override_feature_flags

import androidx.lifecycle.ViewModel
import com.briralin.core.experiment.OverrideFeatureFlagsRepository
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag
import com.briralin.model.experiment.Flag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class OverrideFeatureFlagsViewModel(
    private val repository: OverrideFeatureFlagsRepository,
) : ViewModel() {
    val isOverrideFeatureFlagsEnabled: Flow<Boolean> =
        repository.isOverrideFeatureFlagsEnabled

    /**
     * Emits again whenever either source emits. For example, a false switch with three flags
     * yields an empty list.
     */
    val overrideFeatureFlags: Flow<List<OverrideFeatureFlag>> = combine(
        repository.isOverrideFeatureFlagsEnabled,
        repository.overrideFeatureFlags
    ) { featureFlagsEnabled, featureFlags ->
        if (featureFlagsEnabled) featureFlags else emptyList()
    }

    fun setFlagEnabled(flag: Flag, isEnabled: Boolean) {
        repository.setFlagEnabled(flag, isEnabled)
    }

    fun setOverrideFeatureFlagsEnabled(isEnabled: Boolean) {
        repository.setOverrideFeatureFlagsEnabled(isEnabled)
    }
}
