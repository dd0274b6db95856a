/*
 * Handles a passage-read interaction by finding the matching item in the view model's current
 * daily worship and opening the passage reading screen for it. When the item has a Passage habit,
 * the passage and weekly theme are saved in the arguments local source under the passage id.
 * Navigation directions are then emitted, and after that the item is emitted on the navigated
 * flow. If any of this data is missing, the call ends with no effect.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

import kotlinx.coroutines.flow.MutableSharedFlow

class PassageReadInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navDirections: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
) : DailyWorshipItemInteractionHandler {
    /**
     * Matches on the interaction type alone, so the item id is not checked here.
     */
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.PASSAGE_READ
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // If there is no current value, no item with a matching habit id, or a habit that is not a
        // Passage, the expression is null and the method returns without saving or emitting
        // anything.
        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // Finds the item among the required and optional items, keeping it only if its habit is a passage
        val (dailyWorshipInfo, dailyWorshipItem, passage) =
            dailyWorshipViewModel.modularDailyWorship.value?.dailyWorshipInfo?.let { info ->
                (info.items + info.optionalItems)
                    .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
                    ?.let { item -> (item.habit as? Passage)?.let { item to it } }
                    ?.let { (item, habit) -> DailyWorshipAndWorshipItemAndHabit(info, item, habit) }
            } ?: return

        navigateToPassageRead(
            dailyWorshipInfo = dailyWorshipInfo,
            dailyWorshipItem = dailyWorshipItem,
            passage = passage,
        )
    }

    private suspend fun navigateToPassageRead(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        passage: Passage,
    ) {
        // A week without a theme stores an empty string rather than null in the saved arguments.
        val weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme ?: ""

        // This save comes before navigation because the directions carry only the passage id, and
        // the reading screen's arguments are stored under that same id.
        dailyWorshipArgumentsLocalSource.saveArguments(
            id = passage.id,
            arguments = PassageReadingDailyWorshipArguments(
                passage = passage,
                weeklyTheme = weeklyTheme,
            ),
        )

        _navDirections.emit(
            TodayFragmentDirections.actionTodayFragmentToPassageReadingFragment(
                id = passage.id,
            ),
        )

        // Emitted only after the directions emit returns, so collectors get the item once
        // navigation has been requested.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
    }
}
