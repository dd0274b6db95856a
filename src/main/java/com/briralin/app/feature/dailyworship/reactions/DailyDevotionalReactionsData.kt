/*
 * Groups a daily worship date with its optional discussion and prayer-request space summaries and
 * shared devotional count.
 */
package com.briralin.app.feature.dailyworship.reactions

import com.briralin.domain_groups.model.space.SharedItemCount
import com.briralin.domain_groups.model.space.SpaceSummary

data class DailyDevotionalReactionsData(
    val dailyWorshipDate: String,
    val discussionSpaceSummary: SpaceSummary?,
    val prayerRequestsSpaceSummary: SpaceSummary?,
    val sharedDailyDevotionalCount: SharedItemCount?,
)
