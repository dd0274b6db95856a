/*
 * Shows one course as a header row followed by one row per episode, and routes play and row taps
 * either to the minimised player or to the episode detail screen. Setup waits for the view model's
 * arguments; then role, episode, course and current-item LiveData rebuild the list and redraw the
 * playing row. Taps check whether the music service is already playing the same episode, or send
 * basic users to the paywall for paid episodes. Episode detail arguments are saved through the
 * view model under a fixed key before navigating, and paywall and episode screens report unlocks
 * back through fragment results.
 */
package com.briralin.app.feature.course.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCourseDetailBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.ImageWithKey
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.getParcelableArrayListCompat
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen state lives in a fragment-scoped view model, while the playing item and music service
 * attachment sit in the activity-scoped view model shared with other screens.
 */
class CourseDetailFragment :
    Fragment(R.layout.fragment_course_detail) {
    /**
     * Binds to the layout given to the Fragment constructor, so it is only valid while the view
     * exists.
     */
    private val binding by viewBinding(FragmentCourseDetailBinding::bind)
    private val viewModel: CourseDetailViewModel by viewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * This is the same activity-scoped BriralinActivityViewModel, used through its
     * MinimisedPlayerActions type.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val internalStorageManager: StorageManager by inject()

    /**
     * Replaced on every user role emission; until the first one, the adapter?. calls in the list
     * handlers do nothing.
     */
    private var adapter: CourseAdapter? = null
    /**
     * Index into the episode list, not an adapter position; rows sit one position lower because
     * the header takes position 0. Starts at 0, so the first episode row is refreshed on the first
     * change.
     */
    private var previousEpisodeIndex = 0

    private val annotationService: AnnouncementService by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()
    /**
     * Set to true when an episode is unlocked while offline, and reset just before a delayed
     * refetch.
     */
    private var shouldRefresh: Boolean = false

    /**
     * Read again on each use; it is null when the activity does not implement PaywallNavigation,
     * so the paywall call then does nothing.
     */
    private val paywallNavigator
        get() = activity as? PaywallNavigation
    /**
     * Filled in onAttach from the context; null when the context does not implement
     * GamificationNavigation.
     */
    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
     * does not outlive it.
     */
    private fun initObservers() {
        with(viewModel) {
            // The emitted value is a function; its class name is logged before it is invoked.
            navigateAway.observe(viewLifecycleOwner) { navigation ->
                logNavigationMessage(navigation.javaClass.name)
                navigation()
            }
            navigationEvent.observe(viewLifecycleOwner) { navDetails ->
                navigateToEpisodeDetail(navDetails)
            }
            // The emitted value is ignored; any emission opens the paywall.
            showPlusOfferForEpisode.observe(viewLifecycleOwner) {
                showUnlockEpisodeDialog()
            }
            // A role change builds a new adapter with fresh lock rules. Only the episode and
            // current-item handlers submit a list to it.
            userRoleState.observe(viewLifecycleOwner) { role ->
                setupAdapterForRole(role)
            }
            episodes.observe(viewLifecycleOwner, ::handleEpisodeListUpdate)
            // onCourseOpened runs only while isInitialCourseDetail is true. The title becomes
            // "shared by" only for a shared, private course whose author is not the stored user,
            // and wasCourseTitleUpdated stops it being replaced again.
            currentCourse.observe(viewLifecycleOwner) { course ->
                if (isInitialCourseDetail) {
                    viewModel.onCourseOpened(course)
                }
                val userId = internalStorageManager.getUser()?.userId
                if (isShared() && course.isPrivate && course.authorId != userId && !wasCourseTitleUpdated) {
                    updateCourseTitle(getString(R.string.shared_by_username_format, course.authorNickname))
                }
            }
            // The activity-wide current item drives which episode row is shown as playing.
            activityViewModel.currentItemId.observe(viewLifecycleOwner, ::handleEpisodeIdChanged)
            isError.observe(viewLifecycleOwner, ::showErrorOnFlag)
            // LiveData hands its latest value to a new observer, so if the device is already
            // connected when the view is set up, a refetch is scheduled at once. Each later true
            // value schedules another.
            internetConnectionDetectionController.isConnected.observe(
                viewLifecycleOwner,
                ::refreshOnRequest
            )

            isLoading.observe(viewLifecycleOwner) {
                binding.loadingIndicatorLottie.setIsLoading(it)
            }
        }
    }

    /**
     * Must run before the role observer attaches an adapter, which is why it comes first in the
     * setup callback.
     */
    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupAdapterForRole(role: UserRoleUIState) {
        adapter = initAdapter(role)
        binding.recyclerView.adapter = adapter
    }

    /**
     * A non-empty list is only shown when the course has loaded, but the reminder check runs
     * either way. An empty list means nothing to show: after a 250 ms wait the screen pops itself.
     * The view-scoped coroutine is cancelled if the view goes away first.
     */
    private fun handleEpisodeListUpdate(episodes: List<Episode>) {
        if (episodes.isNotEmpty()) {
            viewModel.currentCourse.value?.let { course ->
                adapter?.submitList(
                    formatCourseDisplayItemsList(
                        episodes,
                        course
                    )
                )
                checkSharedEpisodeAndNavigateIfNeeded(
                    course,
                    episodes
                )
            }
            navigateToDetailsIfCourseReminder(episodes)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(EXIT_ANIM_DURATION)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Does nothing until both episodes and course are loaded. After resubmitting the list, it
     * explicitly redraws the rows whose playing state changes. Example: previous index 0, new id
     * at index 2, so positions 3 and 1 are redrawn and previousEpisodeIndex becomes 2. A null id
     * redraws every episode row. An id not in the list (-1) redraws no single row and keeps the
     * previous index.
     */
    private fun handleEpisodeIdChanged(currentEpisodeId: String?) {
        val episodes = viewModel.episodes.value ?: return
        val course = viewModel.currentCourse.value ?: return
        val newEpisodeIndex = episodes.indexOfFirst { it.id == currentEpisodeId }

        adapter?.submitList(formatCourseDisplayItemsList(episodes, course))

        if (currentEpisodeId == null) {
            adapter?.notifyItemRangeChanged(FIRST_EPISODE_POSITION, episodes.size)
        }

        if (newEpisodeIndex != NO_EPISODE_INDEX) {
            adapter?.notifyItemChanged(newEpisodeIndex + 1)

            if (previousEpisodeIndex != newEpisodeIndex) {
                adapter?.notifyItemChanged(previousEpisodeIndex + 1)
                previousEpisodeIndex = newEpisodeIndex
            }
        }
    }

    /**
     * The system back button and the close button both pop the back stack the same way.
     */
    private fun initListeners() {
        addOnBackPressedCallback {
            navigateBack()
        }
        with(binding) {
            closeIb.setOnClickListener {
                navigateBack()
            }
            shareIb.setOnClickListener {
                viewModel.onShareClicked(requireContext())
            }
            playBtnBg.setOnClickListener {
                onPlayClicked()
            }
        }
    }

    /**
     * Builds the header followed by one item per episode, so the result has episodes.size + 1
     * entries. Course state is always NOT_STARTED here. allEpisodesFree is true for an empty list
     * or when no episode is paid; for [free, free, paid] it is false. For a course from
     * favourites, or one with an empty image, the header artwork becomes the first four episode
     * images, with null fields as empty strings. Six episodes give four images, two episodes give
     * two.
     */
    private fun formatCourseDisplayItemsList(
        episodes: List<Episode>,
        course: Course
    ): List<CourseDetailItem> {
        val list = mutableListOf<CourseDetailItem>()
        val courseState = CourseState.NOT_STARTED
        val episodeNum = episodes.size
        val allEpisodesFree = episodes.isEmpty() || episodes.any { !it.isFree }.not()
        val courseWithEpisodeArtworks =
            if (viewModel.arguments.value?.isCourseFromFavorites == true || course.image.isEmpty()) {
                val episodeImages = episodes.map { episode ->
                    ImageWithKey(episode.image.orEmpty(), episode.imageUploadId.orEmpty())
                }
                course.copy(
                    episodesImages = episodeImages.take(4)
                )
            } else {
                course
            }
        list += CourseDetailItem.Header(
            course = courseWithEpisodeArtworks,
            episodeCount = episodeNum,
            courseState = courseState,
            doesCourseContainOnlyFreeEpisodes = allEpisodesFree
        )
        list += episodes.map { CourseDetailItem.Episode(it) }
        return list
    }

    /**
     * A lock appears only for a BASIC role on a non-free episode. The hybrid flag is read once,
     * when the adapter is built, so it changes only when the role emits again.
     */
    private fun initAdapter(userRoleUIState: UserRoleUIState): CourseAdapter {
        return CourseAdapter(
            shouldShowLock = { episode ->
                userRoleUIState == UserRoleUIState.BASIC && !episode.isFree
            },
            isHybridBasicUser = showHybridDeterminator.isHybridBasicUser(),
            onEpisodeClicked = ::onEpisodeClicked
        )
    }

    /**
     * filteredEpisodes holds the current Course. Nothing happens unless both the course and the
     * role are loaded, though the refresh flag is set first either way. clickedIndex falls back to
     * 0 when the id is missing from getAllEpisodesArray. Free episodes go straight to navigation
     * without validation. Paid episodes open the paywall for BASIC users; any other role validates
     * with the click flag set to true. Both playable paths first check whether that same episode
     * is already playing.
     */
    internal fun onEpisodeClicked(episode: Episode) {
        markShouldRefreshMyCoursesOnResume()
        val filteredEpisodes = viewModel.currentCourse.value
        val userRole = viewModel.userRoleState.value
        if (filteredEpisodes != null && userRole != null) {
            val allEpisodes = viewModel.getAllEpisodesArray()
            val clickedEpisode = allEpisodes.find { it.id == episode.id }
            val clickedIndex = clickedEpisode?.let { allEpisodes.indexOf(it) } ?: 0
            when {
                episode.isFree -> {
                    verifyIfEpisodeIsAlreadyPlaying(
                        episode,
                        { minimisedPlayerActions.openMinimisedPlayer() },
                        {
                            navigateToEpisodeDetail(
                                CourseDetailNavigationDetails(allEpisodes, clickedIndex, filteredEpisodes)
                            )
                        }
                    )
                }

                userRole == UserRoleUIState.BASIC -> {
                    showUnlockEpisodeDialog()
                }

                else -> {
                    verifyIfEpisodeIsAlreadyPlaying(
                        episode,
                        { minimisedPlayerActions.openMinimisedPlayer() },
                        { validateEpisodeFromClick(episode, allEpisodes to clickedIndex, filteredEpisodes) }
                    )
                }
            }
        }
    }

    /**
     * Raised before any tap outcome, so the flag is set even when the tap ends at the paywall.
     */
    private fun markShouldRefreshMyCoursesOnResume() {
        activityViewModel.shouldRefreshMyCoursesOnResume = true
    }

    /**
     * Runs only for reminder launches, and on each non-empty episode emission. If the reminder's
     * episode id is absent, indexOfFirst gives -1 and getOrNull(-1) gives null, so nothing
     * happens. Paid episodes for BASIC users open the paywall instead.
     */
    private fun navigateToDetailsIfCourseReminder(episodes: List<Episode>) {
        if (viewModel.arguments.value?.isReminder == true) {
            val currentEpisodeIndex = episodes.indexOfFirst { it.id == viewModel.getEpisodeId() }
            val currentEpisode = episodes.getOrNull(currentEpisodeIndex) ?: return
            if (!currentEpisode.isFree && viewModel.userRoleState.value == UserRoleUIState.BASIC) {
                showUnlockEpisodeDialog()
                return
            }
            // The running MusicService is stopped and detached before the new current item is set,
            // so the detail screen starts from a stopped player.
            requireActivity().stopService(Intent(context, MusicService::class.java))
            activityViewModel.detachMusicService()
            activityViewModel.updateCurrentItem(currentEpisode.id)
            val arguments = EpisodeDetailArguments(
                episodeId = viewModel.getEpisodeId(),
                allEpisodes = episodes,
                currentEpisodeIndex = currentEpisodeIndex,
                courseId = viewModel.getCourseId(),
                courseName = viewModel.currentCourse.value?.title ?: "",
                isFromCourse = true,
                isCourseFromFavorites = viewModel.currentCourse.value?.isFromFavorites ?: false,
                selectionScreen = viewModel.arguments.value?.selectionScreen,
                selectionCategory = viewModel.arguments.value?.selectionCategory,
                isPublished = viewModel.currentCourse.value?.isPublished,
                isFeatured = viewModel.currentCourse.value?.isFeatured,
                datePublished = viewModel.currentCourse.value?.datePublished,
                dateMadeFree = currentEpisode.dateMadeFree,
                launchContextId = viewModel.arguments.value?.launchContextId,
                isFromTodayTab = viewModel.arguments.value?.isFromTodayTab ?: false
            )
            // The arguments are stored under this key, and the navigation callback passes the same
            // key to the destination.
            viewModel.saveEpisodeDetailsAndNavigateAway(
                "Id_Episode_Detail_Arguments",
                arguments,
                ::navigateOnCourseReminder
            )
        }
    }

    /**
     * Picks the start episode: BASIC users get the first free one, and other roles get index 0.
     * Example: a BASIC user with [paid, free, paid] gets index 1, validated with the click flag
     * false. With an empty episode array nothing happens.
     */
    private fun onPlayClicked() {
        markShouldRefreshMyCoursesOnResume()
        val currentCourse = viewModel.currentCourse.value
        if (currentCourse != null) {
            val filteredEpisodes = viewModel.getFilteredEpisodesArray()
            val allEpisodes = viewModel.getAllEpisodesArray().takeIf { it.isNotEmpty() }
            allEpisodes?.let { episodes ->
                val userRole = viewModel.userRoleState.value
                val firstEpisodeIndex =
                    if (userRole == UserRoleUIState.BASIC) episodes.indexOfFirst { it.isFree } else 0
                // Reached only by a BASIC user with no free episode. An empty filtered list leads
                // to the paywall; otherwise episode 0 is opened directly, without validation.
                if (firstEpisodeIndex != -1) {
                    val firstEpisodeToDisplay = episodes[firstEpisodeIndex]
                    verifyIfEpisodeIsAlreadyPlaying(
                        firstEpisodeToDisplay,
                        { minimisedPlayerActions.openMinimisedPlayer() },
                        {
                            validateAndPlayEpisode(
                                firstEpisodeToDisplay,
                                episodes to firstEpisodeIndex,
                                currentCourse
                            )
                        }
                    )
                } else if (filteredEpisodes.isEmpty()) {
                    // The paywall opens only if the episodes LiveData holds at least one item.
                    viewModel.episodes.value?.firstOrNull()?.also { showUnlockEpisodeDialog() }
                } else {
                    verifyIfEpisodeIsAlreadyPlaying(
                        episodes[DEFAULT_EPISODE_INDEX],
                        { minimisedPlayerActions.openMinimisedPlayer() },
                        {
                            navigateToEpisodeDetail(
                                CourseDetailNavigationDetails(episodes, 0, currentCourse)
                            )
                        }
                    )
                }
            }
        }
    }

    private fun refreshOnRequest(isNetworkAvailable: Boolean) {
        if (isNetworkAvailable) {
            refreshWithDelay()
        }
    }

    /**
     * Each call starts its own coroutine, so several connectivity events in a row each trigger
     * their own fetch after 500 ms.
     */
    private fun refreshWithDelay() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(REFRESH_DELAY)
            shouldRefresh = false
            viewModel.getDetails()
        }
    }

    private fun showUnlockEpisodeDialog() {
        paywallNavigator?.navigateToAppropriatePaywall()
    }

    /**
     * Only a true flag shows anything; false is ignored, and nothing is hidden.
     */
    private fun showErrorOnFlag(isError: Boolean) {
        if (isError) {
            annotationService.showError(requireActivity(), getString(R.string.error))
        }
    }

    /**
     * Called from onCreate, so both listeners exist before the view and can receive results while
     * the paywall or episode screen is on top. The paywall result is set on the nav host's child
     * fragment manager. If the activity or nav host cannot be found, the safe calls skip that
     * registration without error.
     */
    private fun initFragmentResultListeners() {
        (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.setFragmentResultListener(
                "paywallOfferRequestKeyCourseDetailsScreen",
                this,
                ::handleUnlockContentResult
            )

        // This extension listens on this fragment's parent fragment manager.
        setFragmentResultListener("requestKeyEpisodeDetails", ::handleUnlockedEpisodeList)
    }

    /**
     * Redirects a shared link straight to its episode, only once. Once HAS_SEEN_SHARED_EPISODE is
     * set, later episode emissions skip this.
     */
    private fun checkSharedEpisodeAndNavigateIfNeeded(course: Course, episodes: List<Episode>) {
        if (viewModel.isShared() && viewModel.getEpisodeId() != null && !hasSeenSharedEpisode()) {
            // Gives -1 only when the id is absent, and in that case the lookup below throws first.
            val currentEpisodeIndex = episodes.indexOfFirst { it.id == viewModel.getEpisodeId() }
            // Precondition: viewModel.getEpisodeId() must be in episodes, because first throws
            // NoSuchElementException when nothing matches.
            val currentEpisode = episodes.first { it.id == viewModel.getEpisodeId() }
            // Basic users with a paid shared episode see the paywall instead, and the seen flag is
            // set later by the unlock result.
            if (!currentEpisode.isFree && viewModel.userRoleState.value == UserRoleUIState.BASIC) {
                showUnlockEpisodeDialog()
            } else {
                activityViewModel.detachMusicService()
                activityViewModel.updateCurrentItem(episodes[currentEpisodeIndex].id)
                val arguments = EpisodeDetailArguments(
                    episodeId = viewModel.getEpisodeId(),
                    allEpisodes = episodes,
                    currentEpisodeIndex = currentEpisodeIndex,
                    courseId = course.id,
                    courseName = course.title,
                    isFromCourse = true,
                    isCourseFromFavorites = course.isFromFavorites,
                    isSharedItem = true,
                    selectionScreen = viewModel.arguments.value?.selectionScreen,
                    selectionCategory = viewModel.arguments.value?.selectionCategory,
                    isPublished = course.isPublished,
                    isFeatured = course.isFeatured,
                    datePublished = course.datePublished,
                    dateMadeFree = currentEpisode.dateMadeFree
                )

                viewModel.saveEpisodeDetailsAndNavigateAway(
                    "Id_Episode_Detail_Arguments",
                    arguments,
                    ::navigateToEpisodeDetailDirections
                )
            }
        }
    }

    /**
     * The flag lives in the current back stack entry's saved state; a missing value counts as not
     * seen.
     */
    private fun hasSeenSharedEpisode(): Boolean {
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean?>(
            HAS_SEEN_SHARED_EPISODE
        ) ?: false
    }

    /**
     * Treats an episode as playing only when MusicService is running and the activity's current
     * item id equals the episode id; either condition alone takes the not-playing path.
     */
    private fun verifyIfEpisodeIsAlreadyPlaying(
        episode: Episode,
        onSelectedEpisodeAlreadyPlaying: () -> Unit,
        onSelectedEpisodeNotPlaying: () -> Unit
    ) {
        if (((requireContext().isServiceRunning(MusicService::class.java.name))
                    && (activityViewModel.currentItemId.value == episode.id))
        ) {
            onSelectedEpisodeAlreadyPlaying()
        } else {
            onSelectedEpisodeNotPlaying()
        }
    }

    /**
     * Clears the stored musicDestroyedPosition to 0 and updates the reminder arguments before
     * navigating.
     */
    private fun navigateOnCourseReminder() {
        internalStorageManager.musicDestroyedPosition = 0L
        viewModel.updateReminderArguments()
        findNavController().navigateSafe(
            CourseDetailFragmentDirections.actionCourseDetailFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            )
        )
    }

    private fun navigateBack(): Boolean {
        return findNavController().navigateUp()
    }

    /**
     * Precondition: navDetails.index must be a valid index into allEpisodes, or the lookup throws.
     * When this screen was opened from an episode, it stops all media, hands the details back
     * through the previous entry's saved state under "keyIsFromCourseMenu", and pops. Otherwise it
     * builds fresh detail arguments and navigates forward.
     */
    private fun navigateToEpisodeDetail(navDetails: CourseDetailNavigationDetails) {
        activityViewModel.detachMusicService()
        activityViewModel.updateCurrentItem(navDetails.allEpisodes[navDetails.index].id)
        if (viewModel.arguments.value?.isFromEpisode == true) {
            requireContext().stopAllMediaServices()
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "keyIsFromCourseMenu", navDetails
            )
            findNavController().navigateUp()
        } else {
            val currentEpisode = navDetails.allEpisodes[navDetails.index]
            // The episode id sent comes from the view model's arguments, while dateMadeFree comes
            // from the episode at navDetails.index.
            val audioToPlayId = viewModel.getEpisodeId()
            val allEpisodes = navDetails.allEpisodes.toList()
            val episodeIndex = navDetails.index
            val arguments = EpisodeDetailArguments(
                episodeId = audioToPlayId,
                allEpisodes = allEpisodes,
                currentEpisodeIndex = episodeIndex,
                courseId = navDetails.course.id,
                courseName = navDetails.course.title,
                isFromCourse = true,
                isCourseFromFavorites = navDetails.course.isFromFavorites,
                isSharedItem = viewModel.isShared(),
                selectionScreen = viewModel.arguments.value?.selectionScreen,
                selectionCategory = viewModel.arguments.value?.selectionCategory,
                isPublished = navDetails.course.isPublished,
                isFeatured = navDetails.course.isFeatured,
                datePublished = navDetails.course.datePublished,
                dateMadeFree = currentEpisode.dateMadeFree,
                launchContextId = viewModel.arguments.value?.launchContextId,
                isFromTodayTab = viewModel.arguments.value?.isFromTodayTab == true
            )
            viewModel.saveEpisodeDetailsAndNavigateAway(
                "Id_Episode_Detail_Arguments",
                arguments,
                ::navigateToEpisodeDetailDirections
            )
        }
    }

    /**
     * Same as validateEpisodeFromClick except that it passes false as the second validateEpisode
     * argument; the play button uses this one.
     */
    private fun validateAndPlayEpisode(
        episode: Episode,
        courseData: Pair<Array<Episode>, Int>,
        course: Course
    ) {
        val (allEpisodes, episodeIndex) = courseData
        viewModel.validateEpisode(
            episode.id,
            false,
            CourseDetailNavigationDetails(allEpisodes, episodeIndex, course)
        )
    }

    /**
     * Row taps use this version, which passes true.
     */
    private fun validateEpisodeFromClick(
        episode: Episode,
        courseData: Pair<Array<Episode>, Int>,
        course: Course
    ) {
        val (allEpisodes, index) = courseData
        viewModel.validateEpisode(
            episode.id,
            true,
            CourseDetailNavigationDetails(allEpisodes, index, course)
        )
    }

    //region unlock episode
    private fun handleUnlockContentResult(requestKey: String, result: Bundle) {
        // Only an EpisodeType unlock is handled; any other type, or a missing value, is ignored.
        // It plays the episode, marks the shared episode as seen so the redirect is not repeated,
        // and records the unlock. It also flags a refresh when there is no network.
        when (val unlock = result.getParcelableCompat("KEY_UNLOCK_TYPE", UnlockContentType::class.java)) {
            is UnlockContentType.EpisodeType -> {
                viewModel.playUnlockedEpisode(unlock.episode)
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    HAS_SEEN_SHARED_EPISODE,
                    true
                )
                viewModel.updateUnlockEpisode(unlock.episode.id)
                shouldRefresh = internetConnectionDetectionController.isNetworkAvailable().not()
            }

            else -> Unit
        }
    }

    /**
     * The returned list is applied only while offline; when online, the bundle is ignored.
     */
    private fun handleUnlockedEpisodeList(requestKey: String, result: Bundle) {
        if (!internetConnectionDetectionController.isNetworkAvailable()) {
            val episodeList = result.getParcelableArrayListCompat(
                "keyEpisodeList",
                Episode::class.java
            )
            episodeList?.let(viewModel::setNewUnlockedEpisodeList)
        }
    }
    //endregion

    //region navigation
    private fun navigateToEpisodeDetailDirections() {
        findNavController().navigateSafe(
            CourseDetailFragmentDirections.actionCourseDetailFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            )
        )
    }
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated, so results that arrive before the view is
        // recreated are not lost.
        initFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a role change made elsewhere, such as after a purchase,
        // rebuilds the adapter through the role observer.
        viewModel.refreshUserRole()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(right = true)
        // Views, listeners and observers are set up inside this callback and in this order, so
        // nothing is wired until the arguments are available.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity()
        ) {
            initViews()
            initListeners()
            initObservers()
        }
    }

    companion object {
        /**
         * Delay in milliseconds before popping the screen when the episode list is empty.
         */
        private const val EXIT_ANIM_DURATION = 250L
        /**
         * Delay in milliseconds before refetching course details after connectivity returns.
         */
        private const val REFRESH_DELAY = 500L
        /**
         * Saved-state key marking that a shared episode's redirect or unlock has already happened.
         */
        const val HAS_SEEN_SHARED_EPISODE = "hasSeenSharedEpisode"
        const val NO_EPISODE_INDEX = -1
        /**
         * Adapter position of the first episode row; position 0 is the header.
         */
        private const val FIRST_EPISODE_POSITION = 1
        private const val DEFAULT_EPISODE_INDEX = 0

        private const val RECYCLER_VIEW_TITLE_VISIBLE_PERCENT = 5
        const val COURSE_DETAILS_SCREEN_TAG = "CourseDetailsScreen"
    }
}
