package com.briralin.core.experiment

import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.Flag

/**
 * A provider for when the feature flags are overridden by a user.
 * No experiments or releases are running.
 */
class OverrideFeatureFlagExperimentProvider(
    private val repository: OverrideFeatureFlagsRepository,
) : ExperimentProvider {
    private var isDebugBuild: Boolean = false

    /**
     * Returns at once because the repository reads its preferences when it is constructed, so
     * there is nothing to wait for.
     */
    override suspend fun awaitInitialization() {}

    override fun getRunningExperiments(): List<Experiment> = emptyList()

    override fun getRunningReleases(): List<Experiment> = emptyList()

    override suspend fun getRunningReleasesAsync() = getRunningReleases()

    override fun processRunningExperiments(process: (List<Experiment>) -> Unit) {} // no-op.

    override fun getExperimentVariation(
        key: String,
        defaultValue: Any,
    ): Any = false // Experiments are not supported.

    private fun isEnabled() = isDebugBuild && repository.isOverrideFeatureFlagsEnabled.value

    /**
     * The overrides master switch is checked inside the repository. This path does not go through
     * isEnabled.
     */
    override fun isFlagEnabled(flag: Flag): Boolean = repository.isFlagEnabled(flag)

    override suspend fun isFlagEnabledAsync(flag: Flag): Boolean = isFlagEnabled(flag)

    override fun hasFlag(flag: Flag) = isEnabled()

    // Experiments are not supported.
    override fun isDefaulted(key: String): Boolean = false

    // Experiments are not supported.
    override fun isDefaultedInt(
        key: String,
        defaultValue: Int,
    ): Boolean = false

    override val priority: Int
        get() = EXPERIMENT_PRIORITY

    companion object {
        private const val EXPERIMENT_PRIORITY = -1
    }
}
