/*
 * Holds the state of a screen built around one Bible passage. setPassageData hands a passage to
 * the repository, and the repository's currentPassage flow drives bibleHubData, which fetches hub
 * data for the passage's verse range and shares the latest result; mediaItems is derived from that
 * result. The remaining flows are state holders that the UI sets and observes: loading, highlight,
 * private note, toolbar, screen name, navigation instructions and one-shot content-state requests.
 * Each get…AndPrepareToNavigate method fetches one content item, stores navigation arguments in a
 * local source and returns the item, so the caller can navigate only after the arguments exist.
 * launchContext must be assigned before onStartBibleHub is called.
 */
package com.briralin.app.feature.bible_hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.BibleHubAnalyticsInteractor
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.BiblePassage
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible_hub.BibleHubData
import com.briralin.domain.model.bible_hub.BibleHubMediaItem
import com.briralin.domain.repo.bible_hub.BibleHubRepository
import com.briralin.domain.usecase.bible_hub.GetBibleHubData
import com.briralin.domain.usecase.dailyworship.GetDevotional
import com.briralin.domain.usecase.listen.course.GetCourseDetails
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.music.GetPlaylistById
import com.briralin.domain.usecase.listen.music.GetTrackById
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.Episode
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class BibleHubViewModel(
    private val bibleHubRepository: BibleHubRepository,
    private val getBibleHubData: GetBibleHubData,
    private val getDevotional: GetDevotional,
    private val getStoryDetails: GetStoryDetails,
    private val getPlaylistById: GetPlaylistById,
    private val getTrackById: GetTrackById,
    private val getCourseDetails: GetCourseDetails,
    private val getEpisodeById: GetEpisodeById,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    private val userAccessor: UserAccessor,
    private val analyticsInteractor: BibleHubAnalyticsInteractor,
    private val userSelectionManager: UserSelectionManager
) : ViewModel() {
    companion object {
        /**
         * Each constant's analyticsValue is the launch-context string that onStartBibleHub sends
         * with the hub start event.
         */
        enum class LaunchContext(
            val analyticsValue: String
        ) {
            BIBLE_READING(
                analyticsValue = "bible"
            ),
            PASSAGE_LISTEN(
                analyticsValue = "today_passage_listen"
            ),
            PASSAGE_READ(
                analyticsValue = "today_passage_read"
            ),
            FEED(
                analyticsValue = "global_feed"
            ),
            FEED_ACTIVITY(
                analyticsValue = "global_feed_activity"
            )
        }
    }

    /**
     * Emitted through requestContentState by updateContentState; there is no replay, so only
     * collectors active at emission time receive a request.
     */
    enum class ContentState {
        PUBLIC_ANNOTATIONS,
        PRIVATE_NOTES
    }

    /**
     * onStartBibleHub reads this, so it must be assigned first; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var launchContext: LaunchContext

    val apiRequestErrorMessage = apiRequestErrorHandler.errorMessage

    /**
     * No replay and no buffer: while nothing collects, emit returns at once and the message is
     * dropped, and with collectors emit suspends until they take it.
     */
    private val _bibleHubErrorMessage = MutableSharedFlow<String>()
    val bibleHubErrorMessage: Flow<String> = _bibleHubErrorMessage.asSharedFlow()

    /**
     * The last instructions stay in the StateFlow until cleared, so a collector that subscribes
     * again receives them again; clearNavigationForwardingInstructions resets the value to null,
     * and filterNotNull keeps that null from reaching collectors.
     */
    private val _navigationForwardingInstructions = MutableStateFlow<BibleHubNavigationForwardingInstructions?>(null)
    val navigationForwardingInstructions: Flow<BibleHubNavigationForwardingInstructions> = _navigationForwardingInstructions.filterNotNull()

    private val _isLoading = MutableStateFlow(false)
    /**
     * Exposed as a SharedFlow, but the backing StateFlow still replays its current value to new
     * collectors and skips values equal to the previous one.
     */
    val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

    val biblePassage: StateFlow<BiblePassage?> = bibleHubRepository.currentPassage

    /**
     * Each non-null passage starts a fetch wrapped in loading on/off. Because the source is a
     * conflated StateFlow and map works on one value at a time, passages set during a running
     * fetch collapse to the latest one. SharingStarted.Lazily starts the upstream on the first
     * subscriber and keeps it running for the lifetime of viewModelScope, and replay = 1 gives
     * late subscribers the last result.
     */
    val bibleHubData: SharedFlow<BibleHubData?> = biblePassage
        .filterNotNull()
        .map { passage ->
            updateLoadingState(
                isLoading = true
            )

            // The end id is passed as it is and may be null. A missing start id becomes an empty
            // string. The result is nullable, so the shared value can be null.
            val bibleHubData = apiRequestErrorHandler.performRequest {
                getBibleHubData(passage.bibleReferenceInfo.startChapterVerseInfo?.id ?: "", passage.bibleReferenceInfo.endChapterVerseInfo?.id)
            }

            updateLoadingState(
                isLoading = false
            )

            return@map bibleHubData
        }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Flattens the media of all verse items in their order; for example, verse items holding 2 and
     * 3 media items give a list of 5. A null hub data result, or null verse items, gives an empty
     * list.
     */
    val mediaItems: Flow<List<BibleHubMediaItem>> = bibleHubData.map {
        it?.verseDataItems?.flatMap { verseDataItem ->
             verseDataItem.mediaItems
        } ?: emptyList()
    }

    private val _hubScreenName = MutableStateFlow<String?>(null)
    val hubScreenName: Flow<String?> = _hubScreenName.asSharedFlow()

    private val _toolbarMenuConfig = MutableStateFlow<ToolbarMenuConfig?>(null)
    val toolbarMenuConfig: Flow<ToolbarMenuConfig?> = _toolbarMenuConfig.asSharedFlow()

    private val _isHighlighted = MutableStateFlow(false)
    val isHighlighted: StateFlow<Boolean> = _isHighlighted.asStateFlow()

    private val _hasPrivateNote = MutableStateFlow(false)
    val hasPrivateNote: StateFlow<Boolean> = _hasPrivateNote.asStateFlow()

    private val _requestContentState = MutableSharedFlow<ContentState>()
    val requestContentState: Flow<ContentState> = _requestContentState.asSharedFlow()

    /**
     * Whether the private note input has a pending focus request.
     */
    private val _pendingPrivateNoteInputFocus = MutableStateFlow(false)
    val pendingPrivateNoteInputFocus: StateFlow<Boolean> = _pendingPrivateNoteInputFocus.asStateFlow()

    /**
     * Read through the accessor on every access, so it reflects the current user rather than a
     * value captured at construction.
     */
    val user: User? get() = userAccessor.user

    /**
     * Devotional arguments are keyed by the devotional's own id. The listen overloads below use
     * one fixed key per content type, so saving a second item of the same type overwrites the
     * first.
     */
    private suspend fun prepareToNavigate(devotional: Devotional) {
        val args = DevotionalReadingArguments(
            devotional = devotional,
            weeklyTheme = null
        )

        dailyWorshipArgumentsLocalSource.saveArguments(devotional.id, args)
    }

    /**
     * Stored under the key that the story screen reads its arguments by.
     */
    private suspend fun prepareToNavigate(storyDetail: StoryDetail) {
        // Built with isFunctional = false, and the category name is taken from the story's own
        // category.
        val storyDetailArguments = StoryDetailArguments(
            storyId = storyDetail.id,
            isFunctional = false,
            categoryName = storyDetail.category.name,
            storyDetail = storyDetail
        )

        listenArgumentsLocalSource.saveArguments(StoryDetailArguments.KEY_STORY_DETAIL_ARGS_ID, storyDetailArguments)
    }

    private suspend fun prepareToNavigate(playlist: Playlist) {
        val playlistDetailArguments = PlaylistDetailArguments(
            playlistId = playlist.id,
            playlist = playlist
        )

        listenArgumentsLocalSource.saveArguments(PlaylistDetailArguments.KEY_PLAYLIST_DETAIL_ARGS_ID, playlistDetailArguments)
    }

    private suspend fun prepareToNavigate(course: Course) {
        val courseDetailArguments = CourseDetailArguments(
            courseId = course.id,
            course = course
        )

        listenArgumentsLocalSource.saveArguments(CourseDetailArguments.KEY_COURSE_DETAIL_ARGS_ID, courseDetailArguments)
    }

    private suspend fun prepareToNavigate(episode: Episode) {
        // Describes a standalone episode: a one-item list with index 0, not marked as coming from
        // a course, with empty course id and name.
        val episodeDetailArguments = EpisodeDetailArguments(
            episodeId = episode.id,
            allEpisodes = listOf(episode),
            currentEpisodeIndex = 0,
            courseId = "",
            courseName = "",
            isFromCourse = false,
            isCourseFromFavorites = false,
        )

        listenArgumentsLocalSource.saveArguments(EpisodeDetailArguments.KEY_EPISODE_DETAIL_ARGS_ID, episodeDetailArguments)
    }

    /**
     * Like the other get helpers below, this runs the use case through the error handler and
     * returns a nullable result, which the AndPrepareToNavigate callers test before saving any
     * arguments.
     */
    private suspend fun getCourse(courseId: String): Course? {
        return apiRequestErrorHandler.performRequest {
            getCourseDetails(
                id = courseId,
                replaceIfDeleted = false
            )
        }
    }

    private suspend fun getCourseEpisode(episodeId: String): Episode? {
        return apiRequestErrorHandler.performRequest {
            getEpisodeById(episodeId)
        }
    }

    private suspend fun getDevotional(devotionalId: String): Devotional? {
        return apiRequestErrorHandler.performRequest {
            getDevotional.invoke(devotionalId)
        }
    }

    private suspend fun getPlaylist(playlistId: String): Playlist? {
        return apiRequestErrorHandler.performRequest {
            getPlaylistById(
                playlistId = playlistId,
                replaceIfDeleted = false
            )
        }
    }

    private suspend fun getStoryDetail(storyId: String): StoryDetail? {
        return apiRequestErrorHandler.performRequest {
            getStoryDetails(
                storyId = storyId,
                replaceIfDeleted = false,
                isWakeUp = false
            )
        }
    }

    private suspend fun getTrack(trackId: String): Track? {
        return apiRequestErrorHandler.performRequest {
            getTrackById(trackId)
        }
    }

    fun announceBibleHubErrorMessage(message: String) {
        viewModelScope.launch {
            _bibleHubErrorMessage.emit(message)
        }
    }

    fun clearNavigationForwardingInstructions() {
        _navigationForwardingInstructions.value = null
    }

    fun clearPrivateNoteInputFocusRequest() {
        _pendingPrivateNoteInputFocus.value = false
    }

    /**
     * Shared pattern of the AndPrepareToNavigate methods: loading on, fetch, save arguments only
     * when the item is non-null, loading off, then return the item. A null return means no
     * arguments were written, so the caller should not navigate.
     */
    suspend fun getCourseAndPrepareToNavigate(courseId: String): Course? {
        updateLoadingState(
            isLoading = true
        )

        val course = getCourse(
            courseId = courseId
        )

        if (course != null) {
            prepareToNavigate(
                course = course
            )
        }

        updateLoadingState(
            isLoading = false
        )

        return course
    }

    /**
     * The saved arguments are the standalone single-episode form built in
     * prepareToNavigate(episode).
     */
    suspend fun getCourseEpisodeAndPrepareToNavigate(episodeId: String): Episode? {
        updateLoadingState(
            isLoading = true
        )

        val episode = getCourseEpisode(
            episodeId = episodeId
        )

        if (episode != null) {
            prepareToNavigate(
                episode = episode
            )
        }

        updateLoadingState(
            isLoading = false
        )

        return episode
    }

    suspend fun getDevotionalAndPrepareToNavigate(devotionalId: String): Devotional? {
        updateLoadingState(
            isLoading = true
        )

        val devotional = getDevotional(
            devotionalId = devotionalId
        )

        if (devotional != null) {
            prepareToNavigate(
                devotional = devotional
            )
        }

        updateLoadingState(
            isLoading = false
        )

        return devotional
    }

    suspend fun getPlaylistAndPrepareToNavigate(playlistId: String): Playlist? {
        updateLoadingState(
            isLoading = true
        )

        val playlist = getPlaylist(
            playlistId = playlistId
        )

        if (playlist != null) {
            prepareToNavigate(
                playlist = playlist
            )
        }

        updateLoadingState(
            isLoading = false
        )

        return playlist
    }

    suspend fun getStoryDetailAndPrepareToNavigate(storyId: String): StoryDetail? {
        updateLoadingState(
            isLoading = true
        )

        val storyDetail = getStoryDetail(
            storyId = storyId
        )

        if (storyDetail != null) {
            prepareToNavigate(
                storyDetail = storyDetail
            )
        }

        updateLoadingState(
            isLoading = false
        )

        return storyDetail
    }

    /**
     * Unlike the AndPrepareToNavigate methods, this stores nothing. It returns the track arguments
     * to the caller: a one-track list at index 0, with empty playlist fields and not marked as
     * coming from a playlist.
     */
    suspend fun getTrackDetailArguments(trackId: String): TrackDetailArguments? {
        updateLoadingState(
            isLoading = true
        )

        val track = getTrack(
            trackId = trackId
        )

        val trackDetailArguments = if (track != null) {
            TrackDetailArguments(
                trackId = track.id,
                allTracks = listOf(track),
                currentTrackIndex = 0,
                playlistId = "",
                playlistName = "",
                isFromPlaylist = false,
                isPlaylistFromFavorites = false
            )
        } else {
            null
        }

        updateLoadingState(
            isLoading = false
        )

        return trackDetailArguments
    }

    /**
     * Reads the manager flow's current value at call time, so later changes are seen only on the
     * next call.
     */
    fun isPublicAnnotationsSupported(): Boolean {
        return userSelectionManager.isBibleReadingPublicAnnotationsEnabled().value
    }

    fun onEndBibleHub() {
        analyticsInteractor.sendBibleHubEnd()
    }

    /**
     * Both ids fall back step by step: with start id S and no end id, the range sent is S to S;
     * with no passage or no start id, both ends become "Unknown".
     */
    fun onStartBibleHub() {
        val startChapterVerseInfoId = biblePassage.value?.bibleReferenceInfo?.startChapterVerseInfo?.id ?: "Unknown"
        val endChapterVerseInfoId = biblePassage.value?.bibleReferenceInfo?.endChapterVerseInfo?.id ?: startChapterVerseInfoId

        // Also reads launchContext, which throws if it has not been assigned yet.
        analyticsInteractor.sendBibleHubStart(
            range = BibleHubAnalyticsInteractor.BibleHubRange(
                rangeType = "verse",
                startRange = startChapterVerseInfoId,
                endRange = endChapterVerseInfoId
            ),
            launchContext = launchContext.analyticsValue
        )
    }

    /**
     * Paired with clearPrivateNoteInputFocusRequest; the flag stays true until cleared, so a
     * collector that subscribes late still sees the request.
     */
    fun requestPrivateNoteInputFocus() {
        _pendingPrivateNoteInputFocus.value = true
    }

    fun sendScreenViewEvent(screenName: String) {
        analyticsInteractor.sendScreenView(screenName)
    }

    fun setHubScreenName(screenName: String?) {
        _hubScreenName.value = screenName
    }

    /**
     * The instructions persist until clearNavigationForwardingInstructions is called; see the
     * backing field.
     */
    fun setNavigationForwardingInstructions(navigationForwardingInstructions: BibleHubNavigationForwardingInstructions) {
        _navigationForwardingInstructions.value = navigationForwardingInstructions
    }

    /**
     * The highlight and note flags are updated before the passage is sent to the repository. That
     * way they already hold the new values when biblePassage emits and bibleHubData starts its
     * fetch.
     */
    fun setPassageData(
        bibleVersion: String,
        bibleVerse: BibleVerse,
        bibleReferenceInfo: BibleReferenceInfo,
        isHighlighted: Boolean,
        hasPrivateNote: Boolean
    ) {
        updateHighlightedState(
            isHighlighted = isHighlighted
        )

        updateHasPrivateNoteState(
            hasPrivateNote = hasPrivateNote
        )

        val biblePassage = BiblePassage(
            bibleVersion = bibleVersion,
            bibleReferenceInfo = bibleReferenceInfo,
            bibleVerse = bibleVerse
        )

        bibleHubRepository.updateCurrentBiblePassage(biblePassage)
    }

    fun setToolbarMenuConfig(toolbarMenuConfig: ToolbarMenuConfig?) {
        _toolbarMenuConfig.value = toolbarMenuConfig
    }

    /**
     * Launched because emit suspends; if nothing is collecting requestContentState at that moment,
     * the request is lost.
     */
    fun updateContentState(contentState: ContentState) {
        viewModelScope.launch {
            _requestContentState.emit(contentState)
        }
    }

    fun updateHasPrivateNoteState(hasPrivateNote: Boolean) {
        _hasPrivateNote.value = hasPrivateNote
    }

    fun updateHighlightedState(isHighlighted: Boolean) {
        _isHighlighted.value = isHighlighted
    }

    /**
     * A single flag written by bibleHubData's fetch, by each get…AndPrepareToNavigate method and
     * by getTrackDetailArguments. When these overlap, the first one to finish sets it to false
     * while another may still be running.
     */
    fun updateLoadingState(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
