package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A wrapper data class for the top-level Groups details JSON response.
 */
@JsonClass(generateAdapter = true)
data class GroupsWrapperDto(
    @Json(name = "data")
    val groups: List<GroupDto>
)
