package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Sponsorship ending experiment.
 *
 * Provides the promo code and subscription SKU for the user's variant.
 *
 * Keys:
 * - "sponsorship-ended-promo-code": promo code name for this variant
 * - "sponsorship-ended-subscription-sku": subscription SKU for this variant
 */
object SponsorshipEndingExperiment : KoinComponent {
    private const val PROMO_CODE_KEY = "sponsorship-ended-promo-code"
    private const val SUBSCRIPTION_SKU_KEY = "sponsorship-ended-subscription-sku"

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    /**
     * The promo code name to apply for this user's variant.
     * Returns null for the control group.
     */
    val promoCode: String?
        get() {
            val value = runtimeBehaviourProvider.getExperimentVariation(PROMO_CODE_KEY, "control")
            // A non-String value becomes null through the safe cast.
            val code = value as? String
            // The literal "control", also the default passed above, maps to null so that control
            // users get no code.
            return if (code != "control") code else null
        }

    /**
     * The subscription SKU to route this user to.
     * Returns null for the control group.
     */
    val subscriptionSku: String?
        get() {
            // Read separately from promoCode, so a caller needing both makes two independent
            // lookups.
            val value = runtimeBehaviourProvider.getExperimentVariation(SUBSCRIPTION_SKU_KEY, "control")
            val sku = value as? String
            return if (sku != "control") sku else null
        }
}
