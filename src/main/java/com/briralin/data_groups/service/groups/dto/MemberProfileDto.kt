/*
 * Member profile data read from JSON; id and name are required, while pictureUrl may be null or
 * absent.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberProfileDto(
    @param:Json(name = "id") val id: String,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "pictureUrl") val pictureUrl: String?,
)
