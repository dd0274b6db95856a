package com.briralin.data.service.bible_hub.dto

/**
 * Joins with dots, e.g. "b", "1", "3" give "b.1.3". The verse needs a chapter.
 */
val BibleAnnotationDto.bibleReferenceId: String
    get() {
        return buildString {
            append(bookId)
            if (chapterNumber != null) {
                append(".$chapterNumber")
                if (verseNumber != null) {
                    append(".$verseNumber")
                }
            }
        }
    }
