/*
 * Plays a sample devotional as audio during onboarding while bound to the daily worship media
 * service, and reacts to that service's playback and state callbacks. When the view model's
 * arguments are observed they are stored, then narrator voices, views, listeners and observers are
 * set up, with most UI work handed to shared devotional listening helpers. When the service
 * reports a current devotional or passage found among the upcoming items, that habit's id is
 * recorded in the session repository and the matching sample listening screen opens. Exits reset
 * or save continuity state, stop audio and navigate up, and onStop unbinds the service.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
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
import com.briralin.app.R
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.data.model.worship.WorshipItemType
import com.briralin.app.databinding.FragmentDevotionalListenBinding
import com.briralin.app.extensions.hasMultipleOptions
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.devotional.DevotionalListeningFragmentArgs
import com.briralin.app.feature.dailyworship.devotional.DevotionalListeningViewModel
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
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerState
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceConnection
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceListener
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaServiceState
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import com.briralin.app.util.dialog.volumepicker.VolumePickerBottomDialog
import com.briralin.app.util.view.FontSizeAccessor
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.logNavigationMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements DailyWorshipMediaServiceListener, so it holds the service handles and gets player
 * events; the base start, bind and disconnect logic comes from that interface's default methods.
 */
class SampleDevotionalListeningFragment :
    Fragment(R.layout.fragment_devotional_listen),
    DailyWorshipMediaServiceListener {
    private val binding by viewBinding(FragmentDevotionalListenBinding::bind)
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val todayViewModel: TodayViewModel by activityViewModel()

    private val args: DevotionalListeningFragmentArgs by navArgs()
    /**
     * Computed once on first access; with no stored user it falls back to a fixed onboarding id,
     * which then keys both the saved playback speed and the saved narrator voice.
     */
    private val userId: String by lazy {
        internalStorageManager.user?.userId ?: "sample_onboarding_user"
    }
    
    /**
     * The navigation argument id is passed to the view model as a Koin parameter, so the view
     * model is built for this specific devotional.
     */
    private val viewModel: DevotionalListeningViewModel by viewModel {
        parametersOf(args.id)
    }
    
    /**
     * Assigned only inside the arguments observer in onViewCreated; devotional,
     * nextListenableDailyWorshipItems, buildWorshipItems and the service intent all read it, so
     * any of them running before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var devotionalArguments: DevotionalListeningArguments
    private var audioFinished = false

    /**
     * These four handles stay null until bind runs on service connection, which is why every use
     * goes through a safe call.
     */
    override var binder: DailyWorshipMediaServiceBinder? = null
    override var mediaService: DailyWorshipMediaService? = null
    override var worshipPlayer: ExoPlayer? = null
    override var commandExecutor: ((DailyWorshipMediaPlayerCommand) -> Unit)? = null

    private val internalStorageManager: StorageManager by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val textSizeSeekBar: TextSizeSeekBar by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel by viewModel()
    private val sessionRepository: SampleDailyWorshipSessionRepository by inject()
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel by activityViewModel()
    private val fontSizeAccessor: FontSizeAccessor by inject()

    /**
     * Routes the platform connect and disconnect callbacks to this fragment's onServiceConnected
     * and onServiceDisconnected overrides.
     */
    override val serviceConnection: DailyWorshipMediaServiceConnection =
        DailyWorshipMediaServiceConnection(::onServiceConnected, ::onServiceDisconnected)

    /**
     * Filled through a callback handed to onSampleHabitServiceConnected, then read and cleared by
     * the playback ended helper.
     */
    private var volumePickerBottomDialog: VolumePickerBottomDialog? = null

    private fun initListeners() {
        // Back presses go through the same cleanup as closing, so the auto-listen flag and
        // temporary narrator are reset and audio stops before leaving.
        addOnBackPressedCallback {
            closeAndNavigateUp()
        }
        
        // The player is passed as a lambda rather than a value so the helper reads the handle at
        // event time; passing worshipPlayer directly would capture null whenever listeners are set
        // before the service connects.
        initBaseDevotionalListeningListeners(
            binding,
            textSizeSeekBar,
            childFragmentManager,
            tag,
            { worshipPlayer },
            ::completeDevotional,
            ::saveNextItemAndNavigateUp,
            {},
        )
    }

    private fun initObservers() {
        // Losing connectivity pauses playback; nothing here resumes it when the connection
        // returns, and without a connected service the command is skipped.
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) {
            if (!it) {
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
            }
        }

        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner, ::navigate)

        // Two separate collectors share the speed flow; this one only applies the speed to the
        // player and does nothing while no player is bound.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                worshipPlayer?.setPlaybackSpeed(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Persists each speed for the current user and refreshes the on-screen label;
        // flowWithLifecycle stops collecting whenever the view lifecycle drops below STARTED.
        activityViewModel.mediaPlaybackSpeed
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                internalStorageManager.setPlaybackSpeed(userId, it)
                // findViewById returns null when no such view exists, and the safe call then skips
                // the label update. The speed is formatted for the device locale, so 1.5 shows as
                // 1.5 in English and 1,5 in German.
                val playbackSpeedText = binding.worshipListening.findViewById<TextView>(R.id.playbackSpeedTv)
                playbackSpeedText?.text = getString(
                    R.string.letterXForPlaybackSpeed,
                    NumberFormat.getInstance().format(it).toString(),
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        // The share action is hidden on this sample screen.
        binding.worshipListening.shouldHideShareButton = true
        
        initBaseDevotionalListeningViews(
            binding = binding,
            devotional = devotional,
            nextListenableDailyWorshipItem = nextListenableDailyWorshipItem,
            fontSizeAccessor = fontSizeAccessor,
            context = requireContext(),
        )
        
        // Content text uses the dark text colour
        binding.worshipListening.getContentContainer().setTextColor(
            ColorStateList.valueOf(
                binding.root.context.color(R.color.TextContent_Dark),
            ),
        )
    }

    /**
     * Logs the destination's class name before navigating; also serves as the observer for the
     * continuity view model's navigateAway events.
     */
    internal fun navigate(directions: NavDirections) {
        logNavigationMessage(directions::class.java.name)
        findNavController().navigateSafe(directions)
    }

    /**
     * Resolves narrator voices for the current devotional and its upcoming items through the
     * continuity view model.
     */
    private fun setupNarratorVoices(narrator: String?) {
        setupDevotionalListeningNarratorVoices(
            devotional,
            narrator,
            listeningContinuityViewModel,
            nextListenableDailyWorshipItems,
            true,
        )
    }

    /**
     * Hands the helper callbacks to rebuild narrator voices and the worship item list, so a voice
     * change can rebuild the queue for the new voice.
     */
    private fun onVoiceSelected(voice: String) {
        onDevotionalListeningVoiceSelected(
            voice = voice,
            binding = binding,
            worshipPlayer = worshipPlayer,
            commandExecutor = commandExecutor,
            onSetupNarratorVoices = ::setupNarratorVoices,
            buildWorshipItems = ::buildWorshipItems,
        )
    }
    
    /**
     * Leaves without completing: clears auto-listen and the temporary narrator but leaves any
     * stored next item in the continuity view model as it was.
     */
    private fun closeAndNavigateUp() {
        sessionRepository.pendingNextHabitShouldAutoListen = false
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        stopAudioService()
        findNavController().navigateUp()
    }
    
    private fun buildWorshipItems(): List<WorshipItem> {
        // isContinued is true when the continuity view model already holds a next item, for
        // example after an earlier screen saved one with saveNextItemAndNavigateUp.
        val shouldPlayNarratorVoice = listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null
        return buildDevotionalListeningWorshipItems(
            devotional = devotionalArguments.devotional,
            nextListenableDailyWorshipItems = devotionalArguments.nextListenableDailyWorshipItems,
            isContinued = shouldPlayNarratorVoice,
        )
    }
    
    /**
     * Stores the first upcoming item, if there is one, so a later screen can continue from it; the
     * auto-listen flag and temporary narrator are left as they are.
     */
    private fun saveNextItemAndNavigateUp() {
        nextListenableDailyWorshipItem?.let { listeningContinuityViewModel.setNextListenableDailyWorshipItem(it) }
        stopAudioService()
        findNavController().navigateUp()
    }
    
    /**
     * Completion clears auto-listen and the temporary narrator, then sets the next item to null so
     * no continuation remains for the next screen.
     */
    private fun completeDevotional() {
        sessionRepository.pendingNextHabitShouldAutoListen = false
        listeningContinuityViewModel.resetTemporaryNarratorSelection()
        stopAudioService()
        listeningContinuityViewModel.setNextListenableDailyWorshipItem(null)
        findNavController().navigateUp()
    }
    
    /**
     * Opens another instance of this same screen for the new devotional id; unbindMediaService is
     * passed so the helper can release the service during the switch.
     */
    private fun navigateToDevotional(devotional: Devotional) {
        navigateToSampleDevotional(
            devotional = devotional,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = devotionalArguments.weeklyTheme,
            dailyWorshipTitle = devotionalArguments.dailyWorshipTitle,
            sessionRepository = sessionRepository,
            listeningContinuityViewModel = listeningContinuityViewModel,
            unbindMediaService = ::unbindMediaService,
            navigateAway = SampleDevotionalListeningFragmentDirections.actionSampleDevotionalListeningFragmentToSampleDevotionalListeningFragment(
                id = devotional.id,
            ),
        )
    }
    
    /**
     * Same flow as navigateToDevotional, but the action leads to the sample passage listening
     * screen.
     */
    private fun navigateToPassage(passage: Passage) {
        navigateToSamplePassage(
            passage = passage,
            nextListenableDailyWorshipItems = nextListenableDailyWorshipItems,
            weeklyTheme = devotionalArguments.weeklyTheme,
            dailyWorshipTitle = devotionalArguments.dailyWorshipTitle,
            sessionRepository = sessionRepository,
            listeningContinuityViewModel = listeningContinuityViewModel,
            unbindMediaService = ::unbindMediaService,
            navigateAway = SampleDevotionalListeningFragmentDirections.actionSampleDevotionalListeningFragmentToSamplePassageListeningFragment(
                id = passage.id,
            ),
        )
    }

    /**
     * Every creation of this fragment resets the stored worship index position to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalStorageManager.worshipIndexDestroyedPosition = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root on both top and bottom by the system window insets so content clears the
        // status and navigation bars.
        binding.root.applySystemWindowInsetsPadding(bottom = true, top = true)

        // All setup waits for the arguments, since views, listeners and observers read
        // devotionalArguments; the narrator is the temporary selection when one exists, otherwise
        // the user's saved choice.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { args ->
            devotionalArguments = args
            setupNarratorVoices(
                narrator = listeningContinuityViewModel.temporaryNarratorSelection.value ?: userSelectionManager.getNarratorVoiceSelection(userId),
            )

            initViews()
            initListeners()
            initObservers()
            // The reactions view model gets a date only when today's worship date is already
            // known; a null date skips the update.
            todayViewModel.currentDailyWorshipDate.value?.let {
                dailyDevotionalReactionsDataViewModel.updateDate(it)
            }
        }
    }

    override fun onIsPlaying() {
        onDevotionalListeningIsPlaying(binding)
    }

    override fun onIsPaused() {
        onDevotionalListeningIsPaused(binding)
    }

    override fun onPlaybackReady() {
        onDevotionalListeningPlaybackReady(binding)
    }

    /**
     * The helper gets a getter and a clearer instead of the dialog itself, so it sees whatever
     * dialog is open now and can drop the reference.
     */
    override fun onPlaybackEnded() {
        audioFinished = true
        onDevotionalListeningPlaybackEnded(
            binding,
            nextListenableDailyWorshipItem,
            { volumePickerBottomDialog },
            { volumePickerBottomDialog = null },
        )
    }

    /**
     * Passes the current player handle, which may still be null if the service is not bound.
     */
    override fun onPlaybackDiscontinued() {
        onDevotionalListeningPlaybackDiscontinued(
            binding = binding,
            worshipPlayer = worshipPlayer,
        )
    }

    override fun handlePlayerState(state: DailyWorshipMediaPlayerState) {
        super.handlePlayerState(state)
    }

    /**
     * Finds the first upcoming item with this id whose habit is a Devotional. With items [Passage
     * p1, Devotional d2], id d2 returns d2 and records d2 as completed; id p1 fails the cast and
     * returns null, recording nothing. The navigation is logged either way.
     */
    private fun getAndStartDevotional(id: String): Devotional? {
        val devotional = nextListenableDailyWorshipItems.firstNotNullOfOrNull { dailyWorshipItem ->
            dailyWorshipItem.takeIf { it.habit.id == id }?.habit as? Devotional
        }
        logListenableHabitNavigation(HABIT_NAME, this.devotional.id, HABIT_NAME, id, devotional)
        if (devotional != null) {
            sessionRepository.completedHabitIds.add(id)
            return devotional
        }

        return null
    }

    /**
     * Mirrors getAndStartDevotional for passages, logging with the sample passage target name; a
     * matching id whose habit is not a Passage yields null.
     */
    private fun getAndStartPassage(id: String): Passage? {
        val passage = nextListenableDailyWorshipItems.firstNotNullOfOrNull { dailyWorshipItem ->
            dailyWorshipItem.takeIf { it.habit.id == id }?.habit as? Passage
        }

        logListenableHabitNavigation(HABIT_NAME, devotional.id, "SamplePassageListen", id, passage)
        if (passage != null) {
            sessionRepository.completedHabitIds.add(id)
            return passage
        }

        return null
    }

    /**
     * Caches the service, command executor and main player from the binder; the rest of the
     * fragment reads these fields.
     */
    override fun bind(binder: DailyWorshipMediaServiceBinder) {
        this.binder = binder
        mediaService = binder.service
        commandExecutor = binder.commandExecutor
        worshipPlayer = binder.mainPlayer
    }

    /**
     * With no current item the method returns at once; types other than DEVOTIONAL and PASSAGE,
     * and ids missing from the upcoming list, cause no navigation.
     */
    override fun handleServiceState(serviceState: DailyWorshipMediaServiceState) {
        val currentWorshipItem = serviceState.currentWorshipItem ?: return
        when (currentWorshipItem.type) {
            WorshipItemType.DEVOTIONAL -> {
                getAndStartDevotional(currentWorshipItem.id)
                    ?.let { navigateToDevotional(it) }
            }
            WorshipItemType.PASSAGE -> {
                getAndStartPassage(currentWorshipItem.id)
                    ?.let { navigateToPassage(it) }
            }
            else -> Unit
        }
    }

    /**
     * Both getters read devotionalArguments and so share its requirement that the arguments have
     * already been observed.
     */
    private val devotional: Devotional
        get() = devotionalArguments.devotional

    private val nextListenableDailyWorshipItems: List<DailyWorshipItem>
        get() = devotionalArguments.nextListenableDailyWorshipItems

    /**
     * The first upcoming item, or null when the list is empty.
     */
    private val nextListenableDailyWorshipItem: DailyWorshipItem?
        get() = nextListenableDailyWorshipItems.firstOrNull()

    /**
     * Builds the start intent from the current worship items, so it reflects the continued state
     * that buildWorshipItems reads at call time.
     */
    override fun createDailyWorshipMediaServiceIntent(): Intent =
        createSampleHabitServiceIntent(
            context = requireContext(),
            worshipItems = buildWorshipItems(),
            weeklyTheme = devotionalArguments.weeklyTheme,
            todayViewModel = todayViewModel,
        )

    override fun startOrBindService(scope: CoroutineScope, context: Context, shouldBind: Boolean) {
        super.startOrBindService(scope, context, shouldBind)
    }

    override fun disconnect(context: Context) {
        super.disconnect(context)
    }

    /**
     * The superclass setup runs first, then the sample-specific setup gets callbacks for loading
     * state, voice choice, the volume dialog and player setup; the multiple-voice flag is false
     * when the devotional has no voice-over options.
     */
    override fun onServiceConnected(binder: DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)
        onSampleHabitServiceConnected(
            binder,
            lifecycle,
            viewLifecycleOwner,
            lifecycleScope,
            childFragmentManager,
            userSelectionManager,
            userId,
            sessionRepository,
            binding.worshipListening::updateIsLoading,
            devotional.voiceOverOptions?.hasMultipleOptions() ?: false,
            ::onVoiceSelected,
            { volumePickerBottomDialog = it },
            { player, onVolumeClick ->
                binding.worshipListening.setupPlayer(
                    player,
                    activityViewModel.mediaPlaybackSpeed.value,
                    onVolumeClick,
                )
            },
        )
    }

    override fun onServiceDisconnected() {
        super.onServiceDisconnected()
    }

    override fun stopAudioService() {
        super.stopAudioService()
    }

    /**
     * Unbinding goes through the sample habit helper, tied to the view lifecycle owner and the
     * fragment's context.
     */
    override fun unbindMediaService() {
        sampleHabitUnbindMediaService(
            viewLifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
        )
    }

    /**
     * Asks the service to prepare background continuity whenever the fragment pauses; this is
     * skipped when no service is connected.
     */
    override fun onPause() {
        super.onPause()
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.SetUpBackgroundContinuity)
    }

    /**
     * Shows the minimised player and unbinds before the superclass stop runs.
     */
    override fun onStop() {
        activityViewModel.notifyMinimisedPlayerVisibility(true)
        unbindMediaService()
        super.onStop()
    }
    
    companion object {
        /**
         * Used as both source and target name when this screen logs a move to another devotional.
         */
        const val HABIT_NAME = "DevotionalListen"
    }
}
