package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.UpdateEpisodeListenedInfo

/**
 * Use Case: **Update Episode Listened** - Update the listened status for a specific episode.
 */
class UpdateEpisodeListened (private val repository: CourseContentRepository) {
    
    /**
     * Updates an episode's listened status.
     * @param episodeId The ID of the episode
     * @param courseId The ID of the course
     * @param duration The listened duration
     */
    suspend operator fun invoke(episodeId: String, courseId: String, duration: Int) {
        // The values are wrapped by position, so swapping the two String ids would still compile.
        // duration is not checked here, so zero or negative values reach the repository.
        return repository.updateEpisodeListened(
            UpdateEpisodeListenedInfo(
                episodeId,
                courseId,
                duration
            )
        )
    }
}
