/*
 * Creates and fetches daily worship goals through DailyWorshipGoalService. Each call passes
 * Dispatchers.IO to withContextAndException and goes through its own RequestJoiner, keyed by the
 * request body or key. The joiners are per-instance fields, so only calls on the same instance
 * share one.
 */
package com.briralin.data.datasource.dailyworship.goal

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.dailyworship.DailyWorshipGoalService
import com.briralin.data.service.dailyworship.dto.goal.CreateDailyWorshipGoalRequestBody
import com.briralin.data.service.dailyworship.dto.goal.CreateDefaultGoalRequestBody
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalDto
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalWrapperDto
import com.briralin.util.request_efficiency.RequestJoiner
import kotlinx.coroutines.Dispatchers

class DailyWorshipGoalRemoteSource(
    private val dailyWorshipGoalService: DailyWorshipGoalService,
    private val withContextAndException: WithContextAndException,
) {

    /**
     * Built by lazy on first access, so an instance that never creates a goal never allocates this
     * joiner.
     */
    private val createDailyWorshipGoalJoiner by lazy {
        RequestJoiner<CreateDailyWorshipGoalRequestBody, DailyWorshipGoalDto>()
    }
    private val createDefaultWeekOneGoalJoiner by lazy {
        RequestJoiner<CreateDefaultGoalRequestBody, DailyWorshipGoalDto>()
    }

    private val getDailyWorshipGoalsJoiner by lazy {
        RequestJoiner<GetDailyWorshipGoalsRequestKey, DailyWorshipGoalWrapperDto>()
    }

    suspend fun createDailyWorshipGoal(body: CreateDailyWorshipGoalRequestBody): DailyWorshipGoalDto {
        return withContextAndException(Dispatchers.IO) {
            createDailyWorshipGoalJoiner.doRequest(body) {
                dailyWorshipGoalService.createDailyWorshipGoal(body)
            }
        }
    }

    /**
     * Only body.localDate reaches the service, yet the whole body is handed to the joiner as its
     * key.
     */
    suspend fun createDefaultWeekOneGoal(body: CreateDefaultGoalRequestBody): DailyWorshipGoalDto {
        return withContextAndException(Dispatchers.IO) {
            createDefaultWeekOneGoalJoiner.doRequest(body) {
                dailyWorshipGoalService.createDefaultWeekOneGoal(localDate = body.localDate)
            }
        }
    }

    /**
     * Because GetDailyWorshipGoalsRequestKey is a data class, keys with equal localDate compare
     * equal for the joiner.
     */
    suspend fun getDailyWorshipGoals(key: GetDailyWorshipGoalsRequestKey): DailyWorshipGoalWrapperDto {
        return withContextAndException(Dispatchers.IO) {
            getDailyWorshipGoalsJoiner.doRequest(key) {
                dailyWorshipGoalService.getDailyWorshipGoals(key.localDate)
            }
        }
    }
}
