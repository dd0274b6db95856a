/*
 * Turns an episode-detail tap on the daily worship screen into navigation to the episode habit
 * detail screen. handleInteraction reads the current daily worship info from the view model. It
 * finds the item whose habit matches the interaction's id among the required and then the optional
 * items, and requires that habit to be an EpisodeHabit. Any miss returns silently. It then builds
 * EpisodeDetailArguments and saves them in ListenArgumentsLocalSource under the episode id.
 * Finally it emits the item and then the navigation directions on the shared flows, passing only
 * that id to the destination.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections
import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.mapper.dailyworship.toEpisode
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles the interaction when the user wants to navigate to an episode detail listen screen from
 * the daily worship screen.
 */
class EpisodeDetailInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navDirections: MutableSharedFlow<NavDirections>,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
) : DailyWorshipItemInteractionHandler {

    /**
     * Only EPISODE_DETAIL_LISTEN interactions are accepted, and handleInteraction asserts this
     * before any lookup.
     */
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean =
        interaction.type == DailyWorshipItemInteraction.Type.EPISODE_DETAIL_LISTEN

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)
        val dailyWorshipItemId = interaction.dailyWorshipItemId
        // When no modular daily worship is loaded yet, the tap is dropped without navigating.
        val dailyWorshipInfo = dailyWorshipViewModel.modularDailyWorship.value
            ?.dailyWorshipInfo ?: return
        // Required items come before optional ones, so if both hold the same habit id, the
        // required item is the one used.
        val allItems = dailyWorshipInfo.items + dailyWorshipInfo.optionalItems
        val dailyWorshipItem = allItems
            .firstOrNull { DailyWorshipItems.hasHabitId(it, dailyWorshipItemId) }
            ?: return
        // A matching item whose habit is not an EpisodeHabit is ignored instead of navigated.
        val episodeHabit = dailyWorshipItem.habit as? EpisodeHabit ?: return
        navigateToEpisodeDetailListen(
            dailyWorshipInfo = dailyWorshipInfo,
            dailyWorshipItem = dailyWorshipItem,
            episodeHabit = episodeHabit,
        )
    }

    /**
     * Navigates to the episode detail listen screen for the given episode. Before navigating, the
     * listen args are saved in local storage.
     */
    private suspend fun navigateToEpisodeDetailListen(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        episodeHabit: EpisodeHabit,
    ) {
        val episodeId = episodeHabit.id
        val arguments = createEpisodeDetailArguments(
            dailyWorshipInfo = dailyWorshipInfo,
            dailyWorshipItem = dailyWorshipItem,
            episodeHabit = episodeHabit,
        )
        // Arguments are stored before any emission because the directions carry only episodeId as
        // argsId, not the arguments themselves.
        listenArgumentsLocalSource.saveArguments(id = episodeId, arguments = arguments)
        // The item is emitted before the directions, which is the reverse of the order
        // DevotionalReadInteractionHandler uses.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
        _navDirections.emit(
            TodayFragmentDirections.actionTodayFragmentToEpisodeHabitDetailFragment(argsId = episodeId),
        )
    }

    /**
     * Given the daily worship item and the contextual values that it is being launched from
     * on the daily worship screen, the listen arguments for the episode detail screen are generated.
     */
    private fun createEpisodeDetailArguments(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        episodeHabit: EpisodeHabit
    ): EpisodeDetailArguments {
        val habitId = episodeHabit.id
        val episode = episodeHabit.toEpisode()
        // Without a current user session, listenableContentList stays null and no follow-on items
        // are passed.
        val currentSession = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()
        val listenableContentList = currentSession?.let { usrSession ->
            val items = dailyWorshipInfo.allItemsMinusOptionalDailyQuote
            // The optional daily quote is left out of the items that the next listenable sequence
            // is drawn from.
            getNextSequentialDailyWorshipItemsIfListenable(dailyWorshipItem, items, usrSession)
        }
        // A null favorite flag counts as not favorite.
        val isFavorite = episodeHabit.isFavorite ?: false
        // The episode list holds only this one episode at index 0. dateMadeFree is read from the
        // item's habit, which handleInteraction already cast to this same EpisodeHabit.
        return EpisodeDetailArguments(
            episodeHabit,
            habitId,
            listOf(episode),
            0,
            "",
            "",
            false,
            isFavorite,
            false,
            dateMadeFree = (dailyWorshipItem.habit as? EpisodeHabit)?.toEpisode()?.dateMadeFree,
            nextListenableDailyWorshipItems = listenableContentList,
            isEpisodeHabit = true,
            isPartOfDailyWorship = true,
            dailyWorshipTitle = dailyWorshipInfo.title,
            weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme,
        )
    }
}
