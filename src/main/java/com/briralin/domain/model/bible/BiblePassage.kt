/*
 * Bundles a version string, reference info and one verse as a passage.
 */
package com.briralin.domain.model.bible

import com.briralin.model.bible.BibleVerse

data class BiblePassage(
    val bibleVersion: String,
    val bibleReferenceInfo: BibleReferenceInfo,
    val bibleVerse: BibleVerse
)
