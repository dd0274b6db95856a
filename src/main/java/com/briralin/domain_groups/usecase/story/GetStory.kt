/*
 * Fetches one story by space and story id through withContextAndException with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class GetStory internal constructor(
    private val storyRepository: StoryRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * The return type is non-null, so a missing story cannot yield null here; failures come from
     * the repository call.
     */
    suspend operator fun invoke(spaceId: String, storyId: String): Story {
        return withContextAndException(Dispatchers.IO) {
            storyRepository.getStory(spaceId, storyId)
        }
    }
}
