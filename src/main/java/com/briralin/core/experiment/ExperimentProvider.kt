package com.briralin.core.experiment

import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.Flag

/**
 * Implementers of this interface can receive experiments that are currently running.
 */
interface ExperimentProvider {
    /**
     * Suspends until the provider is initialized.
     */
    suspend fun awaitInitialization()

    /**
     * Returns all currently running regular experiments (i.e. not releases).
     */
    fun getRunningExperiments(): List<Experiment>

    /**
     * Returns all currently running releases.
     */
    fun getRunningReleases(): List<Experiment>

    /**
     * Returns the list of running releases.
     */
    suspend fun getRunningReleasesAsync(): List<Experiment>

    /**
     * The implementer must set
     * @param process that will be used every time the list of running experiments are modified.
     */
    fun processRunningExperiments(process: (List<Experiment>) -> Unit)

    /**
     * Get the variation for a given experiment identified by [key].
     *
     * @param key The unique key identifying the experiment.
     * @param defaultValue The default value, used if the experiment is not running.
     *
     * @return The requested variation or [defaultValue] if the experiment is not running.
     */
    fun getExperimentVariation(
        key: String,
        defaultValue: Any,
    ): Any

    /**
     * Checks if the flag with a key available on [flag] is enabled.
     *
     * @return `true` if the flag is enabled.
     */
    fun isFlagEnabled(flag: Flag): Boolean

    /**
     * Checks if the flag with a key available on [flag] is enabled.
     *
     * @return `true` if the flag is enabled.
     */
    suspend fun isFlagEnabledAsync(flag: Flag): Boolean

    /**
     * Checks if the flag with a key available on [flag] is part of the list available from the ExperimentProvider.
     *
     * @return `true` if the flag is available.
     */
    fun hasFlag(flag: Flag): Boolean

    /**
     * Checks if the experiment identified by [key] is defaulted and the default value is used.
     */
    fun isDefaulted(key: String): Boolean

    /**
     * Checks if the experiment identified by [key] is defaulted for the given integer [defaultValue].
     */
    fun isDefaultedInt(
        key: String,
        defaultValue: Int,
    ): Boolean

    /**
     * The priority of this experiment provider.
     */
    val priority: Int
}
