/*
 * Holds the Bible journey for the entry screen, read from the SavedStateHandle key that the
 * navigation arguments write.
 */
package com.briralin.app.feature.dailyworship.bible_journey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.util.ArgumentRequiredException

class BibleJourneyEntryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Read once at construction, so a missing value throws ArgumentRequiredException at that
     * point.
     */
    val bibleJourney: BibleJourney =
        savedStateHandle[BIBLE_JOURNEY_ARG] ?: throw ArgumentRequiredException(BIBLE_JOURNEY_ARG)

    //region Static Fields
    companion object {
        private const val BIBLE_JOURNEY_ARG = "bibleJourney"
    }
    //endregion
}
