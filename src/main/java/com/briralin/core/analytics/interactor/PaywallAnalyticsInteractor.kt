/*
 * Reports paywall purchase milestones by wrapping each call's arguments in a subscription-start or
 * free-trial-start event and handing it to the analytics service. The class keeps no state, so
 * calls may come in any order.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.UserFreeTrialStartEvent
import com.briralin.core.analytics.snowplow.events.UserSubscriptionStartEvent

class PaywallAnalyticsInteractor(
    private val analyticsService: AnalyticsService
) {
    fun sendUserSubscribeStarted(productId: String, subscriptionType: String) {
        analyticsService.sendCustomEvent(
            UserSubscriptionStartEvent(
                sku = productId,
                subscriptionType = subscriptionType
            )
        )
    }
    
    fun sendUserFreeTrialStart(recurrenceType: String) {
        analyticsService.sendCustomEvent(
            UserFreeTrialStartEvent(
                recurrenceType
            )
        )
    }
}
