package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the metadata for a single book in a Bible testament.
 *
 * @property bookId The ID of the book.
 * @property summary The summary of the book.
 */
@JsonClass(generateAdapter = true)
data class BibleTestamentBookMetadataDto(
    @Json(name = "bookId")
    val bookId: String,

    @Json(name = "summary")
    val summary: BibleVerseMetadataDto
)
