/*
 * Creates a story comment, first uploading an attached image if one is given; all of the work runs
 * on the IO dispatcher through WithContextAndException. The upload result is passed to the
 * repository as the image URL, along with the text, comment type, mentioned users and optional
 * verse.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.StoryCommentType
import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.StoryRepository
import java.io.File
import kotlinx.coroutines.Dispatchers

class CreateStoryComment(
    private val uploadImage: UploadStoryCommentImage,
    private val repository: StoryRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(
        spaceId: String,
        storyId: String,
        content: String,
        type: StoryCommentType,
        mentionedUserIds: MutableList<String>,
        imageFile: File?,
        verse: StoryVerse?
    ) = withContextAndException(Dispatchers.IO) {
        // With no file there is no upload and the image URL is null.
        val imageUrl = imageFile?.let { uploadImage(it) }
        repository.createStoryComment(
            spaceId,
            storyId,
            content,
            type,
            mentionedUserIds,
            imageUrl,
            verse
        )
    }
}
