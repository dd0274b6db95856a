package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One avatar of the group gallery: the image url and the key a group is saved with.
 */
@JsonClass(generateAdapter = true)
data class GroupAvatarLibraryUrlDto(
    @Json(name = "url") val url: String,
    @Json(name = "key") val key: String,
)
