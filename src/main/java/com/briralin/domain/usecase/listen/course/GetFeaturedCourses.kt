package com.briralin.domain.usecase.listen.course

import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Course

/**
 * Use Case: **Get Featured Courses** - Retrieve the first page of featured courses.
 */
class GetFeaturedCourses (private val repository: CourseContentRepository) {
    
    /**
     * Gets the first page of featured courses.
     * @return List of featured courses (first page, up to 10 courses)
     */
    suspend operator fun invoke(): List<Course>? {
        // The page and size are fixed. Every call requests page 0 with size 10, so later featured
        // pages are never fetched here.
        return repository.getFeaturedCourses(PAGE_NUMBER, PAGE_SIZE)
    }

    companion object {
        /** Page size requested from the repository */
        const val PAGE_SIZE = 10
        
        /** Page number requested from the repository (first page = 0) */
        const val PAGE_NUMBER = 0
    }
}
