/*
 * Formats time values into localized strings from the core_ui string resources. It covers two
 * needs: a relative "ago" label for a past OffsetDateTime, and two countdown labels that split a
 * remaining amount into minutes and seconds. Each function reads only its arguments, the Context's
 * resources and, for the relative label, the current clock. The countdown functions return an
 * empty string when either input is null.
 */
package com.briralin.core_ui.common_ui.util

import android.content.Context
import com.briralin.core_ui.R
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

/**
 * These millisecond divisors are used only by timerCountdownConversion, which therefore treats its
 * remaining value as milliseconds.
 */
private const val MILLIS_PER_SECOND = 1000
private const val MILLIS_PER_MINUTE = 60 * 1000
private const val MILLIS_PER_HOUR = 60 * 60 * 1000

/**
 * Picks the largest unit in which at least one whole unit has passed. ChronoUnit.between
 * truncates, so a point 90 minutes ago gives hours = 1 and the hours string. A point less than one
 * second ago, or one in the future (negative counts), falls through to an empty string.
 */
fun OffsetDateTime.getTimeAgo(context: Context): String {
    val pointInTime = this
    val timeNow = OffsetDateTime.now()
    val yearsAgo = ChronoUnit.YEARS.between(pointInTime, timeNow)
    val monthsAgo = ChronoUnit.MONTHS.between(pointInTime, timeNow)
    val weeksAgo = ChronoUnit.WEEKS.between(pointInTime, timeNow)
    val daysAgo = ChronoUnit.DAYS.between(pointInTime, timeNow)
    val hoursAgo = ChronoUnit.HOURS.between(pointInTime, timeNow)
    val minutesAgo = ChronoUnit.MINUTES.between(pointInTime, timeNow)
    val secondsAgo = ChronoUnit.SECONDS.between(pointInTime, timeNow)

    return when {
        yearsAgo > 0 -> context.getString(R.string.story_years, yearsAgo)
        monthsAgo > 0 -> context.getString(R.string.story_months, monthsAgo)
        weeksAgo > 0 -> context.getString(R.string.story_weeks, weeksAgo)
        daysAgo > 0 -> context.getString(R.string.story_days, daysAgo)
        hoursAgo > 0 -> context.getString(R.string.story_hours, hoursAgo)
        minutesAgo > 0 -> context.getString(R.string.story_minutes, minutesAgo)
        secondsAgo > 0 -> context.getString(R.string.story_seconds, secondsAgo)
        else -> ""
    }
}

fun timeLeftConversion(
    totalDurationSeconds: Long?,
    progressSeconds: Long?,
    context: Context
): String {
    return if (progressSeconds != null && totalDurationSeconds != null) {
        val secondsLeftInTimer: Long = totalDurationSeconds - progressSeconds
        // Hours are dropped by the modulo: 3725 seconds left gives seconds 5 and minutes 62 % 60 =
        // 2.
        val seconds: Long = secondsLeftInTimer % 60
        val minutes: Long = secondsLeftInTimer / 60 % 60

        if (minutes <= 0) {
            context.getString(
                R.string.time_formatting_seconds_left,
                seconds
            )
        } else {
            context.getString(
                R.string.time_formatting_minutes_and_seconds_left,
                minutes,
                seconds
            )
        }
    } else {
        ""
    }
}

fun timerCountdownConversion(
    totalDurationSeconds: Long?,
    secondsLeftInTimer: Long?,
    context: Context
): String {
    return if (secondsLeftInTimer != null && totalDurationSeconds != null) {
        // For an input of 125000, minutes = 125000 % 3600000 / 60000 = 2 and seconds = 125000 %
        // 60000 / 1000 = 5.
        val minutes = secondsLeftInTimer % MILLIS_PER_HOUR / MILLIS_PER_MINUTE
        val seconds = secondsLeftInTimer % MILLIS_PER_MINUTE / MILLIS_PER_SECOND

        if (minutes <= 0) {
            context.getString(
                R.string.time_formatting_seconds_left,
                seconds
            )
        } else {
            context.getString(
                R.string.time_formatting_minutes_and_seconds_left,
                minutes,
                seconds
            )
        }
    } else {
        ""
    }
}
