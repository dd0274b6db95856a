package com.briralin.app.feature.home.courses_tabs

import androidx.lifecycle.ViewModel
import com.briralin.domain.usecase.listen.course.GetEpisodesForCourse
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.Episode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class MyCoursesTabViewModel(
    val getEpisodesForCourse: GetEpisodesForCourse
) : ViewModel() {

    /**
     * Keyed by course id; holds only episode lists that loaded successfully.
     */
    val courseEpisodesCache: MutableMap<String, List<Episode>> = mutableMapOf()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    suspend fun preloadCourseEpisodes(myCourses: List<CourseProgress> ) {
        // Courses load one at a time; cached ids are skipped, so a later call fetches only courses
        // still missing, including ones that failed before.
        myCourses.forEach { courseProgress ->
            if (!courseEpisodesCache.containsKey(courseProgress.course.id)) {
                try {
                    getEpisodesForCourse(courseProgress.course.id)?.let { episodes ->
                        courseEpisodesCache[courseProgress.course.id] = episodes
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // A course whose episodes fail to load is skipped and left out of the cache
                }
            }
        }
    }
}
