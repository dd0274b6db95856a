/*
 * Wraps the no-monthly-free-trial flag. The variation name and defaulted state are looked up by
 * the string KEY, while isEnabled goes through the FeatureFlag enum constant. Every value is read
 * fresh from the provider on each access.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Feature flag: NO_MONTHLY_FREE_TRIAL
 */
object NoMonthlyFreeTrialFeatureFlag : KoinComponent {
    const val KEY = "no-monthly-free-trial"

    /**
     * Looked up from Koin on each read.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    val variationName: String?
        get() = runtimeBehaviourProvider.getVariationName(KEY)

    val isDefaulted: Boolean
        get() = runtimeBehaviourProvider.isDefaulted(KEY)

    /** Returns true if the no-monthly-free-trial flag is enabled */
    fun isEnabled(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.NO_MONTHLY_FREE_TRIAL)
    }
}
