/*
 * A one-argument callback that forwards a possibly null DailyWorshipItem to the held view model's
 * toggleActiveDailyWorshipItem.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

class ToggleDailyWorshipItemReference(private val receiver: DailyWorshipViewModel) :
    (DailyWorshipItem?) -> Unit {
    /**
     * Null is passed through unchanged.
     */
    override fun invoke(dailyWorshipItem: DailyWorshipItem?) =
        receiver.toggleActiveDailyWorshipItem(dailyWorshipItem)
}
