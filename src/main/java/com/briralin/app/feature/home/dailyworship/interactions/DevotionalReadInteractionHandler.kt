package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections
import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles the interaction in which user clicks to read a devotional on the daily worship screen.
 * A `DevotionalReadingArguments` object with the correct info is added to local storage before
 * navigating to the devotional reading screen.
 */
class DevotionalReadInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navDirections: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
) : DailyWorshipItemInteractionHandler {

    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean =
        interaction.type == DailyWorshipItemInteraction.Type.DEVOTIONAL_READ

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)
        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // If no daily worship has loaded yet, the interaction is dropped without navigating.
        val dailyWorshipInfo = dailyWorshipViewModel.modularDailyWorship.value
            ?.dailyWorshipInfo ?: return
        // Regular items are searched before optional ones, so on a duplicate id the regular item
        // wins.
        val dailyWorshipItem = (dailyWorshipInfo.items + dailyWorshipInfo.optionalItems)
            .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) } ?: return
        // An item whose habit is not a Devotional is ignored rather than treated as an error.
        val devotionalHabit = dailyWorshipItem.habit as? Devotional ?: return
        navigateToDevotionalRead(dailyWorshipInfo, dailyWorshipItem, devotionalHabit)
    }

    /**
     * Navigates to the devotional reading screen for the given devotional. Before navigating, the
     * reading args are saved in local storage.
     */
    private suspend fun navigateToDevotionalRead(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        devotional: Devotional,
    ) {
        val habitId = devotional.id
        val arguments = DevotionalReadingArguments(
            devotional = devotional,
            weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme,
        )
        // The navigation action carries only habitId, so the arguments are saved under that same
        // id and must be written before the direction is emitted.
        dailyWorshipArgumentsLocalSource.saveArguments(id = habitId, arguments = arguments)
        _navDirections.emit(
            TodayFragmentDirections
                .actionTodayFragmentToDevotionalReadingFragment(id = habitId),
        )
        // Here the item is reported after the navigation direction, not before it.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
    }
}
