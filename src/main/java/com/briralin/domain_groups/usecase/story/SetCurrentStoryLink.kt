/*
 * Stores the given story link as the current one in the repository, synchronously with no
 * dispatcher switch.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.repo.StoryRepository

class SetCurrentStoryLink(private val repository: StoryRepository) {

     operator fun invoke(storyLink: StoryLink){
        repository.setCurrentStoryLink(storyLink)
    }
}
