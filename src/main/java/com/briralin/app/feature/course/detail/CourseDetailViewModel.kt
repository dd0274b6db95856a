/*
 * Drives a course detail screen. Construction starts a user-role fetch and an argument load; the
 * argument load may first save arguments taken from the saved state handle, then reads them back
 * and calls getDetails to publish the course and its episodes. Screen state is exposed as
 * LiveData, and errors, plus-offer prompts and navigation go out through SingleLiveEvent. An
 * episode tap passes through validateEpisode, which fetches the episode again and either emits
 * navigation details or, on RestrictedAccessException, shows the offer or navigates. Sharing a
 * private course that came from favourites first marks it public through updateCourse.
 */
package com.briralin.app.feature.course.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.briralin.app.extensions.forceRefresh
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.course.GetCourseDetails
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import com.briralin.domain.usecase.listen.course.GetEpisodesForCourse
import com.briralin.domain.usecase.listen.course.UpdateCourse
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * argumentsLocalSource holds the course arguments under the key "Id_Course_Detail_Arguments",
 * while localSource stores episode arguments under a caller-supplied id; both have the same type.
 */
class CourseDetailViewModel(
    private val getCourseDetails: GetCourseDetails,
    private val getEpisodeById: GetEpisodeById,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val getEpisodesForCourse: GetEpisodesForCourse,
    private val getUserUseCase: GetUserUseCase,
    private val updateCourse: UpdateCourse,
    private val paywallManager: PaywallManager,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val analyticsInteractor: MediaPlayerAnalyticsInteractor,
    private val argumentsLocalSource: ListenArgumentsLocalSource,
    private val localSource: ListenArgumentsLocalSource,
    private val savedStateHandle: SavedStateHandle,
) : ArgumentsViewModel<CourseDetailArguments>() {
    private val _currentCourse = MutableLiveData<Course>()
    val currentCourse: LiveData<Course> = _currentCourse
    /**
     * Set true by updateCourseTitle only when the title really changes, and reset to false
     * whenever getDetails publishes a loaded course.
     */
    var wasCourseTitleUpdated = false

    private val _episodes = MutableLiveData<List<Episode>>()
    val episodes: LiveData<List<Episode>> = _episodes

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> = _isError

    /**
     * Starts true and is cleared by onCourseOpened; nothing in this class sets it back to true.
     */
    var isInitialCourseDetail = true

    private val _userRoleState = MutableLiveData<UserRoleUIState>()
    val userRoleState: LiveData<UserRoleUIState> = _userRoleState

    private val _showPlusOfferForEpisode = SingleLiveEvent<String>()
    val showPlusOfferForEpisode: LiveData<String> = _showPlusOfferForEpisode

    private val _navigationEvent = SingleLiveEvent<CourseDetailNavigationDetails>()
    val navigationEvent: LiveData<CourseDetailNavigationDetails> = _navigationEvent

    /**
     * Each call launches its own coroutine, so role and details load independently;
     * getFilteredEpisodesArray filters with whatever role has arrived by the time it is called.
     */
    init {
        refreshUserRole()
        loadArguments()
    }

    private fun loadArguments() {
        // When no id is present in saved state, nothing is saved and the arguments stored earlier
        // are used. Absent flags give null, and null.toBoolean() is false.
        viewModelScope.launch {
            // A link (quiet-time-app://courses?courseId=ID, or course?playlistId=ID) hands the screen
            // the course's id: its arguments are saved first, as the app's own navigation saves them.
            (savedStateHandle.get<String>("courseId") ?: savedStateHandle.get<String>("playlistId"))?.let { id ->
                argumentsLocalSource.saveArguments("Id_Course_Detail_Arguments", CourseDetailArguments(
                    courseId = id,
                    isFromEpisode = (savedStateHandle.get<String>("isFromEpisode") ?: savedStateHandle.get<String>("isFromTrack")).toBoolean(),
                    isCourseFromFavorites = (savedStateHandle.get<String>("isCourseFromFavorites")
                        ?: savedStateHandle.get<String>("isPlaylistFromFavorites")).toBoolean(),
                ))
            }
            val args = argumentsLocalSource.getCourseDetailsArguments("Id_Course_Detail_Arguments")
            // Must be assigned before getDetails runs, because getDetails reads course, id, shared
            // flag and evangelism id from _arguments.
            _arguments.value = args
            getDetails()
        }
    }

    /**
     * The server update and the share both come before the live course changes, so if either
     * throws, only the error event fires and currentCourse keeps isPublic false.
     */
    private fun makeCoursePublic(activityContext: Context) {
        val course = _currentCourse.value ?: return
        viewModelScope.launch {
            try {
                updateCourse(course.id, true)
                val updatedCourse = course.copy(isPublic = true)
                contentShareLinkCreator.shareCourse(updatedCourse, activityContext)
                _currentCourse.value = updatedCourse
            } catch (e: Exception) {
                _isError.value = true
            }
        }
    }

    /**
     * Returns a new array each call, so callers may overwrite entries without touching the
     * LiveData list. It is empty before any episodes load.
     */
    fun getAllEpisodesArray(): Array<Episode> = episodes.value?.toTypedArray() ?: emptyArray()

    fun getCourse(): Course? = _arguments.value?.course

    /**
     * Falls back to an empty string when no arguments are loaded yet.
     */
    fun getCourseId(): String = _arguments.value?.courseId ?: ""

    /**
     * Uses the course already in the arguments unless the item is shared or no course was passed;
     * otherwise it fetches by id, with the second argument true exactly when no course was passed.
     * Any exception sets the error event, and loading is cleared in every outcome.
     */
    fun getDetails() {
        viewModelScope.launch {
            supervisorScope {
                try {
                    val course =
                        if (!isShared() && getCourse() != null) {
                            getCourse()
                        } else {
                            getCourseDetails(getCourseId(), getCourse() == null)
                        }

                    if (course != null) {
                        wasCourseTitleUpdated = false
                        _currentCourse.value = course

                        // A null episode list from the use case is treated as empty.
                        val rawEpisodes = getEpisodesForCourse(course.id).orEmpty()

                        val newEpisodesList =
                            if (_arguments.value?.evangelismItemId != null) {
                                rawEpisodes.map { it.copy(isFree = true) }
                            } else {
                                rawEpisodes
                            }

                        val currentEpisodes = _episodes.value
                        // Compared with list equality, so reloading identical data does not
                        // re-emit to observers.
                        if (currentEpisodes != newEpisodesList) {
                            _episodes.value = newEpisodesList
                        }
                    }
                } catch (e: Exception) {
                    _isError.value = true
                } finally {
                    _isLoading.value = false
                }
            }
        }
    }

    fun getEpisodeId(): String? = _arguments.value?.episodeId

    /**
     * For BASIC users, only free episodes plus the given unlocked id are kept. Example: A free, B
     * and C locked, unlockedEpisodeId B gives [A, B]. For any other or unknown role, all episodes
     * are returned.
     */
    fun getFilteredEpisodesArray(unlockedEpisodeId: String? = null): Array<Episode> =
        if (userRoleState.value == UserRoleUIState.BASIC) {
            episodes.value?.filter { it.isFree || it.id == unlockedEpisodeId }?.toTypedArray()
        } else {
            episodes.value?.toTypedArray()
        } ?: emptyArray()

    fun isShared(): Boolean = _arguments.value?.isSharedItem ?: false

    fun onCourseOpened(course: Course) {
        isInitialCourseDetail = false
        val args = _arguments.value
        val screen =
            when {
                // A shared item wins over the today-tab flag when both are set.
                isShared() -> "shared_content"
                args?.isFromTodayTab == true -> "today"
                else -> "courses"
            }
        analyticsInteractor.sendItemListOpened(
            "course_opened",
            screen,
            course.id,
            args?.launchContextId,
        )
    }

    /**
     * Analytics are sent first, and the evangelism share is recorded in a separate coroutine whose
     * errors are ignored, so it never blocks or fails the share itself.
     */
    fun onShareClicked(activityContext: Context) {
        val course = currentCourse.value ?: return

        analyticsInteractor.sendMediaPlayerItemShared("course", course.id, "summary")

        val evangelismId = _arguments.value?.evangelismItemId

        if (evangelismId != null) {
            viewModelScope.launchIgnoringErrors {
                postRecordEvangelismShare(evangelismId)
            }
        }

        if (!course.isPublic && course.isFromFavorites) {
            makeCoursePublic(activityContext)
        } else {
            contentShareLinkCreator.shareCourse(course, activityContext)
        }
    }

    /**
     * The filtered array is built with this episode's id, so a basic user's newly unlocked episode
     * is counted. Navigation uses the index into the full array: tapping B in [A, B, C] gives
     * index 1. If the episode is in neither array, an error is raised and details reload.
     */
    fun playUnlockedEpisode(episode: Episode) {
        val course = _currentCourse.value ?: return

        val updatedAllArray = getAllEpisodesArray()
        val updatedFilteredArray = getFilteredEpisodesArray(episode.id)

        val allIndex = updatedAllArray.indexOfFirst { it.id == episode.id }
        val filteredIndex = updatedFilteredArray.indexOfFirst { it.id == episode.id }

        if (allIndex != -1 && filteredIndex != -1) {
            updatedAllArray[allIndex] = episode
            updatedFilteredArray[filteredIndex] = episode

            validateEpisode(
                episodeId = episode.id,
                shouldNavigateToOffer = true,
                navDetails =
                    CourseDetailNavigationDetails(
                        allEpisodes = updatedAllArray,
                        index = allIndex,
                        course = course,
                    ),
            )
        } else {
            _isError.value = true
            getDetails()
        }
    }

    /**
     * The role is emitted only when it changes, and loaded episodes are re-emitted so observers
     * filter them again against the new role.
     */
    fun refreshUserRole() {
        viewModelScope.launch {
            val result = paywallManager.getUserRoleState()

            if (_userRoleState.value != result) {
                _userRoleState.value = result
            }

            if (_episodes.value != null) {
                _episodes.forceRefresh()
            }
        }
    }

    /**
     * The navigation callback is posted only after the save finishes, so the next screen can read
     * the arguments.
     */
    fun saveEpisodeDetailsAndNavigateAway(
        id: String,
        arguments: EpisodeDetailArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            localSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun setNewUnlockedEpisodeList(episodes: List<Episode>) {
        _episodes.value = episodes
    }

    /**
     * Re-emitting non-empty episodes lets observers redraw list rows that show the course title.
     */
    fun updateCourseTitle(newTitle: String) {
        val currentCourse = _currentCourse.value ?: return
        if (currentCourse.title == newTitle) return

        wasCourseTitleUpdated = true
        val updatedCourse = currentCourse.copy(title = newTitle)
        _currentCourse.value = updatedCourse

        val currentEpisodes = _episodes.value
        if (!currentEpisodes.isNullOrEmpty()) {
            _episodes.forceRefresh()
        }
    }

    /**
     * The shared flag is cleared in storage before memory, so the next loadArguments reads the
     * same non-shared state.
     */
    fun updateReminderArguments() {
        val currentArgs = _arguments.value ?: return

        val updatedArgs = currentArgs.copy(isSharedItem = false)

        viewModelScope.launch {
            argumentsLocalSource.saveArguments("Id_Course_Detail_Arguments", updatedArgs)
            _arguments.value = updatedArgs
        }
    }

    /**
     * Leaves a null list as null, and leaves the list unchanged if no id matches.
     */
    fun updateUnlockEpisode(episodeId: String) {
        _episodes.value =
            _episodes.value?.map {
                if (it.id == episodeId) {
                    it.copy(isFree = true)
                } else {
                    it
                }
            }
    }

    /**
     * On success it emits the details with the freshly fetched episode swapped in. A
     * RestrictedAccessException calls getUserUseCase and then falls through to the offer logic.
     * Any other exception ends with the error event. Loading is cleared on every path.
     */
    fun validateEpisode(
        episodeId: String,
        shouldNavigateToOffer: Boolean,
        navDetails: CourseDetailNavigationDetails,
    ) {
        _isLoading.value = true

        viewModelScope.launch {
            try {
                val episode = getEpisodeById(episodeId)

                val updatedEpisodes =
                    navDetails.allEpisodes.map {
                        // If the fetch returns null, the existing entry is kept.
                        if (it.id == episodeId) episode ?: it else it
                    }.toTypedArray()

                val updatedNavDetails =
                    CourseDetailNavigationDetails(
                        allEpisodes = updatedEpisodes,
                        index = navDetails.index,
                        course = navDetails.course,
                    )
                _isLoading.value = false
                _navigationEvent.value = updatedNavDetails
                // The early return skips the restricted-access handling below.
                return@launch
            } catch (e: Exception) {
                if (e !is RestrictedAccessException) {
                    _isLoading.value = false
                    _isError.value = true
                    return@launch
                }
                getUserUseCase()
            }

            _isLoading.value = false
            // When shouldNavigateToOffer is false, navigation still happens, with the original
            // details. When an evangelism item is present, navigation happens instead of the
            // offer.
            if (shouldNavigateToOffer) {
                val evangelismItemId = _arguments.value?.evangelismItemId
                if (evangelismItemId != null) {
                    _navigationEvent.value = navDetails
                } else {
                    _showPlusOfferForEpisode.value = episodeId
                }
            } else {
                _navigationEvent.value = navDetails
            }
        }
    }
}
