/*
 * Holds the list of tag strings read from a JSON "tags" field.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleSearchTagDto(
    @Json(name = "tags")
    val tags: List<String>,
)
