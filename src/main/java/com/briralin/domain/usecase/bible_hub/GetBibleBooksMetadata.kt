/*
 * Loads metadata for the given book ids and adds, for each entry, its text-note and favorite
 * counts for the stored default Bible version. The repository fetch and the note count run as two
 * concurrent coroutines on the IO dispatcher and write into shared local variables.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible.BibleTestamentMetadata
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.repo.bible_hub.BibleHubRepository
import com.briralin.domain.usecase.notes.GetNotesCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetBibleBooksMetadata(private val repository: BibleHubRepository,
                            private val getNotesCount: GetNotesCount,
                            private val bibleVersionsProvider: BibleVersionsProvider) {
    suspend operator fun invoke(bookIds: List<String>): BibleTestamentMetadata = withContext(Dispatchers.IO) {
        val currentBibleVersionId = bibleVersionsProvider.getStoredDefaultVersion()

        var bibleBooksMetadata: BibleTestamentMetadata? = null
        var textNotesNumberPerVerse: Map<String, Int>? = null
        var favoriteNotesNumberPerVerse: Map<String, Int>? = null
        // The variables are only set inside the launched coroutines, so joinAll must finish before
        // they are read below.
        setOf(
            launch {
                bibleBooksMetadata = repository.getBibleBooksMetadata(bookIds)
            },
            launch {
                getNotesCount(currentBibleVersionId).apply {
                    // If several notes share an id, associateBy keeps the count of the last one.
                    textNotesNumberPerVerse =
                        textNotes.associateBy({ it.id }, { it.count })
                    favoriteNotesNumberPerVerse =
                        favoriteNotes.associateBy({ it.id }, { it.count })
                }
            },
        ).joinAll()

        // Each metadata entry is rebuilt with counts looked up by its key, and a key missing from
        // a map gets 0: a key with no notes gets privateNoteCount 0 and saveCount 0.
        bibleBooksMetadata!!.copy(
            bibleMetadataById = bibleBooksMetadata!!.bibleMetadataById.mapValues {
                val bibleMetadata = it.value
                bibleMetadata.copy(
                    privateNoteCount = textNotesNumberPerVerse!![it.key] ?: 0,
                    saveCount = favoriteNotesNumberPerVerse!![it.key] ?: 0)
            }
        )
    }
}
