/*
 * Sets the chosen story verse as the current Bible verse in the repository, synchronously with no
 * dispatcher switch.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryVerse
import com.briralin.domain_groups.repo.StoryRepository

class SetSelectedBibleVerse(
    private val repository: StoryRepository) {
    operator fun invoke(storyVerse: StoryVerse){
        repository.setCurrentBibleVerse(storyVerse)
    }
}
