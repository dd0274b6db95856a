/*
 * Shows one story's detail screen by binding StoryDetailViewModel's LiveData and flows to views,
 * and drives download, favourite, share, unlock and navigation to an audio or video reflection
 * player. onCreate registers unlock-result listeners on the activity's NavHostFragment;
 * onViewCreated registers every observer and then, inside the arguments callback, sets up views,
 * click listeners and download state. A lazily built download id keys every call into
 * DownloadTrackerManager and the start/stop download helpers, so the progress listener, the
 * terminal listener and the button/progress/success visibility trio all follow one download.
 * Favourite state, last progress and story id are written into the previous back stack entry's
 * savedStateHandle, and results from screens above come back through this entry's
 * savedStateHandle.
 */
package com.briralin.app.feature.listen.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentStoryDetailBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.setPreferredAudio
import com.briralin.app.extensions.setPreferredVideo
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.app.feature.listen.download.DownloadTracker
import com.briralin.app.feature.listen.download.DownloadTrackerManager
import com.briralin.app.feature.listen.download.getDownloadId
import com.briralin.app.feature.listen.download.isUserIdInDownloadId
import com.briralin.app.feature.listen.download.startDownload
import com.briralin.app.feature.listen.download.stopDownload
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.app.util.view.setStoryProgress
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.invisible
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.tags.TagsAdapter
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.common_ui.util.timeLeftConversion
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.navigation.navigateUpSafe
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.isAutomationBuild
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryArgs
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isResumed
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import com.zhuinden.livedatacombinetuplekt.combineTuple
import me.toptas.fancyshowcase.FancyShowCaseView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps a local copy of the selected reflection so download requests and navigation can read it
 * synchronously, outside the LiveData callbacks.
 */
@OptIn(UnstableApi::class)
class StoryDetailFragment : Fragment(R.layout.fragment_story_detail) {

    /**
     * Set in onAttach only when the attached context implements GamificationNavigation, otherwise
     * it stays null.
     */
    private var gamificationNavigation: GamificationNavigation? = null
    /**
     * Filled by the reflection observer and null until the first emission; while it is null,
     * getDownloadRequest falls back to Uri.EMPTY and navigateToReflection does nothing.
     */
    private var reflection: Reflection? = null
    /**
     * Showcase overlay currently on screen, if any; dismissTutorial removes it on pause and clears
     * the reference.
     */
    private var tutorial: FancyShowCaseView? = null
    internal val binding by viewBinding(FragmentStoryDetailBinding::bind)
    private val userSelectionManager: UserSelectionManager by inject()
    /**
     * Read from the stored user on first access and then kept by lazy, so a later change of stored
     * user is not seen through this property; null when no user is stored.
     */
    private val userId by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        internalStorageManager.user?.userId
    }
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    internal val storyDetailViewModel: StoryDetailViewModel by viewModel()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val announcementService: AnnouncementService by inject()
    private val downloadManager: DownloadTrackerManager by inject()
    private val internalStorageManager: StorageManager by inject()
    private val buildConfigAccessor: BuildConfigAccessor by inject()
    private val branchContentManager: BranchContentManager by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Computed once on first use and never recomputed, so the view model must already know the
     * story id when download state is first set up.
     */
    private val downloadId: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        initDownloadId()
    }
    /**
     * Looked up once on first access; if the fragment has no activity at that moment, the cached
     * value stays null.
     */
    internal val activityNavController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity?.findNavController(R.id.nav_host_fragment)
    }

    /**
     * Calling it again with no tutorial shown does nothing, thanks to the null-safe call.
     */
    private fun dismissTutorial() {
        tutorial?.removeView()
        tutorial = null
    }

    /**
     * Starts the download, switches the UI to the progress state, attaches progress and completion
     * listeners for downloadId, and then tells the activity view model which story started
     * downloading, but only when a story is already loaded.
     */
    private fun download() {
        startDownload(requireContext(), getDownloadRequest())

        // Shows a 1% bar right away so the progress group replaces the download button before the
        // first tracker update; updateProgressBar ignores this while the fragment is not resumed.
        updateProgressBar(1f)
        setProgressListener()
        // On completion, onDownloadFinished shows the success icon and asks the downloads list to
        // refresh.
        downloadManager.setTerminalListener(
            DownloadTracker.DownloadManagerListener(downloadId) {
                onDownloadFinished()
            }
        )
        storyDetailViewModel.story.value?.let {
            activityViewModel.notifyDownloadStarted(it, downloadId)
        }
    }

    /**
     * Prefers the first voice-over whose type is MALE, case-insensitive, then the first FEMALE
     * one, and returns null when neither exists or there are no options. Example: options [FEMALE
     * "A", MALE "B"] give "B"; [FEMALE "A"] gives "A".
     */
    private fun getDefaultNarratorVoice(reflection: Reflection) = reflection.voiceOverOptions
        ?.firstOrNull { storyVoice -> storyVoice.type.equals("MALE", ignoreCase = true) }
        ?: reflection.voiceOverOptions?.firstOrNull { storyVoice ->
            storyVoice.type.equals(
                "FEMALE",
                ignoreCase = true
            )
        }

    /**
     * Audio URL order: the reflection's audio, else its video's videoToAudioConvertedUrl, else
     * Uri.EMPTY. That includes no reflection yet, or a video without a converted URL. The request
     * id is downloadId, so the tracker's progress and completion lookups match this story.
     */
    private fun getDownloadRequest(): DownloadRequest {
        val audioUri = if (reflection?.audio != null) {
            reflection?.audio?.let { Uri.parse(it) } ?: Uri.EMPTY
        } else reflection?.video?.let {
            it.videoToAudioConvertedUrl?.let { url -> Uri.parse(url) } ?: Uri.EMPTY
        } ?: Uri.EMPTY

        return DownloadRequest.Builder(downloadId, audioUri).build()
    }

    /**
     * Null when the host activity does not implement PaywallNavigation.
     */
    private fun getPaywallNavigator(): PaywallNavigation? =
        activity as? PaywallNavigation

    /**
     * If the tracker already maps this story to an id, that id is reused as is when it already
     * contains the user id, and otherwise wrapped with getDownloadId(userId, existingId). If no id
     * exists yet, one is built from the user id and the story id. Either way, the result belongs
     * to the current user.
     */
    private fun initDownloadId(): String {
        val idFromStoryId =
            downloadManager.getIdFromStoryId(storyDetailViewModel.getStoryId())?.let {
                if (!isUserIdInDownloadId(it, internalStorageManager.user?.userId)) {
                    getDownloadId(
                        internalStorageManager.user?.userId,
                        it
                    )
                } else it
            }

        return idFromStoryId
            ?: getDownloadId(
                internalStorageManager.user?.userId,
                storyDetailViewModel.getStoryId()
            )
    }

    /**
     * Listens on the activity NavHostFragment's child fragment manager, because that is where the
     * unlock flow posts its result; the listener is tied to this fragment's lifecycle. It is
     * registered in onCreate, so it exists before the view and survives view recreation.
     */
    private fun initFragmentResultListeners() {
        val activityNavController =
            (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)

        activityNavController?.run {
            childFragmentManager.setFragmentResultListener(
                "unlockContentRequestKeyStoryDetailsScreen",
                this@StoryDetailFragment,
            ) { _, bundle ->
                val isUnlocked = bundle.getBoolean("KEY_IS_UNLOCKED", false)
                // Read with getParcelableCompat, so the same call works across API levels.
                val unlockType =
                    bundle.getParcelableCompat(
                        "KEY_UNLOCK_TYPE",
                        UnlockContentType::class.java
                    )

                // Only a successful unlock of StoryDetailsType unlocks the story here; a
                // successful unlock of any other type is ignored.
                if (isUnlocked) {
                    when (unlockType) {
                        is UnlockContentType.StoryDetailsType -> {
                            storyDetailViewModel.unlockStory()
                            // Tells listening list screens which story id was unlocked, so they
                            // can refresh it; the id is null if no story is loaded yet.
                            childFragmentManager.setFragmentResult(
                                "refreshUnlockedStories",
                                bundleOf(
                                    "unlockedStoryId" to storyDetailViewModel.story.value?.id
                                )
                            )
                        }
                        else -> Unit
                    }
                } else {
                    // If the unlock flow closes without unlocking, the user leaves the locked
                    // detail screen instead of staying on it.
                    this@StoryDetailFragment.findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * The four observer groups only bind views and actions, so they can be registered in any
     * order; all are tied to viewLifecycleOwner.
     */
    private fun initObservers() {
        initStoryObservers()
        initViewDataObservers()
        initStateObservers()
        initActionObservers()
        // The view model emits a navigation lambda, which runs here on the main thread while the
        // view exists.
        storyDetailViewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            navigate()
        }
    }

    private fun initStateObservers() {

        // Tied to the view lifecycle, so its cleanup runs each time the view is destroyed,
        // including on back navigation and configuration change.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                // Resets the downloads-category flag, clears the pending branch content and drops
                // the tracker listeners set up for this view, so later download events do not
                // reach a destroyed binding.
                override fun onDestroy(owner: LifecycleOwner) {
                    if (activityViewModel.isDownloadsCategory) {
                        activityViewModel.isDownloadsCategory = false
                    }
                    branchContentManager.setBranchContent(null)
                    downloadManager.releaseListeners()
                    super.onDestroy(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Removes the showcase overlay so it is not left over the screen while paused.
                    dismissTutorial()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            }
        )

        // isLoading drives two observers: this one toggles the loading indicator, and the next
        // hides the icon row while loading.
        storyDetailViewModel
            .isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                binding.loadingIndicator.setIsLoading(isLoading)
            }
        storyDetailViewModel
            .isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                binding.iconsContainer.isVisible = !isLoading
            }
        // In the normal state the content and start button show. For items that are not shared,
        // favourite, download and share then follow network availability at that moment; for
        // shared items those three keep their current visibility.
        storyDetailViewModel
            .isNormal
            .observe(viewLifecycleOwner) { isNormal ->
                binding.container.isVisible = isNormal
                binding.startButton.isVisible = isNormal
                if (!storyDetailViewModel.isSharedItem && isNormal) {
                    val isNetworkAvailable = internetConnectionDetectionController.isNetworkAvailable()
                    binding.favoriteButton.isVisible = isNetworkAvailable
                    binding.downloadContainer.isVisible = isNetworkAvailable
                    binding.shareButton.isVisible = isNetworkAvailable
                }
            }
        // Both error LiveData show the same generic error message; a false value does nothing.
        storyDetailViewModel
            .isError
            .observe(viewLifecycleOwner) { isError ->
                if (isError) {
                    announcementService.showError(requireActivity(), getString(R.string.error))
                }
            }
        storyDetailViewModel
            .isFavoriteError
            .observe(viewLifecycleOwner) {
                if (it) {
                    announcementService.showError(requireActivity(), getString(R.string.error))
                }
            }

        // Any emission restores the share button and hides its spinner, undoing what the share
        // click does in setUpListeners; the emitted value itself is not read.
        activityViewModel.isLoaderInvisible.observe(viewLifecycleOwner) {
            binding.shareButton.visible()
            binding.shareButtonLoadingIndicator.gone()
        }

        // Reads the restricted-access state at each connectivity change. Example: connected but
        // restricted means favourite and share show while download stays hidden; disconnected
        // hides all three.
        internetConnectionDetectionController.isConnected().observe(viewLifecycleOwner) { isConnected ->
            viewLifecycleOwner.lifecycleScope.launch {
                val isRestricted = storyDetailViewModel.shouldShowRestrictedAccess.value
                binding.favoriteButton.isVisible = isConnected
                binding.shareButton.isVisible = isConnected
                binding.downloadContainer.isVisible = isConnected && !isRestricted
                storyDetailFragmentInitStateObserversState(isConnected, this@StoryDetailFragment)
            }
        }
    }

    private fun initActionObservers() {

        // flowWithLifecycle collects only while the view is at least STARTED. True opens the
        // paywall; every value, true or false, also goes to StoryDetailLockStateHandler.
        storyDetailViewModel.shouldShowRestrictedAccess
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { shouldShowRestrictedAccess ->
                if (shouldShowRestrictedAccess) showUnlockStory()
            }
            .onEach(StoryDetailLockStateHandler(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Toolbar actions come from the view model after it handles the clicks wired in
        // setUpListeners.
        storyDetailViewModel.toolbarAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                StoryDetailViewModel.ToolbarAction.Share -> {
                    // Shared items use the "shared_content" link type, and every other story uses
                    // "listen".
                    val shareType =
                        if (storyDetailViewModel.isSharedItem) "shared_content" else "listen"
                    storyDetailViewModel.createShareLink(
                        shareType,
                        requireActivity()
                    )
                }
                // Starts the download and at once shows the "downloading" message; the
                // "downloaded" message comes later from onDownloadFinished.
                StoryDetailViewModel.ToolbarAction.Download -> {
                    download()
                    announcementService.showDownloadMessage(requireActivity(), isDownloading = true)
                }
                is StoryDetailViewModel.ToolbarAction.Favorite -> {
                    announcementService.showFavoriteMessage(
                        requireActivity(), action.isFavorite
                    )
                }
            }
        }

        // These keys are set by screens pushed above this one, such as the reflection player, and
        // are read here when they change.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {

            getLiveData<Boolean>(KEY_IS_FAVORITE).observe(viewLifecycleOwner) { isFavorite ->
                storyDetailViewModel.onFavoriteChanged(isFavorite)
            }

            // Null progress is passed through as is; the view model decides how to treat it.
            getLiveData<Long?>(KEY_NEW_STORY_LAST_PROGRESS).observe(viewLifecycleOwner) {
                storyDetailViewModel.onNewLastProgress(it)
            }

            getLiveData<Boolean>(KEY_SHOULD_NAVIGATE_PARENT_LIST).observe(viewLifecycleOwner) {
                if (it) findNavController().navigateUp()
            }

            // A null value is ignored. Otherwise the story is handed to the entry below and this
            // screen pops, so the screen below opens the new story.
            getLiveData<Story?>("keyNavigateToStory").observe(viewLifecycleOwner) {
                val story = it ?: return@observe

                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "keyNavigateToStory",
                    story
                )
                findNavController().navigateUp()
            }
        }
    }

    private fun initStoryObservers() {
        // Re-runs when either the restricted flag or the story changes; the story value itself is
        // not used, it only triggers a refresh of the three buttons against current connectivity.
        combine(
            storyDetailViewModel.shouldShowRestrictedAccess, storyDetailViewModel.story.asFlow()
        ) { shouldShowRestrictedAccess, _ ->
            val isNetworkAvailable = internetConnectionDetectionController.isNetworkAvailable()
            binding.downloadContainer.isVisible = isNetworkAvailable && !shouldShowRestrictedAccess
            binding.favoriteButton.isVisible = isNetworkAvailable
            binding.shareButton.isVisible = isNetworkAvailable
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Passes the confirmed favourite change back to the view model, which updates its own
        // state.
        storyDetailViewModel.onFavoriteChangedSuccessfully.observe(viewLifecycleOwner) {
            storyDetailViewModel.onFavoriteUpdated(it)
        }
        // When the author is null or blank, the narrator name comes from the user's saved voice
        // selection, matched case-insensitively against voice-over types, with
        // getDefaultNarratorVoice as the fallback. Example: selection "female" with options MALE
        // "B" and FEMALE "A" gives "A"; a selection with no match gives "B". If no story
        // reflection is loaded yet, the label is left unchanged.
        storyDetailViewModel.author.observe(viewLifecycleOwner) { author ->
            var narrator = author
            if (narrator.isNullOrBlank()) {
                val narratorVoiceSelection = userSelectionManager.getNarratorVoiceSelection(userId)
                val storyReflection = storyDetailViewModel.story.value?.reflection ?: return@observe
                narrator = if (narratorVoiceSelection == null) {
                    getDefaultNarratorVoice(storyReflection)?.name
                } else {
                    storyReflection.voiceOverOptions
                        ?.firstOrNull { it.type.equals(narratorVoiceSelection, ignoreCase = true) }
                        ?.name
                        ?: getDefaultNarratorVoice(storyReflection)?.name
                }
            }
            binding.authorTv.text = getString(R.string.narrator_format, narrator)
        }
        // Besides icon and tint, the value is pushed to the previous back stack entry so the list
        // screen below shows the same favourite state.
        storyDetailViewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            val iconRes = if (isFavorite) R.drawable.bic_heart_fill_orange else R.drawable.bic_heart_outline
            val tintRes = if (isFavorite) R.color.transparent else R.color.TextContent_Dark
            // Only automation builds get a state-revealing content description, which UI tests can
            // read.
            if (buildConfigAccessor.environment.isAutomationBuild()) {
                binding.favoriteButton.contentDescription = if (isFavorite) "favorited" else "unfavorited"
            }
            binding.favoriteButton.setImageResource(iconRes)
            binding.favoriteButton.setColorFilter(requireContext().color(tintRes))
            reflectIsFavoriteToPreviousBackStackEntry(isFavorite)
        }
        storyDetailViewModel.lastProgress.observe(viewLifecycleOwner) {
            reflectStoryNewProgressToPreviousBackStackEntry(it)
        }
        // Equal reflections (compared with ==) are skipped, so re-delivery of the same value does
        // not repeat the reminder's automatic navigation.
        storyDetailViewModel.reflection.observe(viewLifecycleOwner) { reflection ->
            if (this.reflection == reflection) return@observe
            this.reflection = reflection
            // Stories opened from a reminder go straight to the player once their reflection
            // arrives.
            if (storyDetailViewModel.arguments.value?.isReminder == true) {
                navigateToReflection()
            }
        }
        // Updates on a change to either the reflection's duration or the last progress. The
        // remaining-time text is hidden when the conversion returns null or empty, and the
        // progress indicator also receives current network availability.
        combineTuple(
            storyDetailViewModel.reflection.map { it.duration }, storyDetailViewModel.lastProgress
        ).observe(viewLifecycleOwner) { (duration, progress) ->
            binding.timeProgress.text = timeLeftConversion(duration, progress, binding.root.context)
            if (!binding.timeProgress.text.isNullOrEmpty()) {
                binding.timeProgress.visible()
            } else {
                binding.timeProgress.gone()
            }
            binding.progressIndicator.setStoryProgress(
                duration,
                progress,
                internetConnectionDetectionController.isNetworkAvailable()
            )
        }
        // Either the image URL or the story's upload id may trigger a reload; the primary colour
        // serves as both placeholder and error drawable.
        combineTuple(
            storyDetailViewModel.imageUrl, storyDetailViewModel.story.map { it.imageUploadId }
        ).observe(viewLifecycleOwner) { (imageUrl, imageUploadId) ->
            ImageViewUtil.loadRoundedCornersImageFromAPI(
                binding.imageIv,
                imageUrl,
                imageUploadId,
                placeholder = ContextCompat.getDrawable(requireContext(), R.color.colorPrimary),
                error = ContextCompat.getDrawable(requireContext(), R.color.colorPrimary)
            )
        }
        storyDetailViewModel.title.observe(viewLifecycleOwner) {
            binding.titleTv.text = it
        }
        storyDetailViewModel.duration.observe(viewLifecycleOwner) {
            binding.durationTv.text = getString(R.string.listen_story_detail_duration_format, it)
        }
        storyDetailViewModel.categoryIcon.observe(viewLifecycleOwner) {
            ImageViewUtil.loadStoryIconFromApi(binding.categoryIcon, it)
        }
        storyDetailViewModel.categoryName.observe(viewLifecycleOwner) {
            binding.categoryNameTv.text = it
        }
        storyDetailViewModel.description.observe(viewLifecycleOwner) {
            binding.descriptionTv.text = it
        }
    }

    private fun initViewDataObservers() {
        storyDetailViewModel.tags.observe(viewLifecycleOwner) {
            // Needs tagsRv to already have a TagsAdapter, since the cast is unchecked.
            val adapter = binding.tagsRv.adapter as TagsAdapter
            adapter.submitList(it)
        }
    }

    /**
     * Hands the view model a copy of the reflection with the current favourite and shared flags,
     * and the view model runs the navigation lambda. The isDownload expression works out like
     * this: storyDetail present gives true; storyDetail absent and not just downloaded gives
     * false; storyDetail absent but just downloaded gives true.
     */
    private fun navigateToAudioReflection(
        reflection: Reflection,
        isSharedReflection: Boolean,
        storyArgs: StoryArgs
    ) {
        storyDetailViewModel.saveArgumentsAndNavigateAway(
            id = reflection.id,
            arguments = ReflectionArguments(
                reflection = reflection.copy(
                    isFavorite = storyDetailViewModel.isFavorite.value,
                    isShared = isSharedReflection
                ),
                isPartOfDailyWorship = false,
                categoryIconId = storyDetailViewModel.categoryIcon.value,
                isDownload =
                if (storyDetailViewModel.storyDetail != null || !storyDetailViewModel.wasStoryJustDownloaded)
                    storyDetailViewModel.storyDetail != null else storyDetailViewModel.wasStoryJustDownloaded,
                    storyArgs = storyArgs
            )
        ) {
            findNavController().navigateSafe(
                StoryDetailFragmentDirections
                    .actionStoryDetailFragmentToReflectionAudioFragment(
                        reflection.id
                    )
            )
        }
    }

    /**
     * Builds the same arguments as navigateToAudioReflection, including the same isDownload rule;
     * only the destination is the video player.
     */
    private fun navigateToVideoReflection(
        reflection: Reflection,
        isSharedReflection: Boolean,
        storyArgs: StoryArgs
    ) {
        storyDetailViewModel.saveArgumentsAndNavigateAway(
            id = reflection.id,
            arguments = ReflectionArguments(
                reflection = reflection.copy(
                    isFavorite = storyDetailViewModel.isFavorite.value,
                    isShared = isSharedReflection
                ),
                isPartOfDailyWorship = false,
                categoryIconId = storyDetailViewModel.categoryIcon.value,
                isDownload =
                if (storyDetailViewModel.storyDetail != null || !storyDetailViewModel.wasStoryJustDownloaded)
                    storyDetailViewModel.storyDetail != null else storyDetailViewModel.wasStoryJustDownloaded,
                    storyArgs = storyArgs
            )
        ) {
            findNavController().navigateSafe(
                StoryDetailFragmentDirections
                    .actionStoryDetailFragmentToReflectionVideoFragment(
                        reflection.id
                    )
            )
        }
    }

    /**
     * Does nothing while access is restricted or before a reflection has arrived. Called from the
     * reflection observer for reminders, and public so code outside this file can call it too.
     */
    fun navigateToReflection() {
        if (storyDetailViewModel.shouldShowRestrictedAccess.value) return

        var isSharedReflection =
            (storyDetailViewModel.story.value?.category?.isReflectionCategory == true && storyDetailViewModel.isSharedItem)
        reflection?.let { selectedReflection ->

            if (storyDetailViewModel.isSharedItem && selectedReflection.audio == null && selectedReflection.video == null) {
                // For shared reflections with no direct media, the voice comes from the saved
                // selection, else the default voice's type. Whether audio or video is set is
                // decided by the first voice-over option only: audio if it has audio, else video
                // if it has video.
                val selectedNarratorVoice =
                    userSelectionManager.getNarratorVoiceSelection(userId)
                        ?: getDefaultNarratorVoice(selectedReflection)?.type
                val preferredNarrator = selectedReflection.voiceOverOptions?.getOrNull(0)

                if (preferredNarrator?.audio != null) {
                    selectedReflection.setPreferredAudio(selectedNarratorVoice)
                } else if (preferredNarrator?.video != null) {
                    selectedReflection.setPreferredVideo(selectedNarratorVoice)
                }
            }

            // Featured, free, published and eligibility come from the argument's storyDetail when
            // present, else from the loaded story. StoryArgs.storyDetail itself is always the
            // loaded story.
            val storyDetailArgs = storyDetailViewModel.arguments.value
            val storyDetail =
                storyDetailArgs?.storyDetail ?: storyDetailViewModel.story.value
            val storyArgs = StoryArgs(
                isFunctional = storyDetailArgs?.isFunctional,
                categoryName = storyDetailArgs?.categoryName,
                tagName = storyDetailArgs?.tagName,
                screenName = storyDetailArgs?.screenName,
                isShared = storyDetailViewModel.isSharedItem,
                storyDetail = storyDetailViewModel.story.value,
                storyLastPosition =
                if (internetConnectionDetectionController.isNetworkAvailable())
                    storyDetailViewModel.lastProgress.value ?: 0L
                else 0L,
                isFromStory = true,
                isFeatured = storyDetail?.isFeatured ?: false,
                isFree = storyDetailViewModel.isFreeStory(storyDetail),
                isPublished = storyDetail?.isPublished ?: false,
                contentEligibility = storyDetail?.eligibilityType
            )

            // Audio wins when the reflection has audio, or when connectivity is known to be off
            // and a videoToAudio track exists. Otherwise video is used if present, and with
            // neither nothing happens. A connectivity value not yet set (null) does not count as
            // offline.
            when {
                selectedReflection.audio != null
                        || (
                        internetConnectionDetectionController.isConnected().value == false
                                && selectedReflection.videoToAudio != null
                        ) -> navigateToAudioReflection(
                    selectedReflection,
                    isSharedReflection,
                    storyArgs
                )
                selectedReflection.video != null -> navigateToVideoReflection(
                    selectedReflection,
                    isSharedReflection,
                    storyArgs
                )
                else -> Unit // noop
            }
        }
    }

    /**
     * Back press drops tracker listeners before leaving, so no callback reaches this fragment
     * after it pops.
     */
    private fun navigateUpAndReleaseDownloadListeners() {
        downloadManager.releaseListeners()
        findNavController().navigateUp()
    }

    /**
     * Shows the success icon, marks the story as downloaded in the view model (which affects
     * isDownload in later navigation), and posts a refresh request to the downloads list through
     * the activity's NavHostFragment.
     */
    private fun onDownloadFinished() {
        announcementService.showDownloadMessage(requireActivity(), isDownloading = false)
        setDownloadVisibility(
            isDownloadButtonVisible = false,
            isDownloadProgressVisible = false,
            isDownloadSuccessVisible = true
        )
        storyDetailViewModel.onStoryDownloaded()
        val activityNavController =
            (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
        activityNavController?.run {
            childFragmentManager.setFragmentResult(
                "refreshDownloadsRequestKey",
                bundleOf("keyShouldRefreshDownloads" to true)
            )
        }
    }

    /**
     * The key names in these three methods must match what the previous screen reads from its
     * savedStateHandle; nothing is written when there is no previous entry.
     */
    private fun reflectIsFavoriteToPreviousBackStackEntry(isFavorite: Boolean) {
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("keyFavoriteStory", isFavorite)
    }

    private fun reflectStoryIdToPreviousBackStackEntry(storyId: String?) {
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("keyStoryId", storyId)
    }

    private fun reflectStoryNewProgressToPreviousBackStackEntry(newProgress: Long?) {
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("keyNewProgressStory", newProgress)
    }

    /**
     * A method that takes the appropriate boolean value and updates UI views' visibilities accordingly.
     * */
    private fun setDownloadVisibility(
        isDownloadButtonVisible: Boolean,
        isDownloadProgressVisible: Boolean,
        isDownloadSuccessVisible: Boolean
    ) {
        binding.downloadButton.isVisible = isDownloadButtonVisible
        binding.downloadProgressGroup.isVisible = isDownloadProgressVisible
        binding.downloadSuccess.isVisible = isDownloadSuccessVisible
    }

    private fun setProgressListener() {
        // Progress percent is truncated to an Int in updateProgressBar. The failure callback
        // cancels the download, restores the download button and shows a generic error.
        downloadManager.setProgressListener(downloadId, { download ->
            updateProgressBar(download.percentDownloaded)
        }, {
            stopDownload()
            announcementService.showError(requireActivity(), getString(R.string.error))
        })
    }

    /**
     * Restores the download UI on each setup. A completed download shows the success icon; one
     * still in progress gets its progress listener back. The completion listener is set in both
     * cases, and tapping the progress bar cancels the download.
     */
    private fun setUpDownload() {
        if (downloadManager.isDownloadedComplete(downloadId)) {
            setDownloadVisibility(
                isDownloadButtonVisible = false, isDownloadProgressVisible = false, isDownloadSuccessVisible = true
            )
        }
        if (downloadManager.isDownloadInProgress(downloadId)) {
            setProgressListener()
        }
        downloadManager.setTerminalListener(
            DownloadTracker.DownloadManagerListener(downloadId) {
                onDownloadFinished()
            }
        )
        binding.downloadProgressBar.setSafeGuardOnClickListener {
            stopDownload()
        }
    }

    private fun setUpListeners() {
        // Publishes the story id to the previous entry as soon as listeners are set up, before any
        // playback.
        reflectStoryIdToPreviousBackStackEntry(storyDetailViewModel.getStoryId())

        addOnBackPressedCallback {
            navigateUpAndReleaseDownloadListeners()
        }

        binding.favoriteButton.setSafeGuardOnClickListener {
            storyDetailViewModel.onFavoriteClicked()
        }
        // Hides share behind a spinner until activityViewModel.isLoaderInvisible emits.
        binding.shareButton.setSafeGuardOnClickListener {
            storyDetailViewModel.onShareClicked()
            binding.shareButton.invisible()
            binding.shareButtonLoadingIndicator.visible()
        }
        binding.downloadButton.setSafeGuardOnClickListener {
            // Only notifies the view model; the download itself starts when the Download toolbar
            // action comes back.
            storyDetailViewModel.onDownloadClicked()
        }
        binding.backBtn.setOnClickListener {
            findNavController().navigateUpSafe()
        }
    }

    private fun setUpViews() {
        // Opening a shared item stops DailyWorshipMediaService, so daily worship playback does not
        // keep running alongside it.
        if (storyDetailViewModel.isSharedItem) {
            requireActivity().stopService(
                Intent(context, DailyWorshipMediaService::class.java)
            )
        }
    }

    /**
     * Does nothing when the host activity does not implement PaywallNavigation.
     */
    fun showUnlockStory() {
        val paywallNavigator = getPaywallNavigator()

        if (paywallNavigator != null) paywallNavigator.navigateToAppropriatePaywall()
    }

    /**
     * Cancels by downloadId, drops the listeners and shows the download button again, so the user
     * can restart.
     */
    private fun stopDownload() {
        stopDownload(requireContext(), downloadId)
        downloadManager.releaseListeners()
        setDownloadVisibility(
            isDownloadButtonVisible = true, isDownloadProgressVisible = false, isDownloadSuccessVisible = false
        )
    }

    private fun updateProgressBar(progress: Float) {
        // Updates are dropped while the fragment is not resumed, so the bar shows the next update
        // received after resuming.
        if (lifecycle.isResumed.not()) return
        // Truncates, not rounds: 42.9 becomes 42.
        binding.downloadProgressBar.progress = progress.toInt()
        setDownloadVisibility(
            isDownloadButtonVisible = false, isDownloadProgressVisible = true, isDownloadSuccessVisible = false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement GamificationNavigation.
        gamificationNavigation = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the unlock listeners here, once per fragment instance, not per view.
        initFragmentResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(bottom = true)
        // announcementService follows the fragment's lifecycle, not the view's.
        lifecycle.addObserver(announcementService)
        // Observers are registered before the argument-dependent setup below.
        initObservers()
        // Views, listeners and download state are set up inside this callback, once arguments are
        // available.
        storyDetailViewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner, requireActivity()
        ) {
            setUpViews()
            setUpListeners()
            setUpDownload()
        }
    }

    /**
     * The public keys name the values that other screens put into this entry's savedStateHandle
     * and that initActionObservers reads.
     */
    companion object {
        private const val STORY_DETAILS_SCREEN_TAG = "StoryDetailsScreen"
        const val KEY_IS_FAVORITE = "isStoryFavorite"
        const val KEY_NEW_STORY_LAST_PROGRESS = "newStoryLastProgress"
        const val KEY_SHOULD_NAVIGATE_PARENT_LIST = "shouldNavigateToParentList"
    }
}
