/*
 * Drives the Today screen: it loads the daily worship for a chosen date, the week's user sessions,
 * lock and unlock state, the favorite flag and the screens that follow a completion. Date changes
 * go through navigateToDate and validateAccess, which may refresh the user first and then call
 * setCurrentDailyWorshipDate. Content loads through getModularDailyWorship into
 * processModularDailyWorship, which sets the current daily worship, title, weekly theme, header
 * and current session, and requests the automatic daily quote. Week sessions and unlock checks
 * each clear and then set a readiness flag, and the two flags combine into isSessionInfoReady. The
 * favorite toggle needs currentDailyWorship, which stays null until content has loaded once.
 */
package com.briralin.app.feature.home

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralin.app.R
import com.briralin.app.extensions.combineNonNull
import com.briralin.app.feature.groupspromo.ShowGroupsPromoDeterminator
import com.briralin.app.feature.groupspromo.publicgroups.ShowPublicGroupsPromoDeterminator
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.habits.DailyWorshipCoordinator
import com.briralin.app.feature.home.header.HeaderTitle
import com.briralin.app.feature.home.header.TodayHeader
import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCodeResult
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.manager.LocalUserStatsManager
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.FavoritesInteractionAnalyticsInteractor
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.determinator.ShowPifDeterminator
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.domain.usecase.dailyworship.ClearCachedDailyWorshipInfo
import com.briralin.domain.usecase.dailyworship.DeleteDailyWorshipUserSession
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipUserSessionsForWeek
import com.briralin.domain.usecase.dailyworship.GetModularDailyWorship
import com.briralin.domain.usecase.favorites.CreateFavorite
import com.briralin.domain.usecase.favorites.DeleteFavorite
import com.briralin.domain.usecase.favorites.IsFavorite
import com.briralin.domain.usecase.gamification.UserPlacementProvider
import com.briralin.domain.usecase.gamification.challenge.OverlayChallengeProgressProvider
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.RewardTransactionType
import com.briralin.model.dailyworship.SimpleDailyWorship
import com.briralin.model.dailyworship.UnlockedDailySession
import com.briralin.model.dailyworship.WeeklyTheme
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isComplete
import com.briralin.model.user.User
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.ResourceProvider
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.UserSelectionManager
import java.time.OffsetDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Daily worship coordination, user placement and overlay challenge progress are exposed through
 * this class by Kotlin delegation to the injected objects, so their members can be called here as
 * if declared locally.
 */
class TodayViewModel(
    dailyWorshipCoordinator: DailyWorshipCoordinator,
    private val userSelectionManager: UserSelectionManager,
    internal val getModularDailyWorship: GetModularDailyWorship,
    private val getDailyWorshipUserSessionsForWeek: GetDailyWorshipUserSessionsForWeek,
    private val paywallManager: PaywallManager,
    internal val getUserUseCase: GetUserUseCase,
    private val getProfileInfoWithStatsUseCase: GetUserStatsUseCase,
    private val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    private val userAccessor: UserAccessor,
    private val userPlacementProvider: UserPlacementProvider,
    private val localUserStatsManager: LocalUserStatsManager,
    internal val todayArgumentsLocalSource: TodayArgumentsLocalSource,
    private val resourceProvider: ResourceProvider,
    private val showGroupsPromoDeterminator: ShowGroupsPromoDeterminator,
    private val showPifDeterminator: ShowPifDeterminator,
    private val showHybridDeterminator: ShowHybridDeterminator,
    private val createFavorite: CreateFavorite,
    private val deleteFavorite: DeleteFavorite,
    internal val isFavorite: IsFavorite,
    private val showPublicGroupsPromoDeterminator: ShowPublicGroupsPromoDeterminator,
    private val favoritesInteractionAnalyticsInteractor: FavoritesInteractionAnalyticsInteractor,
    private val deleteDailyWorshipUserSession: DeleteDailyWorshipUserSession,
    private val clearCachedDailyWorshipInfo: ClearCachedDailyWorshipInfo,
    overlayChallengeProgressProvider: OverlayChallengeProgressProvider,
) : ArgumentsViewModel<TodayScreenArguments>(),

    DailyWorshipCoordinator by dailyWorshipCoordinator,
    UserPlacementProvider by userPlacementProvider,
    OverlayChallengeProgressProvider by overlayChallengeProgressProvider,
    DailyWorshipNavigatorHandler {

    // Creates the favorite with the "dailyWorship" type and pushes true into _updatedIsFavorited,
    // which is merged into _isFavorited. The analytics event reads _isFavorited.value for the
    // loaded daily worship. Exceptions are caught and their message is posted to error, so
    // toggleDWFavoriteStatus still clears its updating flag afterwards.
    private suspend fun createFavorite(
        dailyWorshipId: String,
    ) {
        try {
            createFavorite.invoke("dailyWorship", dailyWorshipId)
            _updatedIsFavorited.emit(true)
            currentDailyWorship?.let {
                favoritesInteractionAnalyticsInteractor.sendDailyWorshipFavoritesInteractionEvent(
                    it.id,
                    _isFavorited.value
                )
            }
        } catch (e: Exception) {
            error.value = e.message
        }
    }

    // Mirror of createFavorite: removes the favorite, pushes false into the merged favorite state
    // and sends the same analytics event. A failure only posts its message to error.
    private suspend fun deleteFavorite(
        dailyWorshipId: String,
    ) {
        try {
            deleteFavorite.invoke("dailyWorship", dailyWorshipId)
            _updatedIsFavorited.emit(false)
            currentDailyWorship?.let {
                favoritesInteractionAnalyticsInteractor.sendDailyWorshipFavoritesInteractionEvent(
                    it.id,
                    _isFavorited.value
                )
            }
        } catch (e: Exception) {
            error.value = e.message
        }
    }

    // Set from the loaded content in processModularDailyWorship and used as the toolbar subtitle;
    // while it is null the subtitle is an empty string.
    var dailyWorshipTitle: String? = null

    var maxReminderDays: Int = 0

    // Updated from the loaded content on every processModularDailyWorship call, including null
    // when the content has no weekly theme.
    internal val _weeklyTheme = MutableLiveData<WeeklyTheme?>()
    val weeklyTheme : LiveData<WeeklyTheme?> get() = _weeklyTheme

    // Thin suspend wrapper so the refresh and load paths share one entry point into
    // processModularDailyWorship.
    private suspend fun getModularDailyWorshipSuspend(
        dateOfTheWeek: OffsetDateTime,
    ): DailyWorshipInfo = processModularDailyWorship(dateOfTheWeek)

    // Failures from the use case propagate to the caller; both callers route them through
    // handleException.
    internal suspend fun processModularDailyWorship(
        dateOfTheWeek: OffsetDateTime,
    ): DailyWorshipInfo {

        // The use case takes the date as year-month-day text rather than a date object.
        val date = dateTimeService.getDateFormatted(dateOfTheWeek, "yyyy-MM-dd")
        val modularDailyWorship = getModularDailyWorship.invoke(date)
        val modularDaily = modularDailyWorship.dailyWorshipInfo
        // The session shown for the day is picked by the shared helper on DailyWorshipViewModel
        // from the loaded result.
        val dailyWorshipUserSession =
            DailyWorshipViewModel.getCurrentDailyWorshipUserSession(modularDailyWorship, dateTimeService)

        // currentDailyWorship must be set here because toggleDWFavoriteStatus returns early while
        // it is null.
        currentDailyWorship = SimpleDailyWorship(modularDaily.id, dailyWorshipUserSession.sessionDate)
        dailyWorshipTitle = modularDaily.title
        _weeklyTheme.value = modularDaily.weeklyTheme
        // The title is rebuilt only after dailyWorshipTitle is set, so the subtitle shows the new
        // content; if the header is null the copy is skipped.
        todayHeader.value = todayHeader.value?.copy(
            headerTitle = getToolbarHeaderTitle(),
            isBasicUser = isBasicUser()
        )

        // Setting the session also feeds initialIsFavorited through asFlow, which starts a fresh
        // favorite lookup for the session's daily worship id.
        _currentDailyWorshipUserSession.value = dailyWorshipUserSession


        // Computed from the same session just published, so the quote decision and the shown
        // session agree.
        val shouldAutoShowDailyQuote = shouldAutoShowDailyQuote(
            dailyWorshipInfo = modularDailyWorship.dailyWorshipInfo,
            currentDailyWorshipUserSession = dailyWorshipUserSession
        )
        // Emitted into a replay-1 flow, so a collector that subscribes later still sees the latest
        // decision.
        _shouldAutoShowDailyQuote.emit(shouldAutoShowDailyQuote)
        return modularDaily
    }

    /**
     * True when today's daily worship contains a daily quote habit
     * that is not completed yet in the current user session.
     */
    internal fun shouldAutoShowDailyQuote(
        dailyWorshipInfo: DailyWorshipInfo,
        currentDailyWorshipUserSession: DailyWorshipUserSession
    ): Boolean {
        // Past or future days never open the quote automatically.
        if (!isToday()) {
            return false
        }
        // Required items are searched before optional ones, and only the first DailyQuote habit is
        // used; with no quote habit the answer is false.
        val dailyQuoteItem = (dailyWorshipInfo.items + dailyWorshipInfo.optionalItems)
            .firstOrNull { it.habit is DailyQuote } ?: return false
        // The status is matched by habit id across both status lists; a quote habit with no status
        // also gives false.
        val habitStatus = (currentDailyWorshipUserSession.habitStatuses +
                currentDailyWorshipUserSession.optionalHabitStatuses)
            .firstOrNull { it.habitId == dailyQuoteItem.habit.id } ?: return false
        return !habitStatus.isCompleted
    }

    // Holds the session shown for the selected day; setTodayUnlocked and
    // refreshDailyWorshipUserSession replace it with copies or freshly loaded sessions.
    internal val _currentDailyWorshipUserSession = MutableLiveData<DailyWorshipUserSession?>()
    val currentDailyWorshipUserSession : LiveData<DailyWorshipUserSession?> get() = _currentDailyWorshipUserSession

    // Records of days unlocked locally; updateUnlockedDailyWorship appends to it and keeps it
    // sorted by date, and isDailyWorshipUnlocked searches it.
    private val _unlockedDailyWorship = MutableLiveData<List<UnlockedDailySession>>()
    val unlockedDailyWorship: LiveData<List<UnlockedDailySession>> get() = _unlockedDailyWorship


    // Null until processModularDailyWorship runs for the first time.
    var currentDailyWorship: SimpleDailyWorship? = null

    var lastCurrentDailyWorshipUserSession: DailyWorshipUserSession? = null


    // The week's sessions: replaced by the week load and the refresh, appended to by the single
    // past-day fetch, and read for completion checks, unlock checks and the session id to delete.
    private val _dailyWorshipUserSessions = MutableLiveData<List<DailyWorshipUserSession>>()

    // Replay of one keeps a result that arrives before any collector subscribes.
    private val _autoApplyPromoCodeResult = MutableSharedFlow<AutoApplyPromoCodeResult?>(replay = 1)

    // Emits each result once, then clears the replayed value
    val autoApplyPromoCodeResult: Flow<AutoApplyPromoCodeResult> = _autoApplyPromoCodeResult
        .filterNotNull()
        .onEach { _autoApplyPromoCodeResult.emit(null) }

    /**
     * Primary error for this ViewModel
     */
    val error = SingleLiveEvent<String>()

    // Seeded once from the accessor at construction time.
    private val _userInfo = MutableLiveData(userAccessor.user)

    val userInfo: LiveData<User?>
        get() = _userInfo

    // True only while both readiness flags below are true; the link is wired in init.
    private val _isSessionInfoReady = MediatorLiveData<Boolean>()
    val isSessionInfoReady: LiveData<Boolean> get() = _isSessionInfoReady
    // Each flag starts false, is set false when its load begins and set true in a finally block,
    // so a failed load still lets readiness complete.
    private val isCompletedSessionReady = MutableLiveData(false)
    private val isUnlockedSessionReady = MutableLiveData(false)

    // Both challenge types are requested one after the other inside one try, so a failure for
    // STREAK skips REFERRAL; all exceptions are swallowed.
    private fun getUserPlacementInfoForOverlay() {
        viewModelScope.launch {
            try {
                getUserPlacementInfo(ChallengeType.STREAK)
                getUserPlacementInfo(ChallengeType.REFERRAL)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    // Set by content loads, the past-day fetch and the session refresh.
    internal val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    // Re-entry guard for refreshDailyWorshipUserSession.
    private val _isRefreshingSession = MutableStateFlow(false)

    // Set while an initial favorite lookup or a toggle runs.
    internal val _isUpdatingFavorite = MutableStateFlow(false)
    val isUpdatingFavorite: StateFlow<Boolean> get() = _isUpdatingFavorite

    // Each non-null session with a daily worship id triggers an isFavorite lookup, with the
    // updating flag raised for its duration. It only runs while _isFavorited is being collected.
    private val initialIsFavorited: Flow<Boolean> = currentDailyWorshipUserSession.asFlow()
        .mapNotNull { session -> session?.dailyWorshipInfoId }
        .onEach {
            // Raised before the suspend lookup so the UI can block toggling while the answer is
            // unknown.
            _isUpdatingFavorite.update { true }
        }
        .map { dailyWorshipId ->
            val favorited = isFavorite("dailyWorship", dailyWorshipId)
            _isUpdatingFavorite.value = false
            favorited
        }

    // No replay: before _isFavorited has been collected once, values emitted here are not kept by
    // any subscriber.
    private val _updatedIsFavorited = MutableSharedFlow<Boolean>()
    // Whichever source emits last wins, so a toggle overrides the lookup until the next session
    // triggers a new lookup. Sharing starts on the first subscriber and never stops; the value is
    // false until then.
    private val _isFavorited: StateFlow<Boolean> = merge(
        initialIsFavorited,
        _updatedIsFavorited,
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)
    val isFavorited get() = _isFavorited

    val updatedIsFavorited: Flow<Boolean> = _updatedIsFavorited.asSharedFlow()


    // Account creation date captured at construction; the header falls back to the current time
    // when it is null.
    var startMonth: OffsetDateTime? = userAccessor.user?.createdAt

    internal val _isRefreshUserLoading = MutableLiveData<Boolean>()
    val isRefreshUserLoading: LiveData<Boolean> get() = _isRefreshUserLoading

    // -- utility/helper functions -- //

    fun getTotalDailyDevotionalsCompleted(): Int? {
        // Null when no user is stored.
        return internalStorageManager.user?.totalDailyWorships
    }

    fun getUserRoleState(): UserRoleUIState {
        return paywallManager.getUserRoleState()
    }

    fun isBasicUser(): Boolean {
        return paywallManager.isBasicUserRole()
    }

    fun isHybridBasicUser(): Boolean {
        return showHybridDeterminator.isHybridBasicUser()
    }

    internal val _rewardTransactionType = MutableLiveData<RewardTransactionType>()
    val rewardTransactionType: LiveData<RewardTransactionType> get() = _rewardTransactionType

    // Returns null when no stored user id exists; otherwise the selection kept for that user.
    fun getNarratorVoiceSelection(): String? {
        val userId = internalStorageManager.user?.userId ?: return null
        return userSelectionManager.getNarratorVoiceSelection(userId)
    }

    // ---  Behavior navigation functions --- //

    override fun navigateToDate(date: OffsetDateTime) {
        // Navigation is ignored when there is no user or no account creation date.
        val user = userAccessor.user ?: return
        val userFirstDate = user.createdAt ?: return
        // Reselecting the day already shown does nothing.
        val current = currentDailyWorshipDate.value
        if (current != null && dateTimeService.isSameDay(current, date)) {
            return // ignore if same date is selected
        }

        // fall back to today when there is no current date, or when the selected date
        // is before the user's creation date while the current date is not today
        if (current == null ||
            (!dateTimeService.isDateOlderOrEqualTo(userFirstDate, date) && !dateTimeService.isToday(current))
        ) {
            validateAccess(dateTimeService.now())
            return
        }
        // A basic user picking a day outside the current week first fetches that day's stats from
        // the server, then validates access. For example, a basic user picking a day from last
        // week, after account creation and while a day is already shown, takes this path.
        if (isBasicUser() && !dateTimeService.isCurrentWeekDate(date)) {
            getUnlockedPastDayAndValidateAccess(date)
            return
        }
        // Every other case validates the chosen date directly.
        validateAccess(date)
    }

    /**
     * Loads the user sessions for the week of the given date and updates the header.
     */
    private fun getDailyWorshipUserSessions(date: OffsetDateTime) {
        // getUserSessions handles its own exceptions and returns an empty list, so on failure the
        // header shows no sessions rather than an error state.
        viewModelScope.launch {
            val userSessions = getUserSessions(date)
            _dailyWorshipUserSessions.value = userSessions
            updateDailyWorshipUserSessionsFromTodayHeader(date, userSessions)
        }
    }

    // For example, completed ready true and unlocked ready false gives false, so
    // isSessionInfoReady stays false.
    internal fun isLoadingSessionInfoReady(
        isCompletedSessionReady: Boolean,
        isUnlockedSessionReady: Boolean
    ): Boolean = isCompletedSessionReady && isUnlockedSessionReady

    // -- header setter + initializer functions -- //

    val todayHeader = MutableLiveData(getInitialTodayHeader())

    // A non-null pending command holds back the automatic daily quote through the combine in
    // shouldAutoShowDailyQuote.
    private val _pendingTodayFragmentUICommand = MutableStateFlow<PendingTodayFragmentUICommand?>(null)
    val pendingTodayFragmentUICommand = _pendingTodayFragmentUICommand.asStateFlow()

    // Passing null clears the command and lets a requested quote show.
    fun registerPendingTodayFragmentUICommand(command: PendingTodayFragmentUICommand?) {
        _pendingTodayFragmentUICommand.value = command
    }

    // Built during construction, when no title has loaded yet, so the subtitle is empty;
    // Resources.ID_NULL means no arrow drawable is set.
    private fun getInitialTodayHeader(): TodayHeader {
        val initialDateValue = dateTimeService.now()
        return TodayHeader(
            calendarButtonText = resourceProvider.getString(R.string.today_calendar_button_text),
            calendarArrow = Resources.ID_NULL,
            currentDWDate = initialDateValue,
            monday = dateTimeService.getMondayOfWeek(dateTimeService.now()),
            isTitleVisible = false,
            headerTitle = getToolbarHeaderTitle(),
            isBasicUser = isBasicUser(),
            userSessions = _dailyWorshipUserSessions.value ?: listOf(),
            accountCreatedDate = startMonth ?: dateTimeService.now()
        )
    }

    /**
     * Toolbar title: the Today title with the current daily worship title below it.
     */
    internal fun getToolbarHeaderTitle(): HeaderTitle {
        // The subtitle is the empty string until content has loaded.
        return HeaderTitle(
            title = resourceProvider.getString(R.string.today_title),
            subTitle = dailyWorshipTitle ?: ""
        )
    }

    /**
     * Fetches the user sessions for the week of the given date.
     */
    private suspend fun getUserSessions(
        forDate: OffsetDateTime,
    ): List<DailyWorshipUserSession> {
        // Exceptions go through handleException and yield an empty list, so callers always get a
        // list.
        return try {
            isCompletedSessionReady.value = false
            getDailyWorshipUserSessionsForWeek(forDate)
        } catch (e: Exception) {
            handleException(e)
            emptyList()
        } finally {
            // Set in finally so the readiness pair can complete even after a failure.
            isCompletedSessionReady.value = true
        }
    }

    // With no stored update time (0) this returns true. Otherwise, if the last update was at
    // 10:00, 10:06 gives true and 10:04 gives false.
    private fun isUserInfoOlderThanFiveMinutes(): Boolean {
        val lastUpdateTime = internalStorageManager.lastUserInfoUpdate
        if (lastUpdateTime != 0L) {
            val createdOnDate = dateTimeService.getDateForMillis(lastUpdateTime).toLocalDateTime()
            val now = dateTimeService.now().toLocalDateTime()
            return now.isAfter(createdOnDate.plusMinutes(FIVE_MINUTES))
        }
        return true
    }

    // Returns false only when the user has an expiration date that is not today and for which
    // isDateOlderOrEqualTo against now is false; with no user or no expiration date it returns
    // true.
    private fun isSubscriptionExpiredOrExpiringToday(): Boolean {
        userAccessor.user?.let {
            val subscriptionDate = it.subscriptionExpirationDate
            if (subscriptionDate != null &&
                !dateTimeService.isToday(subscriptionDate) &&
                !dateTimeService.isDateOlderOrEqualTo(subscriptionDate, dateTimeService.now())
            ) {
                return false
            }
        }
        return true
    }

    // Brackets the lock check with the unlocked readiness flag; the finally block marks it ready
    // even when the check throws.
    private fun getUnlockedDailySessions(selectedCalendarDate: OffsetDateTime) {
        viewModelScope.launch {
            try {
                isUnlockedSessionReady.value = false
                shouldShowLockIcon(selectedCalendarDate)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                isUnlockedSessionReady.value = true
            }
        }
    }

    /**
     * For BASIC user role user, they should only be able to view
     * the Daily Worship of the selected past date.
     */
    private fun getUnlockedPastDayAndValidateAccess(
        date: OffsetDateTime
    ) {
        // Fetches stats for just that day, using the same start and end date, and appends the
        // returned sessions to the week list, so completed past days count as unlocked afterwards.
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val result = getProfileInfoWithStatsUseCase(date, date)
                result?.let {
                    // Reassigns the list as a fresh mutable copy, or an empty list when none
                    // exists.
                    _unlockedDailyWorship.value = (_unlockedDailyWorship.value?.toMutableList()
                        ?: mutableListOf())

                    val userSessions = _dailyWorshipUserSessions.value?.toMutableList() ?: mutableListOf()
                    // Sessions are appended, not merged; lookups use find and take the first match
                    // for a day.
                    userSessions.addAll(it.userSessions)
                    _dailyWorshipUserSessions.value = userSessions

                    // The header is given the same combined list so the calendar marks the fetched
                    // day.
                    todayHeader.value = todayHeader.value?.copy(userSessions = userSessions)
                    // Update local storage with fresh data for the specific date
                    it.userSessions.find { session ->
                        dateTimeService.isSameDay(session.sessionDate, date)
                    }?.let { foundSession ->
                        localUserStatsManager.updateLocalDailyWorshipUserSession(
                            foundSession
                        )
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                _isLoading.value = false
                // Runs in finally, so access is checked and navigation attempted even if the fetch
                // failed.
                validateAccess(date)
            }
        }
    }

    // PLUS users never see a lock; any other role sees one when the day is not unlocked.
    private fun shouldShowLockIcon(
        dwCompletionDate: OffsetDateTime,
    ): Boolean {
        return if (getUserRoleState() != UserRoleUIState.PLUS) !isDailyWorshipUnlocked(
            dwCompletionDate
        ) else false
    }

    // A day counts as unlocked if any one of five checks passes. For example, a basic user viewing
    // a past day with a completed session passes through isDwCompletion even with no unlock
    // record.
    private fun isDailyWorshipUnlocked(dwCompletionDate: OffsetDateTime): Boolean {
        val sessionUnlocked = _unlockedDailyWorship.value?.find { session ->
            session.isUnlocked && dateTimeService.isSameDay(session.date, dwCompletionDate)
        } != null
        val currentUnlocked = _currentDailyWorshipUserSession.value?.let { session ->
            session.isUnlocked && dateTimeService.isSameDay(session.sessionDate, dwCompletionDate)
        } ?: false
        // An account created today unlocks every date, not just today.
        val createdToday = internalStorageManager.user?.let {
            dateTimeService.isToday(it.createdAt)
        } ?: false
        val isSelectedDateToday = dateTimeService.isToday(dwCompletionDate)
        val isDwCompletion = _dailyWorshipUserSessions.value?.find {
            it.isComplete() && dateTimeService.isSameDay(
                it.sessionDate,
                dwCompletionDate
            )
        } != null

        return sessionUnlocked || currentUnlocked || createdToday || isSelectedDateToday || isDwCompletion
    }

    private fun shouldShowPifScreen(): Boolean =
        showPifDeterminator.shouldShowPifScreen()

    private fun shouldShowGroupsPromo(): Boolean =
        showGroupsPromoDeterminator.shouldShowGroupsPromo()

    private fun shouldShowPublicGroupsPromo(): Boolean =
        showPublicGroupsPromoDeterminator.shouldShow()

    // The public groups promo is checked before the groups promo; if neither applies, the in-app
    // rating comes next.
    private fun getDailyCompletionNextScreen(): TodayScreen =
        when {
            shouldShowPublicGroupsPromo() -> TodayScreen.PUBLIC_GROUPS_PROMO
            shouldShowGroupsPromo() -> TodayScreen.GROUPS_PROMO
            else -> TodayScreen.IN_APP_RATING
        }

    /**
     * Updates the today header with the given user sessions and stores
     * the session of the given date locally.
     */
    private fun updateDailyWorshipUserSessionsFromTodayHeader(
        dailyWorshipDate: OffsetDateTime,
        userSessions: List<DailyWorshipUserSession>
    ) {
        // The account created date is refreshed too, in case startMonth was set after the header
        // was built.
        todayHeader.value = todayHeader.value?.copy(
            userSessions = userSessions,
            accountCreatedDate = startMonth ?: dateTimeService.now(),
        )

        // Save yesterday's session date if it was completed
        if (dateTimeService.isToday(dailyWorshipDate)) {
            userSessions.firstOrNull { session ->
                dateTimeService.isYesterday(
                    dateTimeService.getDateInMillis(
                        session.sessionDate
                    )
                )
            }?.let { saveDailyWorshipUserSessionDateIfNecessary(it) }
        }

        // Update local storage with the session of the given date
        userSessions
            .find { session ->
                dateTimeService.isSameDay(session.sessionDate, dailyWorshipDate)
            }?.let { foundSession ->
                localUserStatsManager
                    .updateLocalDailyWorshipUserSession(foundSession)
            }

    }


    /**
     * Cache shown on the calendar.
     */
    fun refreshCalendarCache() {
        // Delegates to the local stats manager.
        localUserStatsManager.refreshCalendarCache()
    }

    // Delegates to the local stats manager.
    fun refreshLocaleUserStats() {
        localUserStatsManager.refreshLocalUserStats()
    }

    /**
     * Forces a reset of the daily worship session for the current day by clearing
     * both user session data and cached content, then reloading fresh data.
     */
    fun refreshDailyWorshipUserSession() {

        // The date is captured before launching, so a date change during the refresh does not
        // change which day is reset.
        val currentDwDate = currentDailyWorshipDate.value ?: dateTimeService.now()
        viewModelScope.launch {
            // The check and the set below run without a suspension between them on the main
            // dispatcher, so a second call during a refresh returns without doing anything.
            if (_isRefreshingSession.value) return@launch

            _isRefreshingSession.value = true
            _isLoading.value = true

            // Order matters: the session is deleted and the cache cleared before reloading,
            // otherwise the reload could return the old session or cached content.
            try {
                // Delete the current day's user session
                _dailyWorshipUserSessions.value?.find { session ->
                    dateTimeService.isSameDay(session.sessionDate, currentDwDate)
                }?.userSessionId?.let { sessionId ->
                    deleteDailyWorshipUserSession(sessionId)
                }

                // Clear cached daily worship content to force fresh data
                clearCachedDailyWorshipInfo()

                // Reload user sessions and current day info now that cache is cleared
                getModularDailyWorshipSuspend(currentDwDate)
                // The week list is reloaded after the content so the current session can be
                // replaced with the server's new one below.
                val refreshedUserSessions = getUserSessions(currentDwDate)
                _dailyWorshipUserSessions.value = refreshedUserSessions
                updateDailyWorshipUserSessionsFromTodayHeader(currentDwDate, refreshedUserSessions)

                // Extract the new session for current day
                val refreshedDailyWorshipUserSession = refreshedUserSessions.firstOrNull { session ->
                    dateTimeService.isSameDay(session.sessionDate, currentDwDate)
                }
                // Overrides the session set by processModularDailyWorship with the one from the
                // reloaded week list; with none, only an error text is posted.
                if (refreshedDailyWorshipUserSession != null) {
                    _currentDailyWorshipUserSession.value = refreshedDailyWorshipUserSession
                } else {
                    error.value = "Failed to create new session"
                }

                shouldShowLockIcon(currentDwDate)
                // Set directly because this path does not go through getUnlockedDailySessions;
                // getUserSessions already set the other flag.
                isUnlockedSessionReady.value = true
            } catch (e: Exception) {
                handleException(e)
                // Both flags are forced true on failure so isSessionInfoReady does not stay false.
                isCompletedSessionReady.value = true
                isUnlockedSessionReady.value = true
            } finally {
                // Cleared in finally so a failed refresh does not block later refreshes.
                _isRefreshingSession.value = false
                _isLoading.value = false
            }
        }
    }

    // With no date passed and none current, nothing happens.
    fun refreshDailySession(
        date: OffsetDateTime? = currentDailyWorshipDate.value
    ) {
        val currentDwDate = date ?: return
        // When week stats are not to be refreshed, this call marks the info ready and re-arms the
        // flag, so only the next call reloads.
        if (!shouldRefreshWeekStats) {
            _isSessionInfoReady.value = true

            shouldRefreshWeekStats = true
            return
        }
        // Both loads launch independently; each sets its own readiness flag, and
        // isSessionInfoReady turns true once both finish.
        getDailyWorshipUserSessions(currentDwDate)
        getUnlockedDailySessions(currentDwDate)
    }

    // No duplicate check: unlocking the same day twice adds two records, which
    // isDailyWorshipUnlocked treats the same as one.
    fun updateUnlockedDailyWorship(date: OffsetDateTime) {
        val unlockedDailyWorshipLocal = UnlockedDailySession(
            date = date,
            isUnlocked = true
        )
        val currentList = _unlockedDailyWorship.value?.toMutableList() ?: mutableListOf()
        currentList.add(unlockedDailyWorshipLocal)
        // Sorted by date after every insert, so the list stays in date order.
        _unlockedDailyWorship.value = currentList.apply {
            sortBy { it.date }
        }
    }

    /**
     * Applies the current session's streak and habit statuses to the
     * matching day in the week view of the today header.
     */
    fun updateWeekViewForCompletedDailyWorship() {
        // Needs a header, a current date and a current session; if any is missing the header is
        // left unchanged.
        val header = todayHeader.value ?: return
        val currentDate = currentDailyWorshipDate.value ?: return
        val currentSession = currentDailyWorshipUserSession.value ?: return
        // Copies the current session's habit statuses and streak onto the header's session for the
        // shown day.
        val updatedSession = header.userSessions.firstOrNull { session ->
            dateTimeService.isSameDay(session.sessionDate, currentDate)
        }?.copy(
            habitStatuses = currentSession.habitStatuses,
            streak = currentSession.streak
        )
        // Only the shown day is replaced; if no header session matches that day, the list comes
        // back unchanged.
        val updatedSessions = header.userSessions.toMutableList().mapNotNull { session ->
            if (dateTimeService.isSameDay(session.sessionDate, currentDate)) updatedSession else session
        }
        todayHeader.value = todayHeader.value?.copy(userSessions = updatedSessions)
    }


    // Returns the job so callers can wait for the refresh; errors go through handleException.
    fun getUser(): Job = viewModelScope.launch {
        try {
            getUserUseCase()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    // No-internet errors are dropped silently, and restricted-access errors trigger a user refetch
    // whose own exceptions are not caught here, so they reach the caller.
    suspend fun handleException(e: Exception) {
        when (e) {
            is NoInternetAccessException -> {
                // ignored
            }
            is RestrictedAccessException -> {
                // Fetch a fresh user from the server
                getUserUseCase()
            }
            else -> error.value = e.message
        }
    }

    /**
     * Loads the daily worship of the given date.
     */
    fun getModularDailyWorship(date: OffsetDateTime) {
        // Compared with _currentDate to detect a change of day.
        val dateFormatted = dateTimeService.getDateFormatted(date, "yyyy-MM-dd")
        // The spinner is shown only when wasDayChanged is set.
        if (wasDayChanged) {
            _isLoading.value = true
        }
        viewModelScope.launch {
            // The shown flag is reset before _currentDate is updated, so the combine that fires on
            // the new date already sees the reset flag.
            if (_currentDate.value != dateFormatted) {
                hasShownDailyQuoteForCurrentDate = false
                _currentDate.value = dateFormatted
            }
            try {
                getModularDailyWorshipSuspend(date)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                // Cleared in finally so a failed load does not leave the spinner on.
                _isLoading.value = false
            }
        }
    }

    /**
     * Switches to the given day, or to the current daily worship date, when access allows it.
     */
    fun validateAccess(
        selectedPastDay: OffsetDateTime? = null,
        wasJustUnlocked: Boolean = false,
        isProductionToolsFeatureFlagEnabled: Boolean = false
    ) {
        // A passed day wins, then the current date, then now; for example, a call with no argument
        // before any date is set uses the current time.
        val date = selectedPastDay ?: currentDailyWorshipDate.value ?: dateTimeService.now()
        // Only an explicitly passed day can count as today here; the no-argument call relies on
        // isDailyWorshipUnlocked instead.
        val isSelectedDayToday = selectedPastDay != null && dateTimeService.isToday(selectedPastDay)
        // A just-unlocked day skips the unlock checks entirely.
        val isUnlocked = wasJustUnlocked || isDailyWorshipUnlocked(date)
        // The production tools path skips the access checks and the user refresh, and switches
        // without refreshing week stats.
        if (isProductionToolsFeatureFlagEnabled) {
            setCurrentDailyWorshipDate(date, shouldRefreshWeekStats = false)
            return
        }
        // Basic users continue only when a day was passed and it is today, or when the day is
        // unlocked.
        if (isBasicUser() && !isSelectedDayToday && !isUnlocked) {
            // A blocked basic user stays on the current day with no feedback from this method.
            return
        }
        // a locked day with stale user info may just need a fresh user to be unlocked
        val shouldRefreshUser = !isUnlocked &&
                (isUserInfoOlderThanFiveMinutes() || isSubscriptionExpiredOrExpiringToday())
        viewModelScope.launch {
            if (shouldRefreshUser) {
                // A separate loading flag marks the user refresh, apart from content loading.
                _isRefreshUserLoading.value = true
                try {
                    getUserUseCase()
                } catch (e: Exception) {
                    handleException(e)
                } finally {
                    _isRefreshUserLoading.value = false
                }
            }
            // Reloading is forced only when a specific day was passed, even if it matches the
            // current one.
            setCurrentDailyWorshipDate(date, forceReload = selectedPastDay != null)
        }
    }


    // A plain field, not a flow: the combine reads it only when one of its three sources emits.
    internal var hasShownDailyQuoteForCurrentDate = false

    // combine waits for every source to emit once, so this replay-1 flow is seeded with false at
    // construction to let the combined state start.
    internal val _shouldAutoShowDailyQuote = MutableSharedFlow<Boolean>(replay = 1).also { flow ->
        viewModelScope.launch {
            flow.emit(false)
        }
    }
    // Year-month-day text of the loaded date; a new value makes the combine re-evaluate after a
    // reset of the shown flag.
    internal val _currentDate = MutableStateFlow<String?>(null)

    /**
     * Whether the daily quote should be shown automatically: it was requested,
     * no UI command is pending and it has not been shown for the current date yet.
     */
    val shouldAutoShowDailyQuote: StateFlow<Boolean> = combine(
        _shouldAutoShowDailyQuote,
        _pendingTodayFragmentUICommand,
        _currentDate
    ) { todayShouldAutoShowDailyQuote, pendingComm, _ ->
        todayShouldAutoShowDailyQuote
                && pendingComm == null
                && !hasShownDailyQuoteForCurrentDate
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Runs after the property initializers above, so both readiness flags already exist when wired
    // to isSessionInfoReady.
    init {
        _isSessionInfoReady.combineNonNull(
            isCompletedSessionReady,
            isUnlockedSessionReady,
            this::isLoadingSessionInfoReady
        )
        // Placement info for the overlay is requested once, when the view model is created.
        getUserPlacementInfoForOverlay()
    }

    fun onShowDailyQuote() {
        // Set before emitting false so later true emissions for the same date stay hidden until
        // getModularDailyWorship moves to another date.
        hasShownDailyQuoteForCurrentDate = true
        viewModelScope.launch {
            _shouldAutoShowDailyQuote.emit(false)
        }
    }

    // emit suspends, so it is launched in the view model scope; the replay slot keeps the result
    // for a late collector.
    fun onAutoApplyPromoCodeResult(result: AutoApplyPromoCodeResult) {
        viewModelScope.launch {
            _autoApplyPromoCodeResult.emit(result)
        }
    }

    /**
     * Loads the saved Today screen arguments.
     */
    fun loadArguments() {
        // Always reads the arguments saved under the same fixed id.
        viewModelScope.launch {
            _arguments.value = todayArgumentsLocalSource.getTodayScreenArguments("Id_Today_Screen_Arguments")
        }
    }

    fun saveTodayArgumentsAndNavigateAway(
        id: String,
        arguments: TodayArguments,
        navigateAway: () -> Unit
    ) {
        viewModelScope.launch {
            // navigateAway runs only after the save finishes, so the next screen can read the
            // saved arguments.
            todayArgumentsLocalSource.saveArguments(id, arguments)
            navigateAway()
        }
    }

    // Maps the screen being closed to the next screen. For example, closing the completion screen
    // after a first-reward transaction leads to the notifications survey, closing that leads to
    // reminder creation, and then to a promo or the rating.
    fun closeScreen(
        todayScreen: TodayScreen? = null,
        shouldNavigateToListenTab: Boolean = false
    ) {
        val screen = when (todayScreen) {
            // The dismiss event is sent before the next screen is chosen, even when the method
            // then returns without one.
            TodayScreen.DAILY_WORSHIP_COMPLETION -> {
                dailyWorshipAnalyticsInteractor.sendDailyWorshipDismiss()
                when {
                    isFirstDailyWorshipReward() -> TodayScreen.NOTIFICATIONS_SURVEY
                    shouldShowPifScreen() -> TodayScreen.PIF_SCREEN
                    // When none of the three cases apply, the method returns before
                    // updateScreenToShow, so no screen change is sent.
                    shouldNavigateToListenTab -> TodayScreen.LISTEN_TAB
                    else -> return
                }
            }

            TodayScreen.FIRST_DAILY_WORSHIP -> getDailyCompletionNextScreen()
            TodayScreen.ANNOUNCEMENT -> TodayScreen.LISTEN_TAB_COURSES
            TodayScreen.NOTIFICATIONS_SURVEY -> TodayScreen.CREATE_REMINDERS
            TodayScreen.CREATE_REMINDERS -> when {
                shouldShowPublicGroupsPromo() -> TodayScreen.PUBLIC_GROUPS_PROMO
                shouldShowGroupsPromo() -> TodayScreen.GROUPS_PROMO
                else -> TodayScreen.IN_APP_RATING
            }

            TodayScreen.PIF_ANNOUNCEMENT -> TodayScreen.PIF_SCREEN
            else -> null
        }
        updateScreenToShow(screen)
    }

    // Only the loaded week list is searched; with no list loaded this is false.
    fun isTodayDailyWorshipComplete(): Boolean =
        _dailyWorshipUserSessions.value?.any { session ->
            session.isComplete() && dateTimeService.isToday(session.sessionDate)
        } == true

    // Yesterday is judged from the session date converted to millis.
    fun isYesterdayDailyWorshipComplete(): Boolean =
        _dailyWorshipUserSessions.value?.any { session ->
            session.isComplete() &&
                dateTimeService.isYesterday(dateTimeService.getDateInMillis(session.sessionDate))
        } == true

    // False until a reward transaction type has been set.
    fun isFirstDailyWorshipReward(): Boolean =
        _rewardTransactionType.value == RewardTransactionType.FIRST_DAILY_TYPE

    // Incomplete sessions are never saved as the last known date.
    private fun saveDailyWorshipUserSessionDateIfNecessary(dailyWorshipUserSession: DailyWorshipUserSession) {
        if (dailyWorshipUserSession.isComplete()) {
            saveNewLastDWDate(date = dailyWorshipUserSession.sessionDate)
        }
    }

    /**
     * Saves the given date as the last known daily worship date when none is stored,
     * when it is at least a day after the stored one, or when it is today.
     */
    fun saveNewLastDWDate(date: OffsetDateTime) {
        // A stored value of 0 means no date saved, so the first completed date is always stored.
        val lastKnowDWDateTimestamp = internalStorageManager.lastKnownDailyWorshipDate
        if (lastKnowDWDateTimestamp == 0L ||
            dateTimeService.isAtLeast1DayBefore(dateTimeService.getDateForMillis(lastKnowDWDateTimestamp), date) ||
            dateTimeService.isToday(date)
        ) {
            internalStorageManager.lastKnownDailyWorshipDate =
                dateTimeService.getDateInMillis(date)
            val currentDailyWorshipDate = currentDailyWorshipDate.value
            val currentDwDate = currentDailyWorshipDate ?: dateTimeService.now()
            isDailyWorshipUnlocked(currentDwDate)
        }
    }

    // The current session is also marked unlocked in memory, which satisfies
    // isDailyWorshipUnlocked's current-session check for that day.
    fun setTodayUnlocked() {
        getUnlockedDailySessions(dateTimeService.now())
        _currentDailyWorshipUserSession.value?.let {
            _currentDailyWorshipUserSession.value = it.copy(isUnlocked = true)
        }
    }

    /**
     * Tracks the daily worship completion and presents the completion flow.
     */
    fun trackDWComplete(
        context: FragmentActivity,
        isCoreOnly: Boolean
    ) {
        // Delegates both tracking and presenting the completion flow to the analytics interactor.
        dailyWorshipAnalyticsInteractor.trackAndPresentDWComplete(
            context = context,
            isCoreOnly = isCoreOnly
        )
    }

    fun toggleDWFavoriteStatus() {
        // Does nothing until content has loaded and the daily worship has an id.
        val dailyWorship = currentDailyWorship ?: return
        val currentDailyWorshipId = dailyWorship.id ?: return
        viewModelScope.launch {
            _isUpdatingFavorite.value = true
            when {
                // The current combined state picks the action: favorited means delete, otherwise
                // create.
                _isFavorited.value -> deleteFavorite(currentDailyWorshipId)
                else -> createFavorite(currentDailyWorshipId)
            }
            // Reached even when the call fails, since both helpers catch their exceptions.
            _isUpdatingFavorite.value = false
        }
    }

    companion object {
        /**
         * Used as a minute count with plusMinutes.
         */
        private const val FIVE_MINUTES = 5L
        const val PAST_DATE_DAILY_WORSHIP_FORCE_DELAY = 750L
    }
}
