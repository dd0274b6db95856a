/*
 * Runs the audio screen for a daily-worship devotional: it gets its arguments from its view model,
 * binds to the daily worship media service, and shows the service's player state in the listening
 * views. If the screen is resumed when the service connects, it wires the player, loading and
 * service-state observers, the volume and narrator picker, and cast routing. When the service
 * reports a current worship item that is one of the upcoming listenable items, a getAndComplete
 * function marks it complete and a navigateTo function releases cast and the service binding
 * before opening that item's screen. The lateinit arguments must be set in the private
 * onViewCreated before anything reads devotional or the upcoming items, and the service references
 * set in bind last only until unbindMediaService clears them.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.data.model.worship.WorshipMediaItem
import com.briralin.app.databinding.FragmentDevotionalListenBinding
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.dailyworship.habit_helpers.buildDevotionalListeningWorshipItems
import com.briralin.app.feature.dailyworship.habit_helpers.initBaseDevotionalListeningListeners
import com.briralin.app.feature.dailyworship.habit_helpers.initBaseDevotionalListeningViews
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningIsPaused
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningIsPlaying
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningPlaybackDiscontinued
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningPlaybackEnded
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningPlaybackReady
import com.briralin.app.feature.dailyworship.habit_helpers.onDevotionalListeningVoiceSelected
import com.briralin.app.feature.dailyworship.habit_helpers.setupDevotionalListeningNarratorVoices
import com.briralin.app.feature.dailyworship.logListenableHabitNavigation
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.feature.music.cast.CastManager
import com.briralin.app.feature.music.cast.SupportedCast
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.dialog.volumepicker.volumePickerBottomDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.share.ShareSheetViewModel
import com.briralin.domain.mapper.dailyworship.toEpisode
import com.briralin.domain.mapper.dailyworship.toTrack
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.EpisodeHabit
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.dailyworship.isReflectionVideo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.logNavigationMessage
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as both the screen and the DailyWorshipMediaServiceListener, so the service callbacks below
 * run against this fragment's binding and view lifecycle.
 */
class DevotionalListeningFragment :
    Fragment(R.layout.fragment_devotional_listen),
    DailyWorshipMediaServiceListener {

    private val binding by viewBinding(FragmentDevotionalListenBinding::bind)
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val todayViewModel: TodayViewModel by activityViewModel()
    private val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel by activityViewModel()
    private val args: DevotionalListeningFragmentArgs by navArgs()
    /**
     * The view model is created with the navigation id, so each devotional id gets its own
     * parameterised instance; its arguments LiveData feeds the private onViewCreated.
     */
    private val viewModel: DevotionalListeningViewModel by viewModel { parametersOf(args.id) }
    private val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val narratorVoiceSelectionManager: UserSelectionManager by inject()
    private val shareBottomSheetViewModel: ShareSheetViewModel by activityViewModel()
    private val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel by viewModel()
    /**
     * Lazy and nullable: read once from storage on first use, and null when no user is stored, in
     * which case narrator-selection lookups get a null id.
     */
    private val userId: String? by lazy { internalStorageManager.user?.userId }

    private val fontSizeAccessor: FontSizeAccessor by inject()
    private val castManager: CastManager by inject()
    /**
     * Holds the open volume picker so onPlaybackEnded can reach it; it is cleared on dismiss, so a
     * non-null value means the dialog is showing.
     */
    private var volumePickerBottomDialog: VolumePickerBottomDialog? = null

    /**
     * Assigned only in the private onViewCreated; devotional, nextListenableDailyWorshipItems and
     * everything built on them throw if read earlier.
     */
    private lateinit var arguments: DevotionalListeningArguments

    private val devotional: Devotional
        get() = arguments.devotional

    /**
     * The listenable daily-worship items that follow this devotional; they drive continue-to-next,
     * the worship items sent to the service and the habit lookups in handleServiceState.
     */
    private val nextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = arguments.nextListenableDailyWorshipItems

    // region Media Service
    override var binder: DailyWorshipMediaServiceBinder? = null
    /**
     * These four references are filled by bind and nulled together in unbindMediaService; every
     * use goes through ?. so calls made after unbinding do nothing.
     */
    override var mediaService: DailyWorshipMediaService? = null
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null
    override var worshipPlayer: ExoPlayer? = null
    override val serviceConnection = DailyWorshipMediaServiceConnection(
        onServiceConnected = ::onServiceConnected,
        onServiceDisconnected = ::onServiceDisconnected
    )

    /**
     * The service gets the whole queue at start: this devotional plus the following listenable
     * items from buildWorshipItems, along with the current session, weekly theme and reward
     * transaction type as they are at that moment.
     */
    override fun createDailyWorshipMediaServiceIntent() = DailyWorshipMediaService.newIntent(
        requireContext(),
        WorshipMediaItem(
            worshipItems = buildWorshipItems(),
            currentDailyWorshipUserSession = todayViewModel.currentDailyWorshipUserSession.value,
            weeklyTheme = arguments.weeklyTheme,
            transactionType = todayViewModel.rewardTransactionType.value
        )
    )

    /**
     * super runs first so bind has filled worshipPlayer and commandExecutor before the block below
     * uses them; if the screen is not resumed at connect time, none of the observers or player
     * views are wired.
     */
    override fun onServiceConnected(binder: DailyWorshipMediaServiceBinder) =
        super.onServiceConnected(binder).also {
            if (lifecycle.isResumed) {
                // Foreground playback takes over here, so the background continuity that onPause
                // set up is stopped.
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.StopBackgroundContinuity)
                binder.playerState.observe(viewLifecycleOwner, ::handlePlayerState)
                binder.serviceState.observe(viewLifecycleOwner) { state -> state?.let(::handleServiceState) }
                binder.isLoading.observe(viewLifecycleOwner, binding.worshipListening::updateIsLoading)
                binding.worshipListening.setupPlayer(
                    worshipPlayer = worshipPlayer,
                    playbackSpeed = activityViewModel.mediaPlaybackSpeed.value
                ) {
                    // The narrator list in the picker only appears when the devotional offers more
                    // than one voice-over option; a null options list counts as a single voice.
                    val hasMultipleVoices = devotional.voiceOverOptions?.hasMultipleOptions() ?: false
                    val dialog = volumePickerBottomDialog {
                        // The slider starts at the cast device volume while casting, otherwise at
                        // the local player volume (null if no player is bound).
                        voiceVolume = if (castManager.isCastSessionActive()) {
                            castManager.getVolume()
                        } else {
                            worshipPlayer?.volume
                        }
                        // An empty string is used when the user has no stored narrator selection.
                        initialNarratorVoice = userSelectionManager.getNarratorVoiceSelection(userId) ?: ""
                        shouldShowNarratorVoices = hasMultipleVoices
                        onNarratorVoiceSelected { onVoiceSelected(it) }
                        onPlayerVolumeChanged { volume ->
                            // While casting, the volume is applied on the cast device instead of the local player
                            if (castManager.isCastSessionActive()) {
                                castManager.updateVolume(volume)
                            } else {
                                worshipPlayer?.volume = volume
                            }
                        }
                        onDismiss { volumePickerBottomDialog = null }
                    }
                    // The reference is kept before show so playback-end handling can close or
                    // clear this dialog.
                    volumePickerBottomDialog = dialog
                    dialog.show(childFragmentManager, "volumePickerDialogTag")
                }

                // The service and the cast session both get the main player, so the cast device
                // can follow the devotional content.
                binder.service.setCastManager(castManager)
                castManager.bindPlayerWithCurrentCastSession(
                    binder.mainPlayer,
                    SupportedCast.ContentDevotional(devotional)
                )
                // While a cast session is active, both local players are muted so audio comes only
                // from the cast device; the onAppDisconnected callback in onViewCreated restores
                // the narrator volume later.
                if (castManager.isCastSessionActive()) {
                    binder.mainPlayer.volume = 0f
                    binder.ambiancePlayer.volume = 0f
                }
            }

            lifecycleScope.launch {
            }
        }
    // endregion

    private fun initViews() {
        // The first upcoming item is passed so the views can show what plays next; it is null when
        // nothing follows.
        initBaseDevotionalListeningViews(
            binding = binding,
            devotional = devotional,
            nextListenableDailyWorshipItem = nextListenableDailyWorshipItem,
            fontSizeAccessor = fontSizeAccessor,
            context = requireContext()
        )
    }

    private fun initObservers() {
        // Losing connectivity pauses playback; regaining it does not resume it.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
            }
        }

        // Directions sent through the continuity view model's navigateAway come back here and go
        // through navigate.
        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner, ::navigate)

        // This collector only applies the speed to the bound player; the one below updates the
        // label. Both stop collecting when the view lifecycle drops below STARTED.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { speed ->
                worshipPlayer?.setPlaybackSpeed(speed)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // region Playback Speed
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                //  View isn't included in binding
                val playbackSpeedTv =
                    binding.worshipListening.findViewById<TextView>(R.id.playbackSpeedTv)
                // NumberFormat follows the device locale, so a speed of 1.5 shows as "1.5" in
                // English and "1,5" in German before being placed in the letter-x string.
                playbackSpeedTv?.text = getString(
                    R.string.letterXForPlaybackSpeed,
                    NumberFormat.getInstance().format(
                        it
                    ).toString()
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // endregion Playback Speed

        shareBottomSheetViewModel.shareRequestInfo
            .filter { it != null }
            .onEach {
                // The filter drops null values. The pending share request is cleared first, and
                // then the share is reported for this devotional's reactions.
                shareBottomSheetViewModel.clearReportedShare()
                dailyDevotionalReactionsDataViewModel.reportSharedDailyDevotional()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initListeners() {
        // Back resets the temporary narrator choice, so the stored narrator applies the next time
        // this screen opens, then stops the service before leaving.
        addOnBackPressedCallback {
            listeningContinuityViewModel.resetTemporaryNarratorSelection()
            stopAudioService()
            findNavController().navigateUp()
        }
        // The helper gets the player as a lambda, so it reads the current worshipPlayer at call
        // time, which may be null after unbinding.
        initBaseDevotionalListeningListeners(
            binding = binding,
            textSizeSeekBar = textSizeSeekBar,
            fragmentManager = childFragmentManager,
            fragmentTag = tag,
            getWorshipPlayer = { worshipPlayer },
            onCompleteDevotional = ::completeDevotional,
            onContinueProgressComplete = {
                nextListenableDailyWorshipItem?.let {
                    // Continue-to-next stores only the first upcoming item; the previous screen
                    // reads it after navigateUp, and unlike completeDevotional it does not clear
                    // that item.
                    listeningContinuityViewModel.setNextListenableDailyWorshipItem(it)
                }
                stopAudioService()
                findNavController().navigateUp()
            },
            onShareButtonClicked = ::launchDevotionalShare
        )
    }

    /**
     * isContinued is true when a next listenable item was already stored by a continue action
     * before this screen started, so the queue is built as a continuation.
     */
    internal fun buildWorshipItems(): List<WorshipItem> {
        val result = buildDevotionalListeningWorshipItems(
            devotional = arguments.devotional,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            isContinued = listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
        )

        return result
    }

    /**
     * The share result comes back through shareRequestInfo, which initObservers watches to report
     * the share.
     */
    private fun launchDevotionalShare() {
        dailyWorshipViewModel.createDevotionalShareLink(
            activityContext = requireContext(),
            shareRequestId = DAILY_DEVOTIONAL_SHARE_REQUEST_ID
        )
    }

    /**
     * Cast is cleaned up and the service stopped before the next item is set to null, so going
     * back does not trigger continuation; compare onContinueProgressComplete.
     */
    private fun completeDevotional() {
        castManager.cleanUp()
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        stopAudioService()
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        findNavController().navigateUp()
    }

    /**
     * Every direction is logged by its class name, then navigateSafe is used instead of navigate.
     */
    private fun navigate(directions: NavDirections) {
        logNavigationMessage(directions::class.java.name)
        findNavController().navigateSafe(directions)
    }

    /**
     * Cast and the service binding are released first, so the next devotional screen starts its
     * own service session without observers pointing at this view.
     */
    private fun navigateToDevotional(devotional: Devotional) {
        castManager.cleanUp()
        unbindMediaService()

        // getUpcomingDailyWorshipItems is given the target, and its result becomes the next
        // screen's upcoming list, so the chain carries on from there.
        val nextListenableDailyWorshipItems =
            nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(devotional)

        val devotionalListeningArguments = DevotionalListeningArguments(
            devotional = devotional,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle
        )

        // The destination is this same fragment with the new id; its arguments are saved under
        // that id for the new screen's view model to load.
        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = devotional.id,
            dailyWorshipArguments = devotionalListeningArguments,
            navigateAway = DevotionalListeningFragmentDirections
                .actionDevotionalListeningFragmentToDevotionalListeningFragment(devotional.id)
        )
    }

    /**
     * Lookup is by id first and then by type: the first item with the given id whose habit is a
     * Devotional. If the list has "x" only as a Passage, a DEVOTIONAL report for "x" returns null
     * and nothing happens.
     */
    private fun getAndCompleteDevotional(id: String): Devotional? {
        val nextListenableDevotional = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is Devotional }
            ?.habit as? Devotional

        // The navigation attempt is logged even when no matching habit is found; nextHabit is then
        // null.
        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "DevotionalListen",
            nextHabitId = id,
            nextHabit = nextListenableDevotional
        )

        return nextListenableDevotional?.let {
            // Completion runs in the fragment's lifecycleScope, not the view's, so it is not
            // cancelled by the view teardown that follows navigation; the habit is returned
            // without waiting for it.
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * The track screen is opened directly from here, not through the continuity view model as the
     * other habit types are.
     */
    private fun navigateToTrackHabit(track: TrackHabit) {
        castManager.cleanUp()
        unbindMediaService()
        val tracks = listOf(track.toTrack())

        val nextListenableDailyWorshipItems =
            nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(track)

        // The upcoming items come after the track; the other positional values are passed as they
        // stand, with 0 as the index into the one-element tracks list.
        val trackDetailArguments = TrackDetailArguments(
            null,
            null,
            tracks,
            0,
            "",
            "",
            false,
            false,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )
        navigate(
            DevotionalListeningFragmentDirections
                .actionDevotionalListeningFragmentToTrackHabitDetailFragment(trackDetailArguments)
        )
    }

    /**
     * Same pattern as the track path, except that the episode arguments are handed to the
     * continuity view model together with directions that carry only the episode id.
     */
    private fun navigateToEpisodeHabit(episode: EpisodeHabit) {
        castManager.cleanUp()
        unbindMediaService()
        val episodes = listOf(episode.toEpisode())

        val nextListenableDailyWorshipItems =
            nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(episode)

        val episodeDetailArguments = EpisodeDetailArguments(
            null,
            null,
            episodes,
            0,
            "",
            "",
            false,
            false,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )

        val navDirections =
            DevotionalListeningFragmentDirections.actionDevotionalListeningFragmentToEpisodeHabitDetailFragment(
                argsId = episode.id
            )

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = episode.id,
            episodeDetailArguments = episodeDetailArguments,
            navigateAway = navDirections
        )
    }

    /**
     * Only the prayer habit and the "listen" type go into the directions; no upcoming-items list
     * is derived or saved for this path.
     */
    private fun navigateToPrayerHabit(prayerHabit: PrayerHabit) {
        castManager.cleanUp()
        unbindMediaService()

        val navDirections =
            DevotionalListeningFragmentDirections.actionDevotionalListeningFragmentToPrayerHabitFragment(
                prayerHabit = prayerHabit,
                type = "listen"
            )

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = prayerHabit.id,
            navigateAway = navDirections
        )
    }

    /**
     * Same id-then-type lookup, logging and background completion as getAndCompleteDevotional, for
     * a TrackHabit.
     */
    private fun getAndCompleteTrackHabit(id: String): TrackHabit? {
        val nextListenableTrackHabit = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is TrackHabit }
            ?.habit as? TrackHabit

        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "TrackDetail",
            nextHabitId = id,
            nextHabit = nextListenableTrackHabit
        )

        return nextListenableTrackHabit?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * Same lookup, logging and background completion, matching an EpisodeHabit by id.
     */
    private fun getAndCompleteEpisodeHabit(id: String): EpisodeHabit? {
        val nextListenableEpisodeHabit = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is EpisodeHabit }
            ?.habit as? EpisodeHabit

        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "EpisodeDetail",
            nextHabitId = id,
            nextHabit = nextListenableEpisodeHabit
        )

        return nextListenableEpisodeHabit?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * Same lookup, logging and background completion, matching a PrayerHabit by id.
     */
    private fun getAndCompletePrayerHabit(id: String): PrayerHabit? {
        val nextListenablePrayerHabit = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is PrayerHabit }
            ?.habit as? PrayerHabit

        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "PrayerHabit",
            nextHabitId = id,
            nextHabit = nextListenablePrayerHabit
        )

        return nextListenablePrayerHabit?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * Passages get arguments shaped like the devotional ones: upcoming items after the passage,
     * plus this screen's weekly theme and daily worship title.
     */
    private fun navigateToPassage(passage: Passage) {
        castManager.cleanUp()
        unbindMediaService()
        val nextListenableDailyWorshipItems =
            nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(passage)

        val passageListeningArguments = PassageListeningDailyWorshipArguments(
            passage = passage,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle
        )

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = passage.id,
            dailyWorshipArguments = passageListeningArguments,
            navigateAway = DevotionalListeningFragmentDirections
                .actionDevotionalListeningFragmentToPassageListeningFragment(passage.id)
        )
    }

    /**
     * Same lookup, logging and background completion, matching a Passage by id.
     */
    private fun getAndCompletePassage(id: String): Passage? {
        val nextListenablePassage = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is Passage }
            ?.habit as? Passage

        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "PassageListen",
            nextHabitId = id,
            nextHabit = nextListenablePassage
        )

        return nextListenablePassage?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * The reflection is marked as part of daily worship and gets the upcoming items that follow
     * it.
     */
    private fun navigateToReflection(reflection: Reflection) {
        castManager.cleanUp()
        unbindMediaService()
        val nextListenableDailyWorshipItems =
            nextListenableDailyWorshipItems.getUpcomingDailyWorshipItems(reflection)

        val reflectionListeningArguments = ReflectionArguments(
            reflection = reflection,
            isPartOfDailyWorship = true,
            weeklyTheme = arguments.weeklyTheme,
            dailyWorshipTitle = arguments.dailyWorshipTitle,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
        )

        // isReflectionVideo picks the destination: the video screen for video reflections,
        // otherwise the audio screen; both get only the reflection id, with the full arguments
        // saved in the continuity view model.
        val navDirections =
            if (reflection.isReflectionVideo()) {
                DevotionalListeningFragmentDirections
                    .actionDevotionalListeningFragmentToReflectionVideoFragment(reflection.id)
            } else {
                DevotionalListeningFragmentDirections
                    .actionDevotionalListeningFragmentToReflectionAudioFragment(reflection.id)
            }

        listeningContinuityViewModel.saveDailyWorshipArgumentsAndNavigateAway(
            id = reflection.id,
            reflectionArguments = reflectionListeningArguments,
            navigateAway = navDirections
        )
    }

    /**
     * Same lookup, logging and background completion, matching a Reflection by id.
     */
    private fun getAndCompleteReflection(id: String): Reflection? {
        val nextListenableReflection = nextListenableDailyWorshipItems
            .filter { it.habit.id == id }
            .firstOrNull { it.habit is Reflection }
            ?.habit as? Reflection

        logListenableHabitNavigation(
            currentHabitName = "DevotionalListen",
            currentHabitId = devotional.id,
            nextHabitName = "Reflection",
            nextHabitId = id,
            nextHabit = nextListenableReflection
        )

        return nextListenableReflection?.let {
            lifecycleScope.launch {
                dailyWorshipViewModel.activateAndCompleteDailyWorshipItemById(id)
            }
            it
        }
    }

    /**
     * Null when no listenable items follow, which the views and continue handling read as the end
     * of the chain.
     */
    private val nextListenableDailyWorshipItem: DailyWorshipItem?
        get() = nextListenableDailyWorshipItems.firstOrNull()

    /**
     * Runs for each arguments value the view model emits; it sets arguments first because every
     * later step reads devotional or the upcoming items.
     */
    private fun onViewCreated(devotionalArgs: DevotionalListeningArguments) {
        arguments = devotionalArgs

        // A narrator chosen earlier in this listening chain wins over the one stored for the user.
        val narrator = listeningContinuityViewModel.temporaryNarratorSelection.value ?: run {
            narratorVoiceSelectionManager.getNarratorVoiceSelection(userId)
        }
        setupNarratorVoices(narrator)

        // When the cast app disconnects, the local player goes back to the stored narrator volume,
        // undoing the mute applied while casting.
        castManager.initCast(
            onAppDisconnected = {
                worshipPlayer?.volume = internalStorageManager.narratorVolume
            }
        )

        // Views come before listeners and observers, because the listeners attach to views that
        // initViews has set up.
        initViews()
        initListeners()
        initObservers()

        // The reactions data is only pointed at a date when the today view model has one.
        todayViewModel.currentDailyWorshipDate.value?.let {
            dailyDevotionalReactionsDataViewModel.updateDate(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The continuation flag is passed so the service can tell a chained start from a fresh
            // one; createDailyWorshipMediaServiceIntent supplies the queue if a start is needed.
            startOrBindService(
                this,
                requireContext(),
                listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(top = true, bottom = true)
        // The observed arguments go to the private onViewCreated overload with the view lifecycle
        // as owner, so they are delivered only while the view exists.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
            ::onViewCreated
        )
    }

    /**
     * Called with the connected binder; the cached executor and main player are what all later
     * playback commands and volume changes go through.
     */
    override fun bind(binder: DailyWorshipMediaServiceBinder) {
        this.binder = binder
        mediaService = binder.service
        commandExecutor = binder.commandExecutor
        worshipPlayer = binder.mainPlayer
    }

    /**
     * Only these six item types lead anywhere, and only when the item is found in the upcoming
     * list; other types, unmatched ids and a null current item do nothing.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        serviceState.currentWorshipItem?.let { currentItem ->
            when (currentItem.type) {
                WorshipItemType.DEVOTIONAL -> {
                    getAndCompleteDevotional(currentItem.id)?.let { navigateToDevotional(it) }
                }
                WorshipItemType.PASSAGE -> {
                    getAndCompletePassage(currentItem.id)?.let { navigateToPassage(it) }
                }
                WorshipItemType.REFLECTION -> {
                    getAndCompleteReflection(currentItem.id)?.let { navigateToReflection(it) }
                }
                WorshipItemType.EPISODE_HABIT -> {
                    getAndCompleteEpisodeHabit(currentItem.id)?.let { navigateToEpisodeHabit(it) }
                }
                WorshipItemType.TRACK_HABIT -> {
                    getAndCompleteTrackHabit(currentItem.id)?.let { navigateToTrackHabit(it) }
                }
                WorshipItemType.PRAYER_HABIT -> {
                    getAndCompletePrayerHabit(currentItem.id)?.let { navigateToPrayerHabit(it) }
                }

                else -> Unit
            }
        }
    }

    /**
     * The helper gets read and clear lambdas instead of the dialog itself, so it sees the current
     * picker and can reset the field after closing it.
     */
    override fun onPlaybackEnded() {
        onDevotionalListeningPlaybackEnded(
            binding = binding,
            nextListenableDailyWorshipItem = nextListenableDailyWorshipItem,
            getVolumePickerDialog = { volumePickerBottomDialog },
            clearVolumePickerDialog = { volumePickerBottomDialog = null }
        )
    }

    override fun stopAudioService() = super.stopAudioService()

    /**
     * The mediaService check makes repeated calls do nothing, which matters because navigation
     * methods and onStop can both unbind. References are nulled and observers removed before
     * disconnect, so no late callback reaches this view.
     */
    override fun unbindMediaService() {
        if (mediaService != null) {
            mediaService = null
            commandExecutor = null
            worshipPlayer = null
            binder?.serviceState?.removeObservers(viewLifecycleOwner)
            binder?.playerState?.removeObservers(viewLifecycleOwner)
            binder?.isLoading?.removeObservers(viewLifecycleOwner)
            binder = null
            disconnect(requireContext())
        }
    }

    override fun onPlaybackDiscontinued() {
        onDevotionalListeningPlaybackDiscontinued(binding, worshipPlayer)
    }

    override fun onIsPaused() {
        onDevotionalListeningIsPaused(binding)
    }

    override fun onIsPlaying() {
        onDevotionalListeningIsPlaying(binding)
    }

    override fun onPlaybackReady() {
        onDevotionalListeningPlaybackReady(binding)
    }

    /**
     * Reset the stored worship index destroyed position to 0 each time this fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalStorageManager.worshipIndexDestroyedPosition = 0
    }

    override fun onServiceDisconnected() = super.onServiceDisconnected()

    /**
     * The minimised player is shown and the binding dropped when the screen stops; playback itself
     * is not stopped here.
     */
    override fun onStop() {
        activityViewModel.notifyMinimisedPlayerVisibility(true)
        unbindMediaService()
        super.onStop()
    }

    /**
     * onPause runs before onStop, so commandExecutor is still bound when background continuity is
     * requested here; onServiceConnected cancels it again on return.
     */
    override fun onPause() {
        castManager.removeSessionManagerListener()
        super.onPause()
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)
    }

    /**
     * The cast session listener is attached only while resumed, matching its removal in onPause.
     */
    override fun onResume() {
        castManager.attachSessionManagerListener()
        super.onResume()
    }

    /**
     * The helper gets buildWorshipItems and setupNarratorVoices as references, so it can rebuild
     * the queue and narrator state for the new voice with the same arguments this screen uses.
     */
    private fun onVoiceSelected(voice: String) =
        onDevotionalListeningVoiceSelected(
            voice = voice,
            binding = binding,
            worshipPlayer = worshipPlayer,
            commandExecutor = commandExecutor,
            onSetupNarratorVoices = ::setupNarratorVoices,
            buildWorshipItems = ::buildWorshipItems
        )

    /**
     * Narrator setup covers this devotional and the upcoming items and uses the continuity view
     * model, so the choice can carry along the listening chain.
     */
    internal fun setupNarratorVoices(narrator: String?) = setupDevotionalListeningNarratorVoices(
        devotional = devotional,
        narrator = narrator,
        listeningContinuityViewModel = listeningContinuityViewModel,
        nextListenableDailyWorshipItems = nextListenableDailyWorshipItems
    )

    companion object {
        private const val DAILY_DEVOTIONAL_SHARE_REQUEST_ID = "dailyDevotionalShareRequestFromDevotionalListen"
        // Matches the "DevotionalListen" name this screen passes as currentHabitName in its
        // navigation logs.
        const val HABIT_NAME = "DevotionalListen"
    }
}
