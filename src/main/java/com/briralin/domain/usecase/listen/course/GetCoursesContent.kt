package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.ListenCategory

/**
 * Use Case: **Get Courses Content** - Retrieve courses content organized by category.
 */
class GetCoursesContent(private val repository: CourseContentRepository) {
    
    /**
     * Gets courses content organized by category.
     * @return List of categories with courses, or null
     */
    suspend operator fun invoke() : List<ListenCategory>? {
        // No filtering or ordering happens here. The repository's category list, or null, is
        // returned unchanged.
        return repository.getCourseContent()
    }
}
