/*
 * Opens the prayer habit screen in read mode when a daily worship item's prayer is tapped. For a
 * PRAYER_READ interaction, it searches the view model's current daily worship for the item whose
 * habit id matches, and continues only if that habit is a PrayerHabit. It then requests navigation
 * through the injected lambda and emits the item on the shared flow.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

import kotlinx.coroutines.flow.MutableSharedFlow

class PrayerHabitReadInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val navigateToHabit: (direction: NavDirections) -> Unit,
) : DailyWorshipItemInteractionHandler {
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.PRAYER_READ
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // The id is compared against habit ids, and on duplicates the first match in items, then
        // optionalItems, wins.
        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // Finds the item among required and optional items whose habit is a prayer
        val prayerReader =
            dailyWorshipViewModel
                .modularDailyWorship
                .value
                ?.dailyWorshipInfo
                ?.let { dailyWorshipInfo ->
                    (dailyWorshipInfo.items + dailyWorshipInfo.optionalItems)
                        .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
                        ?.let { item -> (item.habit as? PrayerHabit)?.let { item to it } }
                        ?.let { (item, habit) -> DailyWorshipAndWorshipItemAndHabit(dailyWorshipInfo, item, habit) }
                }

        // Null means no worship is loaded, no item matched, or the habit is not a prayer; the call
        // then ends silently.
        if (prayerReader != null) {
            val (_, dailyWorshipItem, prayer) = prayerReader
            navigateToPrayerHabitRead(dailyWorshipItem, prayer)
        }
    }

    private suspend fun navigateToPrayerHabitRead(
        dailyWorshipItem: DailyWorshipItem,
        prayer: PrayerHabit,
    ) {
        navigateToHabit(
            TodayFragmentDirections.actionTodayFragmentToPrayerHabitFragment(
                prayer,
                "read",
            ),
        )
        // Emitted only after navigateToHabit returns, so collectors observe the item once
        // navigation was requested.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
    }
}
