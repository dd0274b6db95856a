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
        // This call uses the same customId and caller values as sendVideoStart. The content type
        // is always "watch" here, passed as videoType rather than type.
        analyticsService.sendCustomEvent(
            ContentEndEvent(
                customId = videoId,
                caller = appSection,
                videoName = videoName,
                videoType = "watch"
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
                customId = videoId,
                caller = appSection,
                videoName = videoName,
                type = "watch",
            )
        )
    }
}
