/*
 * Loads the My Journey challenges through the use case, caches the latest result and answers badge
 * lookups from that cache. Until getMyJourneyChallenges has run, challenges is empty and every
 * lookup returns null.
 */
package com.briralin.app.feature.profile.myjourney

import com.briralin.domain.usecase.challenges.GetMyJourneyChallengesUseCase
import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.myjourney.MyJourneyChallenge

class MyJourneyProviderImpl(
    private val getMyJourneyChallengesUseCase: GetMyJourneyChallengesUseCase,
) : MyJourneyProvider {
    override var challenges: List<MyJourneyChallenge> = emptyList()

    /**
     * The result is stored before it is returned, and it replaces any earlier cache.
     */
    override suspend fun getMyJourneyChallenges(): List<MyJourneyChallenge> = getMyJourneyChallengesUseCase().also { challenges = it }

    override fun getBadgeDetailsInfo(badgeId: String): BadgeDetailsInfo? {
        val levels = challenges.flatMap { it.levels }
        // Levels are scanned across all challenges in order, and the first level whose badge id
        // matches wins.
        val level = levels.find { it.badge.id == badgeId } ?: return null
        val challenge = challenges.find { it.levels.contains(level) } ?: return null
        return BadgeDetailsInfo(
            challengeNameKey = challenge.nameKey,
            badge = level.badge,
            infoCard = level.infoCard,
            levelIndex = challenge.levels.indexOfFirst { it.id == level.id },
        )
    }
}
