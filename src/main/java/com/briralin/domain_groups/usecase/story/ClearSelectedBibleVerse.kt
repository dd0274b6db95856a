/*
 * Asks the story repository to clear its current Bible verse; invoke returns nothing.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.repo.StoryRepository

class ClearSelectedBibleVerse(private val repository: StoryRepository) {
    operator fun invoke() {
        repository.clearCurrentBibleVerse()
    }
}
