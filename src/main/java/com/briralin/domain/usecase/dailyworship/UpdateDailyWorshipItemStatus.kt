/*
 * Completion for one or many items follows a single path. The single-item invoke wraps its item in
 * a list. The list invoke marks statuses on the IO dispatcher and hands both updated lists to the
 * repository, whose result it returns.
 */
package com.briralin.domain.usecase.dailyworship

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.dailyworship.Habit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType

import kotlinx.coroutines.Dispatchers

/**
 * Given a User session and Daily Worship Items,
 * marks the habits of those items as completed in the session's
 * habit statuses and optional habit statuses, and updates the
 * user session through the repository.
 *
 * Returns the updated user session with its reward transaction type.
 */
class UpdateDailyWorshipItemStatus(internal val dailyWorshipRepository: DailyWorshipRepository,
                                   private val withContextAndException: WithContextAndException) {

    suspend operator fun invoke(dailyWorshipUserSession: DailyWorshipUserSession,
                        dailyWorshipItem: DailyWorshipItem): DailyWorshipUserSessionAndRewardTransactionType {
        return invoke(dailyWorshipUserSession, listOf(dailyWorshipItem))
    }

    suspend operator fun invoke(dailyWorshipUserSession: DailyWorshipUserSession,
                        dailyWorshipItems: List<DailyWorshipItem>): DailyWorshipUserSessionAndRewardTransactionType
            = withContextAndException(Dispatchers.IO) {

        val userSessionId = dailyWorshipUserSession.userSessionId
        // Both lists are checked against the same habit ids, so a habit listed in both is marked
        // complete in both. Completed habits with no matching status are ignored.
        val habitStatuses = getUpdatedHabitStatuses(dailyWorshipUserSession.habitStatuses,
            completedHabits = dailyWorshipItems.map { it.habit })
        val optionalHabitStatuses = getUpdatedHabitStatuses(dailyWorshipUserSession.optionalHabitStatuses,
            completedHabits = dailyWorshipItems.map { it.habit })

        dailyWorshipRepository.updateDailyWorshipUserSession(userSessionId, habitStatuses, optionalHabitStatuses)
    }

    private fun getUpdatedHabitStatuses(habitStatuses: List<DailyWorshipUserSession.HabitStatus>, completedHabits: List<Habit>): List<DailyWorshipUserSession.HabitStatus> {
        // A set gives fast lookups and collapses duplicate habits, so passing the same item twice
        // changes nothing.
        val completedHabitIds = completedHabits.map { it.id }.toSet()

        return habitStatuses.map {
            // This only ever sets isCompleted to true. A status that is already complete or not
            // matched is kept unchanged, and an empty item list returns the statuses as they were.
            if (completedHabitIds.contains(it.habitId)) {
                it.copy(isCompleted = true)
            } else {
                it
            }
        }
    }
}
