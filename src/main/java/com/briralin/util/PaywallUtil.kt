/*
 * Expresses a complimentary day count as a whole number of weeks, months or years, falling back to
 * days.
 */
package com.briralin.util

private const val NUMBER_OF_DAYS_IN_A_WEEK = 7
private const val NUMBER_OF_DAYS_IN_A_MONTH = 30
private const val NUMBER_OF_DAYS_IN_A_YEAR = 365

fun getPlusComplimentaryPeriodWithStringId(
    days: Int
): PlusComplementaryDuration {
    // The branches are checked in order week, month, year, so the first divisor that fits wins.
    // For example, 14 gives 2 WEEK, 60 gives 2 MONTH, 730 gives 2 YEAR and 10 gives 10 DAY.
    // Because week is tested first, 210 gives 30 WEEK and 0 gives 0 WEEK.
    return when {
        days % NUMBER_OF_DAYS_IN_A_WEEK == 0 -> {
            PlusComplementaryDuration(
                days / NUMBER_OF_DAYS_IN_A_WEEK,
                PlusComplementaryDurationType.WEEK
            )
        }
        days % NUMBER_OF_DAYS_IN_A_MONTH == 0 -> {
            PlusComplementaryDuration(
                days / NUMBER_OF_DAYS_IN_A_MONTH,
                PlusComplementaryDurationType.MONTH
            )
        }
        days % NUMBER_OF_DAYS_IN_A_YEAR == 0 -> {
            PlusComplementaryDuration(
                days / NUMBER_OF_DAYS_IN_A_YEAR,
                PlusComplementaryDurationType.YEAR
            )
        }
        else -> PlusComplementaryDuration(
            days,
            PlusComplementaryDurationType.DAY
        )
    }
}
