package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dto to hold metadata about the bible books and chapters found in those books
 */
@JsonClass(generateAdapter = true)
data class BibleBookMetadataDto(
    @Json(name = "chapters")
    val chapters: List<BibleBookChapterMetadataDto>
)
