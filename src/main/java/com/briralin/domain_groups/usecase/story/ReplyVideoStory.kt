/*
 * Uploads the recorded video, then submits the video story through the repository's space reply
 * call and returns the VideoStory it yields, running on the IO dispatcher via
 * withContextAndException.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class ReplyVideoStory(
    private val storyRepository: StoryRepository,
    private val uploadStoryVideo: UploadStoryVideo,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(story: CreateVideoStory): VideoStory {
        return withContextAndException(Dispatchers.IO) {
            // The upload finishes before the reply is sent; if it throws, no reply is sent.
            val uploadedFile = uploadStoryVideo(story.mediaFile)
            storyRepository.replySpaceVideoStory(story.copy(uploadedFileData = uploadedFile))
        }
    }
}
