package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents metadata for a Bible verse.
 *
 * @property annotationCount The number of public annotations associated with the verse.
 */
@JsonClass(generateAdapter = true)
data class BibleVerseMetadataDto(
    @Json(name = "publicAnnotationCount")
    val annotationCount: Int
)
