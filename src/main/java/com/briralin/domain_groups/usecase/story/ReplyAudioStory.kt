package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

/**
 * Replying with an [AudioStory], uploads recorded audio file via [UploadStoryAudio] first.
 *
 * Then sends reply via [StoryRepository.replySpaceAudioStory].
 */
class ReplyAudioStory internal constructor(
    private val storyRepository: StoryRepository,
    private val uploadStoryAudio: UploadStoryAudio,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(createAudioStory: CreateAudioStory): AudioStory {
        return withContextAndException(Dispatchers.IO) {
            // The upload must finish before the reply is sent, because the reply carries
            // uploadedFileData; if the upload throws, no reply is sent.
            val uploadedFile = uploadStoryAudio(createAudioStory.mediaFile)
            // copy keeps every other request field and only sets uploadedFileData.
            val updatedCreateStory = createAudioStory.copy(uploadedFileData = uploadedFile)
            return@withContextAndException storyRepository.replySpaceAudioStory(updatedCreateStory)
        }
    }
}
