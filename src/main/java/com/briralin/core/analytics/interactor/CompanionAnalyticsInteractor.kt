/*
 * Sends AI companion analytics. Chat submissions and screen views go straight to AnalyticsService,
 * while screen transitions are forwarded to AppAnalyticsInteractor. No session state is kept;
 * callers pass the session id on every call.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.core.analytics.snowplow.events.companion.CompanionChatSubmittedEvent

class CompanionAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor
) {
    fun sendChatSubmitted(sessionId: String, chatSource: String) {
        analyticsService.sendCustomEvent(CompanionChatSubmittedEvent(sessionId, chatSource))
    }

    fun sendScreenTransition(
        fromScreen: String,
        toScreen: String,
        featureName: String,
        sessionId: String
    ) {
        appAnalyticsInteractor.sendScreenTransition(
            fromScreen = fromScreen,
            toScreen = toScreen,
            featureName = featureName,
            sessionId = sessionId
        )
    }

    /**
     * The feature name is fixed to ai_companion, and the three nulls fill ScreenViewEvent's middle
     * positional parameters.
     */
    fun sendScreenView(screenName: String, sessionId: String) {
        analyticsService.sendCustomEvent(
            ScreenViewEvent("ai_companion", screenName, null, null, null, sessionId)
        )
    }
}
