/*
 * Drives a story viewer for one space: it loads either the whole story list or one story, selects
 * a current position, and runs a timer that moves progress forward and can auto-advance. Arguments
 * come from SavedStateHandle. After init loads _stories, setInitialStoryIfNecessary or
 * handleStoryPosition sets _currentStoryPosition, and currentStory is derived from the list and
 * the position. Outside single-story mode, each change of currentStory saves the position and
 * restarts the ticker. Delete, report and navigation calls edit the list or the position, and
 * one-off results reach the UI through SharedFlows.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core_ui.extensions.getMutableStateFlow
import com.briralin.domain_groups.model.group.isPrivate
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.space.isPublicGratitudeSpace
import com.briralin.domain_groups.model.space.isPublicPrayerRequestsSpace
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryCommentsSummary
import com.briralin.domain_groups.model.story.StoryLink
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.domain_groups.model.story.isCreatedByBriralin
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.CreateStoryComment
import com.briralin.domain_groups.usecase.story.DeleteStory
import com.briralin.domain_groups.usecase.story.GetCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.GetStories
import com.briralin.domain_groups.usecase.story.GetStory
import com.briralin.domain_groups.usecase.story.GetStoryCommentsSummaries
import com.briralin.domain_groups.usecase.story.ReportStory
import com.briralin.domain_groups.usecase.story.SetCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.SetSeenStories
import com.briralin.groups.GroupsApiRequestErrorHandler
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayerDataCoordinator
import com.briralin.groups.ui.stories.player.audio.StoryAudioPlayerDataCoordinatorImpl
import com.briralin.groups.utils.ArgumentRequiredException
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.timer.PausableCountDownTimer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Audio player coordination is delegated to a StoryAudioPlayerDataCoordinatorImpl created with
 * each instance; the use cases marked internal are reachable from elsewhere in the module.
 */
@Suppress("LargeClass")
class StoryViewerViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val getStories: GetStories,
    private val setSeenStoriesUseCase: SetSeenStories,
    internal val deleteStoryUseCase: DeleteStory,
    private val getCurrentStoryPosition: GetCurrentStoryPosition,
    private val setCurrentStoryPosition: SetCurrentStoryPosition,
    private val userAccessor: UserAccessor,
    internal val getStoryCommentsSummaries: GetStoryCommentsSummaries,
    private val storageManager: StorageManager,
    private val getGroupMembers: GetGroupMembers,
    private val convertStoryLink: ConvertStoryLink,
    internal val getStory: GetStory,
    private val reportStory: ReportStory,
    private val createStoryComment: CreateStoryComment,
    internal val getMemberGroup: GetMemberGroup,
    internal val apiRequestErrorHandler: GroupsApiRequestErrorHandler,
    private val spacesAnalyticsInteractor: SpacesAnalyticsInteractor,
) : ViewModel(),
    StoryAudioPlayerDataCoordinator by StoryAudioPlayerDataCoordinatorImpl() {

    /**
     * Read once at construction, so a missing member group argument makes creation throw
     * ArgumentRequiredException; only refreshMemberGroup replaces it afterwards.
     */
    private val _memberGroup = MutableStateFlow<MemberGroup>(
        savedStateHandle[MEMBER_GROUP_ARG] ?: throw ArgumentRequiredException(
            MEMBER_GROUP_ARG
        )
    )

    val memberGroup = _memberGroup.asStateFlow()

    private val _commentId: MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(
        OPTIONAL_STORY_COMMENT_ID_ARG,
        viewModelScope,
        null
    )

    // Will be set to null after being consumed
    val commentId = _commentId.asSharedFlow().onEach { _commentId.update { null } }

    /**
     * Starts as Loading. init moves it to Idle or Failed after the first load, and deleteStory
     * moves it to NoStoryLeft.
     */
    private val _uiState = MutableStateFlow<StoryViewerState>(StoryViewerState.Loading)

    val uiState = _uiState.asStateFlow()

    val errorMessage = apiRequestErrorHandler.errorMessage

    /**
     * Read from saved state on every access and not cached; a missing argument throws at the point
     * of use, not at construction.
     */
    val space: Space
        get() = savedStateHandle[SPACE_ARG] ?: throw ArgumentRequiredException(SPACE_ARG)

    /**
     * Shares its key with initialStoryId but throws when the key is absent; init reads it only on
     * the single-story path.
     */
    internal val requiredStoryId: String
        get() = savedStateHandle[OPTIONAL_STORY_ID_ARG] ?: throw ArgumentRequiredException(
            OPTIONAL_STORY_ID_ARG
        )

    val analyticsContext: String
        get() = savedStateHandle[ANALYTICS_CONTEXT_ARG]
            ?: throw ArgumentRequiredException(
                ANALYTICS_CONTEXT_ARG
            )

    /**
     * Null means no particular story was requested, and setInitialStoryIfNecessary then falls back
     * to the root story or gives up.
     */
    private val initialStoryId: String?
        get() = savedStateHandle[OPTIONAL_STORY_ID_ARG]

    // Only used when no initial story id is given
    private val isShowRootStory: Boolean
        get() = savedStateHandle[IS_SHOW_ROOT_STORY_ARG] ?: false

    /**
     * List of stories that can be viewed.
     */
    internal val _stories = MutableStateFlow(emptyList<Story>())

    val stories = _stories.asStateFlow()

    /**
     * Index into _stories. It stays null until loading finishes, and after a failed load or an
     * empty list.
     */
    private val _currentStoryPosition = MutableStateFlow<Int?>(null)

    val currentStoryPosition = _currentStoryPosition.asStateFlow()

    /**
     * Example: with 3 stories, position 1 yields stories[1]. If a removal leaves position 3 with
     * lastIndex 2, the else branch calls nextStory, which emits reachedEndOfStories, and the flow
     * yields null. Because sharing is Lazily, the value stays null until something collects it.
     */
    val currentStory = combine(_stories, _currentStoryPosition) { stories, position ->
        when {
            position == null -> {
                null
            }

            position <= stories.lastIndex -> {
                stories[position]
            }

            else -> {
                nextStory()
                null
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Percentage in 0..100, written by the ticker for text stories and by setMediaPlayerProgress
     * for audio and video.
     */
    private val _currentStoryProgress = MutableStateFlow(0)

    val currentStoryProgress = _currentStoryProgress

    /**
     * Emitted on each ticker tick while an audio or video story is current, asking for the player
     * position; setMediaPlayerProgress writes the answer into currentStoryProgress.
     */
    internal val _onRequestMediaPlayerProgress = MutableSharedFlow<Unit>()

    @Suppress("unused")
    val onRequestMediaPlayerProgress = _onRequestMediaPlayerProgress.asSharedFlow()

    /**
     * Recomputed on each read from the space and the current position, so it follows navigation
     * without being a flow.
     */
    val isCommentsSummarySupported: Boolean
        get() = isCommentsSummarySupported(space, currentStoryPosition.value)

    val isReplySupported: Boolean
        get() = isReplySupported(space, currentStoryPosition.value)

    /**
     * Starts false and follows memberGroup eagerly, so a successful refreshMemberGroup also
     * changes the leader check.
     */
    private val isGroupLeader: StateFlow<Boolean> = memberGroup
        .map { it.isLeader }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * filterNotNull keeps the value at None until a story is current, and keeps the last
     * configuration while currentStory is null.
     */
    val moreButtonConfiguration: StateFlow<StoryViewerMoreButtonConfiguration> =
        combine(
            isGroupLeader,
            currentStory.filterNotNull(),
        ) { isGroupLeader, currentStory ->
            getMoreButtonConfiguration(isGroupLeader, currentStory)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            StoryViewerMoreButtonConfiguration.None,
        )

    /**
     * Ticks every 100 ms. start(null) leaves the default length of TEXT_STORY_DURATION, which is
     * why getDuration returns null for text.
     */
    private val storyProgressTicker = PausableCountDownTimer(
        TEXT_STORY_DURATION,
        100,
        onTick = { timeUntilFinished ->
            if (currentStory.value is TextStory) {
                // Progress is a percentage in 0..100. With 12_000 ms total and 6_000 ms left,
                // (12_000 - 6_000) * 100 / 12_000 = 50.
                val progress = (TEXT_STORY_DURATION - timeUntilFinished) * 100 / TEXT_STORY_DURATION
                _currentStoryProgress.value = progress.toInt()
            } else if (currentStory.value is AudioStory || currentStory.value is VideoStory) {
                // emit suspends, so each tick launches a coroutine. The flow has no replay or
                // buffer, so a tick with no collector is simply dropped.
                viewModelScope.launch {
                    _onRequestMediaPlayerProgress.emit(Unit)
                }
            }
        },
        onFinish = { timer ->
            if (isAutoAdvanceEnabled.value) {
                val nextStoryDuration = getNextStory()?.let(::getDuration)
                timer.start(nextStoryDuration)
                nextStory()
            } else {
                val currentStoryDuration = currentStory.value?.let(::getDuration)
                timer.start(currentStoryDuration)
            }
        },
    )

    /**
     * These SharedFlows have no replay, so an id emitted while nothing collects is lost.
     */
    private val _deletedStoryId = MutableSharedFlow<String>()
    val deletedStoryId = _deletedStoryId.asSharedFlow()

    private val _reportedStoryId = MutableSharedFlow<String>()
    val reportedStoryId = _reportedStoryId.asSharedFlow()

    private val _reachedEndOfStories = MutableSharedFlow<Unit>()

    val reachedEndOfStories = _reachedEndOfStories.asSharedFlow()

    private val invalidateStoryCommentsSummary = MutableSharedFlow<Unit>()

    /**
     * flowOf(Unit) supplies the first trigger so combine can emit before any invalidation. Each
     * invalidation or story change then refetches. The result is null when there is no story,
     * summaries are unsupported, the id is missing from the result, or the total comment count is
     * 0.
     */
    @Suppress("unused")
    val storyCommentsSummary: Flow<StoryCommentsSummary?> = combine(
        merge(flowOf(Unit), invalidateStoryCommentsSummary),
        currentStory,
    ) { _, story ->
        story
    }.map {
        // Support is checked against currentStoryPosition.value at map time, not against the
        // position that produced this story.
        it?.takeIf {
            isCommentsSummarySupported
        }?.let {
            getStoryCommentsSummaries(space.id, listOf(it.id))[it.id]?.takeIf { summary ->
                summary.totalCommentsCount != 0
            }
        }
    }

    enum class StoryPlayState { PAUSED, RESUMED }

    /**
     * Changed only by pauseResumeStoryTimer, and it starts RESUMED just as the ticker starts
     * running.
     */
    private val _storyPlayState = MutableStateFlow(StoryPlayState.RESUMED)
    val storyPlayState: Flow<StoryPlayState> = _storyPlayState.asSharedFlow()

    /**
     * Fetched once, eagerly, from the member group held at creation, and replayed to later
     * collectors. Non-private groups and any thrown error both give an empty list, and
     * refreshMemberGroup does not trigger a refetch.
     */
    val groupMembers: Flow<List<GroupMember>> = flow {
        emit(
            try {
                if (memberGroup.value.smallGroup.isPrivate) {
                    getGroupMembers(memberGroup.value.smallGroup.id)
                } else {
                    listOf()
                }
            } catch (error: Throwable) {
                listOf()
            },
        )
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _onToggleAutoAdvance = MutableSharedFlow<Boolean>()
    val onToggleAutoAdvance = _onToggleAutoAdvance.asSharedFlow()
    /**
     * Off at start and read only by the ticker's onFinish.
     */
    private val isAutoAdvanceEnabled = MutableStateFlow(false)

    init {
        // Single-story mode skips this collector, so that mode neither persists the position nor
        // restarts progress on story changes. collectLatest drops a pending handler when a newer
        // story arrives.
        if (!isSingleStory()) {
            viewModelScope.launch {
                currentStory.collectLatest {
                    persistStoryPosition()
                    restartStoryProgress()
                }
            }
        }

        viewModelScope.launch {
            // _stories is assigned inside the request block, so on failure the list stays empty.
            val storiesResult = apiRequestErrorHandler.performRequestWithResult {
                _stories.value = if (isSingleStory()) {
                    listOf(getStory(space.id, requiredStoryId))
                } else {
                    getStories(space.id)
                }
            }

            // An explicit or root story takes priority. Only when none is found does the saved or
            // first-unseen position apply, and the position is set before Idle is published.
            if (storiesResult.isSuccess) {
                val isPositionSet = setInitialStoryIfNecessary()

                if (!isPositionSet) {
                    handleStoryPosition()
                }

                _uiState.value = StoryViewerState.Idle
            }

            // On failure the position stays null, so currentStory remains null.
            if (storiesResult.isFailure) {
                _uiState.value = StoryViewerState.Failed
            }
        }
    }

    /**
     * On success the member group is replaced, which recomputes isGroupLeader and the more-button
     * configuration; on failure nothing changes.
     */
    fun refreshMemberGroup() {
        viewModelScope.launch {
            apiRequestErrorHandler
                .performRequestWithResult {
                    getMemberGroup(memberGroup.value.smallGroup.id)
                }
                .onSuccess { refreshedMemberGroup ->
                    _memberGroup.update { refreshedMemberGroup }
                }
        }
    }

    /**
     * When no user is signed in, an empty user id is passed.
     */
    private fun getMoreButtonConfiguration(
        isGroupLeader: Boolean,
        currentStory: Story,
    ): StoryViewerMoreButtonConfiguration {
        return StoryViewerMoreButtonConfiguration.getMoreButtonConfiguration(
            isGroupLeader,
            currentStory.createdBy.id,
            currentStory.isCreatedByBriralin(),
            memberGroup.value.smallGroup.isPublic,
            userAccessor.user?.userId.orEmpty(),
        )
    }

    /**
     * Example: in a public gratitude space, positions 0 and 1 show no summary and 2 onward do. In
     * a public prayer requests space, summaries start at 1. Elsewhere every position has one.
     */
    private fun isCommentsSummarySupported(
        space: Space,
        currentStoryPosition: Int?,
    ): Boolean = when {
        currentStoryPosition == null -> {
            false
        }

        space.isPublicGratitudeSpace() -> {
            currentStoryPosition >= 2
        }

        space.isPublicPrayerRequestsSpace() -> {
            currentStoryPosition >= 1
        }

        else -> {
            true
        }
    }

    /**
     * A public gratitude space has no reply at position 0. Prayer request spaces get no special
     * case here.
     */
    private fun isReplySupported(
        space: Space,
        currentStoryPosition: Int?,
    ): Boolean = when {
        currentStoryPosition == null -> {
            false
        }

        space.isPublicGratitudeSpace() -> {
            currentStoryPosition >= 1
        }

        else -> {
            true
        }
    }

    /**
     * Returns what apiRequestErrorHandler.performRequest yields, with false as its first argument.
     */
    suspend fun setSeenStory(story: Story): Boolean {
        return apiRequestErrorHandler.performRequest(false) {
            setSeenStoriesUseCase(story)
        }
    }

    // Text stories use the timer's default duration
    private fun getDuration(story: Story): Long? =
        when (story) {
            is TextStory -> null
            is AudioStory -> story.duration * 1000L
            is VideoStory -> story.duration * 1000L
        }

    /**
     * Example: with 4 stories at position 2, this returns stories[3]; at position 3 or with a null
     * position, it returns null.
     */
    private fun getNextStory(): Story? = _currentStoryPosition.value?.takeIf {
        it < _stories.value.lastIndex
    }?.let { stories.value[it + 1] }

    /**
     * The root story is the first one in the list, and this is null for an empty list.
     */
    private fun getRootStoryId() = _stories.value.firstOrNull()?.id

    /**
     * A saved position wins and is not range-checked here; an out-of-range value is handled by
     * currentStory. Without one, for stories seen as [true, true, false], the first unseen gives
     * 2. All seen gives lastIndex, and an empty list gives null.
     */
    private fun handleStoryPosition() {
        val savedPosition = getCurrentStoryPosition(space.id)

        val currentPosition = savedPosition ?: run {
            val firstUnseenPosition = _stories.value.indexOfFirst { story -> !story.isSeen }

            when {
                firstUnseenPosition >= 0 -> firstUnseenPosition
                _stories.value.isEmpty() -> null
                else -> _stories.value.lastIndex
            }
        }

        _currentStoryPosition.value = currentPosition
    }

    /**
     * Returns false while no story is current.
     */
    fun isDailyReflection(): Boolean = currentStory.value?.dailyReflection != null

    val hasOnlyOneStory: Boolean
        get() = _stories.value.size == 1

    /**
     * Defaults to false when the argument is absent.
     */
    fun isSingleStory(): Boolean = savedStateHandle[IS_SINGLE_STORY_ARG] ?: false

    /**
     * first() throws when the list is empty.
     */
    val parentStory: Story
        get() = _stories.value.first()

    fun getStoryLinkFromStory(story: Story): StoryLink? =
        convertStoryLink.findAndConvertStoryLink(story.storyExtras)

    /**
     * Removes the story that was reported by the current user in the viewer.
     * @param story Story that was reported.
     */
    private fun removeReportedStory(story: Story) {
        // Removes the first equal story and leaves the position as it is, so the following story
        // moves into the current index. If the last story goes, the position passes lastIndex and
        // currentStory calls nextStory.
        _stories.update { stories ->
            stories.toMutableList().apply {
                remove(story)
            }
        }
    }

    /**
     * Cancelling first keeps two runs from overlapping. A text story or no story passes null,
     * giving the default length.
     */
    internal fun restartStoryProgress() {
        storyProgressTicker.cancel()
        storyProgressTicker.start(currentStory.value?.let(::getDuration))
    }

    private fun sendAnalyticsStoryDeleted(story: Story) {
        spacesAnalyticsInteractor.sendUserContentInteraction(
            story.id,
            space.id,
            "story",
            "groups",
            "deleted",
        )
    }

    /**
     * Example: with no storyId and isShowRootStory true, the root id is used and gives position 0.
     * With no id at all, or an id that is not in the list, this returns false and
     * handleStoryPosition decides.
     */
    private fun setInitialStoryIfNecessary(): Boolean {
        val initialStoryId = initialStoryId ?: getRootStoryId()?.takeIf { isShowRootStory }
        ?: return false

        val initialStoryPosition = _stories.value.indexOfFirst { story ->
            story.id == initialStoryId
        }

        if (initialStoryPosition >= 0) {
            _currentStoryPosition.update { initialStoryPosition }
            return true
        }

        return false
    }

    private fun updateStoryPosition(position: Int) {
        _currentStoryPosition.value = position
    }

    /**
     * When tapping on text stories, we need to fill the slide from left to right depending on the time passed.
     * By default the story starts playing on page launch and reaches 100% after [TEXT_STORY_DURATION], it also
     * supports pausing and resuming.
     */
    fun pauseResumeStoryTimer(isPaused: Boolean) {
        // The play state is updated after the timer, whichever way it was switched.
        if (isPaused) {
            storyProgressTicker.pause()
        } else {
            storyProgressTicker.resume()
        }
        _storyPlayState.update {
            if (isPaused) StoryPlayState.PAUSED else StoryPlayState.RESUMED
        }
    }

    /**
     * At the last story, or with a null position, nothing moves and reachedEndOfStories is emitted
     * instead.
     */
    fun nextStory() {
        _currentStoryPosition.value?.takeIf {
            it < _stories.value.lastIndex
        }?.let { updateStoryPosition(it + 1) } ?: viewModelScope.launch {
            _reachedEndOfStories.emit(Unit)
        }
    }

    /**
     * Does nothing at position 0 or with a null position.
     */
    fun previousStory() {
        _currentStoryPosition.value?.takeIf {
            it > 0
        }?.let { updateStoryPosition(it - 1) }
    }

    /**
     * A failed request returns early, with no event, no state change and no analytics.
     */
    fun deleteStory(story: Story) {
        viewModelScope.launch {
            val response = apiRequestErrorHandler.performRequestWithResult {
                deleteStoryUseCase(story)
            }

            if (response.isFailure) {
                return@launch
            }
            _deletedStoryId.emit(story.id)
            // Checked before removal, so it means the deleted story was the only one, and the list
            // is kept as is.
            if (hasOnlyOneStory) {
                _uiState.value = StoryViewerState.NoStoryLeft
            } else {
                // Stepping back before removing leaves the position on the story before the
                // deleted one. At position 0 it stays 0, so the following story shifts into view.
                previousStory()
                _stories.value = _stories.value.toMutableList().apply { remove(story) }
            }
            sendAnalyticsStoryDeleted(story)
        }
    }

    fun reportStory(story: Story) {
        viewModelScope.launch {
            val response = apiRequestErrorHandler.performRequestWithResult {
                reportStory.invoke(story)
            }

            // Only a successful report removes the story and emits its id.
            if (response.isSuccess) {
                removeReportedStory(story)
                _reportedStoryId.emit(story.id)
            }
        }
    }

    fun invalidateStoryCommentsSummary() {
        viewModelScope.launch {
            invalidateStoryCommentsSummary.emit(Unit)
        }
    }

    fun sendAnalyticsEventStoryToToday() {
        spacesAnalyticsInteractor.sendEventStoryToToday()
    }

    fun sendAnalyticsScreenView() {
        spacesAnalyticsInteractor.sendStoryViewerScreenView(
            memberGroup.value.smallGroup.id,
            analyticsContext,
        )
    }

    /**
     * Nothing is saved while the position is null.
     */
    fun persistStoryPosition() {
        _currentStoryPosition.value?.let { newPosition ->
            setCurrentStoryPosition(
                space.id,
                newPosition,
            )
        }
    }

    fun setAutoGeneratedSpaceTutorialSeen() {
        userAccessor.user?.userId?.let { userId ->
            storageManager.setAutoGeneratedSpaceTutorialSeen(userId)
        }
    }

    /**
     * Returns false when no user is signed in.
     */
    fun isAutoGeneratedSpaceTutorialSeen(): Boolean = userAccessor.user?.userId?.let { userId ->
        storageManager.isAutoGeneratedSpaceTutorialSeen(userId)
    } ?: false

    /**
     * Cancelling stops tick and finish callbacks from running after the view model is cleared.
     */
    override fun onCleared() {
        storyProgressTicker.cancel()
        super.onCleared()
    }

    fun setMediaPlayerProgress(currentPosition: Long, duration: Long) {
        // Example: 15_000 of 60_000 gives (15_000 * 100) / 60_000 = 25.
        val progress = ((currentPosition * 100) / duration).toInt()
        _currentStoryProgress.value = progress
    }

    /**
     * A null argument flips the flag and reports the new value through onToggleAutoAdvance; an
     * explicit value is only stored. Example: toggleAutoAdvance() from false emits true, while
     * toggleAutoAdvance(false) emits nothing.
     */
    fun toggleAutoAdvance(isEnabled: Boolean? = null) {
        isAutoAdvanceEnabled.update { isCurrentlyEnabled -> isEnabled ?: !isCurrentlyEnabled }
        if (isEnabled == null) viewModelScope.launch {
            _onToggleAutoAdvance.emit(isAutoAdvanceEnabled.value)
        }
    }

    sealed class StoryViewerState {
        data object Failed : StoryViewerState()
        data object Idle : StoryViewerState()
        data object Loading : StoryViewerState()
        data object NoStoryLeft : StoryViewerState()
    }

    companion object {
        /**
         * Default timer length in milliseconds, and the base for text story progress.
         */
        private const val TEXT_STORY_DURATION: Long = 12_000L
        private const val MEMBER_GROUP_ARG = "memberGroup"
        private const val SPACE_ARG = "space"
        private const val IS_SINGLE_STORY_ARG = "isSingleStory"
        private const val OPTIONAL_STORY_ID_ARG = "storyId"
        private const val IS_SHOW_ROOT_STORY_ARG = "isShowRootStory"
        private const val OPTIONAL_STORY_COMMENT_ID_ARG = "commentId"
        private const val ANALYTICS_CONTEXT_ARG = "analyticsContext"
    }
}
