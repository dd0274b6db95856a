package com.briralin.domain.repo.listen.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.briralin.data.datasource.listen.MusicContentRemoteSource
import com.briralin.domain.mapper.toSingleCourse
import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.model.listen.course.Course

/**
 * Courses paged by item offset: the featured or all courses, or, for the user's own listened
 * courses, the one list the repository returns. Playlists that are not courses are dropped, so a
 * page can hold fewer items than asked for.
 */
class CoursePagingSource(
    private val isFeatured: Boolean,
    private val isFavorites: Boolean,
    private val isMyListenedCourses: Boolean,
    private val remoteSource: MusicContentRemoteSource,
    private val repository: CourseContentRepository
) : PagingSource<Int, Course>() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    override fun getRefreshKey(state: PagingState<Int, Course>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> =
        try {
            val offset = params.key ?: INITIAL_OFFSET
            if (isMyListenedCourses) {
                // The user's courses come in one answer, so there is a single page.
                LoadResult.Page(
                    data = repository.getMyCourses().map { it.course },
                    prevKey = null,
                    nextKey = null
                )
            } else {
                val page = remoteSource.getCoursesForCategory(
                    page = offset,
                    pageSize = params.loadSize,
                    isFeatured = isFeatured
                )
                val courses = page.mapNotNull { it.takeIf { it.isCourse == true }?.toSingleCourse(isFavorites) }
                LoadResult.Page(
                    data = courses,
                    prevKey = if (offset == INITIAL_OFFSET) null else offset - params.loadSize,
                    nextKey = if (page.isNotEmpty()) offset + params.loadSize else null
                )
            }
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
}
