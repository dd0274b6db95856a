/*
 * Shows a screen with two lists: a vertical list of course categories driven by CourseViewModel's
 * courseUiState, and a horizontal carousel of the user's own courses driven by the myCourses flow.
 * initUi builds both adapters and the pull-to-refresh layout, then initObservers feeds view-model
 * state into the views. Tapping a carousel episode calls courseDetailViewModel.validateEpisode,
 * and navigation to the episode happens later, when its navigationEvent fires. Course-detail and
 * see-all navigation first save arguments through the view model and then run a navigate lambda.
 * The carousel's scroll position is saved on every scroll and restored after each list submission.
 */
package com.briralin.app.feature.course

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCourseBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.course.detail.CourseDetailViewModel
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCarouselItemsAdapter
import com.briralin.app.feature.listen.ItemsLoaded
import com.briralin.app.feature.listen.ListenCategoryAdapter
import com.briralin.app.feature.listen.ListenContainerFragmentDirections
import com.briralin.app.feature.listen.SmoothScrollingLinearLayoutManager
import com.briralin.app.feature.offline.OfflineEmptyStateSource
import com.briralin.app.util.view.ScrollStateHolder
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.TodayTabCoursesFeatureFlag
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.ListenDisplayItem
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Story
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseProgress
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.simform.refresh.SSPullToRefreshLayout
import com.zhuinden.livedatacombinetuplekt.combineTuple
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseFragment : Fragment(R.layout.fragment_course) {

    private val binding by viewBinding(FragmentCourseBinding::bind)

    /**
     * Scoped to the activity, so the saved carousel scroll position and myCourses outlive this
     * fragment's view and are still there when it is rebuilt.
     */
    private val viewModel: CourseViewModel by activityViewModel()
    private val myCoursesViewModel: MyCoursesTabViewModel by activityViewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()

    /**
     * Scoped to this fragment, unlike the three above; its navigationEvent is observed again for
     * each new view.
     */
    private val courseDetailViewModel: CourseDetailViewModel by viewModel()

    /**
     * Set in onCreate, which the fragment lifecycle runs before onViewCreated, so initUi never
     * passes a stale holder to the category adapter.
     */
    private var scrollStateHolder: ScrollStateHolder? = null

    private val announcementService: AnnouncementService by inject()
    private val dateTimeService: DateTimeService by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    private val paywallManager: PaywallManager by inject()

    private val argumentsLocalSource: ListenArgumentsLocalSource by inject()

    /**
     * Takes a function reference, so the activity is looked up only when a menu is actually shown.
     */
    private val popupMenuHelper by lazy {
        PopupMenuHelper(this::requireActivity)
    }

    /**
     * Calls requireActivity() on first access, so it must first be touched while attached;
     * setupMyCoursesRecyclerView does that from onViewCreated. Being a fragment property, the
     * instance survives view recreation.
     */
    val carouselMyCoursesItemsAdapter: DailyWorshipCarouselItemsAdapter by lazy {
        DailyWorshipCarouselItemsAdapter(
            popupMenuHelper = popupMenuHelper,
            layoutInflater = layoutInflater,
            announcementService = announcementService,
            activity = requireActivity(),
            paywallManager = paywallManager,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first so that the recycler view already holds a ListenCategoryAdapter when
        // courseUiState delivers and the observer casts it.
        initUi()
        initObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again every time the view returns to RESUMED, so the flag is checked
            // on each return to the screen, not only the first.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Reload when the favourite courses changed while this screen was away
                if (viewModel.shouldRefreshFavoriteCourses) {
                    viewModel.refresh()
                }
            }
        }
    }

    private fun initListeners() {
        binding.viewAllTv.setOnClickListener {
            navigateToMyCoursesViewAll()
        }
    }

    private fun initObservers() {
        // Each event carries a function; the class name of that function object is logged, and
        // then the function is run.
        viewModel.navigateAway.observe(viewLifecycleOwner) { function ->
            val functionName = function::class.java.name
            viewModel.logNavigationMessage(functionName)
            function.invoke()
        }

        viewModel.courseUiState.nonNullObserve(viewLifecycleOwner) { state ->
            binding.recyclerView.isVisible = state is ItemsLoaded

            if (state is ItemsLoaded) {
                // This cast relies on initUi having installed a ListenCategoryAdapter.
                val adapter = binding.recyclerView.adapter as ListenCategoryAdapter
                adapter.submitList(state.items)
            }
        }

        // Emits whenever any one of the three sources changes; the == true checks treat null the
        // same as false.
        combineTuple(
            viewModel.isInitialLoading,
            viewModel.isLoading,
            viewModel.isError,
        ).observe(viewLifecycleOwner) { (isInitialLoading, isLoading, isError) ->
            binding.loadingIndicator.isVisible = isInitialLoading == true
            binding.swipeRefreshLayout.setRefreshing(isLoading == true)

            // The error is shown on every combined emission while isError stays true, so a later
            // isLoading change shows it again.
            if (isError == true) {
                announcementService.showError(requireActivity(), getString(R.string.error))
            }
        }

        // Collection pauses while the lifecycle is below STARTED and ends when the view's scope is
        // cancelled.
        viewModel.myCourses
            .flowWithLifecycle(lifecycle)
            .onEach {
                receiveCoursesIfNotEmpty(it.isEmpty(), it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        courseDetailViewModel.navigationEvent.observe(viewLifecycleOwner) { navigationDetails ->
            onEpisodeDetailNavigation(navigationDetails)
        }
    }

    private fun onEpisodeDetailNavigation(navigationDetails: CourseDetailNavigationDetails) =
        with(navigationDetails) {
            // The selected episode is allEpisodes[index]; its id is handed to the activity view
            // model before navigating.
            activityViewModel.detachMusicService()
            activityViewModel.updateCurrentItem(allEpisodes[index].id)
            val episode = allEpisodes[index]
            // Searches the songsPlayed lists of all the user's courses and takes the first entry
            // with this episode's id; if the episode was never played, progress stays null.
            val course = viewModel.myCourses.value
            val episodeProgress =
                course.flatMap { it.songsPlayed }.firstOrNull { it.episodeId == episode.id }

            // Resume position in milliseconds
            val progress = episodeProgress?.lastListenLog?.let { it.duration.toLong() * 1000 }

            // Example: a lastListenLog duration of 42 becomes an initialPlaybackPositionMs of
            // 42000.
            navigateToEpisodeDetail(
                navDetails = navigationDetails,
                viewLifecycleOwner = viewLifecycleOwner,
                navController = findNavController(),
                argumentsLocalSource = argumentsLocalSource,
                directions = ListenContainerFragmentDirections.actionToEpisodeDetailFragment("Id_Episode_Detail_Arguments"),
                launchContextId = "all",
                isFromTodayTab = false,
                initialPlaybackPositionMs = progress
            )
        }

    private fun initUi() {
        binding.offlineEmptyView.setScreenSource(OfflineEmptyStateSource.COURSES)
        setupMyCoursesRecyclerView()
        initListeners()

        // Read once per view; the lock lambda captures this value, so a role change shows up only
        // after the view is rebuilt.
        val isBasicUserRole = viewModel.isBasicUserRole

        // The arguments are positional; the story and playlist callbacks ignore their input, so
        // those item types do nothing here.
        val adapter = ListenCategoryAdapter(
            scrollStateHolder,
            dateTimeService.now(),
            { item: ListenDisplayItem ->
                // Locked for basic users when the story is not free
                val storyItem = item as? ListenDisplayItem.StoryItem
                storyItem != null && isBasicUserRole && !storyItem.story.isFree
            },
            showHybridDeterminator.isHybridBasicUser(),
            { id, name, _ -> navigateToSeeAll(id, name) },
            { _: Story, _: String, _: Boolean -> },
            { _: Playlist, _: ListenCategory? -> },
            { course, listenCategory -> navigateToCourseDetail(course, listenCategory) },
            { viewModel.isNetworkAvailable() },
            viewModel.selectedFeaturedTabIndex
        )

        with(binding.recyclerView) {
            this.adapter = adapter
            layoutManager = SmoothScrollingLinearLayoutManager(requireContext())
        }

        // A pull gesture calls the same refresh as the resume check, and isLoading then drives the
        // spinner.
        with(binding.swipeRefreshLayout) {
            setLottieAnimation("briralin_loader.json")
            setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
            setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    viewModel.refresh()
                }
            })
        }
    }

    private fun navigateToCourseDetail(course: Course, listenCategory: ListenCategory?) {
        val arguments = CourseDetailArguments(
            courseId = course.id,
            course = course,
            selectionScreen = "main_course",
            selectionCategory = listenCategory?.name,
            launchContextId = "all"
        )

        // The arguments are stored under this key before the lambda navigates, so the destination
        // can read them back.
        viewModel.saveCourseDetailsArgumentsAndNavigateAway("Id_Course_Detail_Arguments", arguments) {
            findNavController().navigateSafe(
                ListenContainerFragmentDirections.actionToCourseDetailsFragment()
            )
        }
    }

    private fun navigateToMyCoursesViewAll() {
        val courses = viewModel.myCourses

        // With an empty list a tap does nothing; the header is also hidden in that case by
        // receiveCoursesIfNotEmpty.
        if (courses.value.isEmpty().not()) {
            val arguments = SeeAllCoursesArguments(
                categoryId = "my_courses_listened",
                categoryName = getString(R.string.today_course_section_tab_layout_my_courses_title)
            )

            viewModel.saveSeeAllCoursesArgumentsAndNavigateAway("my_courses_listened", arguments) {
                findNavController().navigateSafe(
                    ListenContainerFragmentDirections.actionToSeeAllCoursesFragment(
                        categoryId = "my_courses_listened",
                        isFromTodayTab = false,
                        launchContextId = "my_courses"
                    )
                )
            }
        }
    }

    private fun navigateToSeeAll(id: String, name: String) {
        val arguments = SeeAllCoursesArguments(
            categoryId = id,
            categoryName = name
        )

        // Only the id "featured" keeps its own launch context; every other category id is reported
        // as "all".
        val originLevel = if (id == "featured") {
            "featured"
        } else {
            "all"
        }

        viewModel.saveSeeAllCoursesArgumentsAndNavigateAway(id, arguments) {
            findNavController().navigateSafe(
                ListenContainerFragmentDirections.actionToSeeAllCoursesFragment(
                    categoryId = id,
                    isFromTodayTab = false,
                    launchContextId = originLevel
                )
            )
        }
    }

    private fun onReceiveCourses(courses: List<CourseProgress>) {
        // mapNotNull drops courses that have no currentEpisode and courses whose current episode
        // has no matching songsPlayed entry, so the carousel can hold fewer items than courses.
        val items = courses.mapNotNull {
            val nextEpisode =
                it.currentEpisode?.let { currentEpisode ->
                    val followUpEpisode =
                        it.songsPlayed.firstOrNull { it.episodeId == currentEpisode.episodeId }
                    followUpEpisode?.let { followUpEpisode ->
                        DailyWorshipListItem.EpisodeItem(
                            followUpEpisode,
                            it.course,
                            { episode ->
                                val details = findNavigationDetails(
                                    episode,
                                    it,
                                    courses,
                                    myCoursesViewModel.courseEpisodesCache
                                )
                                // Only validates here; navigation to the episode follows through
                                // navigationEvent, which initObservers handles.
                                courseDetailViewModel.validateEpisode(episode.episodeId, false, details)
                            },
                            { course ->
                                viewModel.onCourseClicked(course, findNavController(), false, "my_courses")
                            },
                            { course ->
                                viewModel.removeCourseFromList(course)
                            }
                        )
                    }
                }

            nextEpisode
        }

        // With the flag off, the section is hidden again even though receiveCoursesIfNotEmpty has
        // just made it visible.
        if (TodayTabCoursesFeatureFlag.isEnabled()) {
            // Restoring in the commit callback means the diffed items are laid out, so the saved
            // position exists.
            carouselMyCoursesItemsAdapter.submitList(items) {
                restoreMyCoursesScrollWhenSafe()
            }
        } else {
            binding.myCoursesHeaderLayout.gone()
            binding.myCoursesRecyclerView.gone()
        }

        // Preloading runs on every myCourses emission, including when the flag is off.
        viewLifecycleOwner.lifecycleScope.launch {
            myCoursesViewModel.preloadCourseEpisodes(courses)
        }
    }

    private fun restoreMyCoursesScrollWhenSafe() {
        // The submitList callback can arrive after the view has been destroyed, so binding is
        // touched only when it is still accessible.
        doIfSafeToAccessBinding {
            restoreMyCoursesScrollPosition()
        }
    }

    private fun restoreMyCoursesScrollPosition() {
        restoreScrollPositionForMyCourses(
            binding.myCoursesRecyclerView,
            viewModel.myCoursesExploreTabScrollPosition.value,
            viewModel.myCoursesExploreTabScrollOffset.value,
            this
        )
    }

    /**
     * An empty list hides the carousel and its header and skips onReceiveCourses, so no preload
     * starts.
     */
    private fun receiveCoursesIfNotEmpty(isEmpty: Boolean, myCourses: List<CourseProgress>) {
        if (isEmpty) {
            binding.myCoursesHeaderLayout.gone()
            binding.myCoursesRecyclerView.gone()
        } else {
            binding.myCoursesHeaderLayout.visible()
            binding.myCoursesRecyclerView.visible()
            onReceiveCourses(courses = myCourses)
        }
    }

    private fun setupMyCoursesRecyclerView() {
        binding.myCoursesRecyclerView.apply {
            adapter = carouselMyCoursesItemsAdapter
            // The adapter lives as long as the fragment, so it is detached when the view is
            // destroyed and the old RecyclerView does not keep holding it.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    adapter = null
                }
            })
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        ?: return
                    // On an empty list this returns RecyclerView.NO_POSITION (-1);
                    // findViewByPosition then gives null and the offset falls back to 0.
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                    // The left edge in pixels of the first visible card; for example, a card
                    // scrolled 30 px past the left edge gives an offset of -30. Restoring needs
                    // both this offset and the position.
                    val offset = firstVisibleView?.left ?: 0

                    viewModel.saveMyCoursesExploreTabScrollPosition(firstVisibleItemPosition)
                    viewModel.saveMyCoursesExploreTabScrollOffset(offset)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the saved state before any view exists, so scroll state is carried over when
        // the fragment is recreated.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
    }
}
