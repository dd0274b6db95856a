/*
 * Derives read-only views of a DailyWorshipUserSession: habit counts, habit ids split by
 * completion, completion checks, a percentage, and a list of incomplete ids cut at prayer. It also
 * looks up a session by date in a list. Required habits come from habitStatuses and optional ones
 * from optionalHabitStatuses. Every helper computes its result again on each call and stores
 * nothing. The JvmName fixes the facade class name that Java callers use.
 */
@file:JvmName("DailyWorshipUserSessionKt")

package com.briralin.model.modularized_daily_worship

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

val DailyWorshipUserSession.allHabitsCount: Int get() = habitStatuses.size + optionalHabitStatuses.size

/**
 * Required ids come first, then optional ids. Each part keeps the order of its source list.
 */
val DailyWorshipUserSession.allCompletedDailyWorshipItemIds: List<String> get() = requiredCompletedDailyWorshipItemIds + optionalCompletedDailyWorshipItemIds

val DailyWorshipUserSession.allIncompleteDailyWorshipItemIds: List<String> get() = requiredIncompleteDailyWorshipItemIds + optionalIncompleteDailyWorshipItemIds

val DailyWorshipUserSession.requiredHabitsCount: Int get() = habitStatuses.size

val DailyWorshipUserSession.requiredCompletedDailyWorshipItemIds: List<String> get() = habitStatuses.filter { it.isCompleted }.map { it.habitId }

val DailyWorshipUserSession.requiredIncompleteDailyWorshipItemIds: List<String> get() = habitStatuses.filter { !it.isCompleted }.map { it.habitId }

private val DailyWorshipUserSession.optionalCompletedDailyWorshipItemIds: List<String> get() = optionalHabitStatuses.filter { it.isCompleted }.map { it.habitId }

private val DailyWorshipUserSession.optionalIncompleteDailyWorshipItemIds: List<String> get() = optionalHabitStatuses.filter { !it.isCompleted }.map { it.habitId }

/**
 * Returns the first session whose date matches according to the caller's comparison, or null if
 * none does.
 */
fun List<DailyWorshipUserSession>.getSessionForDate(areSameDates: (OffsetDateTime, OffsetDateTime) -> Boolean, date: OffsetDateTime) =
    this.find { areSameDates(it.sessionDate, date) }

/**
 * Matches by ISO local-date text taken in each value's own offset, so times are ignored. Offsets
 * are not normalized, so the same instant written in two offsets can fall on different days and
 * fail to match.
 */
fun List<DailyWorshipUserSession>.getSessionForDate(date: OffsetDateTime): DailyWorshipUserSession? {
    val formattedDate = date.getFormattedDateString()
    return getSessionForDate(formattedDate)
}

private fun List<DailyWorshipUserSession>.getSessionForDate(date: String) =
    this.find { it.sessionDate.getFormattedDateString() == date }

/**
 * On an empty list, all returns true, so a session with no required habits counts as complete.
 */
fun DailyWorshipUserSession.isRequiredHabitsComplete(): Boolean = habitStatuses.all { it.isCompleted }

fun DailyWorshipUserSession.isOptionalHabitsComplete(): Boolean = optionalHabitStatuses.all { it.isCompleted }

@Deprecated(message = "Please update to one of the new functions", replaceWith = ReplaceWith("isRequiredHabitsComplete()"))
fun DailyWorshipUserSession.isComplete(): Boolean = habitStatuses.all { it.isCompleted }

/**
 * A missing streak counts as 0, so only a streak of at least 1 returns true.
 */
fun DailyWorshipUserSession.isStreak(): Boolean = (streak ?: 0) >= 1

/**
 * Counts required habits only. For example, 2 done out of 3 gives 66.67, which rounds to 67. An
 * empty list gives 0, which avoids dividing by zero.
 */
val DailyWorshipUserSession.completionPercentage: Int
    get() = if (habitStatuses.isEmpty()) 0
    else (habitStatuses.filter { it.isCompleted }.size.toFloat() / habitStatuses.size * 100).roundToInt()

/**
 * Extension function to check completion status for a specific habit type.
 */
fun List<DailyWorshipUserSession.HabitStatus>.isCompleted(type: HabitType): Boolean {
    // Checks only the first habit of that type. If there is no habit of that type, the result is
    // false.
    return find { it.type == type }?.isCompleted ?: false
}

/**
 * Extension function to format OffsetDateTime to ISO_LOCAL_DATE string.
 */
private fun OffsetDateTime.getFormattedDateString(): String = this.format(DateTimeFormatter.ISO_LOCAL_DATE)

val DailyWorshipUserSession.allIncompletedDailyWorshipItemIdsUntilPrayerHabit: List<String>
    get() {
        // Combine required and optional habits
        val combinedHabits = habitStatuses + optionalHabitStatuses

        // Find the first incomplete prayer habit
        val firstIncompletePrayerHabit = combinedHabits.find {
            it.type == HabitType.PRAYER && !it.isCompleted
        }

        // If there is an incomplete prayer habit, keep the items before the first prayer habit, then add it
        val relevantHabits = if (firstIncompletePrayerHabit != null) {
            // takeWhile stops at the first prayer habit, whether it is complete or not. Take [A
            // done, B open, P1 done, C open, P2 open]: this keeps [A, B], P2 is added, and the
            // filter below yields the ids of B and P2, so C is dropped.
            val habitsBeforePrayer = combinedHabits.takeWhile { it.type != HabitType.PRAYER }
            habitsBeforePrayer + firstIncompletePrayerHabit
        } else {
            combinedHabits
        }.filter { !it.isCompleted }

        return relevantHabits.map { it.habitId }
    }
