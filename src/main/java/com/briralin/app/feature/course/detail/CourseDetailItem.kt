/*
 * Models the two kinds of rows in the course detail list: a header with course summary and state,
 * and one row per episode.
 */
package com.briralin.app.feature.course.detail

import com.briralin.model.listen.course.Course

sealed class CourseDetailItem {
    data class Header(
        val course: Course,
        val episodeCount: Int,
        val courseState: CourseState,
        val doesCourseContainOnlyFreeEpisodes: Boolean = false
    ) : CourseDetailItem()

    data class Episode(
        val episode: com.briralin.model.listen.course.Episode,
    ) : CourseDetailItem()
}
