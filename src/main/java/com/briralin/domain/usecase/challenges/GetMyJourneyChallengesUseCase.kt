/*
 * Exposes the repository's journey challenge list as a callable use case and returns it unchanged.
 */
package com.briralin.domain.usecase.challenges

import com.briralin.domain.repo.challenges.ChallengesRepository
import com.briralin.model.gamification.myjourney.MyJourneyChallenge

class GetMyJourneyChallengesUseCase(
    private val challengesRepository: ChallengesRepository
) {
    /**
     * No dispatcher switch or wrapper is applied here, unlike the goal use cases.
     */
    suspend operator fun invoke():List<MyJourneyChallenge>{
       return challengesRepository.getMyJourneyChallenges()
    }
}
