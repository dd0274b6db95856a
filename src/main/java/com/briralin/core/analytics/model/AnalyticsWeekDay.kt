/*
 * Seven singleton weekdays, numbered Monday 1 through Sunday 7, each with a three-letter
 * abbreviation. This 1-based ordinal property is separate from any enum ordinal.
 */
package com.briralin.core.analytics.model

sealed class AnalyticsWeekDay(
    val ordinal: Int,
    val abbreviation: String,
) {
    object Monday : AnalyticsWeekDay(1, "Mon")
    object Tuesday : AnalyticsWeekDay(2, "Tue")
    object Wednesday : AnalyticsWeekDay(3, "Wed")
    object Thursday : AnalyticsWeekDay(4, "Thu")
    object Friday : AnalyticsWeekDay(5, "Fri")
    object Saturday : AnalyticsWeekDay(6, "Sat")
    object Sunday : AnalyticsWeekDay(7, "Sun")
}
