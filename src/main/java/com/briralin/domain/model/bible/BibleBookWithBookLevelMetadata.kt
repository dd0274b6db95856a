package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleBook

/**
 * Represents a book of the Bible with book-level metadata.
 */

data class BibleBookWithBookLevelMetadata(
    val bibleBook: BibleBook,
    val metadata: BibleMetadata,
)
