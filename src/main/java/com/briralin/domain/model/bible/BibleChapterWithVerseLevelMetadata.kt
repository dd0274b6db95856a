/*
 * Pairs a Bible chapter with its verses, each carrying verse-level metadata.
 */
package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleChapter

data class BibleChapterWithVerseLevelMetadata(
    val bibleChapter: BibleChapter,
    val verses: List<BibleVerseWithVerseLevelMetadata>
)
