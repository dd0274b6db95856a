package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.arguments.listen.SeeAllCoursesArguments

/**
 * Use Case: **Save See All Courses Arguments** - Store "See All Courses" navigation arguments for later retrieval.
 */
class SaveSeeAllCoursesArguments(private val courseContentRepository: CourseContentRepository) {
    /**
     * Saves "See All Courses" navigation arguments.
     * @param id The course list ID
     * @param seeAllCoursesArguments The navigation arguments to store
     */
    suspend operator fun invoke(id: String, seeAllCoursesArguments: SeeAllCoursesArguments) {
        // GetSeeAllCoursesArguments reads with this same id, so both sides must use identical ids.
        // Repository exceptions reach the caller.
        return courseContentRepository.saveSeeAllCoursesArguments(id, seeAllCoursesArguments)
    }
}
