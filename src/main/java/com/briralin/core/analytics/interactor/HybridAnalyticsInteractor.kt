/*
 * Sends hybrid subscription analytics events, most of them built from the arguments and passed
 * straight to the analytics service. Trial and subscription success events are sent and then
 * handed, as the same object, to the user lifecycle interactor. Screen transitions are delegated
 * to the app interactor with the hybrid_subscription feature name. The class holds no state of its
 * own, so its methods need no particular call order.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ButtonTapEvent
import com.briralin.core.analytics.snowplow.events.FeatureEngagedEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridFreeTrialFailureEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridFreeTrialStartEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridFreeTrialSuccessEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridSubscriptionFailureEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridSubscriptionStartEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridSubscriptionSuccessEvent
import com.briralin.core.analytics.snowplow.events.hybrid.HybridWaitlistJoinSuccessEvent

class HybridAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val userLifecycleAnalyticsInteractor: UserLifecycleAnalyticsInteractor,
) {
    fun sendButtonTap(title: String, screenName: String) {
        analyticsService.sendCustomEvent(
            ButtonTapEvent(title, featureName = "hybrid_subscription", screenName = screenName),
        )
    }

    fun sendFeatureEngaged(variableName: String, variationName: String) {
        analyticsService.sendCustomEvent(
            FeatureEngagedEvent(variableName, variationName),
        )
    }

    fun sendFreeTrialFailed(productId: String, periodType: String, context: String) {
        analyticsService.sendCustomEvent(
            HybridFreeTrialFailureEvent(productId, periodType, context),
        )
    }

    fun sendFreeTrialStart(
        productId: String,
        periodType: String,
        periodDuration: Int?,
        context: String,
    ) {
        // periodDuration goes out as text, and a null duration becomes the string "null" through
        // Kotlin's nullable toString.
        analyticsService.sendCustomEvent(
            HybridFreeTrialStartEvent(
                productId,
                periodType,
                periodDuration.toString(),
                context,
            ),
        )
    }

    fun sendFreeTrialSuccess(
        productId: String,
        periodType: String,
        periodDuration: Int?,
        context: String,
    ) {
        val event = HybridFreeTrialSuccessEvent(
            productId,
            periodType,
            periodDuration.toString(),
            context,
        )
        analyticsService.sendCustomEvent(event)
        // The lifecycle interactor receives the event that was just sent, so a trial success is
        // reported both as a hybrid event and as a trial start.
        userLifecycleAnalyticsInteractor.sendTrialStarted(event)
    }

    fun sendScreenTransition(fromScreen: String, toScreen: String) {
        // Routed through the app interactor instead of being sent here, and tagged with the
        // hybrid_subscription feature name.
        appAnalyticsInteractor.sendScreenTransition(fromScreen, toScreen, featureName = "hybrid_subscription")
    }

    /**
     * context defaults to null, which leaves the screen view without one.
     */
    fun sendScreenView(screenName: String, context: String? = null) {
        analyticsService.sendCustomEvent(
            ScreenViewEvent(featureName = "hybrid_subscription", screenName = screenName, context = context),
        )
    }

    fun sendSubscriptionFailed(productId: String, periodType: String, context: String) {
        analyticsService.sendCustomEvent(
            HybridSubscriptionFailureEvent(productId, periodType, context),
        )
    }

    fun sendSubscriptionStart(productId: String, periodType: String, context: String) {
        analyticsService.sendCustomEvent(
            HybridSubscriptionStartEvent(productId, periodType, context),
        )
    }

    fun sendSubscriptionSuccess(productId: String, periodType: String, context: String) {
        val event = HybridSubscriptionSuccessEvent(
            productId,
            periodType,
            context,
        )
        analyticsService.sendCustomEvent(event)
        // Follows the trial success path: the subscription event that was sent is passed on as a
        // subscribe lifecycle event.
        userLifecycleAnalyticsInteractor.sendSubscribe(event)
    }

    fun sendWaitlistJoinSuccess(context: String) {
        // Here the feature name is passed by position, matching the hybrid_subscription name the
        // other events use.
        analyticsService.sendCustomEvent(HybridWaitlistJoinSuccessEvent("hybrid_subscription", context))
    }
}
