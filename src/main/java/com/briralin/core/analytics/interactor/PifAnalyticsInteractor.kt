/*
 * Reports events for the screens whose methods carry the Pif prefix: screen views and closes,
 * subscription start, success and failure, and feature engagement or rejection. Each of these is
 * built as one event and passed to the analytics service. Screen transitions are the exception and
 * are forwarded to the app-wide interactor instead. No state is kept between calls.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.FeatureEngagedEvent
import com.briralin.core.analytics.snowplow.events.FeatureRejectedEvent
import com.briralin.core.analytics.snowplow.events.ScreenCloseEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.snowplow.events.UserSubscriptionFailureEvent
import com.briralin.core.analytics.snowplow.events.UserSubscriptionStartEvent
import com.briralin.core.analytics.snowplow.events.UserSubscriptionSuccessEvent

class PifAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor
) {
    fun sendPifScreenClose(screenName: String) {
        analyticsService.sendCustomEvent(
            ScreenCloseEvent(
                screenName = screenName
            )
        )
    }

    /**
     * Delegates to AppAnalyticsInteractor, so what a transition records is whatever that class
     * sends, not one of the events built in this class.
     */
    fun sendScreenTransition(fromScreen: String, toScreen: String) {
        appAnalyticsInteractor.sendScreenTransition(fromScreen, toScreen)
    }

    fun sendPifScreenView(screenName: String) {
        analyticsService.sendCustomEvent(
            ScreenViewEvent(
                screenName = screenName
            )
        )
    }

    /**
     * Currency may be null only here, while success and failure require it. The price is sent as
     * text through Double.toString, so 9.99 becomes "9.99" and 10.0 becomes "10.0", not "10".
     */
    fun sendPifSubscriptionStart(
        productId: String,
        subscriptionType: String,
        currency: String?,
        price: Double
    ) {
        analyticsService.sendCustomEvent(
            UserSubscriptionStartEvent(
                sku = productId,
                subscriptionType = subscriptionType,
                currency = currency,
                price = price.toString()
            )
        )
    }

    fun sendPifSubscriptionSuccess(
        productId: String,
        subscriptionType: String,
        currency: String,
        price: Double
    ) {
        analyticsService.sendCustomEvent(
            UserSubscriptionSuccessEvent(
                sku = productId,
                subscriptionType = subscriptionType,
                currency = currency,
                price = price.toString()
            )
        )
    }

    fun sendPifSubscriptionFailed(
        productId: String,
        subscriptionType: String,
        currency: String,
        price: Double
    ) {
        analyticsService.sendCustomEvent(
            UserSubscriptionFailureEvent(
                sku = productId,
                subscriptionType = subscriptionType,
                currency = currency,
                price = price.toString()
            )
        )
    }

    fun sendFeatureRejected(screenName: String) {
        analyticsService.sendCustomEvent(
            FeatureRejectedEvent(
                screenName = screenName
            )
        )
    }

    /**
     * The feature name is passed as the event's variableName argument, paired with the variation
     * name.
     */
    fun sendFeatureEngaged(featureName: String, variationName: String) {
        analyticsService.sendCustomEvent(
            FeatureEngagedEvent(
                variableName = featureName,
                variationName = variationName
            )
        )
    }
}
