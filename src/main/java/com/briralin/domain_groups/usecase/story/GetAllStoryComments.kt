/*
 * Fetches the comments of one story in a space from the repository, on the IO dispatcher through
 * WithContextAndException; invoke suspends, so it needs a coroutine.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class GetAllStoryComments(
    val repository: StoryRepository,
    val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(spaceId: String, storyId: String) =
        withContextAndException(Dispatchers.IO) {
            repository.getStoryComments(spaceId, storyId)
        }
}
