/*
 * Result of an upload: url and key strings plus a nested payload read from the JSON name "upload".
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileUploadedDto(
  @Json(name = "url") val url: String,
  @Json(name = "key") val key: String,
  @Json(name = "upload") val uploadPayload: FileUploadedPayloadDto
)
