/*
 * Fetches today's challenge progress for a level-progress trigger on the IO dispatcher and maps
 * the returned challenges to domain Challenge objects. The request sends the trigger's key, the
 * current date as yyyy-MM-dd, an optional extra id and an optional source marker.
 */
package com.briralin.domain.usecase.gamification.challenge

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.challenges.ChallengesService
import com.briralin.domain.mapper.toChallenge
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.LevelProgressTrigger
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.Dispatchers

class GetChallengeProgress(
    private val service: ChallengesService,
    private val dateTimeService: DateTimeService,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(trigger: LevelProgressTrigger, extraId: String?, afterJoinGroup: Boolean): List<Challenge> {
        return withContextAndException(Dispatchers.IO) {
            val dateString = dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")
            // A source value is sent only when the call follows joining a group; otherwise null is
            // passed.
            val source = if (afterJoinGroup) SOURCE_AFTER_JOINING_GROUP else null
            service.getChallengeProgress(trigger.key, dateString, extraId, source).challenges.map { it.toChallenge() }
        }
    }

    companion object {
        private const val SOURCE_AFTER_JOINING_GROUP = "afterJoinGroup"
    }
}
