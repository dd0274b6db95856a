/*
 * A link with a required url and optional display text, mapped through Moshi.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryLinkDto(
    @Json(name = "url") val url: String,
    @Json(name = "text") val text: String?,
)
