/*
 * Relays favorites clicks to collectors as one-shot events and counts how many callers currently
 * request the favorites button, showing it while that count is positive. Each true update needs a
 * matching false update later to balance the count.
 */
package com.briralin.app.feature.listen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Listen container
 */
class ListenContainerViewModel : ViewModel() {

    /**
     * With no replay or buffer, a click emitted while nothing collects is dropped.
     */
    private val _onFavoritesClicked = MutableSharedFlow<Unit>()
    val onFavoritesClicked: Flow<Unit> = _onFavoritesClicked.asSharedFlow()

    val favoritesLoadingStatus = MutableSharedFlow<Boolean>()

    private val shouldShowFavoritesInToolbarCount = MutableStateFlow(0)

    // Favorites are shown in the toolbar while at least one screen requests them
    val shouldShowFavoritesInToolbar: Flow<Boolean> =
        shouldShowFavoritesInToolbarCount.map { it > 0 }

    fun onFavoritesClicked() {
        // The emit runs in viewModelScope because it may suspend until every collector takes the
        // event.
        viewModelScope.launch {
            _onFavoritesClicked.emit(Unit)
        }
    }

    fun updateShouldShowFavoritesCount(shouldShow: Boolean) {
        if (shouldShow) {
            // The update is atomic, so concurrent calls are not lost; for example, two true calls
            // and one false call leave a count of 1, and favorites stay shown.
            shouldShowFavoritesInToolbarCount.update { it + 1 }
        } else {
            shouldShowFavoritesInToolbarCount.update { it - 1 }
        }
    }
}
