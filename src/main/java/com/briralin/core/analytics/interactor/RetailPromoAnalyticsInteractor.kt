/*
 * Sends a screen-view analytics event for retail promo screens. The given screen name is used as
 * the screen title.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent

class RetailPromoAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
) {
    fun sendScreenView(screenName: String) {
        val event = ScreenViewEvent(screenName = screenName)
        analyticsService.sendCustomEvent(event)
    }
}
