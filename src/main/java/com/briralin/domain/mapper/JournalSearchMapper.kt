/*
 * Builds a JournalItem for a search hit by converting the note and its optional verse, then
 * highlighting the query in five text fields.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.notes.dto.JournalSearchNoteDto
import com.briralin.model.bible.algolia.HighlightResult
import com.briralin.model.bible.algolia.HighlightTokenizer
import com.briralin.model.journal.JournalItem

fun JournalSearchNoteDto.toJournalItem(query: String): JournalItem {
    // One tokenizer built from the query serves all five fields. A missing note text, quote or
    // verse is tokenized as an empty string instead of being skipped.
    val tokenizer = HighlightTokenizer(text = query)
    return JournalItem(
        note = note.convertToModel(),
        bibleVerse = bibleVerse?.convertToModel(),
        highlightResult = HighlightResult(
            highlightedText = tokenizer.invoke(note.text ?: ""),
            quoteHighlightedText = tokenizer.invoke(note.quote?.text ?: ""),
            quoteHighlightedReference = tokenizer.invoke(note.quote?.reference ?: ""),
            verseHighlightedTitle = tokenizer.invoke(bibleVerse?.title ?: ""),
            verseHighlightedText = tokenizer.invoke(bibleVerse?.text ?: ""),
        )
    )
}
