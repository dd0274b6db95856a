/*
 * Splits a notification total: prayerCount is totalCount minus fellowshipCount, e.g. 10 − 3 = 7.
 */
package com.briralin.model.prayers

data class NotificationCount (
    val totalCount: Int,
    val fellowshipCount: Int,
) {
    val prayerCount: Int
        get() = totalCount - fellowshipCount
}
