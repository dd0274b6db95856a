/*
 * Pairs a passage with its resolved reference text and its completion flag, which the row view
 * holder reads to render.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.model.dailyworship.BibleJourneyPassage

data class BibleJourneyPassageWithExtras(
    val bibleJourneyPassage: BibleJourneyPassage,
    val bibleReferenceInfo: BibleReferenceInfo,
    val isComplete: Boolean,
)
