/*
 * Bridges a remote notes service to domain models. Every method runs its service call through
 * withContextAndException on Dispatchers.IO, and all except removal turn the returned DTO into a
 * model with convertToModel. Creating and updating both send a CreateNoteDto, and counting chooses
 * between a per-book and a whole-version endpoint. The only state kept is the two injected
 * collaborators.
 */
package com.briralin.domain.repo.notes

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.notes.NotesService
import com.briralin.data.service.notes.dto.CreateNoteDto
import com.briralin.domain.mapper.convertToModel
import com.briralin.domain.model.notes.NotesCount
import com.briralin.model.note.Note
import kotlinx.coroutines.Dispatchers

class NotesRepository constructor(
    private val notesService: NotesService,
    private val withContextAndException: WithContextAndException,
) {

    suspend fun addNote(
        type: String,
        text: String? = null,
        bibleVersion: String? = null,
        book: String? = null,
        chapter: String? = null,
        verse: String? = null,
        isFavorite: Boolean,
        quoteId: String? = null,
    ): Note {
        return withContextAndException(Dispatchers.IO) {
            // Named arguments make the field order irrelevant, and quoteId is sent as the DTO's
            // quote field.
            val createNoteDto = CreateNoteDto(
                type = type,
                text = text,
                bibleVersion = bibleVersion,
                chapter = chapter,
                verse = verse,
                book = book,
                quote = quoteId,
                isFavorite = isFavorite,
            )
            val addNoteDto = notesService.postNote(createNoteDto)

            // Conversion runs inside the wrapped block here, whereas updateNote converts only
            // after its block returns.
            addNoteDto.note.convertToModel()
        }
    }

    suspend fun getNotesCount(bibleVersion: String, book: String? = null) : NotesCount {
        return withContextAndException(Dispatchers.IO) {
            // A non-null book narrows the count to that book; for example, getNotesCount("v",
            // null) counts notes across the whole version "v".
            val notesCountDto = if (book != null) {
                notesService.getBookNotesCount(bibleVersion, book)
            } else {
                notesService.getBibleNotesCount(bibleVersion)
            }
            notesCountDto.noteCount.convertToModel()
        }
    }

    suspend fun removeNote(noteId: String){
        withContextAndException(Dispatchers.IO) {
            // Whatever deleteNote returns is discarded, so callers learn nothing beyond normal
            // completion.
            notesService.deleteNote(noteId)
        }
    }

    suspend fun updateNote(noteId: String, text: String? = null, isFavorite: Boolean? = null) : Note {
        val response = withContextAndException(Dispatchers.IO) {
            // Only text and isFavorite are passed; every other CreateNoteDto field takes its
            // declared default, so a null argument means that field is left at the default.
            val updateNoteDto = CreateNoteDto(
                text = text,
                isFavorite = isFavorite
            )
            notesService.updateNote(noteId, updateNoteDto)
        }

        // This runs on the caller's context, outside the IO block.
        return response.note.convertToModel()
    }
}
