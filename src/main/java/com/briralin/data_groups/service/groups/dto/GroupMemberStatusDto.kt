/*
 * Wraps one boolean read from and written to the JSON key hasJoinedAnyGroup.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMemberStatusDto(
  @Json(name = "hasJoinedAnyGroup") val hasJoinedAnyGroup: Boolean,
)
