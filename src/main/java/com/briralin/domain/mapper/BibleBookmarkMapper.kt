/*
 * Converts Bible bookmarks between the service DTO and the model in both directions, copying the
 * book, chapter and paragraph ids unchanged each way.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.bible.dto.BibleBookmarkDto
import com.briralin.model.bible.BibleBookmark

internal fun BibleBookmarkDto.toBibleBookmark() =
    BibleBookmark(
        bibleBookId = bibleBookId,
        bibleChapterId = bibleChapterId,
        bibleParagraphId = bibleParagraphId
    )

internal fun BibleBookmark.toBibleBookmarkDto() =
    BibleBookmarkDto(
        bibleBookId = bibleBookId,
        bibleChapterId = bibleChapterId,
        bibleParagraphId = bibleParagraphId
    )
