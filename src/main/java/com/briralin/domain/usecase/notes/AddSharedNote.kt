/*
 * Creates a note from shared content, with the caller choosing the type, text and favorite flag,
 * while the Bible reference is split into version, book, chapter and verse for the notes
 * repository.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class AddSharedNote(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        type: String,
        text: String,
        bibleReference: BibleReference,
        isFavorite: Boolean,
    ): Note? {
        return notesRepository.addNote(
            type = type,
            text = text,
            bibleVersion = bibleReference.version,
            book = bibleReference.book,
            chapter = bibleReference.chapter,
            verse = bibleReference.verse,
            isFavorite = isFavorite,
        )
    }
}
