/*
 * Asks the repository to create its default week-one goal from no input, and runs that call
 * through withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain.usecase.dailyworship.goal

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.dailyworship.DailyWorshipGoal
import com.briralin.domain.repo.dailyworship.DailyWorshipGoalRepository
import kotlinx.coroutines.Dispatchers

class CreateDefaultWeekOneGoal(
    private val dailyWorshipGoalRepository: DailyWorshipGoalRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(): DailyWorshipGoal =
        withContextAndException(Dispatchers.IO) {
            // What the default goal contains is decided entirely by the repository.
            dailyWorshipGoalRepository.createDefaultWeekOneGoal()
        }
}
