package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One avatar of the group gallery; a group is saved with this url as its thumbnail.
 */
@JsonClass(generateAdapter = true)
data class GroupAvatarLibraryUrlDto(
    @Json(name = "url") val url: String,
)
