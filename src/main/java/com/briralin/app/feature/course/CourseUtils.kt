package com.briralin.app.feature.course

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.mapper.toEpisode
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.Episode
import com.briralin.model.listen.course.EpisodeProgress
import kotlinx.coroutines.launch

/**
 * Resolves which episode list and index to open. Search order is the current course first, then
 * allMyCourses in list order, and the first match wins. With the default empty cache nothing is
 * ever found, so the result is always the single-episode fallback.
 */
fun findNavigationDetails(
    episode: EpisodeProgress,
    currentCourseProgress: CourseProgress,
    allMyCourses: List<CourseProgress>,
    courseEpisodesCache: Map<String, List<Episode>> = mutableMapOf()
): CourseDetailNavigationDetails {
    // Check current course
    val currentCourseId = currentCourseProgress.course.id
    // A course absent from the cache is treated as having no episodes instead of failing.
    val currentCourseEpisodes = courseEpisodesCache[currentCourseId] ?: emptyList()
    val foundIndex = currentCourseEpisodes.indexOfFirst { it.id == episode.episodeId }
    if (foundIndex != -1) {
        return CourseDetailNavigationDetails(
            allEpisodes = currentCourseEpisodes.toTypedArray(),
            index = foundIndex,
            course = currentCourseProgress.course,
        )
    }

    // Check the other courses using pre-fetched data
    for (course in allMyCourses) {
        val courseId = course.course.id
        val episodes = courseEpisodesCache[courseId] ?: emptyList()

        // If an episode id appears more than once, the first position is used.
        val index = episodes.indexOfFirst { it.id == episode.episodeId }
        if (index != -1) {
            // The course returned is the one containing the episode, which can differ from
            // currentCourseProgress.
            return CourseDetailNavigationDetails(
                allEpisodes = episodes.toTypedArray(),
                index = index,
                course = course.course,
            )
        }
    }

    // If not found in cache, create a single-episode list as fallback
    // This ensures we always have something to navigate to
    return CourseDetailNavigationDetails(
        allEpisodes = arrayOf(episode.toEpisode()),
        index = 0,
        course = currentCourseProgress.course,
    )
}

/**
 * Navigates to an episode detail screen, ensuring proper episode list is included.
 * Always includes the full course episode list.
 */
fun navigateToEpisodeDetail(
    navDetails: CourseDetailNavigationDetails,
    viewLifecycleOwner: LifecycleOwner,
    navController: NavController,
    argumentsLocalSource: ListenArgumentsLocalSource,
    directions: NavDirections,
    launchContextId: String? = null,
    isFromTodayTab: Boolean = false,
    initialPlaybackPositionMs: Long? = null
) {
    // Precondition: index must lie within allEpisodes, otherwise this throws before anything is
    // saved.
    val selectedEpisode = navDetails.allEpisodes[navDetails.index]

    val listeningHistoryArguments = EpisodeDetailArguments(
        episodeId = selectedEpisode.id,
        allEpisodes = navDetails.allEpisodes.toList(), // ALWAYS include full list
        currentEpisodeIndex = navDetails.index,
        courseId = navDetails.course.id,
        courseName = navDetails.course.title,
        isFromCourse = true,
        isCourseFromFavorites = navDetails.course.isFromFavorites,
        isFromTodayTab = isFromTodayTab,
        launchContextId = launchContextId,
        initialPlaybackPositionMs = initialPlaybackPositionMs
    )

    // Saving and navigating run in order in one coroutine, so navigation starts only after
    // saveArguments returns. The scope belongs to the view lifecycle, so if the view is destroyed
    // first, neither may happen.
    viewLifecycleOwner.lifecycleScope.launch {
        argumentsLocalSource.saveArguments(
            "Id_Episode_Detail_Arguments",
            listeningHistoryArguments
        )
        navController.navigateSafe(directions)
    }
}

/**
 * Restores scroll position for My Courses screen.
 * @param recyclerView The RecyclerView to scroll
 * @param savedPosition The position to scroll to
 * @param savedOffset The pixel offset from the top
 * @param fragment Fragment used for safe view access
 */
fun restoreScrollPositionForMyCourses(
    recyclerView: RecyclerView,
    savedPosition: Int,
    savedOffset: Int,
    fragment: Fragment
) {
    // Only LinearLayoutManager offers scrollToPositionWithOffset. Any other layout manager, or
    // none, skips the restore.
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
    // A negative savedPosition means there is nothing to restore.
    if (layoutManager != null && savedPosition >= 0) {
        // Posting defers the scroll until after pending layout, so the restored position applies
        // to items already laid out.
        recyclerView.postSafe(fragment) {
            layoutManager.scrollToPositionWithOffset(savedPosition, savedOffset)
        }
    }
}
