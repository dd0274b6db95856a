package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Episode

/**
 * Use Case: **Get Episode By ID** - Retrieve a specific episode by ID.
 */
class GetEpisodeById(private val repository: CourseContentRepository) {
    
    /**
     * Gets an episode by its ID.
     * @param id The episode ID
     * @return Episode details, or null
     */
    suspend operator fun invoke(id: String) : Episode? {
        // This is a direct pass-through, so a null from the repository reaches the caller without
        // a fallback.
        return repository.getEpisodeById(id)
    }
}
