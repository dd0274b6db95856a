/*
 * Fetches every daily worship goal from the repository and runs the call through
 * withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain.usecase.dailyworship.goal

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.model.dailyworship.DailyWorshipGoal
import com.briralin.domain.repo.dailyworship.DailyWorshipGoalRepository
import kotlinx.coroutines.Dispatchers

class GetDailyWorshipGoals(
    private val dailyWorshipGoalRepository: DailyWorshipGoalRepository,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(): List<DailyWorshipGoal> = withContextAndException(Dispatchers.IO) {
        // Nothing here filters, sorts or copies the list, so an empty result reaches the caller as
        // an empty list.
        dailyWorshipGoalRepository.getDailyWorshipGoals()
    }
}
