/*
 * Turns a track-detail listen interaction into navigation. It finds the daily worship item whose
 * habit id matches the interaction and requires that habit to be a TrackHabit. It then builds
 * TrackDetailArguments for a one-track list, publishes the item on the shared flow, and passes the
 * Today-to-track-detail directions to the navigation callback. The items come from the view
 * model's current daily worship snapshot, and the follow-on listenable items come from its current
 * user session.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections
import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.domain.mapper.dailyworship.toTrack
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.allItemsMinusOptionalDailyQuote
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles navigation to track detail screen for listening
 */
class TrackDetailInteractionHandler(
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val _navigatedToDailyWorshipItem: MutableSharedFlow<DailyWorshipItem>,
    private val navigateToHabit: (NavDirections) -> Unit
) : DailyWorshipItemInteractionHandler {

    /**
     * Only TRACK_DETAIL_LISTEN interactions are accepted; every other type returns false.
     */
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.type == DailyWorshipItemInteraction.Type.TRACK_DETAIL_LISTEN
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // The interaction's item id is compared with each item's habit id through
        // DailyWorshipItems.hasHabitId.
        val itemId = interaction.dailyWorshipItemId
        val dailyWorship = dailyWorshipViewModel.modularDailyWorship.value
        val dailyWorshipInfo = dailyWorship?.dailyWorshipInfo
        
        // Required items are searched before optional ones, so if both lists hold a match the
        // required item wins; a null snapshot or no match leaves this null.
        val dailyWorshipItem = dailyWorshipInfo?.let {
            (it.items + it.optionalItems).firstOrNull { item -> DailyWorshipItems.hasHabitId(item, itemId) }
        }
        val trackHabit = dailyWorshipItem?.habit as? TrackHabit

        // Any missing piece, including a habit that is not a track, ends the interaction silently
        // without emitting or navigating.
        if (dailyWorshipInfo != null && dailyWorshipItem != null && trackHabit != null) {
            navigateToTrackDetailListen(
                dailyWorshipInfo = dailyWorshipInfo,
                dailyWorshipItem = dailyWorshipItem,
                trackHabit = trackHabit
            )
        }
    }

    private suspend fun navigateToTrackDetailListen(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        trackHabit: TrackHabit
    ) {
        val arguments = createTrackDetailArguments(
            dailyWorshipInfo = dailyWorshipInfo,
            dailyWorshipItem = dailyWorshipItem,
            trackHabit = trackHabit
        )
        // The item is emitted before navigating, and because emit can suspend, navigation waits
        // until the shared flow accepts the item.
        _navigatedToDailyWorshipItem.emit(dailyWorshipItem)
        navigateToHabit(
            TodayFragmentDirections.actionTodayFragmentToTrackHabitDetailFragment(arguments)
        )
    }

    /**
     * Next listenable items are computed only when the view model has a current user session and
     * are null otherwise; favorites default to false when isFavorite is null, and weeklyTheme is
     * null when there is no weekly theme.
     */
    private fun createTrackDetailArguments(
        dailyWorshipInfo: DailyWorshipInfo,
        dailyWorshipItem: DailyWorshipItem,
        trackHabit: TrackHabit
    ): TrackDetailArguments {
        // Create Track object from TrackHabit
        val track = trackHabit.toTrack()
        // The detail screen gets a single-track list, so currentTrackIndex 0 points at this track
        // and the playlist fields stay empty.
        val tracks = listOf(track)

        // Calculate next sequential items
        val nextSequentialDailyWorshipItems = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()?.let { session ->
            getNextSequentialDailyWorshipItemsIfListenable(
                currentDailyWorshipItem = dailyWorshipItem,
                allDailyWorshipItems = dailyWorshipInfo.allItemsMinusOptionalDailyQuote,
                currentDailyWorshipUserSession = session
            )
        }

        // Create TrackDetailArguments
        return TrackDetailArguments(
            trackHabit,
            trackId = trackHabit.id,
            allTracks = tracks,
            currentTrackIndex = 0,
            playlistId = "",
            playlistName = "",
            isFromPlaylist = false,
            isPlaylistFromFavorites = trackHabit.isFavorite ?: false,
            isTrackHabit = true,
            isPartOfDailyWorship = true,
            nextListenableDailyWorshipItems = nextSequentialDailyWorshipItems,
            isSharedItem = false,
            dateMadeFree = (dailyWorshipItem.habit as? TrackHabit)?.toTrack()?.dateMadeFree,
            dailyWorshipTitle = dailyWorshipInfo.title,
            weeklyTheme = dailyWorshipInfo.weeklyTheme?.theme
        )
    }
}
