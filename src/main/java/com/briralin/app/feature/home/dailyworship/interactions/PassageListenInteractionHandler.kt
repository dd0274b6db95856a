/*
 * Starts passage listening for a Daily Worship item in two stages. handleInteraction resolves the
 * item and its Passage from the view model's current state, then shows the narrator voice picker.
 * It defers the actual work to the picker's select callback. navigateToPassageListen builds the
 * listening arguments and saves them under the passage id. Only after saving does it emit the
 * navigation directions and the chosen item to the two shared flows. The destination therefore
 * receives the same id that the arguments were stored under.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections
import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles user interactions for listening to Bible passages.
 *
 * This handler:
 * 1. Shows the narrator voice picker, telling it whether the passage has multiple narration options.
 * 2. Navigates to the Passage Listening experience.
 * 3. Saves the listening arguments so the Player can read them.
 *
 * ## Interaction Types Handled:
 * - [DailyWorshipItemInteraction.Type.PASSAGE_LISTEN]
 *
 */
class PassageListenInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navDirections: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val displayNarratorVoicePicker: (
    hasMultipleOptions: Boolean,
    onSelect: suspend () -> Unit,
    onCancel: (suspend () -> Unit)?,
    ) -> Unit,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
) : DailyWorshipItemInteractionHandler {
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.PASSAGE_LISTEN
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // The lookup searches required and optional items together. It yields null if the state is
        // not loaded, if no item matches the habit id, or if the matched habit is not a Passage.
        val dailyWorshipItemId = interaction.dailyWorshipItemId
        val modularDailyWorship: ModularDailyWorship? = dailyWorshipViewModel.modularDailyWorship.value
        val dailyWorshipInfo = modularDailyWorship?.dailyWorshipInfo
        val dailyWorshipItem =
            dailyWorshipInfo?.let { info ->
                (info.items + info.optionalItems).find { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
            }
        val passage = dailyWorshipItem?.habit as? Passage

        // If any piece is missing, the tap is dropped with no picker, navigation or error.
        if (dailyWorshipInfo != null && dailyWorshipItem != null && passage != null) {
            // A passage with no voice-over options counts as having a single option.
            val hasMultipleOptions = passage.voiceOverOptions?.hasMultipleOptions() ?: false
            // Navigation runs only from the select callback. No cancel action is passed, so this
            // handler does nothing further if the user cancels.
            displayNarratorVoicePicker(
                hasMultipleOptions,
                { navigateToPassageListen(dailyWorshipInfo, dailyWorshipItem, passage) },
                null,
            )
        }
    }

    suspend fun navigateToPassageListen(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        passage: Passage,
    ) {
        // This cast assumes the caller passes an item whose habit is a Passage. handleInteraction
        // guarantees that, but a direct caller with another habit type would get a
        // ClassCastException.
        val passageHabit = dailyWorshipItem.habit as Passage
        val allPlayableDailyWorshipItems = dailyWorshipInfo.allItemsMinusOptionalDailyQuote

        // Without a current user session, the method returns before anything is saved or emitted.
        val userSession = dailyWorshipViewModel.getCurrentDailyWorshipUserSession() ?: return

        val nextPlayableItemsWithListenHabit =
            getNextSequentialDailyWorshipItemsIfListenable(
                dailyWorshipItem,
                allPlayableDailyWorshipItems,
                userSession,
            )

        val passageListeningArgs =
            PassageListeningDailyWorshipArguments(
                passage = passageHabit,
                nextListenableDailyWorshipItems = nextPlayableItemsWithListenHabit,
                weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme,
                dailyWorshipTitle = dailyWorshipInfo.title,
            )
        // Saving must happen before the emit below, because the destination is given only
        // passage.id and reads its arguments by that key.
        dailyWorshipArgumentsLocalSource.saveArguments(passage.id, passageListeningArgs)
        _navDirections.emit(
            TodayFragmentDirections.actionTodayFragmentToPassageListeningFragment(
                passage.id,
            ),
        )
        // The item is emitted after the directions, so observers of this flow see it once
        // navigation has already been requested.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
    }
}
