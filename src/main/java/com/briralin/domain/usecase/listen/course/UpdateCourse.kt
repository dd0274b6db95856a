package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository

/**
 * Use Case: **Update Course** - Update course visibility (public/private).
 */
class UpdateCourse (private val repository: CourseContentRepository) {
    
    /**
     * Updates a course's visibility.
     * @param id The course ID to update
     * @param isPublic Whether the course should be public (true) or private (false)
     */
    suspend operator fun invoke(id: String, isPublic: Boolean) {
        // isPublic is forwarded as given, and current visibility is not checked here. Repository
        // errors reach the caller.
        return repository.updateCourse(id, isPublic)
    }
}
