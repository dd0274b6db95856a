/*
 * Supports the onboarding sample-habit screens: it picks and records the next listenable habit,
 * navigates to a passage or devotional listening screen, builds the media service intent, and
 * attaches or detaches a bound media service. Both navigation helpers run the same steps in order:
 * reset the session repository's active and pending fields, unbind the service, run the caller's
 * hook, then save arguments and navigate. On connection, binder LiveData is observed for the view
 * lifecycle, and completed items requested by the service are moved into the repository's
 * completedHabitIds. Unbinding removes those observers and clears the listener's references before
 * disconnecting.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.dailyworship.logListenableHabitNavigation
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.dialog.volumepicker.volumePickerBottomDialog
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.extension.isResumed
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Keeps only items whose habit id equals id, then takes the first whose habit is a T. T must be
 * reified so the `is T` check works at runtime. For example, if the matching id belongs to a
 * Passage but T is Devotional, the result is null and nothing is recorded.
 */
inline fun <reified T : Habit> getAndStartNextSampleHabit(
    id: String,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    currentHabitName: String,
    currentHabitId: String,
    nextHabitName: String,
    sessionRepository: SampleDailyWorshipSessionRepository,
): T? {
    // The `as T?` cast cannot fail, because firstOrNull has already checked the type. It yields
    // null when no item matched.
    val nextListenableDailyWorshipItem = nextListenableDailyWorshipItems
        .filter { it.habit.id == id }
        .firstOrNull { it.habit is T }
        ?.habit as T?
    logListenableHabitNavigation(
        currentHabitName,
        currentHabitId,
        nextHabitName,
        id,
        nextListenableDailyWorshipItem,
    )
    // The navigation is logged even when nothing matched, but the id is added to completedHabitIds
    // only when a habit of type T was found.
    if (nextListenableDailyWorshipItem != null) {
        sessionRepository.completedHabitIds.add(id)
        return nextListenableDailyWorshipItem
    }
    return null
}

/**
 * Opens the passage listening screen for a sample passage. The next-habit list is narrowed
 * relative to the passage before being passed on.
 */
fun navigateToSamplePassage(
    passage: Passage,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    weeklyTheme: String?,
    dailyWorshipTitle: String?,
    sessionRepository: SampleDailyWorshipSessionRepository,
    listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    unbindMediaService: () -> Unit,
    navigateAway: NavDirections,
    beforeNavigate: () -> Unit = {},
) {
    // Makes this passage the active habit and clears any pending next habit and auto-listen flag
    // left from an earlier habit.
    sessionRepository.activeHabitId = passage.id
    sessionRepository.pendingNextHabitId = null
    sessionRepository.pendingNextHabitShouldAutoListen = false
    // The media service is unbound before the caller's hook and the navigation run.
    unbindMediaService()
    beforeNavigate.invoke()
    val selectedPassage = passage
    val passageListeningDailyWorshipArguments = PassageListeningDailyWorshipArguments(
        passage = passage,
        nextListenableDailyWorshipItems = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(selectedPassage),
        weeklyTheme = weeklyTheme,
        dailyWorshipTitle =  dailyWorshipTitle,
    )
    // The arguments are saved under the passage id together with the navigation action.
    listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
        id = selectedPassage.id,
        dailyWorshipArguments = passageListeningDailyWorshipArguments,
        navigateAway = navigateAway
    )
}

/**
 * The devotional counterpart of navigateToSamplePassage, with the same reset, unbind, hook and
 * save order.
 */
fun navigateToSampleDevotional(
    devotional: Devotional,
    nextListenableDailyWorshipItems: List<DailyWorshipItem>,
    weeklyTheme: String?,
    dailyWorshipTitle: String?,
    sessionRepository: SampleDailyWorshipSessionRepository,
    listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    unbindMediaService: () -> Unit,
    navigateAway: NavDirections,
    beforeNavigate: () -> Unit = {},
) {
    sessionRepository.activeHabitId = devotional.id
    sessionRepository.pendingNextHabitId = null
    sessionRepository.pendingNextHabitShouldAutoListen = false
    unbindMediaService()
    beforeNavigate.invoke()
    // Set arguments for DevotionalListeningFragment
    val devotionalListeningArguments = DevotionalListeningArguments(
        devotional = devotional,
        nextListenableDailyWorshipItems = nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(devotional),
        weeklyTheme = weeklyTheme,
        dailyWorshipTitle =  dailyWorshipTitle,
    )

    // The arguments are saved under the devotional id together with the navigation action.
    listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
        id = devotional.id,
        dailyWorshipArguments = devotionalListeningArguments,
        navigateAway = navigateAway
    )
}

/**
 * Reads the current session and reward transaction type from todayViewModel at call time, so later
 * changes to them are not in the intent. The app section is marked as onboarding.
 */
fun createSampleHabitServiceIntent(
    context: Context,
    worshipItems: List<WorshipItem>,
    weeklyTheme: String?,
    todayViewModel: TodayViewModel,
): Intent {
    return DailyWorshipMediaService.newIntent(
        context,
        WorshipMediaItem(worshipItems,
            currentDailyWorshipUserSession = todayViewModel.currentDailyWorshipUserSession.value,
            weeklyTheme = weeklyTheme,
            transactionType = todayViewModel.rewardTransactionType.value,
            appSection = "onboarding"
        )
    )
}

fun DailyWorshipMediaServiceListener.onSampleHabitServiceConnected(
    binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder,
    lifecycle: Lifecycle,
    viewLifecycleOwner: LifecycleOwner,
    lifecycleScope: LifecycleCoroutineScope,
    childFragmentManager: FragmentManager,
    userSelectionManager: UserSelectionManager,
    userId: String,
    sessionRepository: SampleDailyWorshipSessionRepository,
    updateIsLoading: (Boolean) -> Unit,
    hasMultipleNarratorVoices: Boolean,
    onVoiceSelected: (voiceTag: String) -> Unit,
    setVolumePickerDialog: (VolumePickerBottomDialog?) -> Unit,
    setupPlayer: (player: ExoPlayer?, onInitialized: () -> Unit) -> Unit,
    afterConnect: () -> Unit = {},
) {
    // Stopping background continuity, observing the binder and showing the volume picker happen
    // only when the lifecycle is resumed. afterConnect and the completed-items collection run in
    // every case.
    if (lifecycle.isResumed) {
        commandExecutor?.invoke(
            DailyWorshipMediaPlayerCommand.StopBackgroundContinuity
        )
        // These observers are bound to the view lifecycle and are removed explicitly in
        // sampleHabitUnbindMediaService.
        binder.playerState.observe(viewLifecycleOwner, this::handlePlayerState)
        binder.serviceState.observe(viewLifecycleOwner) { state -> state?.let(this::handleServiceState) }
        binder.isLoading.observe(viewLifecycleOwner, updateIsLoading)
        // An idle player that still has playWhenReady set is prepared, so ExoPlayer starts
        // playback once it becomes ready.
        if (worshipPlayer?.playbackState == Player.STATE_IDLE &&
            worshipPlayer?.playWhenReady == true
        ) {
            worshipPlayer?.prepare()
        }
        // The volume picker is built only after setupPlayer reports that the player is
        // initialized.
        setupPlayer(worshipPlayer) {
            val volumePickerBottomDialog = volumePickerBottomDialog {
                voiceVolume = worshipPlayer?.volume
                initialNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId) ?: ""
                shouldShowNarratorVoices = hasMultipleNarratorVoices
                onNarratorVoiceSelected { onVoiceSelected(it) }
                onPlayerVolumeChanged {
                    // Volume changes go straight to the current player and are skipped if the
                    // player has been cleared.
                    worshipPlayer?.volume = it
                }
                onDismiss {
                    // Dismissing the dialog clears the reference held by the caller.
                    setVolumePickerDialog(null)
                }
            }.also { setVolumePickerDialog.invoke(it) }
            volumePickerBottomDialog.show(childFragmentManager, "volumePickerDialogTag")
        }
    }
    afterConnect()
    // flowWithLifecycle collects only while resumed and restarts the collection on each resume.
    lifecycleScope.launch {
        binder.requestCompleteWorshipItems
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .collectLatest { worshipItems ->
                // Consume the pending items so they are handled only once
                binder.requestCompleteWorshipItems.update { emptyList() }
                // forEach does not suspend, so it finishes before the empty list emitted by the
                // reset above is collected. That empty list adds nothing.
                worshipItems.forEach { item ->
                    sessionRepository.completedHabitIds.add(item.id)
                }
            }
    }
}

/**
 * Guarded by mediaService, so a second call does nothing.
 */
fun DailyWorshipMediaServiceListener.sampleHabitUnbindMediaService(
    viewLifecycleOwner: LifecycleOwner,
    context: Context
) {
    if (mediaService != null) {
        mediaService = null
        commandExecutor = null
        worshipPlayer = null
        // Observers are removed through binder before binder is set to null below.
        binder?.serviceState?.removeObservers(viewLifecycleOwner)
        binder?.playerState?.removeObservers(viewLifecycleOwner)
        binder?.isLoading?.removeObservers(viewLifecycleOwner)
        binder = null
        disconnect(context)
    }
}
