/*
 * Marks a quote as a favorite by creating a "quote" note keyed by the quote id, with no Bible
 * reference or text passed to the repository.
 */
package com.briralin.domain.usecase.notes

import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.model.note.Note

class AddFavoriteQuote(
    private val notesRepository: NotesRepository,
) {
    suspend operator fun invoke(id: String): Note? {
        return notesRepository.addNote(
            type = "quote",
            isFavorite = true,
            quoteId = id,
        )
    }
}
