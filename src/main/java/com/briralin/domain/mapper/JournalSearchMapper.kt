package com.briralin.domain.mapper

import com.briralin.data.service.notes.dto.JournalSearchNoteDto
import com.briralin.model.bible.algolia.HighlightResult
import com.briralin.model.bible.algolia.HighlightTokenizer
import com.briralin.model.journal.JournalItem

/**
 * One tokenizer built from the query serves every field. Absent note or verse values are passed as
 * empty strings, so every highlight field is always set.
 */
fun JournalSearchNoteDto.toJournalItem(query: String): JournalItem {
    val tokenizer = HighlightTokenizer(query = query)
    return JournalItem(
        note = note.convertToModel(),
        bibleVerse = bibleVerse?.convertToModel(),
        highlightResult = HighlightResult(
            text = tokenizer.invoke(note.text ?: ""),
            quote = tokenizer.invoke(note.quote?.text ?: ""),
            quoteReference = tokenizer.invoke(note.quote?.reference ?: ""),
            verseTitle = tokenizer.invoke(bibleVerse?.title ?: ""),
            verse = tokenizer.invoke(bibleVerse?.text ?: ""),
        )
    )
}
