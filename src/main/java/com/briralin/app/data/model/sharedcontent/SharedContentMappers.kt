/*
 * Extension functions convert between the note and Bible verse models and their shared
 * counterparts. A Note supplies its book, chapter and quote chapter to build a SharedBibleVerse
 * around a given BibleVerse. toBibleVerse goes back the other way and keeps only the verse's own
 * fields.
 */
package com.briralin.app.data.model.sharedcontent

import com.briralin.model.bible.BibleVerse
import com.briralin.model.note.Note
import com.briralin.model.note.Quote
import com.briralin.model.note.SharedBibleVerse
import com.briralin.model.note.SharedNoteContent
import com.briralin.model.note.SharedNoteQuote

/**
 * The arguments are positional, so their order must match the SharedBibleVerse constructor; the
 * fourth is null when the note has no quote.
 */
fun Note.createSharedBibleVerse(bibleVerse: BibleVerse): SharedBibleVerse {
    return SharedBibleVerse(
        bibleVerse.id,
        book,
        chapter,
        quote?.chapter,
        bibleVerse.number,
        bibleVerse.numbers,
        bibleVerse.text,
        bibleVerse.title
    )
}

fun SharedBibleVerse.toBibleVerse(): BibleVerse {
    return BibleVerse(
        id = id,
        number = number,
        numbers = numbers,
        text = text,
        title = title
    )
}

/**
 * updatedTs is reduced to whole epoch seconds before being stored as a Float, so any sub-second
 * part is dropped.
 */
fun Note.toSharedNoteContent(
    favoriteTimeStamp: Float?,
    bibleVersion: String
): SharedNoteContent {
    return SharedNoteContent(
        id,
        bibleVersion,
        book,
        chapter,
        favoriteTimeStamp,
        type,
        updatedTs.toInstant().epochSecond.toFloat(),
        verse,
        text,
        quote?.toSharedNoteQuote()
    )
}

fun Quote.toSharedNoteQuote(): SharedNoteQuote {
    return SharedNoteQuote(
        id = id,
        reference = reference,
        type = type,
        text = text
    )
}
