/*
 * Hosts a two-page course pager, with a "my courses" page and a "featured" page, driven by a tab
 * strip through a TabMediator. bind() maps the tab id stored in the activity view model to a pager
 * position, rebuilds the mediator and pager setup, and starts a one-time observer. Tab selections
 * and the observer write the id back to the view model, so the chosen tab survives rebinding. When
 * the given lifecycle reaches ON_DESTROY, the mediator is detached, the adapter is cleared and the
 * tab fragments are removed.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.databinding.ItemDailyWorshipCarouselViewBinding
import com.briralin.app.feature.home.TodayFragment
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabFragment
import com.briralin.app.feature.home.courses_tabs.TodayTabFeaturedCoursesFragment
import com.briralin.core_ui.common_ui.extensions.postDelayedSafe
import com.briralin.core_ui.common_ui.extensions.postSafe
import com.briralin.core_ui.common_ui.tabs.TabMediator

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DailyWorshipCarouselViewHolder(
    internal val binding: ItemDailyWorshipCarouselViewBinding,
    private var tabMediator: TabMediator?,
    private val childFragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val activityViewModel: BriralinActivityViewModel,
    private val fragment: TodayFragment,
) : DailyWorshipListItemViewHolder(binding) {

    init {
        // The observer is registered on the lifecycle passed in, not on the fragment's view
        // lifecycle, so cleanup runs when that lifecycle is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cleanupChildFragments()
            }
        })
    }

    private fun cleanupChildFragments() {
        detachTabMediator()
        binding.coursesViewPager.adapter = null
        // Only the two tab fragment types are removed; other children of the same manager are left
        // in place.
        val childFragments = childFragmentManager.fragments.filter {
            it is MyCoursesTabFragment || it is TodayTabFeaturedCoursesFragment
        }
        if (childFragments.isNotEmpty()) {
            // The removal is committed at once, and allowStateLoss lets it go through even after
            // state has been saved during teardown.
            childFragmentManager.commitNow(allowStateLoss = true) {
                childFragments.forEach { remove(it) }
            }
        }
    }

    private fun detachTabMediator() {
        // Any exception from detach is swallowed, and the field is cleared either way, so later
        // calls never reach the old mediator.
        try {
            tabMediator?.detach()
        } catch (e: Exception) {
        }
        tabMediator = null
    }

    /**
     * Track current tab position to avoid duplicate updates
     */
    private var currentTabPosition = -1
    private fun initObservers() {
        // The flag stops repeated bind() calls from launching duplicate collectors on the
        // fragment's view lifecycle scope.
        if (observersInitialized) return
        observersInitialized = true
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        activityViewModel.isMyCoursesEmpty.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            val targetPosition = if (it) FEATURED_COURSES_POSITION else MY_COURSE_POSITION
            val currentViewAllId = activityViewModel.dailyWorshipCarouselTabViewAllId
            // The pager only switches automatically while no tab id is stored. For example, with
            // an empty id and isMyCoursesEmpty true, the target is 1, the pager moves to featured
            // and the id becomes "featured". After that, later emissions change nothing.
            if (currentViewAllId.isEmpty() && currentTabPosition != targetPosition) {
                currentTabPosition = targetPosition
                binding.coursesViewPager.setCurrentItem(targetPosition)
                activityViewModel.dailyWorshipCarouselTabViewAllId = when (targetPosition) {
                    MY_COURSE_POSITION -> "my_courses"
                    FEATURED_COURSES_POSITION -> "featured"
                    else -> ""
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private var observersInitialized = false
    private fun initViewPager(initialTabPosition: Int) {
        binding.coursesTabLayout.tabsRv.background = null
        binding.coursesViewPager.apply {
            // Swiping is off, so pages change only through the tab strip or code.
            isUserInputEnabled = false

            // Only set adapter if not already set
            if (adapter == null) {
                // The existing adapter is kept across rebinds.
                adapter = TodayTabCourseCarouselContainerPagerAdapter(childFragmentManager, lifecycle)
            }

            // Set current item after adapter is ready using OneShotPreDrawListener
            OneShotPreDrawListener.add(this) {
                // This is skipped if a tab selection or the observer changed the position before
                // the first draw.
                if (currentTabPosition == initialTabPosition) {
                    binding.coursesViewPager.setCurrentItem(initialTabPosition)
                }
            }
        }

        tabMediator = TabMediator(
            binding.coursesTabLayout.tabsRv,
            binding.coursesViewPager,
            true,
            true,
            true
        ) {
            // The width is read each time the mediator calls this lambda, not once at
            // construction.
            binding.coursesTabLayout.tabsRv.width
        }
        tabMediator?.setOnTabSelectedListener { position ->
            updateTabPosition(position)
        }

        // Attaching is posted so it runs after the tab layout has been laid out.
        binding.coursesTabLayout.postSafe(fragment) {
            attachTabMediatorIfReady()
        }
    }

    /**
     * Nothing happens without an adapter or a mediator. A failed attach gets one retry 100 ms
     * later, which reads the field again and swallows any second failure.
     */
    private fun attachTabMediatorIfReady() {
        if (binding.coursesViewPager.adapter != null) {
            val mediator = tabMediator
            if (mediator != null) {
                try {
                    mediator.attach()
                } catch (e: Exception) {
                    // If attach fails, retry after a short delay
                    binding.coursesTabLayout.postDelayedSafe(fragment, 100L) {
                        try {
                            tabMediator?.attach()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    private fun updateTabPosition(position: Int) {

        // Positions other than 0 and 1 update the tracked position but leave the stored id
        // unchanged.
        currentTabPosition = position

        // Update the tab ID in ViewModel when tabs are switched
        when (position) {
            MY_COURSE_POSITION -> activityViewModel.dailyWorshipCarouselTabViewAllId = "my_courses"
            FEATURED_COURSES_POSITION -> activityViewModel.dailyWorshipCarouselTabViewAllId = "featured"
        }
    }

    fun bind() {
        val customId = activityViewModel.dailyWorshipCarouselTabViewAllId

        // Map customId to position or -1 (default)
        currentTabPosition = when (customId) {
            "my_courses" -> MY_COURSE_POSITION
            "featured" -> FEATURED_COURSES_POSITION
            else -> -1
        }

        // The old mediator is detached before initViewPager replaces it, so two mediators are
        // never attached to the same pager at once.
        detachTabMediator()

        // initViewPager calls setCurrentItem with initialTabPosition once the pager is drawn,
        // unless the tab was changed before then
        initViewPager(initialTabPosition = currentTabPosition)

        initObservers()
    }

    companion object {
        const val MY_COURSE_POSITION = 0
        const val FEATURED_COURSES_POSITION = 1
    }
}
