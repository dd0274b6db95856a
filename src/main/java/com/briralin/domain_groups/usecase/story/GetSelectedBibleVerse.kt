/*
 * Reads the selected verse once from StoryRepository, synchronously.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.StoryRepository

/**
 * Returns the currently selected [StoryVerse], if any.
 */
class GetSelectedBibleVerse internal constructor(
    private val repository: StoryRepository
) {
    /**
     * Not suspend and not wrapped by a dispatcher, so it runs on the caller's thread.
     */
    operator fun invoke() = repository.getCurrentBibleVerse()
}
