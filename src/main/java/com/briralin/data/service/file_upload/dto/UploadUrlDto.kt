/*
 * Holds the upload url and its form fields, read from the keys url and fields.
 */
package com.briralin.data.service.file_upload.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UploadUrlDto(
  @Json(name = "url") val url: String,
  @Json(name = "fields") val fields: UploadUrlFieldsDto,
)
