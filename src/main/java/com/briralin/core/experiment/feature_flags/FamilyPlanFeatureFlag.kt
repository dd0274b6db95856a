/*
 * Derives two tiered family-plan permissions from the variation name that the provider reports for
 * the FAMILY_PLAN feature flag, fetching that name anew for each check.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag
import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object FamilyPlanFeatureFlag : KoinComponent {
    private const val VARIABLE_NEW_PURCHASE_ONLY = "new-purchase-only"
    private const val VARIABLE_ENABLED_FOR_ALL = "enabled-for-all"

    private fun getRuntimeBehaviourProvider(): RuntimeBehaviourProvider {
        return get()
    }

    private fun getVariationName(): String? {
        return getRuntimeBehaviourProvider().getVariationNameForFeatureFlag(FeatureFlag.FAMILY_PLAN)
    }

    /**
     * For example, "new-purchase-only" enables new subscriptions but not upgrades,
     * "enabled-for-all" enables both, and null or any other name enables neither.
     */
    fun isFamilyPlanNewSubscriptionEnabled(): Boolean {
        val variationName = getVariationName()
        return variationName == VARIABLE_NEW_PURCHASE_ONLY || variationName == VARIABLE_ENABLED_FOR_ALL
    }

    fun isFamilyPlanUpgradeEnabled(): Boolean {
        val variationName = getVariationName()
        return variationName == VARIABLE_ENABLED_FOR_ALL
    }
}
