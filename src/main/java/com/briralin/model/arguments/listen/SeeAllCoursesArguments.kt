/*
 * Argument bundle for a see-all courses listing, built on ListenArguments. All seven properties
 * default to null or false.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.course.Course
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeeAllCoursesArguments(
    val categoryId:String? = null,
    val courseId:String? = null,
    val categoryName: String? = null,
    val course: Course? = null,
    val isSharedItem: Boolean = false,
    val episodeId: String? = null,
    val isReminder: Boolean = false
): ListenArguments()
