/*
 * Extension functions turn note, quote and Bible-verse DTOs into domain models, and wrap a note in
 * a JournalItem. Nullable version and verse strings become empty strings. A nested quote goes
 * through the quote mapper. The list overload and the JournalItem builder both reuse the
 * single-note conversion.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.bible.dto.BibleVerseDto
import com.briralin.data.service.notes.dto.NoteDto
import com.briralin.data.service.notes.dto.QuoteDto
import com.briralin.model.bible.BibleVerse
import com.briralin.model.journal.JournalItem
import com.briralin.model.note.Note
import com.briralin.model.note.Quote
import com.briralin.util.extension.blankToNull

/**
 * Note text goes through blankToNull and is not defaulted to an empty string. The quote stays null
 * when the DTO has none.
 */
fun NoteDto.convertToModel(): Note {
    return Note(
        id = id,
        user = user,
        type = type,
        bibleVersion = bibleVersion ?: "",
        book = book,
        chapter = chapter,
        verse = verse ?: "",
        text = text.blankToNull(),
        quote = quote?.convertToModel(),
        favoriteTs = favoriteTs,
        createdTs = createdTs,
        updatedTs = updatedTs,
    )
}

/**
 * Unlike the note mapper, quote text is defaulted to an empty string, and so are reference,
 * version and verse.
 */
fun QuoteDto.convertToModel(): Quote {
    return Quote(
        id = id,
        type = type,
        text = text ?: "",
        reference = reference ?: "",
        bibleVersion = bibleVersion ?: "",
        book = book,
        chapter = chapter,
        verse = verse ?: "",
        lang = lang,
    )
}

fun BibleVerseDto.convertToModel(): BibleVerse {
    return BibleVerse(
        id = id,
        number = number,
        numbers = numbers,
        text = text,
        title = title,
    )
}

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
fun List<NoteDto>.convertToModel(): List<Note> {
    return this.map { x -> x.convertToModel() }
}

/**
 * bibleVerse defaults to null, so a note with no verse still yields a JournalItem. highlightResult
 * is not passed here, which leaves it to JournalItem's default.
 */
fun Note.convertToJournalItem(bibleVerse: BibleVerse? = null): JournalItem {
    return JournalItem(
        note = this,
        bibleVerse = bibleVerse,
    )
}
