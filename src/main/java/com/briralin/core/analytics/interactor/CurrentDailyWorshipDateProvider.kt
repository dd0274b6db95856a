/*
 * Holds a shared, nullable daily worship date; volatile so writes are visible across threads.
 */
package com.briralin.core.analytics.interactor

import java.time.OffsetDateTime

class CurrentDailyWorshipDateProvider {
    @Volatile
    var currentDailyWorshipDate: OffsetDateTime? = null
}
