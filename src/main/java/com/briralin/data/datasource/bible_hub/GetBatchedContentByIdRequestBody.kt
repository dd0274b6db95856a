/*
 * Request body holding a collection of id strings under the JSON key ids.
 */
package com.briralin.data.datasource.bible_hub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBatchedContentByIdRequestBody(
    @Json(name = "ids") val ids: Collection<String>,
)
