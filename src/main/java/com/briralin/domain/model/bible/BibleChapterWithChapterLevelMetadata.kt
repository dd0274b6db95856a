package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleChapter

/**
 * Represents a chapter of the Bible with chapter-level metadata.
 */

data class BibleChapterWithChapterLevelMetadata(
    val bibleChapter: BibleChapter,
    val metadata: BibleMetadata,
)
