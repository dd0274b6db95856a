/*
 * Deletes the given story through the repository, running the call on the IO dispatcher wrapped by
 * WithContextAndException; invoke suspends, so it needs a coroutine.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.Dispatchers

class DeleteStory(private val repository: StoryRepository, private val withContextAndException: WithContextAndException) {
    suspend operator fun invoke(story: Story) = withContextAndException(Dispatchers.IO) {
        repository.deleteStory(story)
    }
}
