/*
 * Deletes one comment, identified by its space, story and comment IDs, through the repository on
 * the IO dispatcher inside WithContextAndException; invoke suspends, so callers need a coroutine.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class DeleteStoryComment(
    val repository: StoryRepository,
    val withContextAndException: WithContextAndException) {
    suspend operator fun invoke(spaceId: String, storyId: String, commentId: String) = withContextAndException(Dispatchers.IO) {
        repository.deleteStoryComment(
            spaceId,
            storyId,
            commentId
        )
    }
}
