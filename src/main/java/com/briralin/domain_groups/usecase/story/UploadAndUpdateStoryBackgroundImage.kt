/*
 * Turns a story's local background image into an uploaded one, on Dispatchers.IO inside
 * withContextAndException. The local file goes through UploadStoryBackgroundImage, and the
 * returned value becomes the background's imageUrlKey. Stories with no background, or no local
 * file, come back unchanged.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.CreateAudioStory
import com.briralin.domain_groups.model.story.CreateStory
import com.briralin.domain_groups.model.story.CreateTextStory
import com.briralin.domain_groups.model.story.CreateVideoStory
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class UploadAndUpdateStoryBackgroundImage @Inject constructor(
    private val uploadStoryBackgroundImage: UploadStoryBackgroundImage,
    private val withContextAndException: WithContextAndException,
){
    suspend operator fun invoke(story: CreateStory): CreateStory =
        withContextAndException(Dispatchers.IO){
            // A story with no background needs no upload and is returned as is.
            val storyBackground =
                story.storyBackground ?: return@withContextAndException story
            // A background with no local file is left alone, so calling this again after a
            // successful upload does not upload twice.
            val file =
                storyBackground.imageBitmapAndFile?.file ?:
                    return@withContextAndException story
            // The new story is built only after this call returns.
            val url = uploadStoryBackgroundImage(file)
            // The local image is dropped once it has been uploaded
            val bg = storyBackground.copy(
                imageBitmapAndFile = null,
                imageUrlKey = url
            )
            // The when has no else branch, so it compiles only because these three types cover
            // every CreateStory. Each copy keeps the story's own subtype.
            when(story){
                is CreateAudioStory -> story.copy(
                    storyBackground = bg
                )
                is CreateTextStory -> story.copy(
                    storyBackground = bg
                )
                is CreateVideoStory -> story.copy(
                    storyBackground = bg
                )
            }
    }
}
