/*
 * Keeps the overlay challenges in a MutableLiveData that starts as an empty list.
 * refreshChallenges replaces that list with a fresh load, and getFirstChallengeOfType searches the
 * latest value.
 */
package com.briralin.domain.usecase.gamification.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType

class OverlayChallengeProgressProviderImpl(
    private val getChallengeProgressForOverlay: GetChallengeProgressForOverlay
) : OverlayChallengeProgressProvider {
    private val _challenges = MutableLiveData<List<Challenge>>(emptyList())
    override val challenges: LiveData<List<Challenge>> = _challenges

    override fun getFirstChallengeOfType(type: ChallengeType): Challenge? {
        return _challenges.value?.find { it.type == type }
    }

    override suspend fun refreshChallenges() {
        // Assigning value instead of calling postValue means this must resume on the main thread,
        // since LiveData throws otherwise.
        _challenges.value = getChallengeProgressForOverlay()
    }
}
