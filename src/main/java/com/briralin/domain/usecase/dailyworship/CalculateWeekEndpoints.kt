package com.briralin.domain.usecase.dailyworship

import android.util.Log
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

// Combined utility class to calculate the endpoints of the week on the calendar
// Returns not just the start of the week and end of the week, also provides detailed logging
// that can be sent to Embrace
class CalculateWeekEndpoints(
    private val userAccessor: UserAccessor,
    private val dateTimeService: DateTimeService
) {
    /**
     * Returns start and end as yyyy-MM-dd strings, plus a comma-separated trace of every step for
     * error reporting.
     */
    operator fun invoke(
        date: OffsetDateTime
    ): WeekEndpoints {
        val logMessage = StringBuilder()

        Log.d(TAG, "Original date: $date")
        logMessage.append("origdate: $date,")

        // Every later check and the week's Monday and Sunday use this converted date, not the
        // caller's original offset.
        val normalizedDate = dateTimeService.convertToUtc(date)
        Log.d(TAG, "Normalized  date: $normalizedDate")
        logMessage.append("normdate: $normalizedDate,")

        val monday = dateTimeService.getMondayOfWeek(normalizedDate)
        logMessage.append("mon: $monday,")
        Log.d(TAG, "Monday: $monday")

        // Throws NullPointerException if there is no user or createdAt is null.
        val userJoinDate = userAccessor.user?.createdAt!!
        logMessage.append("join: $userJoinDate,")
        Log.d(TAG, "User join date: $userJoinDate")

        var startOfWeek: OffsetDateTime
        if (dateTimeService.isDateOlderOrEqualTo(monday, userJoinDate)) {
            // if user joined this week, start week calendar on the day user joined
            startOfWeek = userAccessor.user?.createdAt!!
            Log.d(TAG, "Logical branch 1, set start to $startOfWeek")
            logMessage.append("branch1 start: $startOfWeek,")
        } else if (dateTimeService.isToday(normalizedDate) && dateTimeService.isSameDay(
                normalizedDate,
                monday
            )
        ) {
            // if week calendar displays today & today is Monday, start week calendar on Sunday
            startOfWeek = dateTimeService.getYesterday(normalizedDate)
            Log.d(TAG, "Logical branch 2, set start to $startOfWeek")
            logMessage.append("branch2 start: $startOfWeek,")
        } else {
            // normal case, start the week on Monday
            startOfWeek = monday
            Log.d(TAG, "Logical branch 3, set start to $startOfWeek")
            logMessage.append("branch3 start: $startOfWeek,")
        }

        // The end is always this week's Sunday whichever branch ran. Only the start varies: the
        // join date, the day before, or Monday.
        val sunday = dateTimeService.getSundayOfWeek(normalizedDate)
        logMessage.append("sun: $sunday,")

        Log.d(TAG, "Sunday: $sunday")

        // The date-only pattern drops the time, so a join timestamp becomes just its calendar day.
        val startFormatted = dateTimeService.getDateFormatted(startOfWeek, "yyyy-MM-dd")
        val endFormatted = dateTimeService.getDateFormatted(sunday, "yyyy-MM-dd")
        logMessage.append("startF: $startFormatted,")
        logMessage.append("endF: $endFormatted,")
        Log.d(TAG, "startFormatted: $startFormatted")
        Log.d(TAG, "endFormatted: $endFormatted")

        return WeekEndpoints(
            startFormatted,
            endFormatted,
            logMessage.toString()
        )
    }

    companion object {
        private const val TAG = "CalculateWeekEndpoints"
    }
}
