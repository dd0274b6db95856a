/*
 * Reports whether the monthly-to-annual upgrade offer flag is enabled, passing each call to the
 * RuntimeBehaviourProvider fetched from Koin.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object MonthlyToAnnualUpgradeOfferFeatureFlag : KoinComponent {
    /**
     * Resolved from Koin on every access and never cached.
     */
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    fun isEnabled(): Boolean {
        return runtimeBehaviourProvider.isFeatureFlagEnabled(FeatureFlag.MONTHLY_TO_ANNUAL_UPGRADE_OFFER)
    }
}
