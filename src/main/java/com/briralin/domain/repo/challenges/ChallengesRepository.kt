/*
 * Fetches journey challenges from ChallengesService on the IO dispatcher, then maps each item to a
 * MyJourneyChallenge.
 */
package com.briralin.domain.repo.challenges

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.challenges.ChallengesService
import com.briralin.domain.mapper.toMyJourneyChallenge
import com.briralin.model.gamification.myjourney.MyJourneyChallenge
import kotlinx.coroutines.Dispatchers

class ChallengesRepository(
    private val challengeService: ChallengesService,
    private val withContextAndException: WithContextAndException
) {

    /**
     * The wrapper runs the call on Dispatchers.IO and applies its own exception handling. map
     * keeps the service's order.
     */
    suspend fun getMyJourneyChallenges(): List<MyJourneyChallenge> = withContextAndException(Dispatchers.IO) {
        challengeService.getMyJourneyChallenges().challenges.map { it.toMyJourneyChallenge() }
    }

}
