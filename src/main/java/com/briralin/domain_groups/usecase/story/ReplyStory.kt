/*
 * Replies to a story in two steps: it first passes the draft through
 * uploadAndUpdateStoryBackgroundImage, then hands the returned draft to the text, audio or video
 * reply use case that matches its type.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.CreateStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.CreateVideoStory
import com.briralin.domain_groups.model.story.Story

class ReplyStory(private val replyTextStory: ReplyTextStory,
    private val replyAudioStory: ReplyAudioStory,
    private val replyVideoStory: ReplyVideoStory,
    private val uploadAndUpdateStoryBackgroundImage: UploadAndUpdateStoryBackgroundImage) {

    suspend operator fun invoke(createStory: CreateStory): Story {
        // The type check runs on this uploaded result, not on the input, so the upload step
        // decides which reply path is taken.
        val resultStory=uploadAndUpdateStoryBackgroundImage(createStory)

      // The when has no else branch, so these three subtypes must cover every CreateStory.
      return  when(resultStory){
            is CreateTextStory->replyTextStory(resultStory)
            is CreateAudioStory->replyAudioStory(resultStory)
            is CreateVideoStory->replyVideoStory(resultStory)
        }
    }
}
