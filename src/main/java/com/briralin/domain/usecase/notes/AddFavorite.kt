/*
 * Marks a Bible verse as a favorite by creating a "verse" note through the notes repository,
 * copying the version, book, chapter and verse from the reference.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.model.bible.BibleReference
import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class AddFavorite(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(bibleReference: BibleReference): Note {
        // No text argument is passed, and the repository's note is returned directly.
        return notesRepository.addNote(
            type = "verse",
            bibleVersion = bibleReference.version,
            book = bibleReference.book,
            chapter = bibleReference.chapter,
            verse = bibleReference.verse,
            isFavorite = true,
        )
    }
}
