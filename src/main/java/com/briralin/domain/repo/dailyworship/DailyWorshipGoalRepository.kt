/*
 * Creates and reads daily worship goals through a remote source, mapping each response to
 * DailyWorshipGoal with toModel. The default-goal and list calls share the derived localDate
 * string. Custom goals take their start date as an OffsetDateTime from the caller.
 */
package com.briralin.domain.repo.dailyworship

import com.briralin.data.datasource.dailyworship.goal.DailyWorshipGoalRemoteSource
import com.briralin.data.datasource.dailyworship.goal.GetDailyWorshipGoalsRequestKey
import com.briralin.data.service.dailyworship.dto.goal.CreateDailyWorshipGoalRequestBody
import com.briralin.data.service.dailyworship.dto.goal.CreateDefaultGoalRequestBody
import com.briralin.domain.mapper.dailyworship.toModel
import com.briralin.domain.model.dailyworship.DailyWorshipGoal
import com.briralin.util.service.DateTimeService
import org.threeten.bp.OffsetDateTime

class DailyWorshipGoalRepository(
    private val dailyWorshipGoalRemoteSource: DailyWorshipGoalRemoteSource,
    private val dateTimeService: DateTimeService
) {

    /**
     * Recomputed on each access from dateTimeService.now(), so every request carries the date at
     * call time, formatted as year-month-day with hyphens.
     */
    private val localDate
        get() = dateTimeService.getDateFormatted(
            date = dateTimeService.now(),
            dateFormat = "yyyy-MM-dd"
        )

    /**
     * Copies the arguments unchanged into the request body, keeping startDate's full time and
     * offset rather than only the local date.
     */
    suspend fun createDailyWorshipGoal(
        name: String,
        dailyWarshipTarget: Int,
        startDate: OffsetDateTime,
        goalWindowInDays: Int
    ): DailyWorshipGoal = dailyWorshipGoalRemoteSource.createDailyWorshipGoal(
        CreateDailyWorshipGoalRequestBody(
            name = name,
            dailyWarshipTarget = dailyWarshipTarget,
            startDate = startDate,
            goalWindowInDays = goalWindowInDays,
        )
    ).toModel()

    suspend fun createDefaultWeekOneGoal(): DailyWorshipGoal = dailyWorshipGoalRemoteSource
        .createDefaultWeekOneGoal(CreateDefaultGoalRequestBody(localDate)).toModel()

    /**
     * The localDate is sent as the request key, and toModel converts the whole remote result into
     * a list.
     */
    suspend fun getDailyWorshipGoals(): List<DailyWorshipGoal> =
        dailyWorshipGoalRemoteSource.getDailyWorshipGoals(
            GetDailyWorshipGoalsRequestKey(localDate)
        ).toModel()
}
