/*
 * Returns the course episodes for a story straight from the space repository.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.repo.SpaceRepository

class GetSpaceCourseEpisodes(
    private val repository: SpaceRepository
) {
    operator fun invoke(story: Story): List<SpaceCourseEpisode> {
        // No dispatcher switch: this runs on the caller's thread.
        return repository.getSpaceCourseEpisodes(story)
    }
}
