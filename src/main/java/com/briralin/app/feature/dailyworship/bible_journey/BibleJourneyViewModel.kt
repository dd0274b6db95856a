/*
 * Holds the state behind a Bible journey screen: the current journey, which of its passages are
 * finished, and a saved scroll position. updateBibleJourney feeds the journey into a state flow.
 * The passage list pairs each passage with its resolved reference and a completion flag, and it
 * recomputes whenever the journey or the completed set changes. To open a passage, getPassageHabit
 * builds a Passage from verses of the stored default version, and savePassageHabitArguments saves
 * it keyed by the passage id.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.domain.model.bible.verseId
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.bible.GetVersesFromInterval
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.BibleJourneyPassage
import com.briralin.model.dailyworship.Passage
import com.briralin.util.extension.logException
import io.embrace.android.embracesdk.Embrace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BibleJourneyViewModel(
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId,
    private val bibleVersionsProvider: BibleVersionsProvider,
    private val getVersesFromInterval: GetVersesFromInterval,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor
) : ViewModel() {
    private val _bibleJourney = MutableStateFlow<BibleJourney?>(null)
    /**
     * Hides the initial null, so collectors see nothing until updateBibleJourney has run once.
     */
    val bibleJourney: Flow<BibleJourney> = _bibleJourney.filterNotNull()
    /**
     * A set, so completing the same passage twice counts once in the end analytics event.
     */
    private val completedPassages = MutableStateFlow<Set<BibleJourneyPassage>>(emptySet())
    val bibleJourneyPassagesWithCompleteStatus: Flow<List<BibleJourneyPassageWithExtras>> = bibleJourney
        .map { it.passages }
        .combine(completedPassages) { passages, completedItems ->
            passages.mapNotNull { rawItem ->
                val bibleReferenceInfo =
                    getBibleReferenceInfoForVerseId(rawItem.startVerseId, rawItem.endVerseId)
                        ?: return@mapNotNull null
                BibleJourneyPassageWithExtras(
                    rawItem,
                    bibleReferenceInfo,
                    completedItems.contains(rawItem)
                )
            }
        }
    val areAllPassagesComplete: StateFlow<Boolean> = bibleJourneyPassagesWithCompleteStatus
        .map {
            // An empty list gives true, since all is vacuously met. Three passages with two
            // completed give false.
            it.all { item -> item.isComplete }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Cleared by updateBibleJourney when a different journey arrives, so an old position is not
     * reapplied.
     */
    var contentScrollState: Bundle? = null

    fun completeBibleJourneyPassage(passage: BibleJourneyPassage) {
        completedPassages.update { currentValue ->
            currentValue + passage
        }
    }

    suspend fun getPassageHabit(passageWithExtras: BibleJourneyPassageWithExtras): Passage? {
        val bibleReferenceInfo = passageWithExtras.bibleReferenceInfo
        // Without a start verse, no interval can be built, so no passage is returned.
        val startChapterVerseInfo = bibleReferenceInfo.startChapterVerseInfo ?: return null
        val startVerse = startChapterVerseInfo.verseId ?: return null
        val endVerse =
            bibleReferenceInfo.endChapterVerseInfo?.verseId ?: startVerse
        val version = bibleVersionsProvider.getStoredDefaultVersion()
        val verses = try {
            getVersesFromInterval(
                version,
                bibleReferenceInfo.bookId,
                startVerse,
                endVerse
            )
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "Error calculating verses for Bible Journey", e)
            Embrace.getInstance().logException(e, "Error calculating verses for Bible Journey")
            null
        }
        // Both a failed lookup and an empty interval end here with null.
        if (verses.isNullOrEmpty()) return null

        return Passage(
            bibleReferenceInfo.reference,
            null,
            null,
            null,
            "",
            bibleReferenceInfo.reference,
            bibleReferenceInfo.bookId,
            startChapterVerseInfo.chapterId,
            startVerse,
            endVerse,
            0L,
            version,
            verses,
            null
        )
    }

    suspend fun savePassageHabitArguments(passageHabit: Passage) {
        val arguments =
            PassageReadingDailyWorshipArguments(passageHabit, "")
        // Stored under the passage's own id, so a later save for the same id goes to the same key.
        dailyWorshipArgumentsLocalSource.saveArguments(passageHabit.id, arguments)
    }

    fun sendBibleJourneyEnd(
        type: DailyWorshipAnalyticsInteractor.BibleJourneyCloseType
    ) {
        // Does nothing if no journey has been set. The count is the number of distinct passages
        // marked complete.
        _bibleJourney.value?.let {
            dailyWorshipAnalyticsInteractor.sendBibleJourneyEnd(
                it,
                type,
                completedPassages.value.size
            )
        }
    }

    fun sendBibleJourneyStart() {
        _bibleJourney.value?.let(dailyWorshipAnalyticsInteractor::sendBibleJourneyStart)
    }

    fun updateBibleJourney(bibleJourney: BibleJourney) {
        val current = _bibleJourney.value
        // On the first call, current is null, so progress is reset. The same id keeps progress and
        // scroll state while the journey object is replaced.
        if (current?.id != bibleJourney.id) {
            completedPassages.value = emptySet()
            contentScrollState = null
        }
        _bibleJourney.value = bibleJourney
    }

    companion object {
        private const val TAG = "BibleJourneyViewModel"
    }

}
