package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ContentEndEvent
import com.briralin.core.analytics.snowplow.events.ContentStartEvent

/**
 * Sends Snowplow start and end events for watched videos.
 */
class VideoAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
) {
    /**
     * Sends a Snowplow content end event for a watched video.
     * @param videoName The name of the video
     * @param videoId The id of the video
     * @param appSection The app section the video was watched in
     */
    fun sendVideoEnd(videoName: String?, videoId: String, appSection: String) {
        // This call uses the same contentId and appSection values as sendVideoStart. The action is
        // always "watch" here.
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                contentId = videoId,
                appSection = appSection,
                engagementType = videoName,
                action = "watch"
            ))
    }

    /** Sends a Snowplow content start event for a watched video.
     * @param videoName The name of the video
     * @param videoId The id of the video
     * @param appSection The app section the video was watched in
     */
    fun sendVideoStart(videoName: String?, videoId: String, appSection: String) {
        analyticsService.sendCustomEvent(
            ContentStartEvent(
                contentId = videoId,
                appSection = appSection,
                engagementType = videoName,
                action = "watch",
            )
        )
    }
}
