/*
 * Holds a space summary exchanged as JSON, mapping each JSON key to a property; the four strings
 * are required while the counts and language may be null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceSummaryDto(
    @Json(name = "id")           val spaceId: String,
    @Json(name = "groupId")      val groupId: String,
    @Json(name = "name")         val spaceName: String,
    @Json(name = "type")         val spaceType: String,
    @Json(name = "storyCount")   val storyCount: Int?,
    @Json(name = "commentCount") val commentCount: Int?,
    @Json(name = "lang")         val lang: String?
)
