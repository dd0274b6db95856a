package com.briralin.domain_groups.usecase.space

import com.briralin.domain_groups.model.space.SharedItemCount

class GetSharedDailyDevotionalCount(
    private val getSharedItemCount: GetSharedItemCount
) {
    suspend operator fun invoke(
        dailyWorshipDate: String
    ): SharedItemCount {
        // The worship date is passed as the item id, with the type fixed to daily_devotional.
        return getSharedItemCount(
            itemId = dailyWorshipDate,
            itemType = "daily_devotional"
        )
    }
}
