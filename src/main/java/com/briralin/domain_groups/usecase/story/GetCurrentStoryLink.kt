/*
 * Returns the repository's current story link, which may be null, as a single synchronous read.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.repo.StoryRepository

class GetCurrentStoryLink(private val repository: StoryRepository) {
    operator fun invoke(): StoryLink? {
        return repository.getCurrentStoryLink()
    }
}
