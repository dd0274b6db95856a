/*
 * Sends evangelism space analytics: screen views tagged with the fixed feature name
 * "evangelism_space", and share events, both passed straight to AnalyticsService.sendCustomEvent.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.EvangelismShareEvent
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent

class EvangelismCenterAnalyticsInteractor(private val analyticsService: AnalyticsService) {
    /**
     * Only screenName is required; subSection and context default to null and are forwarded
     * unchanged.
     */
    fun sendScreenView(screenName: String, subSection: String? = null, context: String? = null) {
        analyticsService.sendCustomEvent(
            ScreenViewEvent(
                featureName = "evangelism_space",
                screenName = screenName,
                subSection = subSection,
                context = context
            )
        )
    }

    fun sendShare(shareType: String, contentId: String? = null, contentType: String? = null, origin: String? = null) {
        analyticsService.sendCustomEvent(
            EvangelismShareEvent(
                shareType = shareType,
                contentId = contentId,
                contentType = contentType,
                origin = origin
            )
        )
    }
}
