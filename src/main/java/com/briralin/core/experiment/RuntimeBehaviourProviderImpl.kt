/*
 * Routes runtime behaviour queries to the experiment providers given at construction. Flag queries
 * go to a single provider chosen by priority. Experiment variation and defaulted checks ask only
 * LanbeDor providers. Initialization and experiment processing go to every provider in constructor
 * order.
 */
package com.briralin.core.experiment

import com.briralin.core.experiment.lanbedor.LanbeDorExperimentProvider
import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.Flag
import com.briralin.util.provider.RuntimeBehaviourProvider

class RuntimeBehaviourProviderImpl(
    private vararg val providers: ExperimentProvider
) : RuntimeBehaviourProvider {

    /**
     * Among providers that report the flag, the lowest priority value wins, and ties go to the
     * earliest in constructor order. For example, with priorities 2 and 1, the priority-1 provider
     * is chosen. The result is null when no provider has the flag.
     */
    private fun getProviderForFlag(flag: Flag): ExperimentProvider? =
        providers.filter { it.hasFlag(flag) }.minByOrNull { it.priority }

    override suspend fun awaitInitialization() {
        // Providers are awaited one after another, so each must finish initializing before the
        // next starts.
        providers.forEach { it.awaitInitialization() }
    }

    override fun getExperimentVariation(key: String, defaultValue: Any): Any {
        // Only LanbeDor providers are asked, and the first whose value differs from the default is
        // queried a second time for the result. If all return the default, the default comes back.
        val provider = providers.filterIsInstance<LanbeDorExperimentProvider>()
            .firstOrNull { it.getExperimentVariation(key, defaultValue) != defaultValue }

        return provider?.getExperimentVariation(key, defaultValue) ?: defaultValue
    }

    override fun getVariationName(variableName: String): String? {
        // All providers' running experiments are joined in constructor order, so on duplicate
        // titles the earlier provider's variation wins.
        return providers.flatMap { it.getRunningExperiments() }
            .firstOrNull { it.title == variableName }?.variation
    }

    override fun getVariationNameForFeatureFlag(flag: Flag): String? {
        // Only the chosen provider is searched. A null release list or a missing title gives null
        // without trying other providers.
        val provider = getProviderForFlag(flag) ?: return null

        return provider.getRunningReleases()
            ?.firstOrNull { it.title == flag.key }?.variation
    }

    override suspend fun getVariationNameForFeatureFlagAsync(flag: Flag): String? {
        val provider = getProviderForFlag(flag) ?: return null

        return provider.getRunningReleasesAsync()
            ?.firstOrNull { it.title == flag.key }?.variation
    }

    override fun isDefaulted(key: String): Boolean {
        // Only the first LanbeDor provider is consulted, giving false when there is none.
        return providers.filterIsInstance<LanbeDorExperimentProvider>().firstOrNull()
            ?.isDefaulted(key) ?: false
    }

    /**
     * Follows the same first-LanbeDor-only rule as isDefaulted.
     */
    override fun isDefaultedInt(key: String, i: Int): Boolean {
        return providers.filterIsInstance<LanbeDorExperimentProvider>().firstOrNull()
            ?.isDefaultedInt(key, i) ?: false
    }

    override fun isFeatureFlagEnabled(flag: Flag): Boolean {
        val provider = getProviderForFlag(flag) ?: return false

        return provider.isFlagEnabled(flag)
    }

    override suspend fun isFeatureFlagEnabledAsync(flag: Flag): Boolean {
        val provider = getProviderForFlag(flag) ?: return false

        return provider.isFlagEnabledAsync(flag)
    }

    override fun processRunningExperiments(process: (List<Experiment>) -> Unit) {
        providers.forEach { it.processRunningExperiments(process) }
    }
}
