/*
 * Picks the calendar's start date from the stored user's creation time, falling back to now when
 * no user is stored. When isDateOlderOrEqualTo holds against the earliest daily worship date, that
 * fixed date is used instead.
 */
package com.briralin.domain.usecase.calendar

import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime

class GetCalendarStartDate(
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
) {
    operator fun invoke(): OffsetDateTime {
        val userCreatedDate = internalStorageManager.user?.createdAt ?: dateTimeService.now()
        val earliestDailyWorshipDate = com.briralin.util.datetime.earliestDailyWorshipDate

        return if (dateTimeService.isDateOlderOrEqualTo(userCreatedDate, earliestDailyWorshipDate)) {
            earliestDailyWorshipDate
        } else {
            userCreatedDate
        }
    }
}
