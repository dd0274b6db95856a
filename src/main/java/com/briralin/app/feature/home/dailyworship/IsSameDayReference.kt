/*
 * Exposes DateTimeService.isSameDay as a two-argument function value, so it can be passed wherever
 * a date comparison is expected.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

internal class IsSameDayReference(
    private val receiver: DateTimeService
) : (OffsetDateTime, OffsetDateTime) -> Boolean {
    override fun invoke(firstDate: OffsetDateTime, secondDate: OffsetDateTime): Boolean {
        return receiver.isSameDay(firstDate, secondDate)
    }
}
