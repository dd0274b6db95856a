/*
 * Declares the contract for loading My Journey challenges, keeping them in challenges, and
 * resolving badge details by badge id.
 */
package com.briralin.app.feature.profile.myjourney

import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.myjourney.MyJourneyChallenge

interface MyJourneyProvider {
    var challenges: List<MyJourneyChallenge>
    suspend fun getMyJourneyChallenges(): List<MyJourneyChallenge>
    fun getBadgeDetailsInfo(badgeId: String): BadgeDetailsInfo?
}
