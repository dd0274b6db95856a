/*
 * Exposes StoryRepository's flow of the selected verse for callers that collect updates rather
 * than read once.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.StoryRepository

/**
 * Returns a flow of the selected [StoryVerse].
 */
class GetSelectedBibleVerseFlow internal constructor(
    private val repository: StoryRepository
) {
    /**
     * Hands back the repository's flow without collecting or transforming it.
     */
    operator fun invoke() = repository.getCurrentBibleVerseFlow()
}
