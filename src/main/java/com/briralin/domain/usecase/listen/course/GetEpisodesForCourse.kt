package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Episode

/**
 * Use Case: **Get Episodes For Course** - Retrieve all episodes for a specific course.
 */
class GetEpisodesForCourse(private val repository: CourseContentRepository) {
    
    /**
     * Gets all episodes for a course.
     * @param courseId The course ID
     * @return List of episodes in the course, or null
     */
    suspend operator fun invoke(courseId: String) : List<Episode>? {
        // Null and an empty list are both passed through untouched, so callers may receive either.
        return repository.getEpisodesForCourse(courseId)
    }

}
