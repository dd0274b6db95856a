/*
 * Loads a Bible chapter and, while the user's public-annotations setting is on, fetches
 * verse-level metadata for that chapter. The chapter LiveData, the setting flow and an
 * invalidation signal are combined, and each change runs a fetch through apiRequestErrorHandler.
 * Results are cached by chapter id, so repeated emissions for the same chapter reuse them. Two
 * public flows derive from the metadata: the ids of verses with public annotations, and counts
 * summed over the chapter. Note arguments are stored before the navigation callback is published.
 */
package com.briralin.app.feature.bible.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.BibleChapterWithVerseLevelMetadata
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.domain.usecase.bible.GetBibleChapter
import com.briralin.domain.usecase.bible_hub.GetBibleChapterWithVerseLevelMetadata
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.bible.BibleChapter
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class BibleChapterViewModel(
    private val getBibleChapter: GetBibleChapter,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
    private val getBibleChapterWithVerseMetadata: GetBibleChapterWithVerseLevelMetadata,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    private val userSelectionManager: UserSelectionManager
) : ArgumentsViewModel<AddNoteArguments>() {

    val apiRequestErrorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    /**
     * No replay, so a collector sees only loading changes emitted after it subscribes.
     */
    private val _isLoading = MutableSharedFlow<Boolean>()
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    private val _bibleChapter = MutableLiveData<BibleChapter>()
    val bibleChapter: LiveData<BibleChapter> = _bibleChapter

    /**
     * Emitting here re-runs the metadata pipeline for the current chapter and setting.
     */
    private val invalidateVerseLevelMetadata = MutableSharedFlow<Unit>()

    // Metadata of the last loaded chapter, reused instead of requesting it again.
    private var cachedChapterId: String? = null
    private var cachedVerseLevelMetadata: BibleChapterWithVerseLevelMetadata? = null

    /**
     * combine emits only after every source has emitted once; flowOf(Unit) supplies the signal's
     * first value, so the first chapter loads without an invalidation. transformLatest cancels an
     * unfinished fetch when a newer chapter or setting arrives.
     */
    private val bibleChapterWithMetadata: Flow<BibleChapterWithVerseLevelMetadata?> = combine(
        bibleChapter.asFlow(),
        isBibleReadingPublicAnnotationsEnabled(),
        merge(flowOf(Unit), invalidateVerseLevelMetadata)
    ) { bibleChapter, isEnabled, _ -> bibleChapter to isEnabled }
        .transformLatest { (bibleChapter, isEnabled) ->
            if (!isEnabled) {
                emit(null)
                return@transformLatest
            }

            // A hit needs both stored metadata and a matching id; invalidateVerseLevelMetadata
            // clears both to force a refetch.
            val hasCachedValue = cachedVerseLevelMetadata != null && bibleChapter.id == cachedChapterId
            if (!hasCachedValue) {
                _isLoading.emit(true)
                val result = apiRequestErrorHandler.performRequest {
                    getBibleChapterWithVerseMetadata(bibleChapter)
                }
                _isLoading.emit(false)
                // A null result leaves the previous cache in place.
                result?.let {
                    cachedVerseLevelMetadata = it
                    cachedChapterId = bibleChapter.id
                }
            }

            // If the fetch for a new chapter returned null, the cache still holds the old chapter,
            // so null is emitted instead of stale metadata.
            emit(cachedVerseLevelMetadata?.takeIf { cachedChapterId == bibleChapter.id })
        }

    /**
     * Null inputs are dropped, so when annotations are turned off this flow keeps its last set.
     * Verses with counts 0, 2 and null give a set holding only the second verse's id.
     */
    val annotatedVerseIds: Flow<Set<String>> = bibleChapterWithMetadata.mapNotNull {
        it?.verses
            ?.filter { ((it.metadata?.publicAnnotationCount) ?: 0) > 0 }
            ?.map { it.bibleVerse.id }
            ?.toSet()
    }

    val chapterMetadata: Flow<BibleMetadata?> = bibleChapterWithMetadata.map {
        // Folds all verses into the first one, adding each count; a null accumulator takes the
        // next verse's metadata. Public counts 1, 0 and 3 give 4, and an empty verse list gives
        // null.
        it?.verses?.reduceOrNull { acc, verseWithMetadata ->
            acc.copy(metadata = acc.metadata?.let { metadata ->
                metadata.copy(
                    publicAnnotationCount = metadata.publicAnnotationCount + (verseWithMetadata.metadata?.publicAnnotationCount ?: 0),
                    privateNoteCount = metadata.privateNoteCount + (verseWithMetadata.metadata?.privateNoteCount ?: 0),
                    saveCount = metadata.saveCount + (verseWithMetadata.metadata?.saveCount ?: 0)
                )
            } ?: verseWithMetadata.metadata)
        }?.metadata
    }

    /**
     * The chapter is set only when the request returns a non-null value.
     */
    fun getCurrentBibleChapter(bookId: String, chapterId: String, version: String) {
        viewModelScope.launch {
            try {
                apiRequestErrorHandler.performRequest {
                    getBibleChapter(bookId, chapterId, version)
                }?.let { _bibleChapter.value = it }
            } catch (e: Exception) {
                // Failures leave the current chapter unchanged.
            }
        }
    }

    /**
     * The cache is cleared before the signal is sent, so the re-run cannot reuse it.
     */
    fun invalidateVerseLevelMetadata() {
        cachedVerseLevelMetadata = null
        cachedChapterId = null
        viewModelScope.launch {
            invalidateVerseLevelMetadata.emit(Unit)
        }
    }

    fun isBibleReadingPublicAnnotationsEnabled(): MutableStateFlow<Boolean> =
        userSelectionManager.isBibleReadingPublicAnnotationsEnabled()

    /**
     * The callback is published only after saveArguments completes, so the arguments are stored
     * before navigation.
     */
    fun saveNoteArgumentsAndNavigateAway(id: String, addNoteArguments: AddNoteArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            notesArgumentsLocalSource.saveArguments(id, addNoteArguments)
            _navigateAway.value = navigateAway
        }
    }
}
