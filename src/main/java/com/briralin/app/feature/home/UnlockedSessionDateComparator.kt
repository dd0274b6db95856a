package com.briralin.app.feature.home

import com.briralin.model.dailyworship.UnlockedDailySession

/**
 * A comparator for [UnlockedDailySession] objects that orders them by their `date` property
 * in ascending order.
 *
 * This class implements the [Comparator] interface to provide a comparison mechanism
 * for sorting or comparing [UnlockedDailySession] instances based on their dates.
 */
class UnlockedSessionDateComparator : Comparator<UnlockedDailySession> {
  /**
   * compareValues puts nulls before non-null values, and equal dates return 0, so a stable sort
   * keeps their order.
   */
  override fun compare(a: UnlockedDailySession, b: UnlockedDailySession): Int {
    // Compares two UnlockedDailySession instances by their date in ascending order
    return compareValues(a.date, b.date)
  }
}
