/*
 * Acts as a two-timestamp predicate that reports whether both completion dates fall on the same
 * day.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

internal class DailyWorshipDateComparison(
  private val dateTimeService: DateTimeService
) : (OffsetDateTime, OffsetDateTime) -> Boolean {
  /**
   * Delegates entirely to DateTimeService.isSameDay, passing both dates in their given order.
   */
  override fun invoke(
    fromCompletionDate: OffsetDateTime,
    toCompletionDate: OffsetDateTime
  ) = dateTimeService.isSameDay(
    fromCompletionDate,
    toCompletionDate
  )
}
