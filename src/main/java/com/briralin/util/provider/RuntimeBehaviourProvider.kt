/*
 * Abstracts the source of experiments and feature flags: callers can await initialization, read
 * flags, variations and running experiments synchronously, or use suspend variants that wait until
 * the answer is known.
 */
package com.briralin.util.provider

import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.Flag

interface RuntimeBehaviourProvider {
    suspend fun awaitInitialization()
    fun processRunningExperiments(process: (currentRunningExperiments: List<Experiment>) -> Unit)
    fun isFeatureFlagEnabled(flag: Flag): Boolean
    /**
     * Like isFeatureFlagEnabled, but waits for the provider that knows the flag.
     */
    suspend fun isFeatureFlagEnabledAsync(flag: Flag): Boolean
    fun getExperimentVariation(key: String, defaultValue: Any): Any
    fun isDefaultedInt(key: String, defaultValue: Int): Boolean
    /**
     * Unlike isDefaultedInt, takes no default value to compare against.
     */
    fun isDefaulted(key: String): Boolean
    fun getVariationName(variableName: String): String?
    fun getVariationNameForFeatureFlag(flag: Flag): String?
    suspend fun getVariationNameForFeatureFlagAsync(flag: Flag): String?
}
