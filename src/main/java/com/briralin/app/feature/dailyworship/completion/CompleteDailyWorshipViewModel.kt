/*
 * Drives the screen shown after a daily worship is completed. Setting a date with setTreeStatsDate
 * wakes a collector started in init: it clears the cached tree stats, fetches the stats for that
 * date, and stores the streak when the date is today. The public streak, level, tree count and
 * animation URL flows all derive from that one non-null stats stream. Separately, getStories loads
 * a space's text stories with their comment summaries into a shared flow, sets a loading flag
 * while it runs, and feeds the story authors into storyAuthorGroupMembers.
 */
package com.briralin.app.feature.dailyworship.completion

import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.AnimationUrls
import com.briralin.app.feature.gamification.challenge.levelprogress.LevelProgressProvider
import com.briralin.app.feature.groupspromo.ShowGroupsPromoDeterminator
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.experiment.determinator.ShowPifDeterminator
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.usecase.story.GetStories
import com.briralin.domain_groups.usecase.story.GetStoryCommentsSummaries
import com.briralin.groups.ui.stories.common.TextStoryWithCommentsSummary
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.isDarkThemeOn
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Level progress calls are delegated to the injected provider.
 */
class CompleteDailyWorshipViewModel(
    private val dailyWorshipRepository: DailyWorshipRepository,
    internal val todayArgumentsLocalSource: TodayArgumentsLocalSource,
    private val storageManager: StorageManager,
    private val dateTimeService: DateTimeService,
    private val showGroupsPromoDeterminator: ShowGroupsPromoDeterminator,
    private val showPifDeterminator: ShowPifDeterminator,
    internal val getStories: GetStories,
    internal val getStoryCommentsSummaries: GetStoryCommentsSummaries,
    private val apiRequestErrorHandler: ApiRequestErrorHandler,
    levelProgressProvider: LevelProgressProvider,
) : ArgumentsViewModel<TreeCompletedDailyWorshipArguments>(),
    LevelProgressProvider by levelProgressProvider {

    companion object {
        /**
         * Lowest index used for a random congratulation message once the streak is longer than the
         * message array.
         */
        private const val FIRST_RANDOM_MESSAGE_INDEX = 14
        const val DEVOTIONAL_STORE_FRONT_LIMIT = 3
    }

    val errorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

    private val _shouldInitViews = SingleLiveEvent<Boolean>()
    val shouldInitViews: LiveData<Boolean> = _shouldInitViews

    /**
     * Holds the date that selects the tree stats. It is null until setTreeStatsDate is called, and
     * as a StateFlow it ignores a value equal to the current one, so setting the same date again
     * does not refetch.
     */
    private val treeStatsDate = MutableStateFlow<String?>(null)

    private val _treeStats = MutableStateFlow<DailyWorshipTreeStats?>(null)
    /**
     * Null is filtered out, so collectors receive nothing while stats are being refetched or after
     * a failed fetch.
     */
    val treeStats: Flow<DailyWorshipTreeStats> = _treeStats.filterNotNull()

    val currentStreak: Flow<Int> = treeStats.map { it.currentStreak }
    val treeProgressInfo: Flow<TreeProgressInfo> = treeStats.map {
        TreeProgressInfo(it.actualLevel, it.treeCompleted)
    }
    val actualLevel: Flow<String> = treeStats.map { it.actualLevel }
    val treesGrown: Flow<Int> = treeStats.map { it.treeCompleted }
    val devotionalCompleteAnimationUrls: Flow<AnimationUrls> = treeStats.map {
        AnimationUrls(
            light = it.animationLightUrl,
            dark = it.animationDarkUrl
        )
    }
    val treeCompletionAnimationUrls: Flow<AnimationUrls> = treeStats.map {
        AnimationUrls(
            light = it.treeCompletionAnimationLightURL,
            dark = it.treeCompletionAnimationDarkURL
        )
    }

    /**
     * This flow has no replay, so a list emitted while nothing is collecting is lost, and late
     * collectors see only later lists.
     */
    private val _storiesWithCommentsSummaries =
        MutableSharedFlow<List<TextStoryWithCommentsSummary>>()
    val storiesWithCommentsSummaries: Flow<List<TextStoryWithCommentsSummary>> =
        _storiesWithCommentsSummaries.asSharedFlow()
    private val storyAuthors: Flow<List<StoryAuthor>> = storiesWithCommentsSummaries.map { stories ->
        stories.map { it.story.createdBy }
    }
    val storyAuthorGroupMembers: Flow<List<GroupMember>> = GroupMembersFlow(storyAuthors)

    private val _isStoreFrontLoading = MutableStateFlow(false)
    /**
     * Collectors get the current flag value immediately, because the source is a StateFlow.
     */
    val isStoreFrontLoading: Flow<Boolean> = _isStoreFrontLoading.asSharedFlow()

    init {
        // The clear runs before the null filter, so every new date, including the initial null,
        // hides the previous date's stats until the new fetch finishes.
        treeStatsDate
            .onEach { _treeStats.emit(null) }
            .filterNotNull()
            .onEach {
                _treeStats.emit(getTreeStats(it))
                // The streak is stored only when the selected date is today in "yyyy-MM-dd" form.
                // If the fetch returned null, the stored streak is kept.
                if (it == dateTimeService.getDateFormatted(
                        dateTimeService.now(),
                        "yyyy-MM-dd"
                    )
                ) {
                    _treeStats.value?.let { stats ->
                        storageManager.updateCurrentStreak(stats.currentStreak)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Any exception becomes null, which downstream means the stats stay cleared.
     */
    private suspend fun getTreeStats(treeStatsDate: String): DailyWorshipTreeStats? {
        return try {
            dailyWorshipRepository.getDailyWorshipTreeStats(treeStatsDate)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stats are cleared first. If no date has been set, the method returns after clearing, so
     * stats stay empty.
     */
    suspend fun invalidateTreeStats() {
        _treeStats.emit(null)
        _treeStats.emit(getTreeStats(treeStatsDate.value ?: return))
    }

    fun setTreeStatsDate(currentDailyWorshipDate: String) {
        treeStatsDate.value = currentDailyWorshipDate
    }

    /**
     * Arguments load asynchronously. Until they arrive, getCongratulationsMessage treats the
     * streak as 0.
     */
    fun getArguments(id: String) {
        viewModelScope.launch {
            _arguments.value =
                todayArgumentsLocalSource.getTreeCompletedDailyWorshipArguments(id)
        }
    }

    /**
     * The choice depends on isDarkModeOn, so a stored theme preference overrides the system theme.
     */
    fun getAnimationUrl(animationUrls: AnimationUrls, resources: Resources): String {
        return if (isDarkModeOn(resources)) {
            animationUrls.dark
        } else {
            animationUrls.light
        }
    }

    fun hasRequiredUpcomingScreen(): Boolean {
        return showGroupsPromoDeterminator.shouldShowGroupsPromo()
                || showPifDeterminator.shouldShowPifScreen()
    }

    fun setUserActivation() {
        val currentUser = storageManager.user
        // The user is saved only when they exist and are not yet activated, so already activated
        // users are not rewritten.
        if (currentUser != null && !currentUser.isActivated) {
            storageManager.saveUser(currentUser.copy(isActivated = true))
        }
    }

    fun saveTodayArgumentsAndNavigateAway(
        id: String,
        arguments: TodayArguments,
        navigateAway: () -> Unit
    ) {
        // The save finishes before navigateAway runs, so the next screen can read the saved
        // arguments.
        viewModelScope.launch {
            todayArgumentsLocalSource.saveArguments(id, arguments)
            navigateAway()
        }
    }

    fun setHasUserSeenDailyCompletionScreen() {
        // The flag is stored together with today's date in "yyyy-MM-dd" form.
        val dateToSet = dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")
        storageManager.setHasUserSeenDailyCompletionScreen(true, dateToSet)
    }

    /**
     * An explicit stored night or day mode wins. Any other stored value falls back to the system
     * theme.
     */
    fun isDarkModeOn(resources: Resources): Boolean {
        return when (storageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_YES -> true
            else -> resources.isDarkThemeOn
        }
    }

    /**
     * Example with 20 messages: a streak of 5 uses index 4. A streak of 0 gives -1, which is
     * clamped to 0. A streak of 25 picks a random index from 14 to 18, because the upper bound of
     * nextInt is exclusive. The nickname, or an empty string, is formatted into the chosen
     * message.
     */
    fun getCongratulationsMessage(messages: Array<String>): String {
        val streakLength = arguments.value?.streakLength ?: 0
        val currentUser = storageManager.user?.nickname ?: ""
        val index = if (streakLength <= messages.size) {
            streakLength - 1
        } else {
            Random.nextInt(FIRST_RANDOM_MESSAGE_INDEX, messages.lastIndex)
        }.takeIf { it >= 0 } ?: 0
        return String.format(messages[index], currentUser)
    }

    fun getStories(spaceId: String) {
        viewModelScope.launch {
            _isStoreFrontLoading.value = true
            // A null result ends the load, resets the loading flag and emits nothing.
            val stories = apiRequestErrorHandler.performRequest {
                getStories.invoke(spaceId)
            } ?: run {
                _isStoreFrontLoading.value = false
                return@launch
            }
            // Only text stories are kept; other story types are dropped before the summaries are
            // requested.
            val textStories = stories.filterIsInstance<TextStory>()
            val summaries = apiRequestErrorHandler.performRequest {
                getStoryCommentsSummaries(spaceId, textStories.map(TextStory::id))
            }
            // If the summaries request fails, nothing is emitted. Stories with no entry in the
            // summaries map are left out of the list.
            if (summaries != null) {
                _storiesWithCommentsSummaries.emit(
                    textStories.mapNotNull {
                        summaries[it.id]?.let { commentsSummary ->
                            TextStoryWithCommentsSummary(it, commentsSummary)
                        }
                    }
                )
            }
            // The flag is reset whether or not a list was emitted.
            _isStoreFrontLoading.value = false
        }
    }
}
