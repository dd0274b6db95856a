/*
 * Pairs a user id, read from key "user", with that user's course progress entries.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyCoursesDto(
    @Json(name = "user") val userId: String,
    @Json(name = "playlists") val playlists: List<CourseProgressDto>
)
