/*
 * Holds the url and key strings of an uploaded picture; both are required and non-null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureUploadedDto(
    @Json(name = "url") val url: String,
    @Json(name = "key") val key: String,
)
