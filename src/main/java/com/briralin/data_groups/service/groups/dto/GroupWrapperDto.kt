/*
 * Unwraps a group payload nested under the JSON key data.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupWrapperDto(
  @Json(name = "data") val group: GroupDto,
)
