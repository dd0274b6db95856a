/*
 * Holds the debug screen's switch state and entered text as mutable state flows that the fragment
 * binds to, and combines both into a derived reference-info flow collected eagerly in the view
 * model scope.
 */
package com.briralin.app.feature.profile.settings.bible_hub_testing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.repo.bible.BibleBookRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class BibleHubTestingViewModel(
    private val bibleBookRepository: BibleBookRepository,
) : ViewModel() {

    /**
     * The switch starts off and the input starts empty until the fragment's bindings change them.
     */
    val isBibleReferenceIdEnabled = MutableStateFlow(false)
    val enteredBibleReferenceId = MutableStateFlow<CharSequence>("")

    // The reference lookup is not wired up; this always emits null.
    val bibleReferenceInfo: StateFlow<BibleReferenceInfo?> = combine(
        isBibleReferenceIdEnabled,
        enteredBibleReferenceId
    ) { isEnabled, inputText ->
        null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
