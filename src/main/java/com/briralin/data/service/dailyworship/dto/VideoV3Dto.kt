/*
 * Has the same three optional URL fields and JSON keys as VideoDto, but as a separate type.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoV3Dto(
  @Json(name = "downloadURL") val downloadUrl: String?,
  @Json(name = "uploadURL") val uploadUrl: String?,
  @Json(name = "uploadURLConverted") val convertedUploadUrl: String?
)
