package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.arguments.listen.CourseDetailArguments

/**
 * Use Case: **Save Course Detail Arguments** - Store course detail navigation arguments for later retrieval.
 */
class SaveCourseDetailsArguments(private val courseContentRepository: CourseContentRepository) {
    /**
     * Saves course detail navigation arguments.
     * @param id The course ID
     * @param courseDetailArguments The navigation arguments to store
     */
    suspend operator fun invoke(id: String, courseDetailArguments: CourseDetailArguments) {
        // GetCourseDetailsArguments reads with this same id, so both sides must use identical ids.
        // Repository exceptions reach the caller.
        return courseContentRepository.saveCourseDetailsArguments(id, courseDetailArguments)
    }
}
