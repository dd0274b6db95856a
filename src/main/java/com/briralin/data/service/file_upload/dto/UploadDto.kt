/*
 * Wraps the upload target read from the JSON key upload.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UploadDto(
  @Json(name = "upload") val uploadUrlDto: UploadUrlDto,
)
