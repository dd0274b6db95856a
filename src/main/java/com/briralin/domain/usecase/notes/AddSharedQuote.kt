/*
 * Creates a "quote" note for shared quote content, storing the quote id, its text, the Bible
 * version and the caller's favorite flag through the notes repository.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class AddSharedQuote(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(
        id: String,
        text: String,
        bibleVersion: String,
        isFavorite: Boolean,
    ): Note? {
        return notesRepository.addNote(
            type = "quote",
            text = text,
            bibleVersion = bibleVersion,
            isFavorite = isFavorite,
            quoteId = id,
        )
    }
}
