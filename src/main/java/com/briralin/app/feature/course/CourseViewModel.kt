/*
 * Holds the state behind the course listing screens. On creation it loads categorized course
 * content, featured courses and the user's own courses through use cases, and exposes them as
 * LiveData and StateFlow. The category list is combined with connectivity, so the UI sees either
 * the loaded items or an offline state. Scroll positions and offsets for three lists live here so
 * they outlast the view. Navigation first saves arguments through a use case, then posts a
 * navigation lambda to the inherited _navigateAway, and failures other than cancellation or no
 * internet raise the error event.
 */
package com.briralin.app.feature.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.listen.ItemsLoaded
import com.briralin.app.feature.listen.ListenContainerFragmentDirections
import com.briralin.app.feature.listen.ListenUiState
import com.briralin.app.feature.listen.OfflineEmptyState
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.usecase.listen.course.GetCoursesContent
import com.briralin.domain.usecase.listen.course.GetFeaturedCourses
import com.briralin.domain.usecase.listen.course.GetMyCourses
import com.briralin.domain.usecase.listen.course.RemoveMyCourse
import com.briralin.domain.usecase.listen.course.SaveCourseDetailsArguments
import com.briralin.domain.usecase.listen.course.SaveSeeAllCoursesArguments
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.SeeAllCoursesArguments
import com.briralin.model.listen.ListenCategory
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseProgress
import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.PaywallManager
import com.zhuinden.livedatacombinetuplekt.combineTuple
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CourseViewModel(
    private val internetConnectionDetectionController: InternetConnectionDetectionController,
    private val paywallManager: PaywallManager,
    private val getCoursesContent: GetCoursesContent,
    private val saveSeeAllCoursesArguments: SaveSeeAllCoursesArguments,
    private val getFeaturedCourses: GetFeaturedCourses,
    private val getMyCourses: GetMyCourses,
    private val removeMyCourse: RemoveMyCourse,
    private val saveCourseDetailArguments: SaveCourseDetailsArguments
) : ArgumentsViewModel<Unit>() {

    /**
     * Starts true so the screen shows its first-load state until getContent's finally block clears
     * it, whether the load succeeded or not.
     */
    private val _isInitialLoading = MutableLiveData(true)
    val isInitialLoading: LiveData<Boolean> get() = _isInitialLoading

    /**
     * Has no value until a load finishes; only refresh sets it to true, and every getContent run
     * sets it back to false.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * Only handleException writes this, and always with true; nothing in this class resets it.
     */
    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> get() = _isError

    // Tab selection state (persisted across configuration changes)
    val selectedFeaturedTabIndex = MutableStateFlow<Int?>(null)

    private val courseCategories = MutableLiveData<List<ListenCategory>>()
    /**
     * Recomputed whenever the categories or the connection value change. A null connection value
     * counts as offline, so OfflineEmptyState wins even when categories are loaded. When
     * connected, a category list not yet loaded becomes an empty list.
     */
    val courseUiState: LiveData<ListenUiState> =
        combineTuple(courseCategories, internetConnectionDetectionController.isConnected())
        .switchMap { (categories, isConnected) ->
            liveData {
                val uiState = if (isConnected == true) {
                    ItemsLoaded(categories.orEmpty(), true)
                } else OfflineEmptyState
                emit(uiState)
            }
        }

    private val _featuredCourses = MutableStateFlow<List<Course>>(emptyList())
    val featuredCourses: StateFlow<List<Course>> = _featuredCourses.asStateFlow()

    private val _featuredCoursesScrollPosition = MutableStateFlow(0)
    val featuredCoursesScrollPosition: StateFlow<Int> = _featuredCoursesScrollPosition.asStateFlow()

    private val _featuredCoursesScrollOffset = MutableStateFlow(0)
    val featuredCoursesScrollOffset: StateFlow<Int> = _featuredCoursesScrollOffset.asStateFlow()

    // My Courses state
    private val _myCourses = MutableStateFlow<List<CourseProgress>>(emptyList())
    val myCourses: StateFlow<List<CourseProgress>> = _myCourses.asStateFlow()

    // My Courses saved scroll states
    private val _myCoursesScrollPosition = MutableStateFlow(0)
    val myCoursesScrollPosition: StateFlow<Int> = _myCoursesScrollPosition.asStateFlow()

    private val _myCoursesScrollOffset = MutableStateFlow(0)
    val myCoursesScrollOffset: StateFlow<Int> = _myCoursesScrollOffset.asStateFlow()

    // My Courses explore tab saved scroll states
    private val _myCoursesExploreTabScrollPosition = MutableStateFlow(0)
    val myCoursesExploreTabScrollPosition: StateFlow<Int> =
        _myCoursesExploreTabScrollPosition.asStateFlow()

    private val _myCoursesExploreTabScrollOffset = MutableStateFlow(0)
    val myCoursesExploreTabScrollOffset: StateFlow<Int> =
        _myCoursesExploreTabScrollOffset.asStateFlow()

    // Track if we need to refresh favorite courses tab
    var shouldRefreshFavoriteCourses: Boolean = false

    init {
        getContent()
    }

    /**
     * getCoursesContent runs first. If it or either later call throws, the catch retries featured
     * and my courses, so those lists can still fill when the category load fails. The finally
     * block clears both loading flags and the refresh flag on success, failure or cancellation.
     */
    private fun getContent() = viewModelScope.launch {
        try {
            // Load all content
            val courses = getCoursesContent()
            courseCategories.value = courses

            // Load featured courses and my courses
            _featuredCourses.value = getFeaturedCourses().orEmpty()
            _myCourses.value = getMyCourses().orEmpty()
        } catch (e: Exception) {
            handleException(e)
            // Still try to load our courses even if there's an error
            try {
                _featuredCourses.value = getFeaturedCourses().orEmpty()
                _myCourses.value = getMyCourses().orEmpty()
            } catch (e2: Exception) {
                handleException(e2)
            }
        } finally {
            _isLoading.value = false
            _isInitialLoading.value = false
            shouldRefreshFavoriteCourses = false
        }
    }

    /**
     * The local list is filtered only after removeMyCourse returns, so a failed removal leaves the
     * list as it was. Every entry whose course id matches is dropped.
     */
    fun removeCourseFromList(course: Course) {
        viewModelScope.launch {
            try {
                // Remove the course, then drop it from the My Courses list
                removeMyCourse(course.id)

                val currentList = _myCourses.value
                val newList = currentList.filter { it.course.id != course.id }
                _myCourses.value = newList
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun onCourseClicked(
        course: Course,
        navController: NavController,
        isFromToday: Boolean,
        launchContextId: String? = null
    ) {
        val courseId = course.id
        // An explicit launchContextId always wins; otherwise a tap from Today gives null and any
        // other origin gives "all".
        val contextId = launchContextId ?: if (isFromToday) null else "all"
        val id = CourseDetailArguments(
            courseId = courseId,
            course = course,
            isFromTodayTab = isFromToday,
            launchContextId = contextId
        )
        // The destination action depends on the origin screen, because each origin's navigation
        // graph has its own route to course details.
        val navigateActionId =
            if (isFromToday) TodayFragmentDirections.actionTodayFragmentToCourseDetailsFragment() else ListenContainerFragmentDirections.actionToCourseDetailsFragment()
        // The arguments are stored under this key, and navigation happens only after they are
        // saved.
        saveCourseDetailsArgumentsAndNavigateAway(
            "Id_Course_Detail_Arguments",
            id
        ) { navController.navigateSafe(navigateActionId) }
    }

    // Saved state setters
    fun saveMyCoursesScrollPosition(position: Int) {
        _myCoursesScrollPosition.value = position
    }

    fun saveMyCoursesScrollOffset(offset: Int) {
        _myCoursesScrollOffset.value = offset
    }

    fun saveMyCoursesExploreTabScrollPosition(position: Int) {
        _myCoursesExploreTabScrollPosition.value = position
    }

    fun saveMyCoursesExploreTabScrollOffset(offset: Int) {
        _myCoursesExploreTabScrollOffset.value = offset
    }

    fun saveFeaturedCoursesScrollPosition(position: Int) {
        _featuredCoursesScrollPosition.value = position
    }

    fun saveFeaturedCoursesScrollOffset(offset: Int) {
        _featuredCoursesScrollOffset.value = offset
    }

    fun refresh() {
        // Set before reloading so the UI shows progress; getContent's finally block turns it off
        // again.
        _isLoading.value = true
        getContent()
    }

    fun saveCourseDetailsArgumentsAndNavigateAway(
        id: String,
        courseDetailArguments: CourseDetailArguments,
        navigateAction: () -> Unit
    ) {
        // The lambda is posted only after the save use case returns, so the destination can read
        // its arguments. If saving throws, the lambda is never posted.
        viewModelScope.launch {
            saveCourseDetailArguments(id, courseDetailArguments)
            _navigateAway.value = navigateAction
        }
    }

    // Refreshes only My Courses
    fun refreshMyCoursesOnly() {
        viewModelScope.launch {
            try {
                // Categories and featured courses stay untouched; only this list is replaced.
                _myCourses.value = getMyCourses().orEmpty()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun saveSeeAllCoursesArgumentsAndNavigateAway(
        id: String,
        seeAllCoursesArguments: SeeAllCoursesArguments,
        navigateAction: () -> Unit
    ) {
        viewModelScope.launch {
            // Same save-then-navigate order as for course details, using the see-all use case and
            // key.
            saveSeeAllCoursesArguments(id, seeAllCoursesArguments)
            _navigateAway.value = navigateAction
        }
    }

    /**
     * Read from the paywall manager on every access, so it is never cached here.
     */
    val isBasicUserRole: Boolean get() = paywallManager.isBasicUserRole()

    fun isNetworkAvailable(): Boolean {
        return internetConnectionDetectionController.isNetworkAvailable()
    }

    private fun handleException(e: Exception) {
        // Coroutine cancellation surfaces as this exception type, so returning here keeps a
        // cancelled load, such as a repeated refresh, from showing an error.
        if (e is CancellationException) return
        // Loss of connectivity is shown through courseUiState's offline state instead of the error
        // event.
        if (e is NoInternetAccessException) return

        _isError.value = true
    }

    /**
     * Runs on the caller's thread without a coroutine. Every episode entry with this id, in every
     * course, gets the new percentage. For example, with id "e1" at 0.5 in two courses, both
     * become completionPercentage. Building a new list and assigning it makes the StateFlow emit.
     * If nothing matches, the copies equal the old values and collectors are not notified.
     */
    fun updateEpisodeProgress(episodeId: String, completionPercentage: Double) {
        val currentList = _myCourses.value
        val newList = currentList.map { courseProgress ->
            val updatedSongsPlayed = courseProgress.songsPlayed.map { episodeProgress ->
                if (episodeProgress.episodeId == episodeId) {
                    episodeProgress.copy(completionPercentage = completionPercentage)
                } else {
                    episodeProgress
                }
            }
            courseProgress.copy(songsPlayed = updatedSongsPlayed)
        }
        _myCourses.value = newList
    }
}
