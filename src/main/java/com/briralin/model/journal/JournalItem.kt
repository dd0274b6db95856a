/*
 * Journal list entry pairing a note with an optional verse and an optional search highlight.
 */
package com.briralin.model.journal

import com.briralin.model.bible.BibleVerse
import com.briralin.model.bible.algolia.HighlightResult
import com.briralin.model.note.Note

data class JournalItem(
	val note: Note,
	val bibleVerse: BibleVerse?,
	val highlightResult: HighlightResult? = null
) : JournalDisplayItem
