/*
 * Describes a story author in JSON, with a required id and name and an optional picture URL.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryAuthorDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "pictureUrl") val pictureUrl: String?
)
