/*
 * Loads a space's stories from StoryRepository, passing each call through withContextAndException
 * with Dispatchers.IO.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class GetStories internal constructor(
    private val storyRepository: StoryRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Without a limit, the count returned is left to the repository.
     */
    suspend operator fun invoke(spaceId: String): List<Story> {
        return withContextAndException(Dispatchers.IO) {
            storyRepository.getStories(spaceId)
        }
    }

    /**
     * limit reaches the repository unchecked; zero or negative values are not rejected here.
     */
    suspend operator fun invoke(spaceId: String, limit: Int): List<Story> {
        return withContextAndException(Dispatchers.IO) {
            storyRepository.getStories(spaceId, limit)
        }
    }
}
