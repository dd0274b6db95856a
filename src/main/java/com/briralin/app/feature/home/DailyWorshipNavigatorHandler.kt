/*
 * A single-method callback that receives the OffsetDateTime to navigate to.
 */
package com.briralin.app.feature.home

import java.time.OffsetDateTime

internal interface DailyWorshipNavigatorHandler {
    fun navigateToDate(date: OffsetDateTime)
}
