/*
 * Backs the evangelism center screen: it loads shareable content, a notification, an invitee
 * preview and two leaderboards, and turns taps into share flows and navigation events. Signing in
 * triggers the content load through the user observer, while the preview and leaderboards load
 * only through refresh. Signing out advances a session counter and blanks the exposed flows, so
 * late responses are discarded. A content tap or share first looks the item up in contentById and
 * fetches the underlying media by objectId. A tap then saves detail arguments and emits a
 * NavigationEvent, while a share sends analytics and opens a share link. Share counts in the list
 * are bumped locally whenever the share event bus reports a content id.
 */
package com.briralin.app.feature.evangelism_center

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.deeplinking.ContentShareLinkCreator
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.evangelism.EvangelismCenterData
import com.briralin.domain.model.evangelism.EvangelismContent
import com.briralin.domain.model.evangelism.EvangelismContentSharer
import com.briralin.domain.model.evangelism.EvangelismNotification
import com.briralin.domain.model.evangelism.InviteesPreview
import com.briralin.domain.usecase.evangelism.EvangelismShareEventBus
import com.briralin.domain.usecase.evangelism.GetEvangelismCenterData
import com.briralin.domain.usecase.evangelism.GetReferralInviteesPreview
import com.briralin.domain.usecase.evangelism.GetReferralLeaderboard
import com.briralin.domain.usecase.evangelism.PostRecordEvangelismShare
import com.briralin.domain.usecase.listen.course.GetCourseDetails
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.music.GetPlaylistById
import com.briralin.domain.usecase.listen.music.GetTrackById
import com.briralin.domain.utils.launchIgnoringErrors
import com.briralin.model.arguments.listen.CourseDetailArguments
import com.briralin.model.arguments.listen.EpisodeDetailArguments
import com.briralin.model.arguments.listen.PlaylistDetailArguments
import com.briralin.model.arguments.listen.StoryDetailArguments
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * UI state is exposed as read-only StateFlows backed by private mutable ones that only this class
 * writes, from coroutines in viewModelScope.
 */
class EvangelismCenterViewModel(
    private val getEvangelismCenterData: GetEvangelismCenterData,
    private val getReferralInviteesPreview: GetReferralInviteesPreview,
    private val getReferralLeaderboard: GetReferralLeaderboard,
    private val postRecordEvangelismShare: PostRecordEvangelismShare,
    private val evangelismShareEventBus: EvangelismShareEventBus,
    private val getStoryDetails: GetStoryDetails,
    private val getPlaylistById: GetPlaylistById,
    private val getTrackById: GetTrackById,
    private val getCourseDetails: GetCourseDetails,
    private val getEpisodeById: GetEpisodeById,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    private val contentShareLinkCreator: ContentShareLinkCreator,
    private val listenAnalyticsInteractor: ListenAnalyticsInteractor,
    private val mediaPlayerAnalyticsInteractor: MediaPlayerAnalyticsInteractor,
    private val evangelismCenterAnalyticsInteractor: EvangelismCenterAnalyticsInteractor,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    private val storageManager: StorageManager,
    private val userAccessor: UserAccessor,
) : ViewModel() {

    /**
     * Re-exposes the handler's errorMessage as is; every request below goes through this same
     * handler.
     */
    val errorMessage = apiRequestErrorHandler.errorMessage

    /**
     * Maps item id to the full domain content from the latest load, because navigation and sharing
     * need objectType and objectId, which the UI items do not carry. It is rebuilt wholesale by
     * applyContent, so with a duplicate id the later item wins here while the list still shows
     * both.
     */
    private val contentById = mutableMapOf<String, EvangelismContent>()

    // Advanced on sign-out so responses to requests started for an earlier session are dropped.
    private var userSession = 0

    private val _contentItems = MutableStateFlow<List<EvangelismContentItem>>(emptyList())
    val contentItems: StateFlow<List<EvangelismContentItem>> = _contentItems

    /**
     * Index of the chosen leaderboard tab; it is stored without a range check and forwarded as is
     * in the Leaderboard event.
     */
    private val _selectedLeaderboardPeriod = MutableStateFlow(0)
    val selectedLeaderboardPeriod: StateFlow<Int> = _selectedLeaderboardPeriod

    /**
     * Created with no replay and no buffer. Emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents.asSharedFlow()

    private val _activeNotification = MutableStateFlow<EvangelismNotification?>(null)
    val activeNotification: StateFlow<EvangelismNotification?> = _activeNotification

    private val _treePreview = MutableStateFlow<InviteesPreview?>(null)
    val treePreview: StateFlow<InviteesPreview?> = _treePreview

    private val _thisMonthLeaderboard = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val thisMonthLeaderboard: StateFlow<List<LeaderboardEntry>> = _thisMonthLeaderboard
    
    private val _allTimeLeaderboard = MutableStateFlow<List<LeaderboardEntry>>(emptyList())
    val allTimeLeaderboard: StateFlow<List<LeaderboardEntry>> = _allTimeLeaderboard

    private val _thisMonthLeaderboardCurrentUser = MutableStateFlow<LeaderboardEntry?>(null)
    val thisMonthLeaderboardCurrentUser: StateFlow<LeaderboardEntry?> = _thisMonthLeaderboardCurrentUser

    private val _allTimeLeaderboardCurrentUser = MutableStateFlow<LeaderboardEntry?>(null)
    val allTimeLeaderboardCurrentUser: StateFlow<LeaderboardEntry?> = _allTimeLeaderboardCurrentUser

    /**
     * Both observers start here, so auth-driven loading and share counting run for the whole life
     * of the ViewModel.
     */
    init {
        observeAuthAndLoad()
        observeShareEvents()
    }

    private fun observeAuthAndLoad() {
        // Maps the user to a signed-in flag and drops repeats. A new user object in the same
        // signed-in state therefore does not trigger a second load; only a switch between signed
        // in and signed out runs the branch below.
        userAccessor.liveUser.asFlow()
            .map { user -> user != null }
            .distinctUntilChanged()
            .onEach { isLoggedIn ->
                if (isLoggedIn) {
                    loadEvangelismCenter()
                } else {
                    // Advanced first, so any load still in flight sees a changed session when it
                    // returns. It then discards its result instead of refilling the state cleared
                    // below.
                    userSession++
                    _contentItems.value = emptyList()
                    _treePreview.value = null
                    _thisMonthLeaderboard.value = emptyList()
                    _allTimeLeaderboard.value = emptyList()
                    _thisMonthLeaderboardCurrentUser.value = null
                    _allTimeLeaderboardCurrentUser.value = null
                    _activeNotification.value = null
                    // Also clears the stored notification flag, which applyNotification otherwise
                    // keeps in step with the active notification.
                    storageManager.hasEvangelismCenterNotification.value = false
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeShareEvents() {
        viewModelScope.launch {
            // Each reported content id bumps the local count by one; an id that is not in the
            // current list changes nothing.
            evangelismShareEventBus.shareRecorded.collect { contentId ->
                incrementShareCount(contentId)
            }
        }
    }

    private fun loadEvangelismCenter() {
        // Captures the session at launch. For example, if the request starts in session 3 and the
        // user signs out (session becomes 4) before the response, takeIf yields null and the
        // coroutine returns without touching state. A null from performRequest ends it the same
        // way.
        val session = userSession
        viewModelScope.launch {
            val data = apiRequestErrorHandler.performRequest {
                getEvangelismCenterData()
            }?.takeIf { session == userSession } ?: return@launch

            applyContent(data.items)
            applyNotification(data)
        }
    }

    /**
     * Called only from refresh. The response is split into four flows: the entry list and the
     * current user's own entry, for each of the two periods.
     */
    private fun loadLeaderboard() {
        val session = userSession
        viewModelScope.launch {
            val response = apiRequestErrorHandler.performRequest {
                getReferralLeaderboard()
            }?.takeIf { session == userSession } ?: return@launch
            _thisMonthLeaderboard.value = response.toThisMonthEntries()
            _allTimeLeaderboard.value = response.toAllTimeEntries()
            _thisMonthLeaderboardCurrentUser.value = response.toThisMonthCurrentUser()
            _allTimeLeaderboardCurrentUser.value = response.toAllTimeCurrentUser()
        }
    }

    /**
     * Uses the same session guard as loadEvangelismCenter; a stale or null result leaves the
     * previous preview in place.
     */
    private fun loadTreePreview() {
        val session = userSession
        viewModelScope.launch {
            val preview = apiRequestErrorHandler.performRequest {
                getReferralInviteesPreview()
            }?.takeIf { session == userSession } ?: return@launch
            _treePreview.value = preview
        }
    }

    /**
     * Clears before refilling, so ids missing from the new load can no longer be navigated to or
     * shared. The map and the list are replaced together from the same items.
     */
    private fun applyContent(items: List<EvangelismContent>) {
        contentById.clear()
        items.forEach { contentById[it.id] = it }
        _contentItems.value = items.map { it.toContentItem() }
    }

    private fun applyNotification(data: EvangelismCenterData) {
        // A non-null override read from storage wins over the server data and skips the seven-day
        // check.
        val override = resolveOverrideNotification()
        if (override != null) {
            _activeNotification.value = override
            // A debug override always counts as an active notification.
            storageManager.hasEvangelismCenterNotification.value = true
            return
        }

        // Elvis precedence gives three cases: the recent invitee if present and joined within
        // seven days, else NewContent when isNewContent is set, else null. For example, with now
        // at 1,000,000,000 ms the cutoff is 1,000,000,000 - 604,800,000 = 395,200,000. A joinedAt
        // of 400,000,000 shows the invitee, while 300,000,000 falls through to the content flag.
        val realNotification = data.recentInvitee
            ?.takeIf { it.joinedAt >= System.currentTimeMillis() - SEVEN_DAYS_MILLIS }
            ?: if (data.isNewContent) EvangelismNotification.NewContent else null
        _activeNotification.value = realNotification
        // The stored flag mirrors whether anything is shown, so a load with no notification also
        // clears it.
        storageManager.hasEvangelismCenterNotification.value = realNotification != null
    }

    /**
     * Works only on the UI list, not on contentById. A null shareCount counts as zero, so null
     * becomes 1 and 4 becomes 5. Every item with a matching id is bumped.
     */
    private fun incrementShareCount(itemId: String) {
        _contentItems.value = _contentItems.value.map { item ->
            if (item.id == itemId) item.copy(shareCount = (item.shareCount ?: 0) + 1) else item
        }
    }

    private fun resolveOverrideNotification(): EvangelismNotification? {
        // Reads the stored string on each call, so a change to the debug setting takes effect on
        // the next content load.
        return when (storageManager.debugEvangelismNotificationOverride) {
            // Builds a fixed sample invitee, stamped with the current time each time it is
            // resolved.
            OVERRIDE_INVITEE_JOINED -> EvangelismNotification.InviteeJoined(
                "Jordan Example",
                null,
                System.currentTimeMillis()
            )
            OVERRIDE_NEW_CONTENT -> EvangelismNotification.NewContent
            else -> null
        }
    }

    /**
     * Arguments are positional, so their order must match the EvangelismContentItem constructor.
     * objectType and objectId are left out and live only in contentById.
     */
    private fun EvangelismContent.toContentItem(): EvangelismContentItem {
        return EvangelismContentItem(
            id,
            title,
            subtitle,
            imageUrl,
            description,
            shareCount,
            sharers.map { it.toSharerItem() }
        )
    }

    private fun EvangelismContentSharer.toSharerItem(): EvangelismContentSharerItem {
        return EvangelismContentSharerItem(
            profilePictureUrl,
            nickname
        )
    }


    fun navigateToContent(itemId: String) {
        // An id that is not in the latest load is ignored silently. The media is fetched by the
        // item's objectId; the item id travels in the arguments.
        val content = contentById[itemId] ?: return
        // Runs in a coroutine because every branch suspends on a fetch. When that fetch yields
        // null, no event is emitted and the tap has no visible effect.
        viewModelScope.launch {
            when (content.objectType) {
                EvangelismContent.Type.MUSIC_INDIVIDUAL -> launchTrack(content.objectId, itemId)
                EvangelismContent.Type.STORY -> launchStory(content.objectId, itemId)
                EvangelismContent.Type.MUSIC_PLAYLIST -> launchPlaylist(content.objectId, itemId)
                EvangelismContent.Type.COURSE -> launchCourse(content.objectId, itemId)
                EvangelismContent.Type.COURSE_EPISODE -> launchEpisode(content.objectId, itemId)
            }
        }
    }

    fun navigateToInvitedUsers() {
        viewModelScope.launch {
            _navigationEvents.emit(NavigationEvent.InvitedUsers)
        }
    }

    fun navigateToInviteFriendsScreen(origin: String) {
        viewModelScope.launch {
            _navigationEvents.emit(NavigationEvent.InviteFriends(origin))
        }
    }

    fun navigateToEvangelismTree() {
        viewModelScope.launch {
            _navigationEvents.emit(NavigationEvent.EvangelismTree)
        }
    }

    fun navigateToLeaderboard() {
        viewModelScope.launch {
            // Sends the tab selected at the moment of the call, so the leaderboard screen opens on
            // that period.
            _navigationEvents.emit(NavigationEvent.Leaderboard(_selectedLeaderboardPeriod.value))
        }
    }

    fun onLeaderboardPeriodSelected(index: Int) {
        _selectedLeaderboardPeriod.value = index
    }

    fun refresh() {
        // Skip loading when no user is signed in.
        if (userAccessor.getUser() == null) return
        // The three loads run as independent coroutines with no ordering between them; each
        // applies its own result when it arrives.
        loadEvangelismCenter()
        loadTreePreview()
        loadLeaderboard()
    }

    fun shareContent(itemId: String, activityContext: Context) {
        // The lookup comes before the share is recorded, so an unknown id neither posts a share
        // nor opens anything. The post uses the evangelism item id, while the fetch below uses
        // objectId, and the post is sent even if that fetch later comes back null.
        val content = contentById[itemId] ?: return
        // Fire-and-forget: record the share on the backend, ignoring failures.
        viewModelScope.launchIgnoringErrors { postRecordEvangelismShare(itemId) }

        // Fetch the item by its type, then send analytics and open the share link.
        viewModelScope.launch {
            when (content.objectType) {
                EvangelismContent.Type.MUSIC_INDIVIDUAL -> shareTrack(content.objectId, activityContext)
                EvangelismContent.Type.STORY -> shareStory(content.objectId, activityContext)
                EvangelismContent.Type.MUSIC_PLAYLIST -> sharePlaylist(content.objectId, activityContext)
                EvangelismContent.Type.COURSE -> shareCourse(content.objectId, activityContext)
                EvangelismContent.Type.COURSE_EPISODE -> shareEpisode(content.objectId, activityContext)
            }
        }
    }

    /**
     * All five share helpers follow one pattern. Each fetches the media and stops before any
     * analytics or link on a null result. Otherwise it sends the media analytics event, then the
     * evangelism share event, then passes the item and the caller's activity context to
     * contentShareLinkCreator.
     */
    private suspend fun shareTrack(trackId: String, activityContext: Context) {
        val track = apiRequestErrorHandler.performRequest {
            getTrackById(trackId)
        } ?: return
        mediaPlayerAnalyticsInteractor.sendMediaPlayerItemShared("music", track.id, "track")
        sendContentShare(track.id, "song")
        // Shared outside any playlist, so the playlist name is empty and its id is null.
        contentShareLinkCreator.shareTrack(
            track = track,
            playlistName = "",
            playlistId = null,
            activityContext = activityContext,
        )
    }

    private suspend fun shareStory(storyId: String, activityContext: Context) {
        val story = apiRequestErrorHandler.performRequest {
            getStoryDetails(storyId, false, false)
        } ?: return
        listenAnalyticsInteractor.sendStoryShared(story.id, false)
        sendContentShare(story.id, "story")
        // The story's own category name is passed along with a fixed analytics context for this
        // screen.
        contentShareLinkCreator.shareStory(
            story = story,
            categoryName = story.category.name,
            analyticsContext = "evangelism_space",
            activityContext = activityContext,
        )
    }

    private suspend fun sharePlaylist(playlistId: String, activityContext: Context) {
        val playlist = apiRequestErrorHandler.performRequest {
            getPlaylistById(playlistId, false)
        } ?: return
        mediaPlayerAnalyticsInteractor.sendMediaPlayerItemShared("music", playlist.id, "playlist")
        sendContentShare(playlist.id, "music_playlist")
        contentShareLinkCreator.sharePlaylist(playlist, activityContext)
    }

    private suspend fun shareCourse(courseId: String, activityContext: Context) {
        val course = apiRequestErrorHandler.performRequest {
            getCourseDetails(courseId, false)
        } ?: return
        mediaPlayerAnalyticsInteractor.sendMediaPlayerItemShared("course", course.id, "summary")
        sendContentShare(course.id, "course_playlist")
        contentShareLinkCreator.shareCourse(course, activityContext)
    }

    private suspend fun shareEpisode(episodeId: String, activityContext: Context) {
        val episode = apiRequestErrorHandler.performRequest {
            getEpisodeById(episodeId)
        } ?: return
        mediaPlayerAnalyticsInteractor.sendMediaPlayerItemShared("course", episode.id, "episode")
        sendContentShare(episode.id, "episode")
        // Shared outside any course, so the course name is empty and its id is null.
        contentShareLinkCreator.shareEpisode(
            episode = episode,
            courseName = "",
            courseId = null,
            activityContext = activityContext,
        )
    }

    /**
     * All five launch helpers follow one pattern. Each fetches by objectId, builds detail
     * arguments carrying the evangelism item id, and emits a navigation event; a null fetch emits
     * nothing. Tracks are the one case whose arguments travel inside the event rather than through
     * listenArgumentsLocalSource.
     */
    private suspend fun launchTrack(trackId: String, evangelismItemId: String) {
        val track = apiRequestErrorHandler.performRequest {
            getTrackById(trackId)
        } ?: return
        // A one-item queue at index 0 with empty playlist fields, so the detail screen gets only
        // this track.
        val tracks = listOf(track)
        val arguments = TrackDetailArguments(
            trackId = track.id,
            allTracks = tracks,
            currentTrackIndex = 0,
            playlistId = "",
            playlistName = "",
            isFromPlaylist = false,
            isPlaylistFromFavorites = false,
            evangelismItemId = evangelismItemId,
        )
        _navigationEvents.emit(NavigationEvent.TrackDetail(arguments))
    }

    private suspend fun launchStory(storyId: String, evangelismItemId: String) {
        val story = apiRequestErrorHandler.performRequest {
            getStoryDetails(storyId, false, false)
        } ?: return
        val category = story.category.name
        val arguments = StoryDetailArguments(
            storyId = story.id,
            isFunctional = false,
            categoryName = category,
            evangelismItemId = evangelismItemId,
        )
        // Saved before the event is emitted, so the arguments are already stored when a collector
        // reacts. StoryDetail carries no data, so this stored entry is all the destination gets
        // from here.
        listenArgumentsLocalSource.saveArguments("Id_Story_Detail_Arguments", arguments)
        _navigationEvents.emit(NavigationEvent.StoryDetail)
    }

    private suspend fun launchPlaylist(playlistId: String, evangelismItemId: String) {
        val playlist = apiRequestErrorHandler.performRequest {
            getPlaylistById(playlistId, false)
        } ?: return
        val arguments = PlaylistDetailArguments(
            playlistId = playlist.id,
            playlist = playlist,
            evangelismItemId = evangelismItemId,
        )
        // The arguments hold the fetched playlist itself; the event carries only its id.
        listenArgumentsLocalSource.saveArguments("Id_Playlist_Detail_Arguments", arguments)
        _navigationEvents.emit(NavigationEvent.PlaylistDetail(playlist.id))
    }

    private suspend fun launchCourse(courseId: String, evangelismItemId: String) {
        val course = apiRequestErrorHandler.performRequest {
            getCourseDetails(courseId, false)
        } ?: return
        val arguments = CourseDetailArguments(
            courseId = course.id,
            course = course,
            evangelismItemId = evangelismItemId,
        )
        listenArgumentsLocalSource.saveArguments("Id_Course_Detail_Arguments", arguments)
        _navigationEvents.emit(NavigationEvent.CourseDetail(course.id))
    }

    private suspend fun launchEpisode(episodeId: String, evangelismItemId: String) {
        val episode = apiRequestErrorHandler.performRequest {
            getEpisodeById(episodeId)
        } ?: return
        // Same single-item shape as launchTrack, but stored under a key instead of being sent in
        // the event.
        val episodes = listOf(episode)
        val arguments = EpisodeDetailArguments(
            episodeId = episode.id,
            allEpisodes = episodes,
            currentEpisodeIndex = 0,
            courseId = "",
            courseName = "",
            isFromCourse = false,
            isCourseFromFavorites = false,
            evangelismItemId = evangelismItemId,
        )
        listenArgumentsLocalSource.saveArguments("Id_Episode_Detail_Arguments", arguments)
        _navigationEvents.emit(NavigationEvent.EpisodeDetail)
    }

    /**
     * Every share helper funnels through here with a fixed category and its own type label, such
     * as song or course_playlist.
     */
    private fun sendContentShare(contentId: String, contentType: String) {
        evangelismCenterAnalyticsInteractor.sendShare(
            "content",
            contentId,
            contentType,
        )
    }

    /**
     * TrackDetail, Leaderboard and InviteFriends carry their full payload. StoryDetail and
     * EpisodeDetail carry nothing, because their arguments are saved to listenArgumentsLocalSource
     * first. PlaylistDetail and CourseDetail carry only an id alongside their saved arguments.
     */
    sealed class NavigationEvent {
        data class TrackDetail(val arguments: TrackDetailArguments) : NavigationEvent()
        object StoryDetail : NavigationEvent()
        data class PlaylistDetail(val playlistId: String) : NavigationEvent()
        data class CourseDetail(val courseId: String) : NavigationEvent()
        object EpisodeDetail : NavigationEvent()
        object InvitedUsers : NavigationEvent()
        object EvangelismTree : NavigationEvent()
        data class Leaderboard(val selectedPeriod: Int) : NavigationEvent()
        data class InviteFriends(val origin: String) : NavigationEvent()
    }

    companion object {
        /**
         * Window for showing a recent invitee: 7 × 86,400,000 = 604,800,000 ms.
         */
        private val SEVEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(7)
        /**
         * These are compared against the string returned by
         * debugEvangelismNotificationOverride. Any other value, including empty, means no
         * override.
         */
        const val OVERRIDE_INVITEE_JOINED = "inviteeJoined"
        const val OVERRIDE_NEW_CONTENT = "newContent"
    }

}
