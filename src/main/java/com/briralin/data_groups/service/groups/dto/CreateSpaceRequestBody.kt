/*
 * Describes a space to create: its target group id, its name, a data object with a thumbnail key,
 * and a nested story.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSpaceRequestBody(
  @Json(name = "groupId")
  val groupId: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "data")
  val data: CreateSpaceDataBody,
  @Json(name = "story")
  val story: CreateStoryRequestBody,
)
