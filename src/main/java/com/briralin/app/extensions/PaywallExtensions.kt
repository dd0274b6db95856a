/*
 * Maps a recurrence period to a text label; null gives "null", annual is checked before monthly,
 * anything else gives its name.
 */
package com.briralin.app.extensions

import com.briralin.domain.model.paywall.RecurrencePeriod

fun getRecurrenceType(recurrencePeriod: RecurrencePeriod?): String {
    return if (recurrencePeriod == null) "null" else when {
        RecurrencePeriod.isAnnual(recurrencePeriod) -> "annual"
        RecurrencePeriod.isMonthly(recurrencePeriod) -> "monthly"
        else -> "other: %s".format(recurrencePeriod.name)
    }
}
