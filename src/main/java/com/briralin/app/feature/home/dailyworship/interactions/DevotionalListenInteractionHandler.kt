/*
 * Handles a devotional listen interaction on a daily worship item by finding the tapped devotional
 * in the view model's current daily worship, then handing displayNarratorVoicePicker a flag and a
 * suspend callback that does the navigation. Navigation happens only if that callback is invoked.
 * The callback first saves listening arguments under the devotional id, then emits a nav action
 * carrying the same id.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import androidx.navigation.NavDirections
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.extensions.DailyWorshipAndWorshipItemAndHabit
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote
import kotlinx.coroutines.flow.MutableSharedFlow

class DevotionalListenInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navDirections: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val displayNarratorVoicePicker: (Boolean, suspend () -> Unit, (suspend () -> Unit)?) -> Unit,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource
) : DailyWorshipItemInteractionHandler {

    /**
     * Accepts only DEVOTIONAL_LISTEN interactions.
     */
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN
    }


    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // Searches both required and optional items for the one matching the interaction's id. The
        // method returns silently if daily worship isn't loaded, if no item matches, or if the
        // habit isn't a Devotional.
        val (info, item, devotional) = dailyWorshipViewModel.modularDailyWorship.value?.dailyWorshipInfo
            ?.let { info ->
                val currentDevotional = (info.items + info.optionalItems)
                    .find { item ->
                        DailyWorshipItems.hasHabitId(item, interaction.dailyWorshipItemId)
                    }
                    ?.let { item -> (item.habit as? Devotional)?.let { devotional -> item to devotional } }
                currentDevotional?.let {
                    DailyWorshipAndWorshipItemAndHabit(info, it.first, it.second)
                }
            }
            ?: return

        // Null voice-over options count as no choice (false), and no second callback is supplied.
        displayNarratorVoicePicker(
            devotional.voiceOverOptions?.hasMultipleOptions() ?: false,
            {
                navigateToDevotionalListen(info, item, devotional)
            },
            null
        )
    }

    private suspend fun navigateToDevotionalListen(dailyWorshipInfo: DailyWorshipInfo, dailyWorshipItem: DailyWorshipItem, devotional: Devotional) {
        // This cast succeeds because handleInteraction only passes items whose habit is a
        // Devotional.
        val itemDevotional = dailyWorshipItem.habit as Devotional
        val allDailyWorshipItemsMinusQuote =
            dailyWorshipInfo.allItemsMinusOptionalDailyQuote
        // Without a current user session, nothing is saved or emitted.
        val userSession =
            dailyWorshipViewModel.getCurrentDailyWorshipUserSession() ?: return
        // Starts from all items except the optional daily quote, then narrows them relative to the
        // tapped item and the session.
        val allItemsWhileMaintainingExperience = getNextSequentialDailyWorshipItemsIfListenable(
            dailyWorshipItem,
            allDailyWorshipItemsMinusQuote,
            userSession
        )
        val devotionalListeningArguments = DevotionalListeningArguments(
            itemDevotional,
            allItemsWhileMaintainingExperience,
            dailyWorshipInfo.weeklyTheme?.theme,
            dailyWorshipInfo.title
        )
        // Saved before navigating, keyed by the id the destination receives.
        dailyWorshipArgumentsLocalSource.saveArguments(
            devotional.id,
            devotionalListeningArguments
        )
        val action =
            TodayFragmentDirections.actionTodayFragmentToDevotionalListeningFragment(devotional.id)
        _navDirections.emit(action)
        // Emitted after the nav direction, so collectors see the navigation first.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)

    }
}
