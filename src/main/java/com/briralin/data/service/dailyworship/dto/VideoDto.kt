/*
 * Three optional video URLs mapped from the JSON keys downloadURL, uploadURL and
 * uploadURLConverted; any may be null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDto(
  @Json(name = "downloadURL") val downloadUrl: String?,
  @Json(name = "uploadURL") val uploadUrl: String?,
  @Json(name = "uploadURLConverted") val convertedUploadUrl: String?
)
