/*
 * Loads the onboarding sample daily worship cards once, when the view model is created, and
 * exposes them as a state flow. If the load throws, a one-off error signal is sent instead. The
 * cards stay null until a load succeeds, so areAllHabitsComplete returns false until then.
 */
package com.briralin.app.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.usecase.dailyworship.GetOnboardingDailyWorship
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OnboardingSampleDailyWorshipViewModel(
    private val getOnboardingDailyWorship: GetOnboardingDailyWorship,
) : ViewModel() {

    /**
     * Null means the load has not finished yet or it failed.
     */
    private val _cards = MutableStateFlow<List<CardDailyWorshipItem>?>(null)
    val cards: StateFlow<List<CardDailyWorshipItem>?> = _cards

    /**
     * An error emitted while nothing is collecting is held until a collector arrives, and loading
     * starts in init.
     */
    private val _errorLoadingSampleData = Channel<Unit>(Channel.CONFLATED)
    val errorLoadingSampleData: Flow<Unit> = _errorLoadingSampleData.receiveAsFlow()

    init {
        loadOnboardingData()
    }

    private fun loadOnboardingData() {
        viewModelScope.launch {
            try {
                _cards.value = getOnboardingDailyWorship()
            } catch (e: Exception) {
                _errorLoadingSampleData.send(Unit)
            }
        }
    }

    /**
     * Returns true only when each loaded card's habit id is in completedIds. An empty card list
     * returns true, because all on an empty list is true.
     */
    fun areAllHabitsComplete(completedIds: Collection<String>): Boolean {
        val cards = _cards.value ?: return false
        return cards.all { completedIds.contains(it.habit.id) }
    }

}
