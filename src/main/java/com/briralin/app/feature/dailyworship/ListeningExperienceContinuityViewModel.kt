/*
 * Keeps state shared by the daily worship listening screens: a narrator choice held for the
 * moment, the next daily worship item ready to play, and navigation requests. Callers that leave
 * for another screen pass argument sets and the directions together. Each non-null argument set is
 * stored under one id in its matching local source, and only after that are the directions posted
 * to `navigateAway`. The destination can then load its arguments by that id.
 */
package com.briralin.app.feature.dailyworship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.arguments.dailyworship.DailyWorshipArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListeningExperienceContinuityViewModel(
    private val reflectionArgumentsLocalSource: ReflectionArgumentsLocalSource,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
) : ViewModel() {

    /**
     * Holds a narrator choice until `resetTemporaryNarratorSelection` clears it back to null.
     */
    private val _temporaryNarratorSelection = MutableLiveData<String>()
    val temporaryNarratorSelection: LiveData<String> get() = _temporaryNarratorSelection

    /**
     * Starts as null, meaning no next item is known until `setNextListenableDailyWorshipItem`
     * supplies one.
     */
    private val _nextListenableDailyWorshipItem = MutableStateFlow<DailyWorshipItem?>(value = null)
    val nextListenableDailyWorshipItem: StateFlow<DailyWorshipItem?> = _nextListenableDailyWorshipItem

    /**
     * Observers receive these directions only after the argument saves in
     * `saveDailyWorshipArgumentsAndNavigateAway` have run.
     */
    private val _navigateAway = SingleLiveEvent<NavDirections>()
    val navigateAway: LiveData<NavDirections> get() = _navigateAway

    fun resetTemporaryNarratorSelection() {
        _temporaryNarratorSelection.value = null
    }

    fun saveDailyWorshipArgumentsAndNavigateAway(
        id: String,
        dailyWorshipArguments: DailyWorshipArguments? = null,
        reflectionArguments: ReflectionArguments? = null,
        trackDetailArguments: TrackDetailArguments? = null,
        episodeDetailArguments: EpisodeDetailArguments? = null,
        navigateAway: NavDirections,
    ) {
        // The saves run one after another in a single coroutine, and the directions are set last,
        // so navigation follows the stores.
        viewModelScope.launch {
            // Every argument set is optional and null ones are skipped, so a call with none of
            // them only navigates.
            dailyWorshipArguments?.let {
                dailyWorshipArgumentsLocalSource.saveArguments(id, it)
            }
            reflectionArguments?.let {
                reflectionArgumentsLocalSource.saveArguments(id, it)
            }
            // Track and episode arguments both go to the listen source under the same id; if both
            // are passed, the episode save runs second.
            trackDetailArguments?.let {
                listenArgumentsLocalSource.saveArguments(id, it)
            }
            episodeDetailArguments?.let {
                listenArgumentsLocalSource.saveArguments(id, it)
            }
            _navigateAway.value = navigateAway
        }
    }

    fun setNextListenableDailyWorshipItem(dailyWorshipItem: DailyWorshipItem?) {
        // Replaces the current value whatever it was; passing null clears it.
        _nextListenableDailyWorshipItem.update { dailyWorshipItem }
    }

    fun setTemporaryNarratorSelection(temporaryNarratorSelection: String?) {
        _temporaryNarratorSelection.value = temporaryNarratorSelection
    }
}
