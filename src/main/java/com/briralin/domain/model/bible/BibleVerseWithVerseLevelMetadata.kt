/*
 * Pairs one BibleVerse with optional BibleMetadata; null means none is attached.
 */
package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleVerse

data class BibleVerseWithVerseLevelMetadata(
    val bibleVerse: BibleVerse,
    val metadata: BibleMetadata?
)
