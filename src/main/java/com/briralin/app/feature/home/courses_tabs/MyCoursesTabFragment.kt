/*
 * Shows the user's in-progress courses as a horizontal carousel of current episodes, or an
 * empty-state view when there are none. Course progress flows from the shared CourseViewModel into
 * carousel items, and whether the list is empty is also written to the activity view model.
 * Tapping an episode either reopens the minimised player or asks CourseDetailViewModel to validate
 * it. That view model's navigation event then leads to the episode detail screen. The carousel's
 * scroll position and offset are saved on every scroll and restored after each list submission.
 */
package com.briralin.app.feature.home.courses_tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTodayTabMyCoursesBinding
import com.briralin.app.feature.course.CourseViewModel
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.course.detail.CourseDetailViewModel
import com.briralin.app.feature.course.findNavigationDetails
import com.briralin.app.feature.course.navigateToEpisodeDetail
import com.briralin.app.feature.course.restoreScrollPositionForMyCourses
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCarouselItemsAdapter
import com.briralin.app.feature.music.track.MusicService
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.EpisodeProgress
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.isServiceRunning
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCoursesTabFragment : Fragment(R.layout.fragment_today_tab_my_courses) {

    private val binding: FragmentTodayTabMyCoursesBinding by viewBinding(FragmentTodayTabMyCoursesBinding::bind)
    /**
     * Activity-scoped, so the episode cache it fills outlives this fragment's view and is shared
     * with other users of the same activity.
     */
    private val viewModel: MyCoursesTabViewModel by activityViewModel()
    private val courseViewModel: CourseViewModel by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * Fragment-scoped, unlike the others, so only this fragment observes its navigation events.
     */
    private val courseDetailViewModel: CourseDetailViewModel by viewModel()
    private val argumentsLocalSource: ListenArgumentsLocalSource by inject()
    private val announcementService: AnnouncementService by inject()
    private val paywallManager: PaywallManager by inject()

    // The activity's view model doubles as the minimised player controller
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()

    private val popupMenuHelper: PopupMenuHelper by lazy { PopupMenuHelper({ requireActivity() }) }

    /**
     * Created lazily the first time setupRecyclerView touches it, because it needs requireActivity
     * and the layout inflater, which are not usable before the fragment is attached.
     */
    val carouselItemsAdapter: DailyWorshipCarouselItemsAdapter by lazy {
        DailyWorshipCarouselItemsAdapter(
            popupMenuHelper,
            layoutInflater,
            announcementService,
            requireActivity(),
            paywallManager
        )
    }

    private fun initObservers() {

        // myCourses is read with .value in navigateToEpisode, so collection here gets the current
        // list as soon as it starts. flowWithLifecycle restarts collection whenever the lifecycle
        // becomes active again.
        courseViewModel.myCourses
            .flowWithLifecycle(lifecycle)
            .onEach { myCourses ->
                val isEmpty = myCourses.isEmpty()
                // Published before the UI is updated, so observers of the activity view model
                // learn about emptiness even if the binding is not accessible.
                activityViewModel.isMyCoursesEmpty.value = isEmpty
                receiveCoursesIfNotEmpty(isEmpty, myCourses)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // navigateAway carries a ready-made action; a null value is ignored.
        courseViewModel.navigateAway.observe(viewLifecycleOwner) { action ->
            action?.invoke()
        }

        // Fires after validateEpisode in onEpisodeClicked succeeds, which completes the
        // tap-to-navigate path.
        courseDetailViewModel.navigationEvent
            .observe(viewLifecycleOwner) { details ->
                navigateToEpisode(details)
            }
    }

    private fun onReceiveCourses(courses: List<CourseProgress>) {
        // A course yields an item only when it has a current episode and songsPlayed holds
        // progress for that episode id. For example, three courses where one has no current
        // episode give two carousel items.
        val carouselItems = courses.mapNotNull { courseProgress ->
            courseProgress.currentEpisode?.let { episode ->
                courseProgress.songsPlayed.find { it.episodeId == episode.episodeId }?.let { episodeProgress ->
                    DailyWorshipListItem.EpisodeItem(
                        episodeProgress,
                        courseProgress.course,
                        { clickedEpisode: EpisodeProgress ->
                            onEpisodeClicked(courseProgress, courses, clickedEpisode)
                        },
                        this::openCourse,
                        this::removeCourse
                    )
                }
            }
        }
        // Scroll is restored in the commit callback, after the diff is applied, so the saved
        // position refers to the new list. The guard skips it if the view was destroyed in the
        // meantime.
        carouselItemsAdapter.submitList(carouselItems) {
            doIfSafeToAccessBinding {
                restoreScrollPosition()
            }
        }

        // Runs in the view's lifecycle scope, so it is cancelled with the view. It fills the cache
        // that findNavigationDetails reads on click.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.preloadCourseEpisodes(courses)
        }
    }

    /**
     * Only the non-empty branch submits items, so when empty the adapter keeps its previous list
     * behind the hidden RecyclerView.
     */
    private fun receiveCoursesIfNotEmpty(isEmpty: Boolean, myCourses: List<CourseProgress>) {
        doIfSafeToAccessBinding {
            if (isEmpty) {
                binding.emptyStateContainer.visible()
                binding.carouselItemsRecyclerView.gone()
            } else {
                binding.emptyStateContainer.gone()
                binding.carouselItemsRecyclerView.visible()
                onReceiveCourses(myCourses)
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.carouselItemsRecyclerView) {
            adapter = carouselItemsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        binding.carouselItemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // With nothing laid out this is RecyclerView.NO_POSITION (-1), findViewByPosition
                // returns null and the offset falls back to 0, so -1 and 0 are saved.
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
                // Negative when the first item is partly scrolled off. For example, scrolling 50px
                // into an item gives -50.
                val offset = firstVisibleView?.left ?: 0

                courseViewModel.saveMyCoursesScrollPosition(firstVisiblePosition)
                courseViewModel.saveMyCoursesScrollOffset(offset)
            }
        })
    }

    /**
     * Uses the values saved by the scroll listener, which survive on the activity-scoped
     * CourseViewModel.
     */
    private fun restoreScrollPosition() {
        restoreScrollPositionForMyCourses(
            binding.carouselItemsRecyclerView,
            courseViewModel.myCoursesScrollPosition.value,
            courseViewModel.myCoursesScrollOffset.value,
            this
        )
    }

    private fun navigateToEpisode(navigationDetails: CourseDetailNavigationDetails) {
        // The current item is switched to the chosen episode before navigating, so a later tap on
        // it counts as the same episode in onEpisodeClicked.
        activityViewModel.detachMusicService()
        activityViewModel.updateCurrentItem(
            navigationDetails.allEpisodes[navigationDetails.index].id
        )

        val episode = navigationDetails.allEpisodes[navigationDetails.index]
        // The stored duration is in seconds and is converted to milliseconds: 90 becomes 90000. It
        // takes the first match across all courses and is null when the episode has no listen log.
        val lastPosition = courseViewModel.myCourses.value
            .flatMap { it.songsPlayed }
            .firstOrNull { it.episodeId == episode.id }
            ?.lastListenLog?.duration?.toLong()?.times(1000)

        navigateToEpisodeDetail(
            navigationDetails,
            viewLifecycleOwner,
            findNavController(),
            argumentsLocalSource,
            TodayFragmentDirections.actionTodayFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            ),
            "my_courses",
            true,
            lastPosition
        )
    }

    private fun onEpisodeClicked(
        courseId: CourseProgress,
        myCourses: List<CourseProgress>,
        episode: EpisodeProgress
    ) {
        // Checked by service class name. Together with the current item id, this decides whether
        // playback is already under way.
        val isServiceRunning =
            requireContext().isServiceRunning(MusicService::class.java.name)
        val sameEpisode = activityViewModel.currentItemId.value == episode.episodeId

        // Only when the service is running and the tapped episode is the current one is the
        // minimised player reopened, instead of validating and navigating again.
        if (isServiceRunning && sameEpisode) {
            minimisedPlayerActions.openMinimisedPlayer()
        } else {
            val navigationDetails = findNavigationDetails(
                episode,
                courseId,
                myCourses,
                viewModel.courseEpisodesCache
            )

            // The outcome does not return here; on success it comes back through navigationEvent
            // to navigateToEpisode.
            courseDetailViewModel.validateEpisode(
                episode.episodeId,
                false,
                navigationDetails
            )
        }
    }

    /**
     * Passes the same "my_courses" source tag used for episode navigation.
     */
    private fun openCourse(course: Course) {
        courseViewModel.onCourseClicked(
            course,
            findNavController(),
            true,
            "my_courses"
        )
    }

    /**
     * The UI is not updated directly; the reduced list arrives back through the myCourses
     * collector.
     */
    private fun removeCourse(course: Course) {
        courseViewModel.removeCourseFromList(course)
    }

    /**
     * The RecyclerView is wired before observers start, so the adapter and layout manager are in
     * place when the first course list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initObservers()
    }
}
