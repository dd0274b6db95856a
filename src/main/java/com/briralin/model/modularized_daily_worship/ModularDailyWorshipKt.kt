/*
 * Finds the session for the info's date twice, once with the given comparison and once without,
 * and calls logNullResult if either lookup comes back empty.
 */
@file:JvmName("ModularDailyWorshipKt")

package com.briralin.model.modularized_daily_worship

import java.time.OffsetDateTime

fun ModularDailyWorship.getCurrentDailyWorshipUserSession(
    areSameDates: (OffsetDateTime, OffsetDateTime) -> Boolean,
    logNullResult: (dailyWorshipUserSession: (DailyWorshipUserSession?), dailyWorshipUserSessionToday:
    (DailyWorshipUserSession?)) -> Unit
  ): DailyWorshipUserSession {
    val dailyWorshipUserSession =
        dailyWorshipUserSessionsForWeek.getSessionForDate(areSameDates, dailyWorshipInfo.date)
    val dailyWorshipUserSessionToday =
        dailyWorshipUserSessionsForWeek.getSessionForDate(dailyWorshipInfo.date)

    if (dailyWorshipUserSession == null || dailyWorshipUserSessionToday == null) {
      logNullResult(dailyWorshipUserSession, dailyWorshipUserSessionToday)
    }

    // Only the comparator lookup sets the result, and if it is null, !! throws after logging.
    return dailyWorshipUserSession!!
  }
