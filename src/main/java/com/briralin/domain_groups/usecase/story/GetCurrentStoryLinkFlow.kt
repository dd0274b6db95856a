/*
 * Exposes the repository's current story link as a Flow of nullable values that observers can
 * collect, unlike GetCurrentStoryLink's single read.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.repo.StoryRepository
import kotlinx.coroutines.flow.Flow

class GetCurrentStoryLinkFlow(private val repository: StoryRepository) {
    operator fun invoke(): Flow<StoryLink?> {
        return repository.getCurrentStoryLinkFlow()
    }
}
