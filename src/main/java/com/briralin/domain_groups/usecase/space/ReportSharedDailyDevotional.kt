/*
 * Reports a shared daily devotional by passing its date and a fixed type to ReportSharedItem.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.domain_groups.model.space.SharedItemCount

/**
 * Type label sent with every devotional share report.
 */
const val REPORT_SHARED_DAILY_DEVOTIONAL_TYPE = "daily_devotional"

class ReportSharedDailyDevotional(
    private val reportSharedItem: ReportSharedItem,
) {
    suspend operator fun invoke(dailyWorshipDate: String): SharedItemCount {
        return reportSharedItem(dailyWorshipDate, REPORT_SHARED_DAILY_DEVOTIONAL_TYPE)
    }
}
