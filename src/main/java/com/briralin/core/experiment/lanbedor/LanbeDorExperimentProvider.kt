/*
 * Adapts a LanbeDorProvider to the ExperimentProvider interface by passing experiment, release and
 * flag queries straight to it; the suspend variants call the provider's async methods. Flag
 * lookups send only flag.key. hasFlag is the one query answered here from a fixed list, without
 * asking the provider.
 */
package com.briralin.core.experiment.lanbedor

import com.briralin.core.experiment.ExperimentProvider
import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.FeatureFlag
import com.briralin.model.experiment.Flag

class LanbeDorExperimentProvider(
    private val provider: LanbeDorProvider,
) : ExperimentProvider {

    companion object {
        /**
         * Constant returned by the priority property, so every instance reports the same value.
         */
        private const val PRIORITY = 2
    }

    override fun getRunningExperiments(): List<Experiment> {
        return provider.experiments
    }

    override fun getRunningReleases(): List<Experiment> {
        return provider.releases
    }

    override suspend fun getRunningReleasesAsync(): List<Experiment> {
        return provider.getReleasesAsync()
    }

    override suspend fun awaitInitialization() {
        provider.awaitInitialization()
    }

    override fun isFlagEnabled(flag: Flag): Boolean =
        provider.isFeatureFlagEnabled(flag.key)

    override suspend fun isFlagEnabledAsync(flag: Flag): Boolean =
        provider.isFeatureFlagEnabledAsync(flag.key)

    override val priority: Int = PRIORITY

    override fun processRunningExperiments(process: (List<Experiment>) -> Unit) {
        provider.processExperiments(process)
    }

    /**
     * Chooses the typed provider getter by the runtime type of defaultValue, so the result has
     * that type. An Int goes through the Long getter and is narrowed with toInt: a default of 5
     * becomes 5L, and a stored Long beyond Int range keeps only its low 32 bits. Any other default
     * type asks the Boolean getter with false, so a Float default still yields a Boolean. Boxed
     * Int is not a Long, so the Long branch never catches Int values.
     */
    override fun getExperimentVariation(key: String, defaultValue: Any): Any {
        return when (defaultValue) {
            is Boolean -> provider.getVariableValueBoolean(key, defaultValue)
            is Double -> provider.getVariableValueDouble(key, defaultValue)
            is String -> provider.getVariableValueString(key, defaultValue)
            is Long -> provider.getVariableValueLong(key, defaultValue)
            is Int -> provider.getVariableValueLong(key, defaultValue.toLong()).toInt()
            else -> provider.getVariableValueBoolean(key, false)
        }
    }

    override fun isDefaulted(key: String): Boolean {
        return provider.isDefaulted(key)
    }

    override fun isDefaultedInt(key: String, default: Int): Boolean {
        return provider.isDefaultedInt(key, default)
    }

    /**
     * Only the FeatureFlag entries listed below return true; any other flag returns false,
     * including Flag values that are not FeatureFlag entries.
     */
    override fun hasFlag(flag: Flag): Boolean {
        return when (flag) {
            FeatureFlag.ANNOUNCEMENT_SPLASH_SCREEN,
            FeatureFlag.GROUPS_MASTER_SWITCH,
            FeatureFlag.BIBLE_HUB_MVP,
            FeatureFlag.FEED,
            FeatureFlag.AI_COMPANION,
            FeatureFlag.TREE_GROWTH_REFACTOR,
            FeatureFlag.HYBRID_PROMO_CODE,
            FeatureFlag.TODAY_TAB_COURSES,
            FeatureFlag.FAMILY_PLAN,
            FeatureFlag.HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT,
            FeatureFlag.PRODUCTION_TOOLS,
            FeatureFlag.NO_MONTHLY_FREE_TRIAL,
            FeatureFlag.MONTHLY_TO_ANNUAL_UPGRADE_OFFER,
            FeatureFlag.EVANGELISM_CENTER,
            FeatureFlag.REMOVE_ALGOLIA -> true

            else -> false
        }
    }
}
