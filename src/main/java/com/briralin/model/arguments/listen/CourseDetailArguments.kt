/*
 * Holds the arguments for a course detail screen. Every property has a default, so callers and the
 * JSON adapter may supply any subset of them.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.course.Course
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi build CourseDetailArgumentsJsonAdapter, whose key order
 * follows this constructor's parameter order.
 */
@JsonClass(generateAdapter = true)
data class CourseDetailArguments(
        val courseId: String? = null,
        val course: Course? = null,
        val isSharedItem: Boolean = false,
        val episodeId: String? = null,
        val isFromEpisode:Boolean = false,
        val isCourseFromFavorites: Boolean = false,
        val selectionScreen: String? = null,
        val selectionCategory: String? = null,
        val isReminder: Boolean = false,
        val isFromTodayTab: Boolean = false,
        val launchContextId: String? = null,
        val evangelismItemId: String? = null,
): ListenArguments() {
    companion object {
        const val KEY_COURSE_DETAIL_ARGS_ID = "Id_Course_Detail_Arguments"
    }
}
