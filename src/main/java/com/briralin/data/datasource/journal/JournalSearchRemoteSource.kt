/*
 * Passes a journal search straight to the notes service and returns its result for the given query
 * text, page number and page size.
 */
package com.briralin.data.datasource.journal

import com.briralin.data.service.notes.NotesService
import com.briralin.data.service.notes.dto.JournalSearchDto

class JournalSearchRemoteSource (
    private val notesService: NotesService
) {

    suspend fun search(
        queryText: String,
        pageNumber: Int,
        pageSize: Int
    ): JournalSearchDto {
        return notesService.search(queryText, pageNumber, pageSize)
    }
}
