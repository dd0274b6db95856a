/*
 * Pairs each daily worship goal with a progress number. It loads the goals and makes one stats
 * request spanning the earliest goal start to the latest goal end. It then counts, for each goal,
 * the sessions of its own days whose required habits are complete and caps that count at its target.
 */
package com.briralin.domain.usecase.dailyworship.goal

import com.briralin.domain.model.dailyworship.DailyWorshipGoal
import com.briralin.domain.model.dailyworship.DailyWorshipGoalAndProgress
import com.briralin.domain.model.dailyworship.endDate
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isRequiredHabitsComplete
import com.briralin.util.service.DateTimeService
import kotlin.math.min

class GetDailyWorshipGoalsAndProgress(
    val getDailyWorshipGoals: GetDailyWorshipGoals,
    val getUserStatsUseCase: GetUserStatsUseCase,
    val dateTimeService: DateTimeService,
) {

    private fun getProgress(
        goal: DailyWorshipGoal,
        userSessions: List<DailyWorshipUserSession>,
    ): Int {
        // Only sessions dated from the goal's start day up to, not including, its end day count.
        // For example, 5 complete sessions there with a target of 3 give progress 3.
        val goalDays = goal.startDate.toJavaTime().toLocalDate()..<goal.endDate.toJavaTime().toLocalDate()
        val count = userSessions.count {
            it.sessionDate.toLocalDate() in goalDays && it.isRequiredHabitsComplete()
        }

        return min(count, goal.dailyWorshipTarget)

    }

    suspend operator fun invoke() : List<DailyWorshipGoalAndProgress>{
        val dailyWorshipGoals = getDailyWorshipGoals()

        if (dailyWorshipGoals.isEmpty()) {
            return emptyList()
        }

        val earliestStartDate = dailyWorshipGoals.minBy { it.startDate }.startDate
        val latestEndDate = dailyWorshipGoals.maxBy { it.endDate }.endDate

        // One request covers all goals. A null result returns an empty list rather than goals with
        // zero progress.
        val userStats = getUserStatsUseCase(earliestStartDate.toJavaTime(), latestEndDate.toJavaTime())

        if (userStats == null) {
            return emptyList()
        }
        return dailyWorshipGoals.map { goal ->
            DailyWorshipGoalAndProgress(
                dailyWorshipGoal = goal,
                progress = getProgress(goal, userStats.userSessions),
            )
        }
    }
}

/**
 * Goals keep their dates as threeten values while the user stats take java.time ones; both print
 * and parse the same ISO-8601 form.
 */
private fun org.threeten.bp.OffsetDateTime.toJavaTime(): java.time.OffsetDateTime =
    java.time.OffsetDateTime.parse(toString())
