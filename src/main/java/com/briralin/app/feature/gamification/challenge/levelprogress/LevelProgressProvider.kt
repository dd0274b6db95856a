/*
 * Declares a source of challenge progress: a suspend fetch that takes a trigger, an optional date
 * string and a group-created flag, plus queries and a mutable candle count that work over the
 * fetched challenges.
 */
package com.briralin.app.feature.gamification.challenge.levelprogress

import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.LevelProgressTrigger

interface LevelProgressProvider {
    fun getChallengeForCompletedLevel(): Challenge?
    fun isChallengeCompletedAfterCompletedLevel(): Boolean
    fun shouldNavigateToLevelCompletion(): Boolean
    fun shouldNavigateToLevelProgress(): Boolean
    val challenges: List<Challenge>
    var candlesFromCompletedLevel: Int
    suspend fun getProgressForChallenges(
        trigger: LevelProgressTrigger,
        dwDate: String? = null,
        wasGroupJustCreated: Boolean = false,
    )
}
