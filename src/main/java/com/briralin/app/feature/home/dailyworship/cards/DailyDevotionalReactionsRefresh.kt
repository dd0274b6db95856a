/*
 * A suspend function object that asks the reactions view model to reload daily devotional reaction
 * data.
 */
package com.briralin.app.feature.home.dailyworship.cards

internal class DailyDevotionalReactionsRefresh(private val content: CardsDailyWorshipContent) {
        suspend operator fun invoke() {
            content.dailyDevotionalReactionsDataViewModel
                .refreshDailyDevotionalReactionData()
        }
    }
