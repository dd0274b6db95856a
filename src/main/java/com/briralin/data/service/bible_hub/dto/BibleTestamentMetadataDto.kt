package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the metadata for a Bible testament.
 *
 * @property books The metadata for the books in the testament.
 */
@JsonClass(generateAdapter = true)
data class BibleTestamentMetadataDto(
    @Json(name = "books")
    val books: List<BibleTestamentBookMetadataDto>
)
