package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.arguments.listen.SeeAllCoursesArguments

/**
 * Use Case: **Get See All Courses Arguments** - Retrieve stored "See All Courses" navigation arguments.
 */
class GetSeeAllCoursesArguments(private val courseContentRepository: CourseContentRepository) {
    /**
     * Gets stored "See All Courses" arguments.
     * @param id The course list ID
     * @return Stored navigation arguments, or null
     */
    suspend operator fun invoke(id: String) : SeeAllCoursesArguments? {
        // This reads with the same id that SaveSeeAllCoursesArguments passes to the repository.
        // The result, possibly null, is returned unchanged.
        return courseContentRepository.getSeeAllCoursesArguments(id)
    }
}
