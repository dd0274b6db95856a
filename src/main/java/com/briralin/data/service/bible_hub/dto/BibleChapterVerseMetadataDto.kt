/*
 * Pairs a verse identifier with that verse's metadata summary; JSON must supply both.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleChapterVerseMetadataDto(
    @Json(name = "verseId") val verseId: String,
    @Json(name = "summary") val summary: BibleVerseMetadataDto,
)
