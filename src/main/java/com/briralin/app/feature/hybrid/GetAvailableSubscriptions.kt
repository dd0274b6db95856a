package com.briralin.app.feature.hybrid

import com.briralin.app.extensions.isAnnualFamilyPlan
import com.briralin.app.extensions.isHybridPlanAnnual
import com.briralin.app.extensions.isHybridPlanMonthly
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.subscription.SubscriptionPlatform

/**
 * A null platform passes the check below like Google, so filtering then rests on the SKUs alone.
 */
class GetAvailableSubscriptions {

/**
 * Use-case: GetAvailableSubscriptions
 *
 * Filters the raw list of subscriptions that are available for purchase based on the current user's
 * existing subscriptions and platform, so that users are not offered plans they already own.
 *
 * Also handles platform filtering: if the user is subscribed via any platform other than Google,
 * no subscriptions are shown.
 *
 * Upgrade flow rules:
 * - No subscription: show all plans
 * - Annual family plan: no upgrades available, show no plans
 * - Monthly plan: show every plan except the monthly ones
 * - Annual solo plan: can upgrade only to family plan
 */
    operator fun invoke(
        allAvailableSubscriptions: List<PaywallSubscription>,
        existingPurchasedSkus: Collection<String>,
        subscriptionPlatform: SubscriptionPlatform?
    ): List<PaywallSubscription> {
        // Only Google subscriptions can be managed here; any other platform gets no plans.
        if (subscriptionPlatform != null && subscriptionPlatform != SubscriptionPlatform.GOOGLE) return emptyList()

        // If user already subscribed to annual family, no upgrades are available.
        if (existingPurchasedSkus.any { it.isAnnualFamilyPlan() } == true) return emptyList()

        // If user already subscribed to a monthly plan, they can upgrade to either annual family or solo plan.
        if (existingPurchasedSkus.any { it.isHybridPlanMonthly() } == true) {
            // This check runs before the annual one, so a user holding both monthly and annual
            // solo SKUs is still offered annual solo plans.
            return allAvailableSubscriptions.filter { !it.isHybridPlanMonthly() }
        }

        // If user has no existing purchases, return all available purchases
        if (existingPurchasedSkus.isEmpty()) return allAvailableSubscriptions

        // If user already subscribed to annual solo, they can upgrade to only annual family
        if (existingPurchasedSkus.any { it.isHybridPlanAnnual() } == true) {
            return allAvailableSubscriptions.filter {
                // Keeps annual family plans and plans that are neither monthly nor annual; drops
                // monthly and annual solo plans.
                !it.isHybridPlanMonthly() && (!it.isHybridPlanAnnual() || it.isAnnualFamilyPlan())
            }
        }
        // Reached when purchases exist but none match any known plan; everything is offered.
        return allAvailableSubscriptions
    }
}
