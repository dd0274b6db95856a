/*
 * Shows featured courses as a horizontal carousel in a RecyclerView that is built in code, backed
 * by a CourseViewModel shared with the activity. Each scroll event stores the first visible
 * position and that item's left pixel offset in the view model. Each emission of featuredCourses
 * becomes a list of clickable items, and once the adapter has applied that list, the stored
 * position and offset are restored. The view model belongs to the activity, so the scroll state
 * outlives this fragment's view.
 */
package com.briralin.app.feature.home.courses_tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.feature.course.CourseViewModel
import com.briralin.app.feature.course.restoreScrollPositionForMyCourses
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCarouselItemsAdapter
import com.briralin.core_ui.common_ui.popupmenu.PopupMenuHelper
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * "Today" tab featured courses rail.
 *
 * Displays a horizontal scrollable carousel of featured courses.
 */
class TodayTabFeaturedCoursesFragment : Fragment() {

    /**
     * Scoped to the activity, so scroll state and navigation events survive this fragment's view
     * being recreated.
     */
    private val courseViewModel: CourseViewModel by activityViewModel()

    private val paywallManager: PaywallManager by inject()

    /**
     * Lazy, and given requireActivity as a function reference, so the activity is looked up only
     * when the helper needs it, after the fragment is attached.
     */
    private val popupMenuHelper: PopupMenuHelper by lazy {
        PopupMenuHelper(
            getActivity = ::requireActivity,
        )
    }

    /**
     * Lazy, so one adapter is kept per fragment instance and is reused whenever the view is
     * recreated.
     */
    val carouselItemsAdapter by lazy {
        DailyWorshipCarouselItemsAdapter(
            popupMenuHelper = popupMenuHelper,
            layoutInflater = layoutInflater,
            paywallManager = paywallManager,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout file is used; onViewCreated receives this same RecyclerView, and the restore
        // callback depends on that when it casts view.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(
                this@TodayTabFeaturedCoursesFragment.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = carouselItemsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView, dx: Int, dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // For example, if item 3 is first and sits 40px past the left edge,
                        // position 3 and offset -40 are stored. If no view is found for the
                        // position, the offset falls back to 0.
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val firstView = layoutManager.findViewByPosition(firstVisible)
                        val offset = firstView?.left ?: 0
                        courseViewModel.saveFeaturedCoursesScrollPosition(firstVisible)
                        courseViewModel.saveFeaturedCoursesScrollOffset(offset)
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }

    private fun initObservers() {
        // Each event carries a navigation lambda, and null events are ignored.
        courseViewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            navigation?.invoke()
        }

        // Collection runs in the view's lifecycle scope, and flowWithLifecycle also gates it on
        // the fragment lifecycle.
        courseViewModel.featuredCourses
            .flowWithLifecycle(lifecycle)
            .onEach { courses ->
                val items = courses.map { course ->
                    DailyWorshipListItem.CourseItem(course) { clickedCourse ->
                        courseViewModel.onCourseClicked(clickedCourse, findNavController(), true, "featured")
                    }
                }
                // The commit callback runs only after the new list is applied, so the restore
                // scrolls over items that exist.
                carouselItemsAdapter.submitList(items) {
                    // Restore the saved scroll state once the new list is applied.
                    val recyclerView = view as? RecyclerView ?: return@submitList
                    restoreScrollPositionForMyCourses(
                        recyclerView,
                        courseViewModel.featuredCoursesScrollPosition.value,
                        courseViewModel.featuredCoursesScrollOffset.value,
                        this@TodayTabFeaturedCoursesFragment
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
