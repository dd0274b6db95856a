/*
 * Shows a paged list of shared prayers and lets the user play each prayer's audio, delete or
 * unsubscribe, respond, share, or open its details. Paging data comes from the view model and is
 * submitted to the adapter. The adapter's load states drive the loading, empty and swipe-refresh
 * views. Playback goes through a bound PrayerServiceV2: toggling a row stops any other row, then
 * starts or binds the service. The binder's handles and its state LiveData then drive a 500 ms
 * progress timer for the active row. onPause unbinds; onResume rebinds if a row was active and
 * refreshes once data has loaded.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentSharedPrayersBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.prayers.PrayersFragmentDirections
import com.briralin.app.feature.prayers.extractProgress
import com.briralin.app.feature.prayers.player.PlayerCommandV2
import com.briralin.app.feature.prayers.player.PlayerInternalState
import com.briralin.app.feature.prayers.player.PrayerServiceV2
import com.briralin.app.feature.prayers.player.PrayersMediaServiceConnection
import com.briralin.app.feature.prayers.sharedprayers.adapter.SharedPrayerAdapter
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayersViewModel
import com.briralin.app.util.helper.ForegroundServiceHelper
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommon
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.model.prayers.Prayer
import com.briralin.model.prayers.SharedPrayer
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Delegating RecordAudioPermissionCommon to RecordAudioPermissionCommonImpl supplies the
 * checkRecordAudioPermission call used when responding to a prayer.
 */
class SharedPrayersFragment : Fragment(R.layout.fragment_shared_prayers), RecordAudioPermissionCommon by RecordAudioPermissionCommonImpl() {
    private val binding by viewBinding { FragmentSharedPrayersBinding.bind(it) }
    private val sharedPrayersViewModel by viewModel<SharedPrayersViewModel>()
    private val userAccessor: UserAccessor by inject()
    private val dialogService: DialogService by inject()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    /**
     * The adapter is built lazily, on first use, so the user id it receives is read from
     * userAccessor at that moment rather than at construction.
     */
    private val sharedPrayerAdapter by lazy { initAdapter() }
    /**
     * The progress timer and player state changes share this main-thread handler, and each clears
     * it with removeCallbacksAndMessages(null) before posting again.
     */
    private val waveSummaryProgressHandler = Handler(Looper.getMainLooper())
    private var prayerService: PrayerServiceV2? = null
    private var binder: PrayerServiceV2.PrayerServiceV2Binder? = null
    private var prayerPlayer: ExoPlayer? = null
    /**
     * Set in onServiceConnected and cleared in unbindAudioService; every command goes through a
     * safe call, so while it is null, PLAY, PAUSE and STOP do nothing.
     */
    private var playerCommandExecutor: ((PlayerCommandV2) -> Unit)? = null
    /**
     * Index of the row whose audio was last toggled. It is the target of progress updates, the row
     * reset when another row is toggled, and the condition for rebinding in onResume.
     */
    private var currentPrayerPosition: Int? = null
    /**
     * Becomes true on the first paging submission, so onResume refreshes only after data has
     * arrived at least once.
     */
    private var didLoadPrayers: Boolean = false
    private val serviceConnection = PrayersMediaServiceConnection(
        ::onServiceConnected,
        ::onServiceDisconnected
    )

    /**
     * Only the children of this job are cancelled in onPause, so the scope stays usable for later
     * service starts.
     */
    private val startServiceJob = SupervisorJob()
    private val startServiceScope = CoroutineScope(startServiceJob + Dispatchers.IO)
    /**
     * False only after a swipe-to-refresh; in that case the load-state collector mirrors refresh
     * loading onto the swipe spinner.
     */
    internal var isAutoRefresh = true

    private fun initAdapter() = SharedPrayerAdapter(
        onDeletePrayerClickListener = { prayer: SharedPrayer, position: Int ->
            onDeletePrayerClickListener(prayer, position)
        }, onPrayerClickListener = { prayer: SharedPrayer ->
            onPrayerClickListener(prayer)
        }, onTogglePlayListener = { prayer: SharedPrayer, position: Int ->
            onTogglePlayListener(prayer, position)
        }, onRespondClickListener = { prayer: SharedPrayer ->
            onRespondClickListener(prayer)
        }, onSharePrayerClickListener = { prayer: SharedPrayer ->
            onShareClickListener(prayer)
        }, userId = userAccessor.user?.userId
    )

    private fun initObservers() {
        sharedPrayersViewModel.navigateAway.observe(viewLifecycleOwner, ::invokeNavigationAction)
        sharedPrayersViewModel.sharedPrayers.observe(viewLifecycleOwner, ::submitPrayersData)
        sharedPrayersViewModel.prayerDeleted.observe(viewLifecycleOwner, ::refreshOnRequest)

        viewLifecycleOwner.lifecycleScope.launch {
            sharedPrayerAdapter.loadStateFlow.collectLatest {
                // Both flags require zero items. For example, the first load (refresh Loading, 0
                // items) shows the loading indicator, and a finished refresh with 0 items shows
                // the empty state. With items present, neither is shown, even while refreshing.
                val isListEmpty = it.refresh is LoadState.NotLoading && sharedPrayerAdapter.itemCount == 0
                val isLoading = it.refresh is LoadState.Loading && sharedPrayerAdapter.itemCount == 0

                // Automatic refreshes, from onResume or a deletion, leave the swipe spinner
                // untouched; only a manual refresh shows it.
                if (!isAutoRefresh) {
                    binding.swipeRefreshLayout.setRefreshing(it.refresh is LoadState.Loading)
                }

                binding.loadingIndicator.setIsLoading(isLoading)
                binding.emptyStateGroup.isVisible = isListEmpty
                binding.prayersRV.isVisible = !isListEmpty
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())

        binding.prayersRV.layoutManager = layoutManager
        binding.prayersRV.adapter = sharedPrayerAdapter
        binding.swipeRefreshLayout.init(::refreshManually)

        sharedPrayerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // isPlaying?.let yields null only when prayerPlayer is null. So the list jumps to
                // the top on item changes only while no player is bound and the first visible row
                // is 0 or 1. Progress updates during playback therefore never move the list.
                if (prayerPlayer?.isPlaying == null && layoutManager.findFirstVisibleItemPosition() in 0..1)
                    layoutManager.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // With ITEM_COUNT_MAX = 1, only a single row inserted at the head scrolls the list
                // to the top; bulk page inserts do not.
                if (positionStart == 0 && itemCount == ITEM_COUNT_MAX) {
                    layoutManager.scrollToPosition(0)
                }
            }
        })
    }

    /**
     * Checks the running service by its class name.
     */
    private fun isServiceRunning() = requireContext().isServiceRunning(PrayerServiceV2::class.java.name)

    /**
     * autoPlay = true makes a freshly started service begin playback of the given uri, with the
     * title as notification text.
     */
    private fun createPrayerServiceIntent(url: String?, prayerTitle: String?) = PrayerServiceV2.newIntent(
        context = requireContext(),
        uri = url,
        autoPlay = true,
        contentText = prayerTitle,
    )

    /** Callback functions for prayer actions */
    internal fun onDeletePrayerClickListener(prayer: SharedPrayer, position: Int) {
        // Nothing is deleted here; the choice is made in the confirmation dialog.
        showDeletePrayerConfirmationDialog(prayer, position)
    }

    internal fun onPrayerClickListener(prayer: SharedPrayer) {
        // Arguments are saved under the prayer's own id. The trailing lambda is the navigation
        // step, which stops audio before opening details.
        sharedPrayersViewModel.savePrayersArgumentsAndNavigateAway(
            prayer.id,
            SharedPrayerDetailsArguments(prayerId = prayer.id, prayer = prayer)
        ) { prayer.navigateToDetailsAndStop() }
    }

    /**
     * The previous row must be stopped before currentPrayerPosition is overwritten, because
     * resetPreviousPrayerItem reads the old position.
     */
    internal fun onTogglePlayListener(prayer: SharedPrayer, position: Int) {
        stopPreviousPrayerRecordingIfNeeded(position)
        currentPrayerPosition = position
        playOrPause(prayer)
    }

    internal fun onRespondClickListener(prayer: SharedPrayer) {
        // Respond arguments use a fixed key rather than the prayer id, unlike the details path.
        sharedPrayersViewModel.savePrayersArgumentsAndNavigateAway(
            "Id_Shared_Praying_Arguments",
            SharedPrayingArguments(
                sharedPrayerType = SharedPrayerType.SHARED_TYPE_RESPOND,
                prayerId = prayer.id,
                parentShareType = prayer.shareType
            )
        ) {
            // Both the direct route to the shared praying screen and a lambda building the
            // permission-dialog route are passed; checkRecordAudioPermission picks between them.
            checkRecordAudioPermission(
                this,
                PrayersFragmentDirections.actionPrayersFragmentToSharedPrayingFragment()
            ) { prayer.recordAudioPermissionDialogDirections() }
        }
    }

    internal fun onShareClickListener(prayer: SharedPrayer) {
        findNavController().navigateSafe(
            PrayersFragmentDirections
                .actionPrayersFragmentToSendPrayerFragment(
                    prayerId = prayer.id, prayerTitle = prayer.title ?: "",
                    shareType = prayer.shareType
                )
        )
    }

    /**
     * All service handles are stored together. The state observer is tied to the view lifecycle
     * and is also removed explicitly in unbindAudioService.
     */
    internal fun onServiceConnected(binder: PrayerServiceV2.PrayerServiceV2Binder) {
        this.binder = binder
        prayerService = binder.service
        prayerPlayer = binder.mainPlayer
        playerCommandExecutor = binder.commandExecutor

        binder.internalStateLiveDataPrayer.nonNullObserve(
            viewLifecycleOwner,
            ::onPlayerStateChanged
        )
    }

    /**
     * Only prayerService is cleared. Because unbindAudioService checks prayerService, a later
     * unbind after a disconnect skips its cleanup and the unbindService call.
     */
    internal fun onServiceDisconnected() {
        prayerService = null
    }

    /**
     * Acts only when a row was active and a different row is toggled. For example, if row 2 is
     * playing and row 5 is tapped, STOP is sent, the service is unbound and row 2 is reset to 0
     * progress. Tapping row 2 again skips all of this.
     */
    private fun stopPreviousPrayerRecordingIfNeeded(position: Int) {
        val currentPlayingPrayerPosition = currentPrayerPosition
        if (currentPlayingPrayerPosition != null) {
            if (position != currentPlayingPrayerPosition) {
                stopAudioService()
                resetPreviousPrayerItem()
            }
        }
    }

    private fun resetPreviousPrayerItem() {
        sharedPrayerAdapter.updateItem(
            position = currentPrayerPosition,
            progress = 0f,
            isPlaying = false
        )
    }

    /**
     * A running service is only bound, so the url and title are not passed to it. Otherwise the
     * helper starts it in the foreground with the intent on startServiceScope and binds with the
     * same connection.
     */
    private fun startOrBindService(url: String?, prayerTitle: String?) {
        if (isServiceRunning())
            requireContext().bindService(
                Intent(requireContext(), PrayerServiceV2::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        else ForegroundServiceHelper.handleForegroundServiceStartAndBind(
            startServiceScope,
            requireActivity(),
            createPrayerServiceIntent(url, prayerTitle),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    private fun stopAudioService() {
        playerCommandExecutor?.invoke(PlayerCommandV2.STOP)
        unbindAudioService()
    }

    /**
     * A running service receives just PLAY; only a fresh start carries the url and title through
     * the intent.
     */
    private fun play(url: String?, prayerTitle: String?) {
        if (isServiceRunning())
            playerCommandExecutor?.invoke(PlayerCommandV2.PLAY)
        else startOrBindService(url, prayerTitle)
    }

    private fun playOrPause(prayer: SharedPrayer) {
        // prayer.isPlaying is the row's own flag, so tapping a playing row pauses it.
        if (prayer.isPlaying) playerCommandExecutor?.invoke(PlayerCommandV2.PAUSE)
        else {
            // The activity's minimised player is hidden and paused before this row's audio starts.
            activityViewModel.hideAndPauseMinimisedPlayer()
            play(prayer.mainAudio?.audioURL, prayer.title)
        }
    }

    /**
     * The runnable reposts itself every 500 ms while prayerPlayer is set; once unbinding nulls the
     * player, the chain ends on its next tick.
     */
    private fun startWaveProgressTimer() {
        val runnable = object : Runnable {
            override fun run() {
                prayerPlayer?.let {
                    sharedPrayerAdapter.updateItem(
                        currentPrayerPosition,
                        it.extractProgress(),
                        true
                    )
                    waveSummaryProgressHandler.postDelayed(this, 500)
                }
            }
        }

        // Clearing pending callbacks first ensures only one timer chain ever runs.
        waveSummaryProgressHandler.removeCallbacksAndMessages(null)
        waveSummaryProgressHandler.post(runnable)
    }

    private fun refresh(isAutoRefresh: Boolean) {
        // The flag is stored before the refresh starts, so the load-state collector sees it when
        // the refresh state arrives. The notification count is reloaded alongside the list.
        this.isAutoRefresh = isAutoRefresh
        sharedPrayerAdapter.refresh()
        sharedPrayersViewModel.getNotificationCount()
    }

    /**
     * Results are listened for on the nav host's child fragment manager. When
     * RELOAD_PRAYERS_REQUEST_KEY fires, the list scrolls to the top in a post, after pending
     * layout.
     */
    private fun setChildFragmentManagerResultListeners() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.setFragmentResultListener(
            RELOAD_PRAYERS_REQUEST_KEY,
            this
        ) { _, _ ->
            binding.prayersRV.postSafe(this) { binding.prayersRV.scrollToPosition(0) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending start-and-bind coroutines are cancelled; the job itself remains active.
        startServiceJob.cancelChildren()
        resetPreviousPrayerItem()
        // The service is only unbound here, not sent STOP, so playback state is left to the
        // service.
        unbindAudioService()
    }

    override fun onResume() {
        super.onResume()

        // Rebinding happens only if a row was toggled and the service still runs. The resulting
        // onServiceConnected resumes state observation and progress updates.
        if (currentPrayerPosition != null && isServiceRunning()) {
            requireContext().bindService(
                Intent(requireContext(), PrayerServiceV2::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }

        /** Refreshes only once the prayers have been loaded. */
        if (didLoadPrayers)
            // true keeps the swipe spinner hidden during this refresh.
            refresh(true)
    }

    /** Lifecycle/Fragment overrides from Android */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView and adapter are set up before the observers that read adapter state.
        initRecyclerView()
        initObservers()
        setChildFragmentManagerResultListeners()
    }

    private fun unbindAudioService() {
        // The guard avoids unbinding an unregistered connection, which Android rejects with
        // IllegalArgumentException. It also avoids repeated cleanup.
        if (prayerService != null) {
            prayerService = null
            playerCommandExecutor = null
            prayerPlayer = null
            // Observers are removed before the binder reference is dropped, since this is the only
            // path to its LiveData.
            binder?.internalStateLiveDataPrayer?.removeObservers(viewLifecycleOwner)
            binder = null
            requireActivity().unbindService(serviceConnection)
        }
    }

    private fun showDeletePrayerConfirmationDialog(prayer: SharedPrayer, position: Int) {
        // Confirming deletes or unsubscribes; cancelling calls updateItem(position) to redraw that
        // row.
        dialogService.showDeleteItemDialog(
            requireContext(),
            requireContext().getString(R.string.prayer_alert_delete_prayer_message),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(
                text = requireContext().getString(R.string.delete),
                action = { deleteOrUnsubscribePrayer(prayer) }
            ),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            ).copy(action = { resetPrayerItem(position) })
        )
    }

    private fun resetPrayerItem(position: Int) {
        sharedPrayerAdapter.updateItem(position)
    }

    private fun deleteOrUnsubscribePrayer(prayer: SharedPrayer) {
        // A user who created the prayer deletes it; anyone else unsubscribes. If both ids are null
        // they compare equal, so delete is chosen.
        if (userAccessor.user?.userId == prayer.createdBy?.id)
            sharedPrayersViewModel.deletePrayer(prayer.id)
        else
            sharedPrayersViewModel.unsubscribeFromSharedPrayer(prayer.id)
    }

    companion object {
        /**
         * Result key other destinations use to ask this list to scroll back to the top.
         */
        const val RELOAD_PRAYERS_REQUEST_KEY = "reloadPrayersRequestKey"
        /**
         * Compared against the insert count in the adapter data observer.
         */
        private const val ITEM_COUNT_MAX = 1
    }

    private fun invokeNavigationAction(action: () -> Unit) {
        // The action's lambda class name is logged before the action runs.
        sharedPrayersViewModel.logNavigationMessage(action::class.java.name)
        action()
    }

    private fun submitPrayersData(prayer: PagingData<Prayer>?) {
        didLoadPrayers = true
        // A null emission throws here. submitData is bound to the view lifecycle.
        sharedPrayerAdapter.submitData(viewLifecycleOwner.lifecycle, prayer!!)
    }

    /**
     * The emitted value is ignored; any emission triggers a quiet refresh.
     */
    private fun refreshOnRequest(@Suppress("UNUSED_PARAMETER") shouldRefresh: Boolean?) {
        refresh(true)
    }

    private fun refreshManually() {
        refresh(false)
    }

    private fun onPlayerStateChanged(state: PlayerInternalState) {
        // Clearing first means pause and stop leave no pending ticks; only PRAYING_STARTED starts
        // a new timer.
        waveSummaryProgressHandler.removeCallbacksAndMessages(null)

        // For example, PRAYING_PAUSED gives false, so the row gets its current progress without
        // animation and the timer stays stopped.
        val shouldAnimateProgressChange = when (state) {
            PlayerInternalState.PRAYING_STARTED -> {
                startWaveProgressTimer()
                true
            }
            PlayerInternalState.PRAYING_PAUSED -> false
            PlayerInternalState.PRAYING_STOPPED -> false
        }

        // The row gets one immediate update with the player's current progress, animated only when
        // playback started.
        prayerPlayer?.let {
            sharedPrayerAdapter.updateItem(
                currentPrayerPosition,
                it.extractProgress(),
                shouldAnimateProgressChange
            )
        }
    }

    /**
     * Builds the permission-dialog route for responding, carrying this prayer's id.
     */
    private fun SharedPrayer.recordAudioPermissionDialogDirections(): NavDirections =
        PrayersFragmentDirections.actionToRecordAudioPermissionDialog(
            SharedPrayerType.SHARED_TYPE_RESPOND,
            prayerId = id
        )

    private fun SharedPrayer.navigateToDetailsAndStop() {
        // Audio is stopped and unbound before leaving, so nothing keeps playing behind the details
        // screen.
        stopAudioService()
        findNavController().navigateSafe(
            PrayersFragmentDirections.actionPrayersFragmentToSharedPrayerDetailsFragment(this.id)
        )
    }
}
