/*
 * Builds the daily worship for a date together with the user's sessions for that week, on the IO
 * dispatcher through withContextAndException. The string invoke gets or creates the date's
 * session, fetches the worship info, then loads the week's sessions by the info's own date. If
 * none of those sessions falls on the same day as the date's session, a warning is reported to
 * Embrace and Logcat and that session is appended. The OffsetDateTime invoke formats its input and
 * delegates.
 */
package com.briralin.domain.usecase.dailyworship

import android.util.Log

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.util.service.DateTimeService

import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity

import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers

class GetModularDailyWorship(private val dailyWorshipRepository: DailyWorshipRepository,
                             private val dateTimeService: DateTimeService,
                             private val getDailyWorshipUserSessionsForWeek: GetDailyWorshipUserSessionsForWeek,
                             private val withContextAndException: WithContextAndException
                             ) {

    /**
     * In invoke this is reported, not thrown; its message names the requested date, the day's
     * session and every session of the week.
     */
    class UserSessionsMissingSessionForCurrentDate(
        dailyWorshipDate: String,
        userSessionForDate: DailyWorshipUserSession,
        usersSessionsForWeek: List<DailyWorshipUserSession>,
    ) : Exception(getMessage(dailyWorshipDate, userSessionForDate, usersSessionsForWeek))
    {
        companion object {
            private fun DailyWorshipUserSession.toSimpleString(): String =
                "DailyWorshipUserSession(userSessionId='$userSessionId', sessionDate=$sessionDate)"

            fun getMessage(
                dailyWorshipDate: String,
                userSessionForDate: DailyWorshipUserSession,
                usersSessionsForWeek: List<DailyWorshipUserSession>,
            ): String =
                "Daily worship date: $dailyWorshipDate, userSessionForDate: ${userSessionForDate.toSimpleString()}, user sessions for week: ${usersSessionsForWeek.joinToString { it.toSimpleString() }}"
        }
    }

    /* Get Modularized Daily Worship*/
    suspend operator fun invoke(date: String): ModularDailyWorship = withContextAndException(Dispatchers.IO) {
        val userSessionForDate = dailyWorshipRepository.getOrCreateDailyWorshipUserSession(date)
        val dailyWorshipResponse = dailyWorshipRepository.getDailyWorshipInfo(date)

        // Uses the date from the worship response, so the info must be fetched first; the list is
        // made mutable so a missing session can be appended.
        val userSessionsForWeek = getDailyWorshipUserSessionsForWeek(dailyWorshipResponse.date).toMutableList()

        // An empty week list gives false, so the day's session is then reported and appended.
        val sessionFound = userSessionsForWeek.any { dateTimeService.isSameDay(userSessionForDate.sessionDate, it.sessionDate) }
        if (sessionFound) {
            Log.d(TAG, "User session for date found in user sessions for week")
        } else {
            val exception = UserSessionsMissingSessionForCurrentDate(date, userSessionForDate, userSessionsForWeek)
            Embrace.getInstance().logException(exception, Severity.WARNING)
            Log.e(TAG, "User session for date missing from user sessions for week", exception)
            // Appended at the end, not by date, so the list may fall out of day order.
            userSessionsForWeek.add(userSessionForDate)
        }

        ModularDailyWorship(dailyWorshipResponse,
            userSessionsForWeek)
    }

    /* Get Modularized Daily Worship*/
    suspend operator fun invoke(dateTime: OffsetDateTime): ModularDailyWorship = withContextAndException(Dispatchers.IO) {
        // The string overload takes dates in this yyyy-MM-dd form.
        val date = dateTimeService.getDateFormatted(dateTime, "yyyy-MM-dd")
        invoke(date)
    }


    companion object {
        private const val TAG = "GetModularDailyWorship"
    }
}
