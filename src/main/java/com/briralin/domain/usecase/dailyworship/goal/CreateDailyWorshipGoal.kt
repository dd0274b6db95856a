/*
 * Creates a daily worship goal by passing all four arguments straight to the repository. The call
 * runs through withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain.usecase.dailyworship.goal

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.dailyworship.DailyWorshipGoal
import com.briralin.domain.repo.dailyworship.DailyWorshipGoalRepository
import kotlinx.coroutines.Dispatchers
import org.threeten.bp.OffsetDateTime

class CreateDailyWorshipGoal(
    private val dailyWorshipGoalRepository: DailyWorshipGoalRepository,
    private val withContextAndException: WithContextAndException
) {
    /**
     * No argument is checked here, so timesPerDay, weekNumber and the time with its offset reach
     * the repository exactly as given.
     */
    suspend operator fun invoke(name: String, timesPerDay: Int, time: OffsetDateTime, weekNumber: Int): DailyWorshipGoal =
        withContextAndException(Dispatchers.IO) {
            dailyWorshipGoalRepository.createDailyWorshipGoal(name, timesPerDay, time, weekNumber)
        }
}
