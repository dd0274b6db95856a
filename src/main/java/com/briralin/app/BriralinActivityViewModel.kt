/*
 * Main-activity ViewModel that turns app events and user actions into navigation signals for the
 * activity, and does account housekeeping: token migration, admin settings, notification counts,
 * analytics identification and device registration. One-off signals go out through SingleLiveEvent
 * LiveData. Feed and group instructions use replaying shared flows that keep the last instruction
 * until the matching onNavigatedTo call clears it. Screen arguments are always saved to their
 * local source before the navigation signal is published. Tab selections pass through a running
 * fold that pairs each tab with the previous one, and an eagerly started state keeps the latest
 * pair readable at any time.
 */
package com.briralin.app

import androidx.annotation.NavigationRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.feed.FeedNavigationForwardingInstructions
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.offline.DownloadProgressNotifier
import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCode
import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCodeResult
import com.briralin.core.analytics.interactor.FeedAnalyticsInteractor
import com.briralin.core.analytics.interactor.IdentifyUserToCustomerIo
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.core_ui.navigation.TabChangeEvent
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.usecase.authentication.MigrateTokenUse
import com.briralin.domain.usecase.notification.CancelNotificationUseCase
import com.briralin.domain.usecase.notification.GetNotificationCountUseCase
import com.briralin.domain.usecase.notification.GetNotificationFlow
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.domain.usecase.settings.GetAdminSettingsUseCase
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.SplashArguments
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.google.firebase.messaging.FirebaseMessaging
import io.embrace.android.embracesdk.Embrace
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Members of the three interfaces listed after ViewModel are forwarded to the matching constructor
 * arguments by Kotlin delegation, so callers use this ViewModel in place of those objects.
 */
class BriralinActivityViewModel(
    private val minimisedPlayerActions: MinimisedPlayerActions,
    private val internalStorageManager: StorageManager,
    private val migrateTokenUse: MigrateTokenUse,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    private val userAccessor: UserAccessor,
    private val dateTimeService: DateTimeService,
    private val getNotificationCountUseCase: GetNotificationCountUseCase,
    private val remindersUpdate: RemindersUpdate,
    private val getAdminSettingsUseCase: GetAdminSettingsUseCase,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    private val downloadProgressNotifier: DownloadProgressNotifier,
    private val identifyUserForNotification: IdentifyUserForNotification,
    private val identifyUserToCustomerIo: IdentifyUserToCustomerIo,
    private val cancelNotificationUseCase: CancelNotificationUseCase,
    private val languageService: LanguageService,
    getNotificationFlow: GetNotificationFlow,
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val feedAnalyticsInteractor: FeedAnalyticsInteractor,
    private val autoApplyPromoCode: AutoApplyPromoCode,
    private val deviceRepository: DeviceRepository
) : ViewModel(),
    KoinComponent,
    MinimisedPlayerActions by minimisedPlayerActions,
    RemindersUpdate by remindersUpdate,
    DownloadProgressNotifier by downloadProgressNotifier {

    // Baseline for checkNewDay; set at construction and moved forward only when a different day is
    // detected.
    private var currentDate: OffsetDateTime = dateTimeService.now()

    // Only checkNewDay writes this, and it only ever writes true.
    private val _isNewDay = SingleLiveEvent<Boolean>()
    val isNewDay: LiveData<Boolean>
        get() = _isNewDay

    private val _isLoaderInvisible = SingleLiveEvent<Boolean>()
    val isLoaderInvisible: LiveData<Boolean>
        get() = _isLoaderInvisible

    private val _navigateToSharedPrayerDetails = SingleLiveEvent<String>()
    val navigateToSharedPrayerDetails: LiveData<String>
        get() = _navigateToSharedPrayerDetails

    private val _forceNavigateToDailyQuote = SingleLiveEvent<Boolean>()
    val forceNavigateToDailyQuote: LiveData<Boolean>
        get() = _forceNavigateToDailyQuote

    private val _navigateToListenScreen = SingleLiveEvent<String>()
    val navigateToListenScreen: LiveData<String> = _navigateToListenScreen

    // Has no replay or buffer, so a value emitted while nothing collects is dropped rather than
    // queued.
    private val _navigateToViewAllCourses = MutableSharedFlow<String>()
    val navigateToViewAllCourses: Flow<String> = _navigateToViewAllCourses
    var dailyWorshipCarouselTabViewAllId = ""
    val isMyCoursesEmpty = MutableStateFlow(false)

    // Replay of one lets a collector that subscribes after the emit, such as a screen created
    // later, still get the instruction; it stays cached until onNavigatedToSmallGroups clears it.
    private val _navigateToSmallGroups = MutableSharedFlow<GroupNavigationForwardingInstructions>(replay = 1)
    val navigateToSmallGroups: Flow<GroupNavigationForwardingInstructions> = _navigateToSmallGroups.asSharedFlow()

    // Same replay rule as the groups flow; onNavigatedToFeed clears the cached instruction.
    private val _navigateToFeed = MutableSharedFlow<FeedNavigationForwardingInstructions>(replay = 1)
    val navigateToFeed: Flow<FeedNavigationForwardingInstructions> = _navigateToFeed.asSharedFlow()

    private val _restartActivity = SingleLiveEvent<Boolean>()
    val restartActivity: LiveData<Boolean>
        get() = _restartActivity

    var shouldRefreshMyCoursesOnResume = false

    var shouldSkipNewDay = false

    var shouldHandleReminderDeepLink = true

    var isDownloadsCategory = false

    private val _navigateAway = SingleLiveEvent<() -> Unit>()
    val navigateAway: LiveData<() -> Unit>
        get() = _navigateAway

    // Eager sharing starts collecting the notification source at construction and shares that
    // single collection; with no replay, notifications emitted before a collector subscribes are
    // not delivered to it.
    val notificationFlow: SharedFlow<NotificationDisplayData> = getNotificationFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly)
    val user = userAccessor.liveUser.asFlow()

    // The initial value is read once at construction: the stored speed for the current user, or 1f
    // when there is no user; the storage flow itself is collected only from the first subscriber
    // on.
    val mediaPlaybackSpeed: StateFlow<Float> = internalStorageManager.mediaPlaybackSpeed
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            userAccessor.user?.userId?.let { userId ->
                internalStorageManager.getPlaybackSpeed(userId)
            } ?: 1f
        )

    // Keeps the feed-engaged analytics event to one send per ViewModel instance, even if calls
    // race.
    private val isFeedEngagedEventSent = AtomicBoolean()

    // No replay: a tab id is only seen by collectors already subscribed, and the eager state below
    // subscribes from construction.
    private val currentSelectedTabId: MutableSharedFlow<Int> = MutableSharedFlow()

    // Pairs every selected tab with the one selected before it
    val tabChangeEvent: Flow<TabChangeEvent> = currentSelectedTabId
        .runningFold(TabChangeEvent(null, null)) { previous, destinationId ->
            TabChangeEvent(previous.toDestination, destinationId)
        }
        .filter { it.toDestination != null }

    // Collected eagerly, so the fold keeps state across every onChangeTab call. For example, tab
    // ids 1 then 2 fold from the seed (null, null) to (null, 1) and then (1, 2), and the filter
    // drops only the seed. Other collectors of tabChangeEvent run their own fold from the seed, so
    // their first event has no previous tab.
    private val _tabChangeEventState = tabChangeEvent.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = TabChangeEvent(null, null)
    )

    // Null until the first tab is emitted, because the initial state has no toDestination.
    val currentTabChangeEvent: TabChangeEvent?
        get() = _tabChangeEventState.value.takeIf { it.toDestination != null }

    // Replay of one keeps the promo result from init available to collectors that subscribe after
    // it was emitted.
    private val _autoApplyPromoCodeResult = MutableSharedFlow<AutoApplyPromoCodeResult>(replay = 1)
    val autoApplyPromoCodeResult: Flow<AutoApplyPromoCodeResult> = _autoApplyPromoCodeResult.asSharedFlow()

    // Token migration and the promo lookup are launched as separate coroutines; neither waits for
    // the other.
    init {
        handleAccessTokenMigration()
        viewModelScope.launch {
            _autoApplyPromoCodeResult.emit(autoApplyPromoCode())
        }
    }

    private fun handleAccessTokenMigration(): Job = viewModelScope.launch {
        migrateTokenUse.invoke()
    }

    fun navigateToSharedPrayerDetails(prayerId: String, shouldCallNextScreen: Boolean = false) {
        viewModelScope.launch {
            // The details screen reads its arguments under the prayer id (without them it restarts
            // the activity), so they are saved before the id is published.
            prayersArgumentsLocalSource.saveArguments(
                prayerId,
                SharedPrayerDetailsArguments(prayerId, shouldCallNextScreen = shouldCallNextScreen)
            )
            _navigateToSharedPrayerDetails.value = prayerId
        }
    }

    fun cancelNotification(id: Int) {
        // Runs synchronously on the caller's thread; nothing is launched.
        cancelNotificationUseCase(id)
    }

    fun checkIfShouldUpdateRemindersTexts() = viewModelScope.launch {
        updateRemindersNotificationTextsIfNeeded()
    }

    // Example: stored 23:50 and now 00:05 on the next day are not the same day, so the baseline
    // moves to 00:05 and true is emitted; a second call later that day emits nothing.
    // shouldSkipNewDay is not consulted here.
    fun checkNewDay() {
        val newTime = dateTimeService.now()
        if (!dateTimeService.isSameDay(newTime, currentDate)) {
            currentDate = newTime
            _isNewDay.value = true
        }
    }

    // With no current user nothing happens; otherwise the first identification runs synchronously
    // and the second in a coroutine.
    fun checkUserIdentifiedForPushNotifications() {
        userAccessor.user?.let { user ->
            identifyUserToCustomerIo(user)
            viewModelScope.launch {
                identifyUserForNotification(user)
            }
        }
    }

    fun forceNavigateToDailyQuote() {
        _forceNavigateToDailyQuote.value = true
    }

    // Settings are loaded when never loaded before, and reloaded on each call while the user is
    // logged in; once loaded, a logged-out user skips the request.
    fun getAdminSettings() {
        with(internalStorageManager) {
            if (wasSettingsLoaded && !isUserLoggedIn()) return

            viewModelScope.launch {
                try {
                    val settings = getAdminSettingsUseCase()
                    // The flag is set before the limits and share list are stored.
                    wasSettingsLoaded = true
                    contactsUploadSize = settings.adminSettings.contactsUploadSize
                    saveShareSettingsList(settings.shareList)
                } catch (e: Exception) {
                    // Settings stay as they were when loading fails
                }
            }
        }
    }

    fun getNotificationCount() {
        viewModelScope.launch {
            try {
                val counts = getNotificationCountUseCase()
                // A null result stores both counts as 0, whereas a thrown exception leaves the
                // stored counts unchanged.
                internalStorageManager.notificationsFellowshipCount = counts?.friendRequest ?: 0
                internalStorageManager.notificationsTotalCount = counts?.total ?: 0
            } catch (e: Exception) {
                // Counts stay as they were when loading fails
            }
        }
    }

    // Reads the user from storage, not from userAccessor; with no stored user nothing is sent.
    fun identifyUser() {
        internalStorageManager.user?.let { user ->
            with(user) {
                userPropertyAnalyticsInteractor.sendUserInfo(
                    name = nickname,
                    phone = phone,
                    email = email,
                    prayTime = prayTime,
                    dailySessions = dailySessions,
                    longestStreak = longestStreak,
                    osTheme = internalStorageManager.osTheme,
                    registerDate = createdAt,
                    isVerified = isEmailConfirmed,
                    musicTime = musicTime,
                    mindTime = mindTime,
                    currentStreak = internalStorageManager.user?.currentStreak,
                    accountSource = accountSource,
                    hasProfilePicture = profilePictureUrl != null,
                    inviteTotal = sharingTotalInvites,
                )
                // Persona properties are sent only for English, and a missing persona falls back
                // to the same fixed value for both fields.
                if (languageService.isEnglishLanguage()) {
                    userPropertyAnalyticsInteractor.sendUserPersonaType(
                        startingPersona = personaType ?: "FC",
                        currentPersona = personaType ?: "FC"
                    )
                }
            }
        }
    }

    // Sends an info log through the Embrace SDK, prefixed with "Navigate with".
    fun logPerformanceNavigationMessage(message: String) {
        Embrace.getInstance().logInfo("Navigate with $message")
    }

    fun navigateToFeed(forwardingInstructions: FeedNavigationForwardingInstructions) {
        // When the feature flag is off the instruction is dropped and nothing is cached for later
        // collectors.
        if (!FeedFeatureFlag.isEnabled()) return

        viewModelScope.launch {
            _navigateToFeed.emit(forwardingInstructions)
        }
    }

    fun navigateToListenTab(destination: String) {
        _navigateToListenScreen.value = destination
    }

    fun navigateToSmallGroups(forwardingInstructions: GroupNavigationForwardingInstructions) {
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) return

        // The storage flag is set synchronously, before the launched emit, so it is already set
        // when a collector acts on the instruction.
        if (forwardingInstructions is GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup) {
            internalStorageManager.setForceToPublicGroupsFeatureFlag()
        }
        viewModelScope.launch {
            _navigateToSmallGroups.emit(forwardingInstructions)
        }
    }

    // Uses the non-replaying flow, so a change emitted with no collector is lost.
    fun navigateToViewAllCourses(change: String) {
        viewModelScope.launch {
            _navigateToViewAllCourses.emit(change)
        }
    }

    fun onChangeTab(@NavigationRes destinationId: Int) {
        viewModelScope.launch {
            currentSelectedTabId.emit(destinationId)
        }
    }

    // Clearing the replay cache stops a later collector from navigating to the feed again with an
    // old instruction.
    fun onNavigatedToFeed() {
        _navigateToFeed.resetReplayCache()
    }

    // Clearing the replay cache stops a later collector from repeating the last groups navigation.
    fun onNavigatedToSmallGroups() {
        _navigateToSmallGroups.resetReplayCache()
    }

    // The Firebase token arrives through an asynchronous listener; a failed task or a null token
    // skips registration, and runCatching discards any error from the repository call.
    fun refreshDeviceRegistration() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { token ->
                    viewModelScope.launch {
                        runCatching { deviceRepository.refreshDeviceRegistrationIfNeeded(token) }
                    }
                }
            }
        }
    }

    // Sets the stored player positions back to zero and clears the stored worship item id.
    fun resetListeningPlayersPositions() = with(internalStorageManager) {
        audioHabitDestroyedPosition = 0L
        audioHabitDestroyedWorshipItemId = null
        musicDestroyedPosition = 0L
    }

    // Fire-and-forget wrapper; call the suspend variant from a coroutine to wait until the
    // arguments are saved.
    fun saveDailyQuoteArgumentsAndNavigateAway(
        id: String,
        arguments: DailyQuoteDailyWorshipArguments,
        navigateAway: () -> Unit,
    ) {
        viewModelScope.launch {
            saveDailyQuoteArgumentsAndNavigateAwayAsync(id, arguments, navigateAway)
        }
    }

    suspend fun saveDailyQuoteArgumentsAndNavigateAwayAsync(
        id: String,
        arguments: DailyQuoteDailyWorshipArguments,
        navigateAway: () -> Unit,
    ) {
        dailyWorshipArgumentsLocalSource.saveArguments(id, arguments)
        // The splash and web variants publish to this same LiveData, so the observer receives
        // whichever navigation lambda was set last, always after its arguments were saved.
        _navigateAway.value = navigateAway
    }

    fun saveSplashArgumentsAndNavigateAway(id: String, arguments: SplashArguments, navigateAway: () -> Unit) {
        viewModelScope.launch {
            splashArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigateAway
        }
    }

    fun saveWebArgumentsAndNavigateAway(id: String, arguments: WebViewArguments, navigationAction: () -> Unit) {
        viewModelScope.launch {
            profileArgumentsLocalSource.saveArguments(id, arguments)
            _navigateAway.value = navigationAction
        }
    }

    fun sendFeedEngagedEventIfNecessary() {
        // Only the first call flips false to true and sends the event; every later or concurrent
        // call sees true and does nothing.
        if (isFeedEngagedEventSent.compareAndSet(false, true)) {
            viewModelScope.launch {
                feedAnalyticsInteractor.sendFeedFeatureEngaged()
            }
        }
    }

    fun setLoaderInvisible() {
        // postValue is the LiveData setter that accepts calls from any thread, unlike the value
        // assignments used elsewhere here.
        _isLoaderInvisible.postValue(true)
    }

    // Returns the launched Job; forceUpdate is passed straight through to the reminder update.
    fun updateRemindersContents(forceUpdate: Boolean = false) = viewModelScope.launch {
        updateRemindersContentIfNeeded(forceUpdate)
    }
}
