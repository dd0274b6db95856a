/*
 * Carries one language's title and message, either of which may be null.
 */
package com.briralin.data.service.notification.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedTextsContentDto(
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
)
