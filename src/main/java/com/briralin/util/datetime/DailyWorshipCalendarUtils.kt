/*
 * Lazily builds the earliest daily worship date at midnight on a fixed day.
 */
package com.briralin.util.datetime

import java.time.OffsetDateTime

val earliestDailyWorshipDate: OffsetDateTime by lazy {
    // Starts from the current time, so the offset and nanoseconds come from the first access.
    OffsetDateTime.now()
        .withYear(2024)
        .withMonth(4)
        .withDayOfMonth(15)
        .withHour(0)
        .withMinute(0)
        .withSecond(0)
}
