/*
 * Exposes overlay challenges as LiveData, a lookup of the first one by type, and a suspending
 * refresh that reloads them.
 */
package com.briralin.domain.usecase.gamification.challenge

import androidx.lifecycle.LiveData
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType

interface OverlayChallengeProgressProvider {
    val challenges: LiveData<List<Challenge>>

    fun getFirstChallengeOfType(type: ChallengeType): Challenge?

    suspend fun refreshChallenges()
}
