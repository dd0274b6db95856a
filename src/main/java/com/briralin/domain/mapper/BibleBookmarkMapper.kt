package com.briralin.domain.mapper

import com.briralin.data.service.bible.dto.BibleBookmarkDto
import com.briralin.model.bible.BibleBookmark

/**
 * Copies the three ids unchanged; toBibleBookmarkDto below is its exact inverse.
 */
fun BibleBookmarkDto.toBibleBookmark() =
    BibleBookmark(
        bibleBookId = bibleBookId,
        bibleChapterId = bibleChapterId,
        bibleParagraphId = bibleParagraphId
    )

fun BibleBookmark.toBibleBookmarkDto() =
    BibleBookmarkDto(
        bibleBookId = bibleBookId,
        bibleChapterId = bibleChapterId,
        bibleParagraphId = bibleParagraphId
    )
