package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Chapter-level metadata: the verses of a chapter.
 */
@JsonClass(generateAdapter = true)
data class BibleChapterMetadataDto(
    @Json(name = "verses") val verses: List<BibleChapterVerseMetadataDto>,
)
