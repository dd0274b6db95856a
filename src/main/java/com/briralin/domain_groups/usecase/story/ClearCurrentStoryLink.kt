/*
 * Clears the current story link held by the story repository when invoked.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.repo.StoryRepository

class ClearCurrentStoryLink(private val repository: StoryRepository) {
    operator fun invoke() = repository.clearCurrentStoryLink()
}
