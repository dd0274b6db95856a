/*
 * Holds a payload identified by type and version, whose json field is a flat string-to-string map,
 * converted through Moshi.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryDataMetaDto(
    @Json(name = "type") val type: String,
    @Json(name = "version") val version: Int,
    @Json(name = "json") val json: Map<String, String>
)
