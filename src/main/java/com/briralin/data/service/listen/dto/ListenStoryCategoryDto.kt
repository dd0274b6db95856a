package com.briralin.data.service.listen.dto

import com.briralin.data.service.dailyworship.dto.StoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON "_id" maps to id. Every field is required and non-null, though stories may be an empty
 * list.
 */
@JsonClass(generateAdapter = true)
data class ListenStoryCategoryDto(
    @Json(
        name = "_id",
    )
    val id: String,
    @Json(
        name = "title",
    )
    val title: String,
    @Json(
        name = "hasMore",
    )
    val hasMore: Boolean,
    @Json(
        name = "icon",
    )
    val icon: String,
    @Json(
        name = "stories",
    )
    val stories: List<StoryDto>,
)
