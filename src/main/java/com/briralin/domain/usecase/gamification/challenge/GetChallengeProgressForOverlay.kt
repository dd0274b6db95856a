/*
 * Loads the challenge progress shown in the overlay for the current date, formatted as yyyy-MM-dd.
 * The request runs on the IO dispatcher through withContextAndException, and each returned
 * challenge is mapped to the domain model.
 */
package com.briralin.domain.usecase.gamification.challenge

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.challenges.ChallengesService
import com.briralin.domain.mapper.toChallenge
import com.briralin.model.gamification.Challenge
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.Dispatchers

class GetChallengeProgressForOverlay(
    private val service: ChallengesService,
    private val withContextAndException: WithContextAndException,
    private val dateTimeService: DateTimeService
) {
    suspend operator fun invoke(): List<Challenge> {
        return withContextAndException(Dispatchers.IO) {
            // The date is read at call time, so each invocation asks for that moment's day.
            val dateString = dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")
            service.getChallengeProgressForOverlay(dateString).challenges.map {
                it.toChallenge()
            }
        }
    }
}
