/*
 * Loads a modular daily worship for a chosen date, lays any session returned from completing items
 * over it, and derives the current session, completion percentage, reward events and, once a
 * session is complete, user stats and streaks. Completing items runs through one mutex-guarded
 * backend update at a time; its answer feeds both the reward-state flow and the session overlay
 * that flows back into modularDailyWorship. Habit item states come from
 * DailyWorshipHabitItemsFlow, and this class decides which one is active and cancels the scopes of
 * dropped ones. Callers must call registerExceptionHandler before any load or update can fail, and
 * nothing loads until updateDailyWorshipDate sets a date.
 */
package com.briralin.app.feature.home.dailyworship

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.briralin.app.data.model.share.DevotionalDeeplinkData
import com.briralin.app.feature.home.dailyworship.extensions.setNarrator
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.app.util.manager.LocalUserStatsManager
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.domain.mapper.dailyworship.toDevotionalV3Dto
import com.briralin.domain.usecase.dailyworship.GetModularDailyWorship
import com.briralin.domain.usecase.dailyworship.UpdateDailyWorshipItemStatus
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.gamification.LostStreakInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.modularized_daily_worship.devotional
import com.briralin.model.modularized_daily_worship.getCurrentDailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.getDailyWorshipItemById
import com.briralin.model.modularized_daily_worship.getSessionForDate
import com.briralin.model.modularized_daily_worship.allCompletedDailyWorshipItemIds
import com.briralin.model.modularized_daily_worship.completionPercentage
import com.briralin.model.modularized_daily_worship.isComplete
import com.briralin.model.modularized_daily_worship.isRequiredHabitsComplete
import com.briralin.model.user.UserStats
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import java.time.OffsetDateTime
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Holds all state in viewModelScope flows; every flow built with stateIn uses Eagerly or is
 * collected in init, so .value reads in the plain getters reflect the latest load.
 */
class DailyWorshipViewModel(
    private val getModularDailyWorship: GetModularDailyWorship,
    private val updateDailyWorshipStatus: UpdateDailyWorshipItemStatus,
    private val getUserStats: GetUserStatsUseCase,
    private val storageManager: StorageManager,
    internal val dateTimeService: DateTimeService,
    private val userAccessor: UserAccessor,
    private val userSelectionManager: UserSelectionManager,
    private val localUserStatsManager: LocalUserStatsManager,
    private val shareLinkController: ShareLinkController,
    private val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
) : ViewModel() {

    /**
     * Pending delayed activation; a newer item list cancels it before it fires.
     */
    private var activateFirstIncompleteJob: Job? = null
    /**
     * Set only by registerExceptionHandler; reading it unset, in any of the three catch blocks,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var handleException: suspend (Exception) -> Unit
    /**
     * When true, a completion never raises _requiredHabitsCompleteEvent; reset on every load and
     * on every day change in updateDailyWorshipDate.
     */
    var isRequiredCompletionScreenShown = false

    /**
     * Null until updateDailyWorshipDate; the filterNotNull below means no load happens before
     * that.
     */
    private val dailyWorshipDate: MutableStateFlow<OffsetDateTime?> = MutableStateFlow(null)

    /**
     * User sessions updated after completing items; merged into [modularDailyWorship].
     */
    internal val updatedDailyWorshipUserSession =
        MutableSharedFlow<DailyWorshipUserSession>()
    /**
     * Non-null only while a completion has just made the required habits complete and the screen
     * was not yet shown; cleared on each load and by resetRequiredHabitsCompleteEvent.
     */
    internal val _requiredHabitsCompleteEvent =
        MutableStateFlow<DailyWorshipUserSessionAndRewardTransactionType?>(null)
    val requiredHabitsCompleteEvent: StateFlow<DailyWorshipUserSessionAndRewardTransactionType?> =
        _requiredHabitsCompleteEvent

    /**
     * Combined with the date only to re-trigger the load; its value is ignored.
     */
    private val dailyWorshipRefreshCount = MutableStateFlow(0)

    /**
     * Every date or refresh emission calls getModularDailyWorship, which yields null on failure;
     * onEach runs before distinctUntilChanged, so the flag and event are reset even when a reload
     * returns an equal value.
     */
    private val rawModularDailyWorship: Flow<ModularDailyWorship?> = dailyWorshipDate
        .filterNotNull()
        .combine(dailyWorshipRefreshCount) { date, _ -> date }
        .map { getModularDailyWorship(it) }
        .onEach { modularDailyWorship ->
            val currentDailyWorshipUserSession =
                modularDailyWorship?.let { getCurrentDailyWorshipUserSession(it, dateTimeService) }
            // A session whose required habits are already complete doesn't trigger the completion screen.
            isRequiredCompletionScreenShown =
                currentDailyWorshipUserSession?.isRequiredHabitsComplete() == true
            // Drops any event still pending from the previous load or date.
            _requiredHabitsCompleteEvent.value = null
        }.distinctUntilChanged()

    /**
     * flowOf(null) lets combine emit as soon as the first load arrives; combine then keeps the
     * last emitted session, so it is laid over each later raw value too.
     */
    private val modularDailyWorshipWithUpdatedUserSession:
            Flow<ModularDailyWorship?> = combine(
        rawModularDailyWorship,
        merge(
            flowOf(null),
            updatedDailyWorshipUserSession
        )
    ) { modularDailyWorship, dailyWorshipUserSession ->
        modularDailyWorship.modularDailyWorshipWithUpdatedUserSession(dailyWorshipUserSession)
    }

    /**
     * Eager start gives a readable .value even with no UI collector; null until the first load
     * finishes.
     */
    val modularDailyWorship = modularDailyWorshipWithUpdatedUserSession.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * Session for the current day, picked by the companion helper; null while nothing is loaded.
     */
    private val _currentDailyWorshipUserSession = modularDailyWorship.map {
        it?.let { getCurrentDailyWorshipUserSession(it, dateTimeService) }
    }

    /**
     * Last backend answer from completeDailyWorshipItems; stays null until one succeeds.
     */
    internal val _dailyWorshipUserSessionAndRewardTransactionType =
        MutableStateFlow<DailyWorshipUserSessionAndRewardTransactionType?>(null)

    /**
     * Null until a completion succeeds. Example: the answer's session has 2 completed ids and the
     * current session has 3, so the answer is emitted with its session swapped for the current one
     * and its transaction type kept.
     */
    val dailyWorshipUserSessionAndRewardTransactionType =
        combine(
            _dailyWorshipUserSessionAndRewardTransactionType,
            _currentDailyWorshipUserSession
        ) { updatedDailyWorshipUserSession, currentDailyWorshipUserSession ->
            updatedDailyWorshipUserSession?.let { sessionUpdate ->
                // Guard against stale data: prefer the latest session from [modularDailyWorship]
                // when it has more completed habits.
                currentDailyWorshipUserSession?.takeIf {
                    it.allCompletedDailyWorshipItemIds.size > sessionUpdate.session.allCompletedDailyWorshipItemIds.size
                }?.let { sessionUpdate.copy(session = it) } ?: sessionUpdate
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    /**
     * Only complete sessions pass. This is a cold flow, so each collector of the two flows below
     * runs its own stats fetch and user save.
     */
    private val userStatsAndDateOnCompleteDailyWorship: Flow<UserStatsAndCompleteDailyWorshipDate?> =
        dailyWorshipUserSessionAndRewardTransactionType.filterNotNull()
            .filter { dailyWorshipUserSessionWithTransaction ->
                dailyWorshipUserSessionWithTransaction.session.isComplete()
            }
            .map { dailyWorshipUserSessionAndRewardTransactionType ->
                val sessionDate =
                    dailyWorshipUserSessionAndRewardTransactionType.session.sessionDate
                // Stats are fetched for the session's own day; null when the fetch failed or
                // returned nothing.
                getUserStats(sessionDate)?.let { UserStatsAndCompleteDailyWorshipDate(it, sessionDate) }
            }
            .onEach { it?.userStats?.let(::updateNewUserStreakInfo) }

    val userStatsOnCompleteDailyWorship =
        userStatsAndDateOnCompleteDailyWorship.map { it?.userStats }
    val streakLengthOnCompleteDailyWorship = userStatsAndDateOnCompleteDailyWorship
        .map { it?.userStats?.currentStreak }

    /**
     * No replay or buffer: an interaction emitted with no collector is lost.
     */
    val requestDailyWorshipItemInteraction = MutableSharedFlow<DailyWorshipItemInteraction>()

    /**
     * Same delivery rule: emissions with no active collector are dropped.
     */
    val navigationRequest = MutableSharedFlow<NavDirections>()
    val navigatedToDailyWorshipItem = MutableSharedFlow<DailyWorshipItem>()

    /**
     * onEach runs before stateIn stores the new list, so .value here is still the previous list;
     * entries absent from the new one by reference are found. Lazily, but init collects it, so it
     * starts at construction.
     */
    val allDailyWorshipItemViewModels: StateFlow<List<DailyWorshipListItem.DailyWorshipHabitItem>> =
        DailyWorshipHabitItemsFlow(modularDailyWorship, this)
        .onEach { newWeeklyItems ->
            // leak prevention - cancel any dailyWorshipItemViewModels that no longer exist
            this.allDailyWorshipItemViewModels.value.forEach { dailyWorshipItemHabitUiState ->
                if (newWeeklyItems.none { it === dailyWorshipItemHabitUiState }) {
                    // Each dropped entry has its scope cancelled exactly once, on the emission
                    // that removes it.
                    dailyWorshipItemHabitUiState.cancelScope()
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * 0 when no session is loaded or it has no percentage.
     */
    val dailyWorshipCompletionPercentage: Flow<Int> =
        _currentDailyWorshipUserSession
            .map { it?.completionPercentage }
            .map { it ?: 0 }

    /**
     * Keys are "<formatted date>-<habit id>", so the same habit on another day counts as
     * unhandled.
     */
    private val handledCompletedDailyWorshipItemIds = CopyOnWriteArraySet<String>()

    /**
     * replay = 1 keeps the last background completion for a subscriber that arrives later, until
     * clearItemCompletedInBackground.
     */
    internal val _itemCompletedInBackground = MutableSharedFlow<DailyWorshipItem>(replay = 1)
    val itemCompletedInBackground = _itemCompletedInBackground.asSharedFlow()

    init {
        // set narrator voice for all daily worship habits if one is selected
        modularDailyWorship.filterNotNull().onEach {
            // Applied again on each emission so newly loaded habits get the narrator; skipped with
            // no user or no saved selection.
            userAccessor.user?.userId?.let { uid ->
                val selectedNarrator = userSelectionManager.getNarratorVoiceSelection(uid)
                selectedNarrator?.let { setVoiceOverNarratorToHabits(it) }
            }
        }.launchIn(viewModelScope)

        // Each new item list re-schedules activation of its first incomplete item.
        allDailyWorshipItemViewModels.onEach { itemViewModels ->
            activateFirstIncompleteDailyWorshipItem(itemViewModels)
        }.launchIn(viewModelScope)

        // distinctUntilChanged keeps an unchanged complete session from being saved again on every
        // re-emission.
        _currentDailyWorshipUserSession
            .distinctUntilChanged()
            .filterNotNull()
            .filter { it.isComplete() }
            .onEach {
                localUserStatsManager.updateLocalDailyWorshipUserSession(it)
                saveLostStreakInfo(it.sessionDate)
            }.launchIn(viewModelScope)
    }

    /**
     * Selects the first incomplete daily worship item in the list after a short delay.
     */
    internal fun activateFirstIncompleteDailyWorshipItem(
        itemViewModels: List<DailyWorshipListItem.DailyWorshipHabitItem>
    ) {
        // Cancelled even when the new list has no incomplete item, so then nothing gets activated.
        activateFirstIncompleteJob?.cancel()
        itemViewModels.firstOrNull { !it.isComplete.value }?.dailyWorshipItem?.let { item ->
            activateFirstIncompleteJob = viewModelScope.launch {
                // 250 ms; a list arriving within this window replaces the target.
                delay(ACTIVATE_FIRST_INCOMPLETE_ITEM_DELAY)
                updateActiveDailyWorshipItem(item)
            }
        }
    }

    private val completionMutex = Mutex()

    /**
     * Ids outside the current day's session or already completed are dropped. Example: ids [a, b,
     * c] with a done, b open, c unknown sends only b; if none remain it returns without launching.
     * No session, or a session for another day than the selected one, completes nothing.
     */
    fun completeDailyWorshipItems(ids: List<String>, wasInBackground: Boolean = false) {
        getCurrentDailyWorshipUserSession()?.let { currentDailyWorshipUserSession ->
            // Daily worship items that are not already complete and are actually part of
            // the current daily worship.
            val newIncompleteItemIds = ids.filter { dailyWorshipItemId ->
                dailyWorshipItemId in getAllCurrentDailyWorshipItemIds() &&
                        dailyWorshipItemId !in getAllCompletedDailyWorshipItemIds()
            }.mapNotNull { getDailyWorshipItem(it) }
                .takeIf { it.isNotEmpty() } ?: return
            viewModelScope.launch {
                // The backend takes a session's statuses whole: one update at a time, each on the
                // last answer when it has more done, so that an update sent before an earlier one's
                // answer doesn't undo it, nor does that answer, come later, clear this one's event.
                completionMutex.lock()
                // Sends from whichever of the current session and the last answer for the same
                // session id has more completed ids; the list always holds the current session, so
                // maxBy has an element. Example: current has 1 done, last answer 2, so the
                // answer's session is sent.
                val session = listOfNotNull(currentDailyWorshipUserSession, _dailyWorshipUserSessionAndRewardTransactionType.value?.session
                    ?.takeIf { it.userSessionId == currentDailyWorshipUserSession.userSessionId }).maxBy { it.allCompletedDailyWorshipItemIds.size }
                // Null on failure, which leaves both state flows untouched.
                completeDailyWorshipItems(session, newIncompleteItemIds)
                    ?.let { sessionUpdate ->
                        _requiredHabitsCompleteEvent.update {
                            // The update replaces the event: a completion that does not qualify
                            // sets it to null.
                            sessionUpdate.takeIf { dwUserSessionAndRewardTransactions ->
                                !isRequiredCompletionScreenShown &&
                                        dwUserSessionAndRewardTransactions.session.isRequiredHabitsComplete()
                            }
                        }
                        _dailyWorshipUserSessionAndRewardTransactionType.value = sessionUpdate
                        // Feeds the overlay in modularDailyWorship, so the list and percentage
                        // show the answer before any reload.
                        updatedDailyWorshipUserSession.emit(sessionUpdate.session)
                    }
                // Released only after the answer is stored, so the next waiter reads it when
                // picking its session.
                completionMutex.unlock()

                // Runs after the update whether or not it succeeded, and emits only the first of
                // the newly completed items.
                if (wasInBackground) {
                    // Emit the completed item
                    newIncompleteItemIds.firstOrNull()?.let { _itemCompletedInBackground.emit(it) }
                }
            }
        }
    }

    /**
     * Failure is passed to the handler and becomes null, so the load chain keeps running.
     */
    internal suspend fun getModularDailyWorship(date: OffsetDateTime): ModularDailyWorship? {
        return try {
            getModularDailyWorship.invoke(date)
        } catch (e: Exception) {
            handleException(e)
            null
        }
    }

    /**
     * Sets the currently active item.
     * NOTE: This will always deactivate all other items.
     */
    fun updateActiveDailyWorshipItem(dailyWorshipItem: DailyWorshipItem?) {
        // Matches by equality; null deactivates every item.
        allDailyWorshipItemViewModels.value.forEach { daiylWorshipHabitItem ->
            daiylWorshipHabitItem.setActive(daiylWorshipHabitItem.dailyWorshipItem == dailyWorshipItem)
        }
    }

    fun updateActiveDailyWorshipItem(id: String) {
        getDailyWorshipItem(id)?.let { updateActiveDailyWorshipItem(it) }
    }

    /**
     * Same pattern: null means the backend update failed and the handler was told.
     */
    internal suspend fun completeDailyWorshipItems(
        dailyWorshipUserSession: DailyWorshipUserSession,
        dailyWorshipItems: List<DailyWorshipItem>
    ): DailyWorshipUserSessionAndRewardTransactionType? {
        return try {
            updateDailyWorshipStatus(dailyWorshipUserSession, dailyWorshipItems)
        } catch (e: Exception) {
            handleException(e)
            null
        }
    }

    /**
     * Required and optional statuses, only when the current session falls on the same day as the
     * selected date; empty with no session, no date or another day.
     */
    private fun getAllCurrentHabitStatuses(): Collection<DailyWorshipUserSession.HabitStatus> = getCurrentDailyWorshipUserSession()?.let { currentDailyWorshipUserSession ->
        dailyWorshipDate.value?.let { dailyWorshipDate ->
            when {
                dateTimeService.isSameDay(currentDailyWorshipUserSession.sessionDate, dailyWorshipDate) ->
                    currentDailyWorshipUserSession.habitStatuses + currentDailyWorshipUserSession.optionalHabitStatuses
                else -> emptyList()
            }
        }
    } ?: emptyList()

    private fun getAllCurrentDailyWorshipItemIds(): Collection<String> =
        getAllCurrentHabitStatuses().map { it.habitId }

    private fun getAllCompletedDailyWorshipItemIds(): Collection<String> =
        getAllCurrentHabitStatuses()
            .filter { it.isCompleted }
            .map { it.habitId }

    /**
     * Reads the overlaid state, so it includes sessions returned by completions.
     */
    fun getCurrentDailyWorshipUserSession(): DailyWorshipUserSession? =
        modularDailyWorship.value?.let { getCurrentDailyWorshipUserSession(it, dateTimeService) }

    /**
     * False when nothing is loaded.
     */
    fun isDailyWorshipComplete(): Boolean = getCurrentDailyWorshipUserSession()?.isComplete() == true

    private fun getDailyWorshipItem(dailyWorshipItemId: String) =
        modularDailyWorship.value?.dailyWorshipInfo?.getDailyWorshipItemById(dailyWorshipItemId)

    /**
     * Null when the item is not in the current list; lookup by equality.
     */
    internal val DailyWorshipItem.dailyWorshipItemViewModelForDailyWorshipItem: DailyWorshipListItem.DailyWorshipHabitItem?
        get() = allDailyWorshipItemViewModels.value.find {
            it.dailyWorshipItem == this
        }

    private fun getDateString(date: OffsetDateTime) = dateTimeService.getDateFormatted(
        date,
        "yyyy-MM-dd"
    )

    /**
     * Start and end are the same date, asking for one day's stats.
     */
    internal suspend fun getUserStats(date: OffsetDateTime): UserStats? = try {
        getUserStats.invoke(startDate = date, endDate = date)
    } catch (e: Exception) {
        handleException(e)
        null
    }

    /**
     * Saves only a strictly later date: with day D stored, completing D or earlier returns, D + 1
     * is saved with the current time.
     */
    private fun saveLostStreakInfo(activatedDailyWorshipDate: OffsetDateTime) {
        val lostStreakInfo = storageManager.getLostStreakInfo()
        lostStreakInfo?.lastCurrentDailyWorshipCompleted?.let {
            if (activatedDailyWorshipDate <= it) {
                return
            }
        }
        val updateStreakInfo = LostStreakInfo(
            lastCurrentDailyWorshipCompleted = activatedDailyWorshipDate,
            dateWhenLastCurrentDWCompletedAdded = dateTimeService.now()
        )

        storageManager.saveLostStreakInfo(updateStreakInfo)
    }

    /**
     * Changes only habits already loaded; later loads get it from the init collector.
     */
    private fun setVoiceOverNarratorToHabits(narrator: String) {
        modularDailyWorship.value?.dailyWorshipInfo?.items?.map {
            it.habit
        }?.forEach { habit ->
            habit.setNarrator(narrator)
        }
    }

    /**
     * Saves the user with the streak values from [userStats].
     */
    private fun updateNewUserStreakInfo(userStats: UserStats) {
        // With no user, nothing is saved.
        val user = userAccessor.user ?: return

        val updatedUser = user.copy(
            longestStreak = userStats.longestStreak,
            currentStreak = userStats.currentStreak
        )

        storageManager.saveUser(updatedUser)
    }

    /**
     * Activates first so the item shows active before its completion is sent.
     */
    fun activateAndCompleteDailyWorshipItemById(id: String) {
        getDailyWorshipItem(id)?.let {
            updateActiveDailyWorshipItem(it)
            completeDailyWorshipItem(it)
        }
    }

    /**
     * New subscribers no longer receive the last background item.
     */
    fun clearItemCompletedInBackground() {
        _itemCompletedInBackground.resetReplayCache()
    }

    fun completeDailyWorshipItem(item: DailyWorshipItem) {
        completeDailyWorshipItems(listOf(item.habit.id))
    }

    fun createDevotionalShareLink(
        devotional: Devotional? = null,
        date: OffsetDateTime? = null,
        activityContext: Context,
        isFromSharedContent: Boolean = false,
        shareRequestId: String
    ) {
        // Falls back to the loaded devotional and returns without sharing when there is none.
        val devotional = devotional ?: run {
            val modularDailyWorship = modularDailyWorship.value
            val dailyWorshipInfo = modularDailyWorship?.dailyWorshipInfo
            dailyWorshipInfo?.devotional ?: return
        }

        val customViewId = if (isFromSharedContent) "shared_content" else "devotional"
        // Without a date argument, the selected date is used; the formatted string is null when
        // neither exists.
        val currentDailyWorshipDate = date ?: dailyWorshipDate.value

        val devotionalDeeplinkData = DevotionalDeeplinkData(
            devotional.toDevotionalV3Dto(),
            devotional.id,
            devotional.content,
            devotional.verses,
            devotional.author,
            devotional.title,
            currentDailyWorshipDate?.let {
                dateTimeService.getDateFormatted(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            },
            devotional.time,
            voiceOver = devotional.voiceOverOptions?.firstOrNull()?.audio,
        )

        val analyticsData = ShareAnalyticsData(
            event = "Devotional_Shared",
            context = customViewId
        )

        // isDwDateToday comes from the selected date, not the date argument, and is null when none
        // is set.
        dailyWorshipAnalyticsInteractor.sendSharedContent(
            content = "devotional",
            contentId = devotional.id,
            context = "",
            isDwDateToday = dailyWorshipDate.value?.let { dateTimeService.isToday(it) }
        )

        shareLinkController.createShareLink(
            deeplinkData = devotionalDeeplinkData,
            activityContext = activityContext,
            analyticsData = analyticsData,
            shareRequestId = shareRequestId
        )
    }

    /**
     * Built from the current item states, in their list order.
     */
    fun getOptionalDailyWorshipItems(): List<DailyWorshipItem> = getAllDailyWorshipItems().filter { !it.isRequired }

    fun getAllDailyWorshipItems(): List<DailyWorshipItem> {
        return allDailyWorshipItemViewModels.value.map { it.dailyWorshipItem }
    }

    /**
     * Completion is read from each item state, not from the session.
     */
    fun getAllIncompleteDailyWorshipItems(): List<DailyWorshipItem> {
        return allDailyWorshipItemViewModels.value
            .filter { !it.isComplete.value }
            .map { it.dailyWorshipItem }
    }

    /**
     * False the first time a key is seen and true after that, since add returns false for an
     * existing entry; with no date the key starts with "null".
     */
    fun getAndSetCompletionHandled(dailyWorshipItem: DailyWorshipItem): Boolean {
        val handleId = "${dailyWorshipDate.value?.run(::getDateString)}-${dailyWorshipItem.habit.id}"
        return !handledCompletedDailyWorshipItemIds.add(handleId)
    }

    fun getDailyWorshipUserSessionsForWeek() =
        modularDailyWorship.value?.dailyWorshipUserSessionsForWeek ?: emptyList()

    /**
     * No-op until a date is set.
     */
    fun forceRefreshModularDailyWorship() {
        // StateFlow drops a value equal to the current one, so a refresh count is bumped to force
        // a new emission in rawModularDailyWorship.
        dailyWorshipDate.value?.let {
            dailyWorshipRefreshCount.update { it + 1 }
        }
    }

    /**
     * Must run before any load or completion that can fail.
     */
    fun registerExceptionHandler(exceptionHandler: suspend (Exception) -> Unit) {
        handleException = exceptionHandler
    }

    fun resetRequiredHabitsCompleteEvent() { _requiredHabitsCompleteEvent.value = null }

    /**
     * Saved per user so later loads apply it; with no user it is only applied to the loaded
     * habits.
     */
    fun setVoiceOverNarrator(narrator: String) {
        userAccessor.user?.userId?.let { uid ->
            userSelectionManager.setNarratorVoiceSelection(uid, narrator)
        }
        setVoiceOverNarratorToHabits(narrator)
    }

    /**
     * Toggles the active state of the given item and deactivates all other items.
     */
    fun toggleActiveDailyWorshipItem(dailyWorshipItem: DailyWorshipItem?) {
        // Clicking the active item deactivates all; clicking another activates it alone.
        allDailyWorshipItemViewModels.value.forEach { habitItem ->
            habitItem.setActive(habitItem.dailyWorshipItem == dailyWorshipItem && !habitItem.isActive.value)
        }
    }

    fun updateDailyWorshipDate(dailyWorshipDate: OffsetDateTime) {
        val currentDate = this.dailyWorshipDate.value
        // Only a day change recomputes the flag, from the week sessions already loaded; the
        // rawModularDailyWorship reset later overwrites it with the new day's value.
        if (currentDate == null || !dateTimeService.isSameDay(currentDate, dailyWorshipDate)) {
            // On a new date, the completion screen counts as shown when that date's
            // required habits are already complete.
            isRequiredCompletionScreenShown =
                getDailyWorshipUserSessionsForWeek()
                    .getSessionForDate(
                        areSameDates = dateTimeService::isSameDay,
                        date = dailyWorshipDate
                    )?.isRequiredHabitsComplete() ?: false
        }
        // The same date again is a forced reload, which the StateFlow would drop as equal.
        if (dailyWorshipDate == currentDate) forceRefreshModularDailyWorship() else this.dailyWorshipDate.update { dailyWorshipDate }
    }

    companion object {
        /**
         * Delay before activating the first incomplete item, in ms.
         */
        private const val ACTIVATE_FIRST_INCOMPLETE_ITEM_DELAY = 250L
        private const val REQUIRED_COMPLETION_FALLBACK_DELAY = 1500L

        /**
         * Passed as logNullResult; reports the two sessions' null states to Embrace as a warning,
         * not a crash.
         */
        internal fun logNullCurrentUserSessionResult(
            currentDailyWorshipUserSession: DailyWorshipUserSession?,
            originalDailyWorshipUserSession: DailyWorshipUserSession?
        ) {
            Embrace.getInstance().logException(
                NullCurrentUserSessionException(
                    currentDailyWorshipUserSession = currentDailyWorshipUserSession,
                    originalDailyWorshipUserSession = originalDailyWorshipUserSession
                ),
                Severity.WARNING
            )
        }

        /**
         * Shared by the flows and the instance getter so both pick the current session the same
         * way.
         */
        fun getCurrentDailyWorshipUserSession(
            modularDailyWorship: ModularDailyWorship,
            dateTimeService: DateTimeService
        ) = modularDailyWorship.getCurrentDailyWorshipUserSession(
            areSameDates = dateTimeService::isSameDay,
            logNullResult = this::logNullCurrentUserSessionResult
        )

        /**
         * Message records only which of the two sessions was null.
         */
        class NullCurrentUserSessionException(
            currentDailyWorshipUserSession: DailyWorshipUserSession?,
            originalDailyWorshipUserSession: DailyWorshipUserSession?
        ) : Exception(
            "1 is null: ${currentDailyWorshipUserSession == null}, " +
                    "2 is null: ${originalDailyWorshipUserSession == null}"
        )
    }

    /**
     * Keeps the fetched stats together with the completed session's date.
     */
    data class UserStatsAndCompleteDailyWorshipDate(
        val userStats: UserStats,
        val completeDailyWorshipDate: OffsetDateTime
    )
}
