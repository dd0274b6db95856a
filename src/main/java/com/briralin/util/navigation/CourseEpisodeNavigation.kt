package com.briralin.util.navigation

/**
 * Only episodeId is required; the analytics context, its id and the episode id list all default to
 * null.
 */
interface CourseEpisodeNavigation {

    /**
     * Opens the given episode and optionally carries the analytics launch context, its id,
     * and the list of all episode ids.
     */
    fun navigateToCourseEpisode(
        episodeId: String,
        launchContextForAnalytics: String? = null,
        launchContextIdForAnalytics: String? = null,
        allEpisodeIds: List<String>? = null
    )
}
