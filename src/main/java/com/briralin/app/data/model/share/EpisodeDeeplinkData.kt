/*
 * Wraps a course episode with an optional course id as DeeplinkData.
 */
package com.briralin.app.data.model.share

import com.briralin.model.listen.course.Episode

data class EpisodeDeeplinkData(
    val episode: Episode,
    val courseId: String?,
) : DeeplinkData
