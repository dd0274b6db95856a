/*
 * Builds a book's metadata enriched with the user's per-entry note counts for the stored default
 * Bible version, working on the IO dispatcher. The repository metadata and the note counts are
 * fetched in two concurrent child coroutines that write into local variables. These are read only
 * after joinAll, and the counts are then merged into every entry of bibleMetadataById by key.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible.BibleBookMetadata
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.repo.bible_hub.BibleHubRepository
import com.briralin.domain.usecase.notes.GetNotesCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetBibleBookMetadata(
    private val repository: BibleHubRepository,
    private val getNotesCount: GetNotesCount,
    private val bibleVersionsProvider: BibleVersionsProvider
) {
    suspend operator fun invoke(
        bookId: String
    ): BibleBookMetadata {
        return withContext(Dispatchers.IO) {
            // Read before the launches so the notes query uses this version.
            val bibleVersionTitle: String = bibleVersionsProvider.getStoredDefaultVersion()
            var loadedMetadata: BibleBookMetadata? = null
            var textNotesCount: Map<String, Int>? = null
            var favoriteNotesCount: Map<String, Int>? = null

            // Metadata and note counts are loaded in parallel
            setOf(
                launch {
                    loadedMetadata = repository.getBibleBookMetadata(bookId)
                },
                launch {
                    val notesCount = getNotesCount(bibleVersionTitle, bookId)
                    // associate keeps the last count if an id repeats.
                    textNotesCount = notesCount.textNotes.associate { it.id to it.count }
                    favoriteNotesCount = notesCount.favoriteNotes.associate { it.id to it.count }
                }
            ).joinAll()

            // After joinAll both launches have finished, so each variable has been assigned.
            val metadata = loadedMetadata!!
            val textCounts = textNotesCount!!
            val favoriteCounts = favoriteNotesCount!!

            metadata.copy(
                bibleMetadataById = metadata.bibleMetadataById.mapValues {
                    it.value.copy(
                        publicAnnotationCount = it.value.publicAnnotationCount,
                        privateNoteCount = textCounts[it.key] ?: 0,
                        saveCount = favoriteCounts[it.key] ?: 0,
                    )
                },
            )
        }
    }
}
