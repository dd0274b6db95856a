/*
 * Carries a new group's name and avatar key; JSON calls the key thumbnailUrl.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGroupRequestBody(
  @Json(name = "name")
  val name: String,
  @Json(name = "thumbnailUrl")
  val avatarUrlKey: String,
)
