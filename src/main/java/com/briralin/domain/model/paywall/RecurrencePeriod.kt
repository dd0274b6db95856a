package com.briralin.domain.model.paywall

/**
 * Private, so this -1 sentinel is visible only inside this file.
 */
private const val NOT_HANDLED = -1

/**
 * Billing periods in their ISO 8601 form, as the store reports them (P1M is one month).
 */
enum class RecurrencePeriod {
    P1W,
    P1M,
    P3M,
    P6M,
    P1Y,
    ;

    companion object {
        /**
         * Matches the constant name ignoring case, so "p1y" gives P1Y; null or unknown input
         * returns null.
         */
        fun from(value: String?): RecurrencePeriod? =
            values().find { it.name.equals(value, ignoreCase = true) }

        fun isAnnual(recurrencePeriod: RecurrencePeriod?): Boolean = recurrencePeriod == P1Y

        fun isMonthly(recurrencePeriod: RecurrencePeriod?): Boolean = recurrencePeriod == P1M

        fun isAnnualOrMonthly(recurrencePeriod: RecurrencePeriod?): Boolean =
            isAnnual(recurrencePeriod) || isMonthly(recurrencePeriod)
    }
}
