package com.briralin.domain.usecase.listen.course

import androidx.paging.PagingData
import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Course
import kotlinx.coroutines.flow.Flow

/**
 * Use Case: **Get Paged Courses** - Retrieve a paginated list of courses with filtering.
 */
class GetPagedCoursesUseCase(private val courseContentRepository: CourseContentRepository) {
    /**
     * Gets paginated courses with filtering options.
     * @param isFeatured Filter by featured status
     * @param isFavorites Filter by favorites
     * @param isMyListenedCourses Filter by user's listened courses (default: false)
     * @return PagingData<Course> for display in paginated list
     */
    operator fun invoke(
        isFeatured: Boolean,
        isFavorites: Boolean,
        isMyListenedCourses: Boolean = false
    ): Flow<PagingData<Course>> {
        // All three flags are forwarded together and unchanged, and nothing here stops them being
        // combined. Two-argument callers always send isMyListenedCourses as false.
        return courseContentRepository.getPagedCourses(isFeatured, isFavorites, isMyListenedCourses)
    }
}
