package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Course

/**
 * Use Case: **View Course Details** - Get detailed information about a specific course.
 */
class GetCourseDetails(private val repository: CourseContentRepository) {
    
    /**
     * Gets course details by ID.
     * @param id The course ID
     * @param replaceIfDeleted Passed through to the repository
     * @return Course details, or null
     */
    suspend operator fun invoke(id: String, replaceIfDeleted: Boolean) : Course? {
        // The repository result, including null, is returned unchanged. replaceIfDeleted is only
        // forwarded and is not read here.
        return repository.getCourseDetail(id, replaceIfDeleted)
    }
}
