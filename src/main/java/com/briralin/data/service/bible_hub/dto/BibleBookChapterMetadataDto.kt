/*
 * One chapter's id and summary metadata, read from same-named JSON keys; both are required.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BibleBookChapterMetadataDto(
	@Json(name = "chapterId")
	val chapterId: String,
	@Json(name = "summary")
	val summary: BibleVerseMetadataDto
)
