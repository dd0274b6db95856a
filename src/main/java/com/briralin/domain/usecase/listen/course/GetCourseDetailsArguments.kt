package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.arguments.listen.CourseDetailArguments

/**
 * Use Case: **Get Course Detail Arguments** - Retrieve stored course detail navigation arguments.
 */
class GetCourseDetailsArguments(private val courseContentRepository: CourseContentRepository) {
    /**
     * Gets stored course detail arguments.
     * @param id The course ID
     * @return Stored navigation arguments, or null
     */
    suspend operator fun invoke(id: String) : CourseDetailArguments? {
        // This reads with the same id that SaveCourseDetailsArguments passes to the repository. A
        // null result is returned as is.
        return courseContentRepository.getCourseDetailsArguments(id)
    }
}
