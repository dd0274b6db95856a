/*
 * Turns testament, book and chapter metadata DTOs into maps from dotted ids to summary models.
 * Callers pass in the book id and chapter number that prefix the keys. When two entries produce
 * the same key, associate keeps the last one.
 */
package com.briralin.domain.mapper.bible_hub

import com.briralin.data.service.bible_hub.dto.BibleBookMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleChapterMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleTestamentBookMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleTestamentMetadataDto
import com.briralin.data.service.bible_hub.dto.BibleVerseMetadataDto
import com.briralin.domain.model.bible.BibleBookMetadata
import com.briralin.domain.model.bible.BibleChapterMetadata
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.domain.model.bible.BibleTestamentMetadata

/**
 * Keys are plain book ids, with one entry per book.
 */
fun BibleTestamentMetadataDto.toModel(): BibleTestamentMetadata {
    return BibleTestamentMetadata(
        bibleMetadataById =
            books.associate { book: BibleTestamentBookMetadataDto ->
                book.bookId to book.summary.toModel()
            }
    )
}

/**
 * With bookId "GEN" and chapterId "2", the key is "GEN.2".
 */
fun BibleBookMetadataDto.toModel(bookId: String): BibleBookMetadata {
    return BibleBookMetadata(
        bibleMetadataById =
            chapters.associate { chapter ->
                "${bookId}.${chapter.chapterId}" to chapter.summary.toModel()
            }
    )
}

/**
 * With bookId "GEN", chapterNumber 1 and verseId 3, the key is "GEN.1.3", one level deeper than
 * the book keys.
 */
fun BibleChapterMetadataDto.toModel(bookId: String, chapterNumber: Int): BibleChapterMetadata {
    return BibleChapterMetadata(
        bibleMetadataById =
            verses.associate { verse ->
                "${bookId}.${chapterNumber}.${verse.verseId}" to verse.summary.toModel()
            }
    )
}

// Only the annotation count is mapped; the other counts are always zero.
fun BibleVerseMetadataDto.toModel(): BibleMetadata {
    return BibleMetadata(
        publicAnnotationCount = annotationCount,
        privateNoteCount = 0,
        saveCount = 0
    )
}
