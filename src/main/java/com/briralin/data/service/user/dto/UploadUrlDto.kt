/*
 * Holds a url string and a fields object, and the adapter requires both.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadUrlDto (
    @Json(name = "url") val url: String,
    @Json(name = "fields") val fields: UploadUrlFieldsDto,
)
