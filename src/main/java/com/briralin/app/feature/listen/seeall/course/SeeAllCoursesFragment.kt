/*
 * Shows a paged list of courses for a category, or, when opened with a course id and no category,
 * forwards straight to that course's detail screen. The view model's courses LiveData feeds
 * PagingData into a CourseSeeAllPagedAdapter, and a true shouldRefresh value makes the adapter
 * reload. The adapter's load states drive the loading indicator, the swipe refresh and an error
 * message. Both the click path and the forwarding path pass CourseDetailArguments and a navigation
 * lambda to the view model, and initObservers invokes each function that navigateAway emits.
 */
package com.briralin.app.feature.listen.seeall.course

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import com.briralin.app.R
import com.briralin.app.feature.listen.seeall.ListenSeeAllFragment
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.listen.ListenDisplayItem

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SeeAllCoursesFragment : ListenSeeAllFragment<SeeAllCoursesArguments>() {

	private val args by navArgs<SeeAllCoursesFragmentArgs>()

	override val categoryId: String? by lazy { args.categoryId }
	/**
	 * Read from the view model's loaded arguments on every access, so this is null until those
	 * arguments arrive.
	 */
	override val categoryName: String?
		get() {
			return listenSeeAllViewModel.arguments.value?.categoryName
		}


	/**
	 * Koin hands the category id and the course id from the navigation arguments to the view
	 * model.
	 */
	override val listenSeeAllViewModel: SeeAllCoursesViewModel by viewModel {
		parametersOf(args.categoryId, args.courseId)
	}

	/**
	 * Stays null until setUpPaginatedRecyclerView runs, so the adapter?. calls made before then do
	 * nothing.
	 */
	private var adapter: CourseSeeAllPagedAdapter? = null

	override
	fun initRecyclerView() {
		setUpPaginatedRecyclerView()
	}

	override fun setUpPaginatedRecyclerView() {
		binding.tagsRv.visibility = View.GONE
		adapter = CourseSeeAllPagedAdapter(
			today = dateTimeService.now(),
			shouldShowLock = false,
			isHybridBasicUser = false,
			onItemClicked = { course -> onCourseClicked(course) },
			isConnected = { internetConnectionDetectionController.isNetworkAvailable() },
		)
		// Registered after the adapter is assigned, so the first PagingData reaches a non-null
		// adapter.
		initPagingObservers()
		// Collection is tied to the view lifecycle, and collectLatest drops unfinished handling
		// when a newer load state arrives.
		viewLifecycleOwner.lifecycleScope.launch {
			adapter?.loadStateFlow?.collectLatest { loadStates ->
				binding.loadingIndicator.setIsLoading(loadStates.refresh is LoadState.Loading)
				binding.swipeRefreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
				// The error is shown again on each emission whose refresh state is an error.
				if (loadStates.refresh is LoadState.Error)
					announcementService.showError(
						requireActivity(),
						getString(R.string.error)
					)

			}
		}

		binding.recyclerView.adapter = adapter
	}

	override fun navigateToDetailsIfNecessary(): Boolean {
		// Returning false keeps the normal list. For example, categoryId null with courseId "c1"
		// goes on to forward to course "c1".
		if (categoryId != null || args.courseId == null) return false
		// Arguments not loaded yet: nothing to do now, but a course is still pending
		val arguments = listenSeeAllViewModel.arguments.value ?: return true
		listenSeeAllViewModel.saveCourseDetailArgumentsAndNavigateAway(
			"Id_Course_Detail_Arguments",
			CourseDetailArguments(
				courseId = args.courseId!!,
				course = arguments.course,
				isSharedItem = arguments.isSharedItem,
				episodeId = args.episodeId,
				selectionScreen = "see_more_course",
				selectionCategory = categoryName,
				isReminder = arguments.isReminder,
				isFromTodayTab = args.isFromTodayTab,
				launchContextId = args.launchContextId,
			)
		) {
			findNavController().navigateSafe(SeeAllCoursesFragmentDirections.actionSeeAllCoursesFragmentToCourseDetailFragment())
		}
		return true
	}

	private fun initPagingObservers() {
		listenSeeAllViewModel.courses.observe(viewLifecycleOwner) { pagingData ->
			adapter?.submitData(
				lifecycle = viewLifecycleOwner.lifecycle, pagingData = pagingData
			)
		}
		listenSeeAllViewModel.shouldRefresh.observe(viewLifecycleOwner) { shouldRefresh: Boolean ->
			if (shouldRefresh) {
				adapter?.refresh()
			}
		}
	}

	private fun onCourseClicked(course: ListenDisplayItem) {
		// Clicks on items that are not CourseItem are ignored.
		if (course !is ListenDisplayItem.CourseItem) return
		val courseDetailArguments = CourseDetailArguments(
			courseId = course.course.id,
			course = course.course,
			selectionScreen = "see_more_course",
			selectionCategory = categoryName,
			isReminder = listenSeeAllViewModel.arguments.value?.isReminder ?: false,
			isFromTodayTab = args.isFromTodayTab,
			launchContextId = args.launchContextId,
		)
		listenSeeAllViewModel.saveCourseDetailArgumentsAndNavigateAway("Id_Course_Detail_Arguments", courseDetailArguments) {
			findNavController().navigateSafe(SeeAllCoursesFragmentDirections.actionSeeAllCoursesFragmentToCourseDetailFragment())
		}
	}

	override fun initObservers() {
		super.initObservers()

		listenSeeAllViewModel.navigateAway.observe(viewLifecycleOwner) { navigateAway ->
				navigateAway()
		}
		// Each arguments emission retries forwarding, so a course left pending by an earlier true
		// return is opened once the arguments load.
		listenSeeAllViewModel.arguments.observe(viewLifecycleOwner) { arguments ->
			navigateToDetailsIfNecessary()
		}

	}


}
