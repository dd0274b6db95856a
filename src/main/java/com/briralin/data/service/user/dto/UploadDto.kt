/*
 * Wraps the object found under the JSON key "upload".
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadDto (
    @Json(name = "upload") val uploadUrlDto: UploadUrlDto
)
