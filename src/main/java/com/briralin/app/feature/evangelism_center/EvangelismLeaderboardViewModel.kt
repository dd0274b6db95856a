/*
 * Holds the leaderboard screen's state. One fetch runs when the ViewModel is created, and the
 * mapper functions split its result into four StateFlows: two period lists and two current-user
 * rows. Requests go through apiRequestErrorHandler, and its errorMessage flow is exposed again for
 * the screen to collect.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.usecase.evangelism.GetReferralLeaderboard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class EvangelismLeaderboardViewModel(
    private val getReferralLeaderboard: GetReferralLeaderboard,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
) : ViewModel() {
    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    private val _thisMonthEntries = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val thisMonthEntries: StateFlow<List<LeaderboardEntry>> = _thisMonthEntries

    private val _allTimeEntries = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val allTimeEntries: StateFlow<List<LeaderboardEntry>> = _allTimeEntries

    private val _thisMonthCurrentUser = MutableStateFlow<LeaderboardEntry?>(null)
    val thisMonthCurrentUser: StateFlow<LeaderboardEntry?> = _thisMonthCurrentUser

    private val _allTimeCurrentUser = MutableStateFlow<LeaderboardEntry?>(null)
    val allTimeCurrentUser: StateFlow<LeaderboardEntry?> = _allTimeCurrentUser

    init {
        loadLeaderboard()
    }

    private fun loadLeaderboard() {
        viewModelScope.launch {
            // A null result from performRequest ends the coroutine, so every flow keeps its
            // initial empty list or null. loadLeaderboard is private and is called only from init,
            // so nothing here retries the fetch.
            val result =
                apiRequestErrorHandler.performRequest { getReferralLeaderboard() } ?: return@launch
            // The four flows are assigned one after another, so a collector may briefly see the
            // monthly list updated before the others.
            _thisMonthEntries.value = result.toThisMonthEntries()
            _allTimeEntries.value = result.toAllTimeEntries()
            _thisMonthCurrentUser.value = result.toThisMonthCurrentUser()
            _allTimeCurrentUser.value = result.toAllTimeCurrentUser()
        }
    }
}
