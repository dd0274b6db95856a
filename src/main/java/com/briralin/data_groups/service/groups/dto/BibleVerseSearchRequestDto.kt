/*
 * Request body whose searchQuery is sent as "prompt"; context falls back to an empty string when
 * it is omitted.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleVerseSearchRequestDto(
    @Json(name = "prompt")
    val searchQuery: String,
    @Json(name = "context")
    val context: String = "",
)
