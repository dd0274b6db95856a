/*
 * Reads the saved story position for a space; unless told otherwise, it passes clear as true to
 * the repository.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.repo.StoryRepository

class GetCurrentStoryPosition(private val repository: StoryRepository) {
    operator fun invoke(spaceId: String, clear: Boolean = true) =
        repository.getCurrentStoryPosition(spaceId, clear)
}
