/*
 * Describes one daily walk-with-God item read from JSON: id, title and description are required,
 * while video, thumbnail URL, duration, favourite flag and rating may be null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWalkWithGodDto(
    @Json(name = "video")
    val video: VideoV3Dto?,
    @Json(name = "_id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "imageThumbnailURL")
    val imageThumbnailUrl: String?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "isFavorite")
    val isFavorite: Boolean?,
    @Json(name = "rating")
    val rating: Int?,
)
