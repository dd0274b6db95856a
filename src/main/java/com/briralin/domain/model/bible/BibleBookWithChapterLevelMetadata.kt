package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleBook

/**
 * Represents a book of the Bible with chapter-level metadata.
 */

data class BibleBookWithChapterLevelMetadata(
    val bibleBook: BibleBook,
    val chapters: List<BibleChapterWithChapterLevelMetadata>,
)
