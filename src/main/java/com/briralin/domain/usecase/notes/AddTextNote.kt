/*
 * Adds a text note of the caller's chosen type, tied to a Bible reference and always stored as not
 * a favorite, whereas AddSharedNote lets the caller choose that flag.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class AddTextNote(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        type: String,
        text: String,
        bibleReference: BibleReference,
    ): Note {
        return notesRepository.addNote(
            type = type,
            text = text,
            bibleVersion = bibleReference.version,
            book = bibleReference.book,
            chapter = bibleReference.chapter,
            verse = bibleReference.verse,
            isFavorite = false,
        )
    }
}
