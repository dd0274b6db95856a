package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCardsAdapter
import com.briralin.core.experiment.feature_flags.DailyDevotionalReactionsExperiment

/**
 * Submits daily worship items to the adapter, inserting daily devotional reactions
 * before the optional habits header when the experiment flag is enabled and the
 * accompanying flag is set.
 */
internal class DailyWorshipItemsSubmitter(
    private val adapter: DailyWorshipCardsAdapter,
    private val content: CardsDailyWorshipContent,
) {
    /**
     * The Boolean in the pair says whether daily devotional reactions were completed in this
     * session.
     */
    operator fun invoke(itemsPair: Pair<List<DailyWorshipListItem>, Boolean>) {
        val (items, hasCompleteDailyDevotionalReactionsInSession) = itemsPair
        val mutableItems = mutableListOf<DailyWorshipListItem>()
        for (item in items) {
            // The reactions card goes directly before every optional habits header. With no such
            // header, or either condition false, items keep their order unchanged.
            if (item is DailyWorshipListItem.DailyWorshipHeader &&
                item.headerType == DailyWorshipListItem.DailyWorshipHeader.HeaderType.OPTIONAL_HABITS &&
                DailyDevotionalReactionsExperiment.isEnabled() &&
                hasCompleteDailyDevotionalReactionsInSession
            ) {
                mutableItems.add(content.createDailyDevotionalReactions())
            }
            mutableItems.add(item)
        }
        adapter.submitList(mutableItems)
    }
}
