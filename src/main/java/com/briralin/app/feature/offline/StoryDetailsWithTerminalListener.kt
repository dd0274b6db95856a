package com.briralin.app.feature.offline

import com.briralin.app.feature.listen.download.DownloadTracker
import com.briralin.model.listen.StoryDetail

/**
 * Passes a [StoryDetail] along with a [DownloadTracker.DownloadManagerListener].
 *
 * @param storyDetail The StoryDetail object to be passed along.
 * @param terminalListener Download listener passed along with the story.
 * */
data class StoryDetailsWithTerminalListener(
    val storyDetail: StoryDetail,
    val terminalListener: DownloadTracker.DownloadManagerListener
)
