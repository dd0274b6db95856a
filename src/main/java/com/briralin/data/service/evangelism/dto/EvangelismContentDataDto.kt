/*
 * Holds the text and image fields of one evangelism content entry. Every field is nullable, so a
 * missing or null JSON key simply leaves it null.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvangelismContentDataDto(
    @Json(name = "description") val description: String?,
    @Json(name = "narrator") val narrator: String?,
    @Json(name = "imageKey") val imageKey: String?,
    @Json(name = "imageThumbnailKey") val imageThumbnailKey: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "imageThumbnailUrl") val imageThumbnailUrl: String?,
)
