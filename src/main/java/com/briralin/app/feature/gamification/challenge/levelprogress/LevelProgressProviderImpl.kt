/*
 * Fetches challenge progress through GetChallengeProgress, keeps the returned list and the first
 * challenge's candle reward, and answers navigation queries from that stored state. Before any
 * fetch, or after a failed first one, the list is empty and every query gives false or null. A
 * failed fetch is only logged and leaves the earlier state as it was.
 */
package com.briralin.app.feature.gamification.challenge.levelprogress

import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.domain.usecase.gamification.challenge.GetChallengeProgress
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.LevelProgressTrigger
import com.briralin.model.gamification.RewardType
import com.briralin.model.gamification.isComplete
import com.briralin.util.logger.DebugLogger
import kotlin.coroutines.cancellation.CancellationException

class LevelProgressProviderImpl(
    private val getChallengesProgress: GetChallengeProgress,
    private val logger: DebugLogger
) : LevelProgressProvider {
    override var challenges = listOf<Challenge>()
        private set

    override var candlesFromCompletedLevel = 0

    override suspend fun getProgressForChallenges(
        trigger: LevelProgressTrigger,
        dwDate: String?,
        wasGroupJustCreated: Boolean
    ) {
        try {
            challenges = getChallengesProgress(trigger, dwDate, wasGroupJustCreated)

            val completedLevel = challenges.firstOrNull()?.completedLevel
            // Candles count only when the first challenge's completed level rewards candles. For
            // example, CANDLE with quantity 5 gives 5, while any other reward type or no completed
            // level gives 0.
            candlesFromCompletedLevel = if (completedLevel?.rewardType == RewardType.CANDLE) {
                completedLevel.rewardQuantity
            } else {
                0
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logAsWarningWithClass(
                CompleteDailyWorshipViewModel::class.java,
                description = "Gamification levelProgress error: ${e.message}"
            )
        }
    }

    /**
     * Only the first challenge is checked, and it counts only when it carries a completed level.
     */
    override fun getChallengeForCompletedLevel(): Challenge? =
        challenges.firstOrNull()?.takeIf { it.completedLevel != null }

    override fun isChallengeCompletedAfterCompletedLevel() = getChallengeForCompletedLevel()?.isComplete() ?: false

    override fun shouldNavigateToLevelCompletion() = getChallengeForCompletedLevel() != null

    override fun shouldNavigateToLevelProgress(): Boolean {
        // Challenges whose weekend progress has not yet reached 100
        val ongoingChallenges = this.challenges.filter { it.currentWeekendProgress != 100 }

        if (ongoingChallenges.isEmpty()) return false

        return ongoingChallenges.any {
            // The filter above keeps null progress as well, since null is not 100. Example: a
            // challenge at progress 40 makes this true, whereas a complete challenge with null
            // progress is skipped, and if only such challenges remain the result is false.
            !(it.isComplete() && it.currentWeekendProgress == null)
        }
    }
}
