/*
 * Loads episodes by id and tags each with the launching item's id and title for analytics. It then
 * saves them as episode-detail arguments under a fixed key and navigates to the episode detail
 * screen with that key. The save has to come before navigation so the destination can read the
 * arguments back by the same id.
 */
package com.briralin.app

import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.listen.course.Episode

internal suspend fun BriralinActivity.navigateToCourseEpisode(
    courseEpisodeIds: List<String>?,
    episodeId: String,
    itemId: String,
    itemTitle: String
) {
    // A failed lookup shows an error and yields null, so one bad id drops only that episode.
    suspend fun getEpisode(id: String): Episode? {
        return try {
            getEpisodeById(id = id)
        } catch (throwable: Throwable) {
            announcementService.showError(activity = this, message = throwable.message)
            null
        }?.copy(
            launchContextIdForAnalytics = itemId,
            launchContextForAnalytics = itemTitle
        )
    }

    val episodes = if (courseEpisodeIds != null) {
        courseEpisodeIds.mapNotNull { id -> getEpisode(id) }
    } else {
        listOfNotNull(getEpisode(episodeId))
    }

    if (episodes.isEmpty()) return

    // If episodeId is not in the loaded list, indexOfFirst gives -1, which is clamped to 0.
    val selectedEpisodePosition = episodes
        .indexOfFirst { episode -> episode.id == episodeId }
        .let { position ->
            if (position >= episodes.indices.first) position
            else episodes.indices.first
        }

    val episodeDetailArguments = EpisodeDetailArguments(
        episodeId = episodeId,
        allEpisodes = episodes,
        currentEpisodeIndex = selectedEpisodePosition,
        courseId = "",
        courseName = "",
        isFromCourse = true,
        isCourseFromFavorites = false
    )

    listenArgumentsLocalSource.saveArguments(
        id = "Id_Episode_Detail_Arguments",
        arguments = episodeDetailArguments
    )

    navController.navigate(
        directions = SplashGraphDirections.actionToEpisodeDetailFragment(
            argsId = "Id_Episode_Detail_Arguments"
        )
    )
}
