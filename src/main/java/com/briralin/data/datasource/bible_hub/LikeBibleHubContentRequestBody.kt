/*
 * Carries three strings sent as one JSON object, each under a key named like its field;
 * generateAdapter asks Moshi to generate the adapter.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeBibleHubContentRequestBody(
    @Json(name = "userId") val userId: String,
    @Json(name = "contentType") val contentType: String,
    @Json(name = "contentId") val contentId: String
)
