/*
 * Turns NotesService.getJournal into narrower journal queries and maps the returned notes with
 * convertToModel. The paged methods choose a filter from an integer type and pass offset and
 * limit. getNotes and getNotesForChapter leave paging null and narrow by chapter and Bible version
 * instead.
 */
package com.briralin.domain.repo.journal

import com.briralin.data.service.notes.NotesService
import com.briralin.domain.mapper.convertToModel
import com.briralin.model.note.Note

class JournalContentSource(
    private val service: NotesService
) {
    /**
     * The paged helpers put offset and limit in the fourth and fifth positional arguments and pass
     * null for the last two, which getNotes uses for chapter and version.
     */
    private suspend fun getJournalAll(offset: Int, limit: Int) =
        service.getJournal(null, null, null, offset, limit, null, null).notes.convertToModel()

    private suspend fun getJournalHighlights(offset: Int, limit: Int) =
        service.getJournal(true, "verse", null, offset, limit, null, null).notes.convertToModel()

    private suspend fun getJournalNotes(offset: Int, limit: Int) =
        service.getJournal(null, null, true, offset, limit, null, null).notes.convertToModel()

    private suspend fun getJournalQuotes(offset: Int, limit: Int) =
        service.getJournal(null, "quote", null, offset, limit, null, null).notes.convertToModel()

    // 1 = highlights, 2 = notes, 3 = quotes, anything else = all entries
    suspend fun getJournal(type: Int, offset: Int, limit: Int): List<Note> {
        return when(type) {
            1 -> getJournalHighlights(offset, limit)
            2 -> getJournalNotes(offset, limit)
            3 -> getJournalQuotes(offset, limit)
            else -> getJournalAll(offset, limit)
        }
    }

    /**
     * Quote lookups pass null for chapter even when one is given, so only bibleVersion narrows
     * them. Unmatched types return every note of that version.
     */
    suspend fun getNotes(type: String, chapter: String? = null, bibleVersion: String? = null): List<Note> = when(type) {
        "verse" -> service.getJournal(true, "verse", null, null, null, chapter, bibleVersion).notes.convertToModel()
        "quote" -> service.getJournal(null, "quote", null, null, null, null, bibleVersion).notes.convertToModel()
        "text" -> service.getJournal(null, null, true, null, null, chapter, bibleVersion).notes.convertToModel()
        else -> service.getJournal(null, null, null, null, null, null, bibleVersion).notes.convertToModel()
    }

    /**
     * Matches the fallback branch of getNotes, except that chapter is forwarded here.
     */
    suspend fun getNotesForChapter(bibleVersion: String, chapter: String?) =
        service.getJournal(null, null, null, null, null, chapter, bibleVersion).notes.convertToModel()
}
