/*
 * ViewModel for a course episode player that holds the course's episode list, the current episode
 * and its index, and publishes them as LiveData. Initial list and index come from the navigation
 * details when given; otherwise getArguments loads stored arguments by argsId in a coroutine and
 * fills only what is still empty. freeEpisodes and currentEpisodes are derived from allEpisodes
 * through restrictEpisodes, which hides non-free episodes from BASIC users. Favorite toggles,
 * sharing, repeat-mode changes and navigation go to use cases or analytics, and
 * shouldUpdateFavoriteIcon stops a finished favorite request from overwriting an episode the
 * player switched to meanwhile.
 */
package com.briralin.app.feature.course.episode

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.course.detail.CourseDetailNavigationDetails
import com.briralin.app.feature.music.track.RepeatMode
import com.briralin.app.feature.music.track.detail.MusicPlayerNavigationButtonsState
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.course.UpdateEpisodeFavorite
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.listen.course.Episode
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.launch

class EpisodeDetailViewModel(
    private val argsId: String,
    navigationDetails: CourseDetailNavigationDetails?,
    private val updatedEpisodeFavorite: UpdateEpisodeFavorite,
    private val paywallManager: PaywallManager,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val analyticsInteractor: MediaPlayerAnalyticsInteractor,
    private val argumentsLocalSource: ListenArgumentsLocalSource,
) : ArgumentsViewModel<EpisodeDetailArguments>() {

    /**
     * Every assignment through the setter also recomputes freeEpisodes, so the two lists stay in
     * step after loading or after a favorite change.
     */
    var allEpisodes: List<Episode> = navigationDetails?.allEpisodes?.toList() ?: emptyList()
        private set(value) {
            field = value
            freeEpisodes = restrictEpisodes()
        }
    var freeEpisodes: List<Episode> = restrictEpisodes()
    /**
     * -1 means navigation gave no index, which tells getArguments to take it from the stored
     * arguments.
     */
    var currentEpisodeIndex: Int = navigationDetails?.index ?: -1
        private set

    private val _currentEpisode = MutableLiveData<Episode>()
    val currentEpisode: LiveData<Episode> = _currentEpisode
    /**
     * Computed once here and afterwards only by refreshCurrentEpisodes, not by changes to
     * allEpisodes.
     */
    private val _currentEpisodes = MutableLiveData<List<Episode>?>(restrictEpisodes())
    val currentEpisodes: LiveData<List<Episode>?> = _currentEpisodes
    val isFavorite: LiveData<Boolean> = currentEpisode.map { it.isFavorite }

    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> = _isError
    private val _favoriteUpdated = SingleLiveEvent<Boolean>()
    val favoriteUpdated: LiveData<Boolean>
        get() = _favoriteUpdated

    private val _episodeNavigationButtonState = MutableLiveData<MusicPlayerNavigationButtonsState>()
    val episodeNavigationButtonsState: LiveData<MusicPlayerNavigationButtonsState>
        get() = _episodeNavigationButtonState

    /**
     * Set to true when a favorite request starts and to false when the player switches episode, so
     * the request result only touches the icon if no switch happened.
     */
    private var shouldUpdateFavoriteIcon = true

    // Repeat mode
    var repeatModeSelectedForSession: RepeatMode = RepeatMode.NONE
        set(value) {
            // Analytics fire on every assignment, even when the same mode is set again.
            field = value
            sendRepeatModeAnalytics(value)
        }

    init {
        getArguments()
    }

    val userRoleState: UserRoleUIState
        get() = paywallManager.getUserRoleState()

    /**
     * Stored arguments fill only what the navigation details left empty; for an evangelism item
     * every episode is marked free so BASIC users see the whole course. With no stored arguments
     * the index falls back to 0.
     */
    private fun getArguments() = viewModelScope.launch {
        val arguments = argumentsLocalSource.getEpisodeDetailArguments(argsId)
        if (allEpisodes.isEmpty()) {
            allEpisodes = if (arguments?.evangelismItemId != null) {
                (arguments.allEpisodes ?: emptyList()).map { it.copy(isFree = true) }
            } else {
                arguments?.allEpisodes ?: emptyList()
            }
            freeEpisodes = restrictEpisodes()
        }
        if (currentEpisodeIndex == -1) {
            updateCurrentEpisodeIndex(arguments?.currentEpisodeIndex ?: 0).also {
                _currentEpisode.value = allEpisodes.getOrNull(currentEpisodeIndex)
            }
        }
        _arguments.value = arguments
    }

    /**
     * For example, a BASIC user with episodes [free, locked, free] gets the two free ones, while
     * any other role gets all three.
     */
    private fun restrictEpisodes(): List<Episode> {
        return if (userRoleState == UserRoleUIState.BASIC) {
            allEpisodes.filter { episode ->
                episode.isFree
            }
        } else {
            allEpisodes
        }
    }

    private fun sendRepeatModeAnalytics(repeatMode: RepeatMode) {
        // Maps each repeat mode to the label the analytics event expects.
        val mode = when (repeatMode) {
            RepeatMode.NONE -> "disabled"
            RepeatMode.ALL -> "courses"
            RepeatMode.ONE -> "episode"
        }
        analyticsInteractor.sendMediaPlayerItemLoopSelected(
            "course_loop",
            currentEpisode.value?.id,
            mode,
        )
    }

    private fun updateCurrentEpisodeIndex(value: Int) {
        currentEpisodeIndex = value
        _currentEpisode.value = allEpisodes.getOrNull(value)
    }

    /**
     * With three episodes, index 0 gives FIRST, 2 gives LAST and 1 gives MIDDLE; a one-episode
     * list is SINGLE whatever the index.
     */
    fun checkCurrentEpisodePosition() {
        _episodeNavigationButtonState.value =
            if (allEpisodes.size == 1) {
                MusicPlayerNavigationButtonsState.SINGLE
            } else {
                when (currentEpisodeIndex) {
                    0 -> MusicPlayerNavigationButtonsState.FIRST
                    allEpisodes.lastIndex -> MusicPlayerNavigationButtonsState.LAST
                    else -> MusicPlayerNavigationButtonsState.MIDDLE
                }
            }
    }

    fun createShareLink(courseName: String, courseId: String?, activityContext: Context) {
        val episodeItem = _currentEpisode.value ?: return
        analyticsInteractor.sendMediaPlayerItemShared(
            "course",
            episodeItem.id,
            "episode",
        )
        // The evangelism share is recorded in the background with errors ignored, and the share
        // link is created without waiting for it.
        val evangelismItemId = _arguments.value?.evangelismItemId
        if (evangelismItemId != null) {
            viewModelScope.launchIgnoringErrors {
                postRecordEvangelismShare(evangelismItemId)
            }
        }
        contentShareLinkCreator.shareEpisode(
            episodeItem,
            courseName,
            courseId,
            activityContext,
        )
    }

    /**
     * Clearing the flag first keeps an in-flight updateFavorite from replacing this new episode
     * with the old one. An id missing from allEpisodes gives index -1.
     */
    fun currentEpisodeChanged(newEpisode: Episode) {
        shouldUpdateFavoriteIcon = false
        val index = allEpisodes.indexOfFirst { episode -> episode.id == newEpisode.id }
        updateCurrentEpisodeIndex(index)
        checkCurrentEpisodePosition()
    }

    /**
     * Position is found by id, not from currentEpisodeIndex. For example, at index 2 of three
     * episodes, getNext looks at index 3, finds nothing and returns false for a non-PLUS user; a
     * PLUS user gets true.
     */
    fun doesCurrentEpisodeHaveNeighbour(getNext: Boolean): Boolean {
        val isPlusUser = userRoleState == UserRoleUIState.PLUS
        val currentEpisodeIndex = allEpisodes.indexOfFirst { episode ->
            episode.id == currentEpisode.value?.id
        }
        val neighbourPosition = if (getNext) currentEpisodeIndex + 1 else currentEpisodeIndex - 1
        val episodeIsFree = allEpisodes.getOrNull(neighbourPosition)?.isFree ?: false
        return episodeIsFree || isPlusUser
    }

    /**
     * Throws IndexOutOfBoundsException when the current episode is the last one; if the current id
     * is not found, -1 + 1 returns the first episode.
     */
    fun getNextEpisode(): Episode {
        val currentEpisodePosition =
            allEpisodes.indexOfFirst { it.id == currentEpisode.value?.id }
        return allEpisodes[currentEpisodePosition + 1]
    }

    /**
     * Throws when the current episode is first, or when it is not found, since -1 - 1 gives index
     * -2.
     */
    fun getPreviousEpisode(): Episode {
        val currentEpisodePosition =
            allEpisodes.indexOfFirst { it.id == currentEpisode.value?.id }
        return allEpisodes[currentEpisodePosition - 1]
    }

    fun onCourseCastConnected() {
        analyticsInteractor.sendMediaPlayerItemCastConnected("course_cast")
    }

    fun onItemDismiss() {
        analyticsInteractor.sendItemDismiss()
    }

    fun refreshCurrentEpisodes() {
        _currentEpisodes.value = restrictEpisodes()
    }

    /**
     * Called after the role changes so both derived lists reflect the new access level.
     */
    fun refreshEpisodesAfterPlusSubscribe() {
        refreshCurrentEpisodes()
        freeEpisodes = restrictEpisodes()
    }

    fun saveCourseDetailArgumentsAndNavigateAway(
        id: String,
        argument: CourseDetailArguments,
        navigateAway: () -> Unit,
    ) {
        // The navigation callback is published only after the save finishes, so the next screen
        // can read the saved arguments.
        viewModelScope.launch {
            argumentsLocalSource.saveArguments(id, argument)
            _navigateAway.value = navigateAway
        }
    }

    fun updateFavorite() {
        val episode = _currentEpisode.value ?: return
        shouldUpdateFavoriteIcon = true
        viewModelScope.launch {
            // The new state is the opposite of the episode captured when the call started, not of
            // any later value.
            val favoriteState = !episode.isFavorite
            try {
                updatedEpisodeFavorite(episode.id, favoriteState)
            } catch (exception: Exception) {
                // On failure nothing local changes; only the error event fires.
                _isError.value = true
                return@launch
            }
            try {
                // Store the new favorite state in allEpisodes
                allEpisodes = allEpisodes.map { episodeItem ->
                    if (episodeItem.id == episode.id) episodeItem.copy(isFavorite = favoriteState) else episodeItem
                }
                // Skipped when currentEpisodeChanged ran during the request, leaving the newly
                // selected episode as it is.
                if (shouldUpdateFavoriteIcon) {
                    _currentEpisode.value = episode.copy(isFavorite = favoriteState)
                    _favoriteUpdated.value = favoriteState
                }
            } catch (exception: Exception) {
                _isError.value = true
            }
        }
    }

    fun updateIndexFromCourseDetail(newIndex: Int) {
        updateCurrentEpisodeIndex(newIndex)
        _currentEpisode.value = allEpisodes.getOrNull(newIndex)
    }
}
