/*
 * Bookmark location made of book and chapter IDs plus an optional paragraph ID.
 */
package com.briralin.data.service.bible.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BibleBookmarkDto(
    val bibleBookId: String,
    val bibleChapterId: String,
    val bibleParagraphId: String?,
)
