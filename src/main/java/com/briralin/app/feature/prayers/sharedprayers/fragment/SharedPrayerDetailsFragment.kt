/*
 * Shows one shared prayer as a single list: its main audio header, paged updates, a content card
 * and paged responses, all joined in one ConcatAdapter. The prayer arrives either with the
 * navigation arguments or later from the view model; whichever comes first builds the views once,
 * and later emissions only refresh the content and header. Tapping any audio item records which
 * item owns the player, stops a different previous item, then pauses through the bound
 * PrayerServiceV2 or starts and binds it. Player state from the service drives a 500 ms
 * main-thread loop that pushes progress into the adapter of the owning item. onPause resets that
 * item and cancels pending service starts, onStop unbinds, and leaving the screen stops playback
 * first.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.data.model.OptionPopUp
import com.briralin.app.data.model.OptionPopUpType
import com.briralin.app.databinding.FragmentSharedPrayerDetailsBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.prayers.PrayersFragmentDirections
import com.briralin.app.feature.prayers.extractProgress
import com.briralin.app.feature.prayers.player.PlayerCommandV2
import com.briralin.app.feature.prayers.player.PlayerInternalState
import com.briralin.app.feature.prayers.player.PrayerServiceV2
import com.briralin.app.feature.prayers.player.PrayersMediaServiceConnection
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerContentAdapter
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerHeaderAdapter
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerResponseAdapter
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerUpdateAdapter
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerDetailsViewModel
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.app.views.optionspopup.OptionsPopUpMenu
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommon
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.dto.ApiErrorException
import com.briralin.model.arguments.prayer.SentToArguments
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.model.prayers.SharedPrayer
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.model.prayers.SharedPrayerUpdate
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Record-audio permission checks are delegated to RecordAudioPermissionCommonImpl, and
 * goToPrayingExperience uses them through checkRecordAudioPermission.
 */
class SharedPrayerDetailsFragment : Fragment(R.layout.fragment_shared_prayer_details),
    RecordAudioPermissionCommon by RecordAudioPermissionCommonImpl() {
    /**
     * These three are set together in onServiceConnected and cleared together in
     * unbindAudioService; a non-null prayerService is what unbindAudioService checks before
     * unbinding.
     */
    private var prayerService: PrayerServiceV2? = null
    private var prayerPlayer: ExoPlayer? = null
    /**
     * While this is null, play() cannot send commands and falls back to starting or binding the
     * service.
     */
    private var playerCommandExecutor: ((PlayerCommandV2) -> Unit)? = null

    private val binding by viewBinding(FragmentSharedPrayerDetailsBinding::bind)
    private val args by navArgs<SharedPrayerDetailsFragmentArgs>()
    /**
     * The prayer id from the navigation arguments is passed to the view model as its Koin
     * parameter.
     */
    internal val viewModel by viewModel<SharedPrayerDetailsViewModel> { parametersOf((args.prayerId)) }
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val announcementService by inject<AnnouncementService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dateTimeService by inject<DateTimeService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dialogService by inject<DialogService>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Built lazily because it needs the binding root's context, which exists only once the view is
     * created; it offers a single delete option.
     */
    private val popUpMenu by lazy {
        OptionsPopUpMenu(
            binding.root.context, listOf(
                OptionPopUp(
                    OptionPopUpType.DELETE_PRAYER, ::onDeletePrayer
                )
            )
        )
    }

    private val mainAdapter by lazy { ConcatAdapter() }
    /**
     * The adapters are created on first access; initRv is where they are normally first touched,
     * after mainPrayer has been set.
     */
    private val headerAdapter by lazy { initHeaderAdapter() }
    private val updatesAdapter by lazy { initUpdatesAdapter() }
    private val contentAdapter by lazy { initContentAdapter() }
    private val responsesAdapter by lazy { initResponsesAdapter() }

    companion object {
        enum class PlayerType {
            MAIN, UPDATE, RESPONSE
        }
        /**
         * Recorded as the position of the header's main audio; stopPreviousPrayerRecordingIfNeeded
         * also compares the player type, so moving between the header and any update or response
         * always counts as a different item.
         */
        private const val MAIN_AUDIO_FAKE_POSITION = -2
    }

    /**
     * Runs once per first display, from either the arguments path or the first prayer emission.
     */
    private fun initActions() {
        with(binding) {
            toolbar.backIv.setOnClickListener { closeFragment() }
            toolbar.optionsIb.setOnClickListener { popUpMenu.show(it) }
            respondBtn.setOnClickListener {
                goToPrayingExperience()
            }
        }
    }

    private fun initContentAdapter() =
        SharedPrayerContentAdapter(
            ::onSeeMoreClicked, ::onUsersClicked
        )

    private fun initHeaderAdapter() = SharedPrayerHeaderAdapter(::onTogglePlayMain)

    /**
     * The author label is read from mainPrayer only once, when the adapter is first created: "you"
     * for the current user, else the nickname, else an empty string.
     */
    private fun initUpdatesAdapter() =
        SharedPrayerUpdateAdapter(
            dateTimeService,
            if (viewModel.isCurrentUser(mainPrayer?.createdBy?.id)) getString(R.string.you) else (mainPrayer?.createdBy?.nickname
                ?: ""), ::onTogglePlayUpdate
        )

    /**
     * Initializes observers for the viewmodel
     */
    private fun initObservers() {
        // Logs the class name of the stored navigation lambda and then runs it;
        // savePrayersArgumentsAndNavigateAway is what supplies these lambdas.
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigateAway ->
            viewModel.logNavigationMessage(navigateAway.javaClass.name)
            navigateAway()
        }
        viewModel.onError.nonNullObserve(viewLifecycleOwner) {
            announcementService.showError(requireActivity(), it.message)

            // Every error is shown, but only this API code also closes the screen and stops any
            // playback.
            if ((it as? ApiErrorException)?.code == "invalidOrMissingPrayer") {
                closeFragment()
            }
        }

        viewModel.prayer.nonNullObserve(viewLifecycleOwner) { prayer ->
            mainPrayer = prayer

            // If the arguments carried no prayer, this first emission builds the toolbar, list and
            // click handlers; afterwards only the content card and button text are refreshed.
            if (isFirstDisplay) {
                isFirstDisplay = false
                initViews()
                initRv()
                initActions()
            } else {
                setUpContent(prayer)

            }
            // The header is resubmitted with a copy on every emission, and the swipe refresh
            // spinner is stopped.
            headerAdapter.submitList(listOf(mainPrayer?.copy()))
            binding.swipeRefreshLayout.setRefreshing(false)
        }
        viewModel.prayerUpdates.nonNullObserve(viewLifecycleOwner) {
            // Paging data is tied to the view lifecycle so submission stops with the view.
            updatesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.prayerResponses.nonNullObserve(viewLifecycleOwner) {
            responsesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.prayerDeleted.nonNullObserve(viewLifecycleOwner) {
            // Tells the prayers list to reload before leaving
            val navHostFragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            // The result is set on the nav host's child fragment manager, where the prayers list
            // can listen for it, before this screen closes.
            navHostFragment?.childFragmentManager?.setFragmentResult("reloadPrayersRequestKey", bundleOf())
            closeFragment()
        }

        viewModel.isSeeMoreVisible.nonNullObserve(viewLifecycleOwner) { isVisible ->
            contentAdapter.updateItem(
                isSeeMoreVisible = isVisible
            )
        }

        viewModel.firstUpdateHasNotification.nonNullObserve(viewLifecycleOwner) { hasNotification ->
            val prayer = mainPrayer ?: return@nonNullObserve
            // For example, with updatesNotificationsCount 3, a first update with a notification
            // gives 2 and one without gives 3.
            val positionOfUpdates =
                if (hasNotification) prayer.updatesNotificationsCount - 1 else prayer.updatesNotificationsCount

            contentAdapter.updateItem(
                newUpdatesDisplayCount = positionOfUpdates
            )
        }
    }

    private fun initResponsesAdapter() =
        SharedPrayerResponseAdapter(dateTimeService, viewModel.currentUserId, ::onTogglePlayResponse)

    private fun initRv() {
        // Without arguments there is no prayer id for swipe refresh, so the list is not set up.
        val args = sharedPrayerArguments ?: return
        val mainRv = binding.mainRv
        mainRv.adapter = mainAdapter
        // Adding order fixes the on-screen order: header, updates, content, then responses.
        mainAdapter.addAdapter(headerAdapter)
        mainAdapter.addAdapter(updatesAdapter)
        mainAdapter.addAdapter(contentAdapter)
        mainAdapter.addAdapter(responsesAdapter)
        binding.swipeRefreshLayout.init {
            // Refresh reloads using the id and deep-link flag from the saved arguments.
            viewModel.reloadPrayer(args.prayerId, args.isFromDeeplink)
        }
    }

    private fun initViews() {
        val prayer = mainPrayer ?: return
        // The pattern prints the day without padding, the full month name and a four-digit year;
        // with no main audio timestamp the text becomes null.
        binding.toolbar.dateTv.text =
            prayer.mainAudio?.createdTs?.format(DateTimeFormatter.ofPattern("d MMMM yyyy"))
        binding.toolbar.profilePictureView.loadProfilePicture(
            profilePictureUrl = prayer.createdBy?.profilePicture ?: "",
            nickname = prayer.createdBy?.nickname ?: "",
            placeholderTextSize = R.dimen.shared_prayer_toolbar_profile_picture_text_size
        )
        // The name is "you" for the current user, otherwise the nickname, which may be null.
        binding.toolbar.nameTv.text =
            if (viewModel.isCurrentUser(prayer.createdBy?.id)) getString(R.string.you) else prayer.createdBy?.nickname

        setUpContent(prayer)
    }

    /**
     * Bound to the main looper so the progress runnable can update adapters on the UI thread.
     */
    private val waveSummaryProgressHandler = Handler(Looper.getMainLooper())
    private val waveProgressRunnable by lazy { initWaveProgressRunnable() }

    private var binder: PrayerServiceV2.PrayerServiceV2Binder? = null
    internal val serviceConnection = PrayersMediaServiceConnection(
        onServiceConnected = this::onServiceConnected,
        onServiceDisconnected = this::onServiceDisconnected,
    )
    private var mainPrayer: SharedPrayer? = null
    /**
     * Together with currentPlayerType this identifies the item that currently owns the player;
     * both stay null until the first toggle.
     */
    internal var currentPrayerPosition: Int? = null
    private var currentPlayerType: PlayerType? = null

    private var isFirstDisplay = true

    /**
     * A SupervisorJob keeps one failed start from cancelling the scope; onPause cancels its
     * children so a start still pending does not complete after the screen is paused.
     */
    private val startServiceJob = SupervisorJob()
    private val startServiceScope = CoroutineScope(startServiceJob + Dispatchers.IO)
    /**
     * Read from the view model each time, so it is null until the arguments LiveData has a value.
     */
    private val sharedPrayerArguments: SharedPrayerDetailsArguments?
        get() = viewModel.arguments.value

    private val analyticsContext: String
        get() = if (viewModel.isCurrentUser(mainPrayer?.createdBy?.id)) "v2_shared_send" else "v2_shared_receiver"

    /**
     * Ownership wins: the creator always gets the update label, even if also listed as a
     * responder.
     */
    private fun getRespondButtonStringRes(isCurrentUser: Boolean, isResponder: Boolean): Int {
        return when {
            isCurrentUser -> R.string.button_send_an_update
            isResponder -> R.string.button_respond_again
            else -> R.string.button_respond_privately
        }
    }

    /**
     * The content card gets a copy marked with isOwner, and the respond button text follows the
     * same owner and responder rules.
     */
    private fun setUpContent(prayer: SharedPrayer) {
        val isCurrentUser = viewModel.isCurrentUser(prayer.createdBy?.id)

        contentAdapter.submitList(listOf(prayer.copy(isOwner = isCurrentUser)))

        binding.respondBtn.text = getString(
            getRespondButtonStringRes(
                isCurrentUser,
                prayer.responders.isResponder
            )
        )
    }

    /**
     * The intent carries the audio URL and the main prayer's title, which may be null.
     */
    private fun createPrayerServiceIntent(prayerUrl: String): Intent {
        return PrayerServiceV2.newIntent(
            requireContext(),
            prayerUrl,
            true,
            mainPrayer?.title
        )
    }

    private fun startOrBindService(prayerUrl: String) {
        // A running service is only bound; otherwise ForegroundServiceHelper starts it in the
        // foreground and binds it inside startServiceScope.
        if (isServiceRunning()) {
            requireContext().bindService(
                Intent(requireContext(), PrayerServiceV2::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        } else {
            val intent = createPrayerServiceIntent(prayerUrl)
            ForegroundServiceHelper.handleForegroundServiceStartAndBind(
                startServiceScope,
                requireActivity(),
                intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun unbindAudioService() {
        // Guarded so unbindService runs only while a service reference is held; the state
        // observers are removed before the binder is dropped.
        if (prayerService != null) {
            prayerService = null
            playerCommandExecutor = null
            prayerPlayer = null
            binder?.internalStateLiveDataPrayer?.removeObservers(viewLifecycleOwner)
            binder = null
            requireActivity().unbindService(serviceConnection)
        }
    }

    private fun startWaveProgressTimer() {
        // Pending posts are cleared first so only one progress loop is ever running.
        waveSummaryProgressHandler.removeCallbacksAndMessages(null)
        waveSummaryProgressHandler.post(waveProgressRunnable)
    }

    private fun initWaveProgressRunnable() = object : Runnable {
        override fun run() {
            // Each tick reports the current progress as playing and reposts itself every 500 ms;
            // the loop ends when prayerPlayer is cleared or the handler's callbacks are removed.
            prayerPlayer?.let { player ->
                when (currentPlayerType) {
                    PlayerType.MAIN -> headerAdapter.updateItem(
                        progress = player.extractProgress(),
                        isPlaying = true
                    )

                    PlayerType.UPDATE -> updatesAdapter.updateItem(
                        currentPrayerPosition,
                        progress = player.extractProgress(),
                        isPlaying = true
                    )

                    PlayerType.RESPONSE -> responsesAdapter.updateItem(
                        currentPrayerPosition,
                        progress = player.extractProgress(),
                        isPlaying = true
                    )

                    null -> {}
                }

                waveSummaryProgressHandler.postDelayed(this, 500L)
            }
        }
    }

    private fun stopAudioService() {
        // STOP is sent while the executor is still set, because unbindAudioService clears it.
        playerCommandExecutor?.invoke(PlayerCommandV2.STOP)
        unbindAudioService()
    }

    private fun closeFragment() {
        stopAudioService()

        findNavController().navigateUp()
    }

    /**
     * Stores the binder's service, player and executor, then observes its state; each state change
     * clears the progress loop, restarts it only for PRAYING_STARTED, and pushes one progress
     * snapshot to the owning item.
     */
    private fun onServiceConnected(binder: PrayerServiceV2.PrayerServiceV2Binder) {
        this.binder = binder
        prayerService = binder.service
        prayerPlayer = binder.mainPlayer
        playerCommandExecutor = binder.commandExecutor

        binder.internalStateLiveDataPrayer.nonNullObserve(viewLifecycleOwner) { internalState ->
            waveSummaryProgressHandler.removeCallbacksAndMessages(null)

            val isPlaying = when (internalState) {
                PlayerInternalState.PRAYING_STOPPED, PlayerInternalState.PRAYING_PAUSED -> false
                PlayerInternalState.PRAYING_STARTED -> {
                    startWaveProgressTimer()
                    true
                }
            }

            prayerPlayer?.let {
                when (currentPlayerType) {
                    PlayerType.MAIN -> headerAdapter.updateItem(
                        progress = it.extractProgress(),
                        isPlaying = isPlaying
                    )

                    PlayerType.UPDATE -> updatesAdapter.updateItem(
                        currentPrayerPosition,
                        progress = it.extractProgress(),
                        isPlaying = isPlaying
                    )

                    PlayerType.RESPONSE -> responsesAdapter.updateItem(
                        currentPrayerPosition,
                        progress = it.extractProgress(),
                        isPlaying = isPlaying
                    )

                    null -> {}
                }
            }
        }
    }

    private fun onServiceDisconnected() {
        // Only the service reference is cleared here; the player, executor and binder stay until
        // unbindAudioService.
        prayerService = null
    }

    private fun onTogglePlay(
        isPlaying: Boolean,
        prayerUrl: String,
        position: Int,
        type: PlayerType
    ) {
        // This must run before the fields below are overwritten, because it compares against and
        // resets the previous item.
        stopPreviousPrayerRecordingIfNeeded(position, type)

        currentPrayerPosition = position
        currentPlayerType = type

        // isPlaying is the tapped item's state before the tap, so true means pause and false means
        // play.
        playOrPause(isPlaying, prayerUrl)
    }

    private fun playOrPause(isPlaying: Boolean, prayerUrl: String) {
        if (isPlaying) {
            playerCommandExecutor?.invoke(PlayerCommandV2.PAUSE)
        } else {
            // The minimised player is hidden and paused before this screen's audio starts.
            activityViewModel.hideAndPauseMinimisedPlayer()

            play(prayerUrl)
        }

    }

    private fun play(prayerUrl: String) {
        val executor = playerCommandExecutor
        // PLAY is sent only when the service runs and is bound here; otherwise the service is
        // started or bound and the executor arrives later through onServiceConnected.
        if (isServiceRunning() && executor != null) {
            executor.invoke(PlayerCommandV2.PLAY)
        } else {
            startOrBindService(prayerUrl)
        }
    }

    internal fun isServiceRunning() =
        requireContext().isServiceRunning(PrayerServiceV2::class.java.name)

    private fun stopPreviousPrayerRecordingIfNeeded(
        position: Int,
        type: PlayerType
    ) {
        // Nothing has played yet, so there is no previous item to stop.
        if (currentPrayerPosition == null || currentPlayerType == null) {
            return
        }

        // For example, update 4 playing then response 4 tapped: the positions match but the types
        // differ, so the player stops and update 4 is reset.
        if (position != currentPrayerPosition || type != currentPlayerType) {
            stopAudioService()

            resetPreviousPrayerItem()
        }
    }

    private fun resetPreviousPrayerItem() {
        // Sets the owning item back to zero progress and not playing; it does nothing when no item
        // has been toggled.
        when (currentPlayerType) {
            PlayerType.MAIN -> headerAdapter.updateItem(
                progress = 0F,
                isPlaying = false
            )

            PlayerType.UPDATE -> updatesAdapter.updateItem(
                currentPrayerPosition,
                progress = 0F,
                isPlaying = false
            )

            PlayerType.RESPONSE -> responsesAdapter.updateItem(
                currentPrayerPosition,
                progress = 0F,
                isPlaying = false
            )

            null -> {}
        }
    }

    private fun onTogglePlayMain(prayer: SharedPrayer) {
        onTogglePlay(
            isPlaying = prayer.isPlaying,
            prayerUrl = prayer.mainAudio?.audioURL ?: "",
            position = MAIN_AUDIO_FAKE_POSITION,
            type = PlayerType.MAIN
        )
    }

    private fun onTogglePlayUpdate(position: Int, update: SharedPrayerUpdate) {
        onTogglePlay(
            isPlaying = update.isPlaying,
            prayerUrl = update.audioURL,
            position = position,
            type = PlayerType.UPDATE
        )
    }

    private fun onTogglePlayResponse(position: Int, response: SharedPrayerResponse) {
        onTogglePlay(
            isPlaying = response.isPlaying,
            prayerUrl = response.audioURL,
            position = position,
            type = PlayerType.RESPONSE
        )
    }

    private fun showDeletePrayerConfirmationDialog() {
        val prayer = mainPrayer ?: return

        // The positive button reuses the default rebranded style with the delete label and calls
        // deleteOrUnsubscribeFromPrayer; prayerDeleted then closes the screen.
        dialogService.showDeleteItemDialog(
            requireContext(),
            requireContext().getString(
                R.string.prayer_alert_delete_prayer_message
            ),
            dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                text = requireContext().getString(R.string.delete),
                action = {
                    viewModel.deleteOrUnsubscribeFromPrayer(prayer)
                }
            ),
            dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            )
        )
    }

    private fun onDeletePrayer() {
        showDeletePrayerConfirmationDialog()
    }

    private fun onSeeMoreClicked() = viewModel.onSeeMoreClicked()

    private fun onUsersClicked() {
        val prayer = mainPrayer ?: return

        // With no recipients yet, the user goes straight to choosing whom to send to; otherwise
        // the arguments are saved and the sent-to list opens through the stored lambda.
        if (prayer.stats.users.isEmpty()) {
            findNavController().navigateSafe(
                SharedPrayerDetailsFragmentDirections.actionSharedPrayerDetailsFragmentToSendPrayerFragment(
                    prayerId = prayer.id,
                    prayerTitle = prayer.title ?: "",
                    shareType = mainPrayer?.shareType
                )
            )
        } else {
            viewModel.savePrayersArgumentsAndNavigateAway(
                "Id_Sent_To_Arguments",
                SentToArguments(
                    prayer.id,
                    prayer.title ?: "",
                    mainPrayer?.shareType
                )
            ) {
                findNavController().navigateSafe(
                    SharedPrayerDetailsFragmentDirections.actionSharedPrayerDetailsFragmentToSentToFragment()
                )
            }
        }
    }

    private fun goToPrayingExperience() {
        val prayer = mainPrayer ?: return
        val arguments = sharedPrayerArguments ?: return

        // The creator posts an update and anyone else responds; the lambda checks the record-audio
        // permission and uses the permission dialog direction when it is not granted.
        viewModel.savePrayersArgumentsAndNavigateAway(
            "Id_Shared_Praying_Arguments",
            SharedPrayingArguments(
                sharedPrayerType = if (viewModel.isCurrentUser(prayer.createdBy?.id)) {
                    SharedPrayerType.SHARED_TYPE_UPDATE
                } else {
                    SharedPrayerType.SHARED_TYPE_RESPOND
                },
                prayerId = arguments.prayerId,
                parentShareType = mainPrayer?.shareType
            )
        ) {
            checkRecordAudioPermission(
                this,
                SharedPrayerDetailsFragmentDirections.actionPrayersFragmentToSharedPrayingFragment()
            ) {
                PrayersFragmentDirections.actionToRecordAudioPermissionDialog(
                    SharedPrayerType.SHARED_TYPE_RESPOND,
                    prayerId = prayer.id
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val args = sharedPrayerArguments
        // The daily quote is forced only when the arguments ask for a next screen and the activity
        // is not being recreated for a configuration change.
        if (args != null && args.shouldCallNextScreen && activity?.isChangingConfigurations != true) {
            activityViewModel.forceNavigateToDailyQuote()
        }
    }

    override fun onPause() {
        // Resets the playing item's row and cancels coroutines still starting the service.
        resetPreviousPrayerItem()
        startServiceJob.cancelChildren()

        super.onPause()
    }

    override fun onStop() {
        // Unbinds without sending STOP; closeFragment is the path that stops playback.
        unbindAudioService()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyNavAndStatusBarInsets()
        // Back press goes through closeFragment so playback stops before navigating up.
        addOnBackPressedCallback(::closeFragment)

        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { args ->
            mainPrayer = args.prayer?.copy(waveProgress = 0F, isPlaying = false)

            if (mainPrayer != null) {
                isFirstDisplay = false
                initViews()
                initRv()
                headerAdapter.submitList(listOf(mainPrayer?.copy()))
                initActions()
            } else {
                // No prayer yet, so the first prayer emission from the view model will build the
                // views.
                isFirstDisplay = true
            }

            // Registered after isFirstDisplay is decided so the prayer observer knows whether it
            // must build the views.
            initObservers()

            viewLifecycleOwner.lifecycleScope.launch {
                ViewCreatedLifecycleBlock(this@SharedPrayerDetailsFragment, args).execute()
            }
        }

    }
}
