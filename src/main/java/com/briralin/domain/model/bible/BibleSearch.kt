/*
 * Holds one Bible search hit with optional highlighted verses and text, and as a
 * BibleSearchDisplayItem it can share a list with result stats.
 */
package com.briralin.domain.model.bible

import com.algolia.search.model.ObjectID
import com.briralin.model.bible.algolia.HighlightedString

data class BibleSearch(
    val id: String?,
    val verses: HighlightedString?,
    val book: String,
    val chapter: String,
    val verseStart: String,
    val verseEnd: String,
    val text: HighlightedString?,
    val bibleVersion: String,
    val objectID: ObjectID,
) : BibleSearchDisplayItem()
