package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.CourseProgress

/**
 * Use Case: **Get My Courses** - Retrieve the user's course progress list.
 */
class GetMyCourses(private val repository: CourseContentRepository) {
    
    /**
     * Gets all courses in the user's "My Courses" list.
     * @return List of course progress entries, or null
     */
    suspend operator fun invoke(): List<CourseProgress>? {
        // The repository result passes through unchanged. Null is not turned into an empty list.
        return repository.getMyCourses()
    }
}
