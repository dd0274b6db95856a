/*
 * Gives the paused state only for audio stories: true when playState is PAUSED, false otherwise,
 * and null for any non-audio story.
 */
package com.briralin.groups.ui.stories.viewer

import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story

internal fun Story.isPausedAudioStory(
    playState: StoryViewerViewModel.StoryPlayState,
): Boolean? {
    return if (this is AudioStory) {
        playState == StoryViewerViewModel.StoryPlayState.PAUSED
    } else {
        null
    }
}
