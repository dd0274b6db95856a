/*
 * Holds one thumbnail key, nested as the data object of CreateSpaceRequestBody.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSpaceDataBody (
  @Json(name = "thumbnailKey")
  val thumbnailKey: String,
)
