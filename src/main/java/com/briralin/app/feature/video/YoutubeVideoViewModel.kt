/*
 * Forwards video start and end events to VideoAnalyticsInteractor, passing name, id and section
 * unchanged, and keeps no state of its own.
 */
package com.briralin.app.feature.video

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.briralin.core.analytics.interactor.VideoAnalyticsInteractor

@StabilityInferred(parameters = 0)
class YoutubeVideoViewModel(private val videoAnalyticsInteractor: VideoAnalyticsInteractor) :
    ViewModel() {
    /**
     * videoName may be null, but videoId and appSection may not.
     */
    fun onVideoStarted(videoName: String?, videoId: String, appSection: String) {
        videoAnalyticsInteractor.sendVideoStart(videoName, videoId, appSection)
    }

    fun onVideoEnded(videoName: String?, videoId: String, appSection: String) {
        videoAnalyticsInteractor.sendVideoEnd(videoName, videoId, appSection)
    }
}
