/*
 * Clears the saved current story position for one space through the repository.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.repo.StoryRepository

class ClearCurrentStoryPosition(private val repository: StoryRepository) {
    operator fun invoke(spaceId: String) = repository.clearCurrentStoryPosition(spaceId)
}
