/*
 * Hands a fixed item list to a RecyclerView's adapter; if the adapter is unset or not a
 * DailyWorshipCardsAdapter, the call does nothing.
 */
package com.briralin.app.feature.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCardsAdapter

private class OnboardingListSubmitter(
    private val items: List<DailyWorshipListItem>
) : Function1<RecyclerView, Unit> {
    override fun invoke(recyclerView: RecyclerView) {
        (recyclerView.adapter as? DailyWorshipCardsAdapter)?.submitList(items)
    }
}
