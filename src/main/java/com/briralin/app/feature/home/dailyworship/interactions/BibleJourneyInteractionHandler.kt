/*
 * Handles the "read Bible journey" interaction on the daily worship screen. It looks up the tapped
 * item in the view model's currently loaded daily worship and checks that the item's habit is a
 * BibleJourney. It then publishes the item on the shared flow it was given, and navigates to the
 * journey entry screen through the injected callback.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import androidx.navigation.NavDirections
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.flow.MutableSharedFlow

internal class BibleJourneyInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val navigateToHabit: (navDirections: NavDirections) -> Unit,
) : DailyWorshipItemInteractionHandler {
    /**
     * The item is emitted before navigating, so collectors of the shared flow receive it before
     * the screen changes. Emit may suspend until collectors can take the value.
     */
    private suspend fun navigateToBibleJourney(dailyWorshipItem: DailyWorshipItem, bibleJourney: BibleJourney) {
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
        navigateToHabit(
            TodayFragmentDirections.actionTodayFragmentToBibleJourneyEntryFragment(bibleJourney)
        )
    }

    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        // Only the BIBLE_JOURNEY_READ type is accepted; every other type is left to other
        // handlers.
        return interaction.type == DailyWorshipItemInteraction.Type.BIBLE_JOURNEY_READ
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // The interaction's id is matched through hasHabitId, so it is compared as a habit id. If
        // daily worship is not loaded, no item matches, or the habit is not a BibleJourney, the
        // chain yields null and nothing is emitted or navigated.
        val dailyWorshipItemId = interaction.dailyWorshipItemId

        // Looks up the item among both regular and optional items and keeps it only if its habit is a Bible journey.
        dailyWorshipViewModel.modularDailyWorship.value
            ?.dailyWorshipInfo
            ?.let { dailyWorshipInfo ->
                (dailyWorshipInfo.items + dailyWorshipInfo.optionalItems)
                    .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
                    ?.let { item ->
                        (item.habit as? BibleJourney)?.let { item to it }
                    }
                    ?.let { (item, journey) ->
                        DailyWorshipAndWorshipItemAndHabit(dailyWorshipInfo, item, journey)
                    }
            }
            ?.let { (_, dailyWorshipItem, bibleJourney) ->
                navigateToBibleJourney(dailyWorshipItem, bibleJourney)
            }
    }
}
