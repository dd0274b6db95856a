/*
 * Handles a prayer-listen interaction by finding the matching prayer habit item and showing the
 * narrator voice picker, which holds back navigation until its dismiss callback runs. When that
 * callback runs, the prayer habit screen is opened with the "listen" argument through the navigate
 * lambda, and then the item is emitted on the navigated flow. If the current daily worship, a
 * matching item or a PrayerHabit is missing, no picker is shown.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigation goes through the navigateToHabit lambda rather than a directions flow, and
 * displayNarratorVoicePicker decides when, or whether, its dismiss callback is invoked.
 */
class PrayerHabitListenInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val displayNarratorVoicePicker: (
        showNarratorOptions: Boolean,
        onPickerDismiss: suspend () -> Unit,
        onListenClicked: (suspend () -> Unit)?,
    ) -> Unit,
    private val navigateToHabit: (directions: NavDirections) -> Unit,
) : DailyWorshipItemInteractionHandler {
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.PRAYER_LISTEN
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // Finds the item among the required and optional items, keeping it only if its habit is a prayer
        val (_, dailyWorshipItem, prayerHabit) =
            dailyWorshipViewModel.modularDailyWorship.value?.dailyWorshipInfo?.let { info ->
                (info.items + info.optionalItems)
                    .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
                    ?.let { item -> (item.habit as? PrayerHabit)?.let { item to it } }
                    ?.let { (item, habit) -> DailyWorshipAndWorshipItemAndHabit(info, item, habit) }
            } ?: return

        // False when voiceOverOptions is null or hasMultipleOptions reports false; the picker is
        // then told not to show narrator choices.
        val showNarratorVoicePicker = prayerHabit.voiceOverOptions?.hasMultipleOptions() ?: false
        // Navigation is passed as the dismiss callback and the listen callback is null, so this
        // method never navigates itself and returns once the picker is requested.
        displayNarratorVoicePicker(
            showNarratorVoicePicker,
            { navigateToPrayerListen(dailyWorshipItem, prayerHabit) },
            null,
        )
    }

    private suspend fun navigateToPrayerListen(
        dailyWorshipItem: DailyWorshipItem,
        prayerHabit: PrayerHabit,
    ) {
        navigateToHabit(
            TodayFragmentDirections.actionTodayFragmentToPrayerHabitFragment(prayerHabit, "listen"),
        )

        // Emitted only after navigateToHabit returns, since that lambda does not suspend.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
    }
}
