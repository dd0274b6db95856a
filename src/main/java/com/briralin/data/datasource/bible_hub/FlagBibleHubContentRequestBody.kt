/*
 * Moshi request body carrying content type, content id and reason as non-null JSON strings.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlagBibleHubContentRequestBody(
    @Json(name = "contentType") val contentType: String,
    @Json(name = "contentId") val contentId: String,
    @Json(name = "reason") val reason: String,
)
