/*
 * Collects the screens to show when the app opens and hands them to the UI one at a time.
 * addNewDayScreens and handleBranchContent append screens to the screens state flow, many of them
 * only after a coroutine has checked the user, stored flags, feature flags or a use case.
 * nextScreen dedupes the list, sorts it by priority, removes the head and sends it through
 * stateChannel, which screenState exposes as LiveData. Two throttle jobs gate nextScreen: it
 * returns early while the intro-screen job is loading or while the previous emission is still in
 * its 700 ms pause. tryShowNextScreen adds further gates: the channel must be empty, nothing may
 * be marked as shown, and no referral reward sequence may be running.
 */
package com.briralin.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.feature.announcement.AnnouncementPresenter
import com.briralin.app.feature.home.AnnouncementScreen
import com.briralin.app.feature.home.DeeplinkScreen
import com.briralin.app.feature.home.ErrorScreen
import com.briralin.app.feature.home.EvangelismCenterAnnouncementScreen
import com.briralin.app.feature.home.FamilyPlanWelcomeScreen
import com.briralin.app.feature.home.HolidaySpecial2025StartAndEndAnnouncement
import com.briralin.app.feature.home.HybridPaywallScreen
import com.briralin.app.feature.home.HybridSponsorshipEndedScreen
import com.briralin.app.feature.home.LostStreakScreen
import com.briralin.app.feature.home.PartnershipRetryScreen
import com.briralin.app.feature.home.PaywallScreen
import com.briralin.app.feature.home.PromoScreen
import com.briralin.app.feature.home.ScreenType
import com.briralin.app.feature.home.SharedItemScreen
import com.briralin.app.feature.home.TreeWelcomeScreen
import com.briralin.app.feature.home.UnsupportedDeeplinkScreen
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.determinator.ShowPifDeterminator
import com.briralin.core.experiment.feature_flags.EvangelismCenterFeatureFlag
import com.briralin.core.experiment.feature_flags.HolidaySpecial2025EndAnnouncementFeatureFlag
import com.briralin.core.experiment.feature_flags.HolidaySpecial2025StartAnnouncementFeatureFlag
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.isActive
import com.briralin.domain.model.paywall.isPartnerFreeSubscription
import com.briralin.domain.usecase.family_plan.GetFamilyPlanMember
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipSummary
import com.briralin.domain.usecase.paywall.GetPromoCode
import com.briralin.domain.usecase.paywall.NormalizePromoCodeForEnvironment
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.domain.usecase.screenspriority.GetIntroScreenPriority
import com.briralin.model.Environment
import com.briralin.model.paywall.Code
import com.briralin.model.settings.IntroScreenPriorityType
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Handles showing screens when the user opens the app.
 * The screens are stored in a queue like data structure and shown one by one, ordered by the priority of their [ScreenType].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScreenPriorityPresenterImpl constructor(
    private val userAccessor: UserAccessor,
    private val getPromoCode: GetPromoCode,
    private val validatePromoCode: ValidatePromoCode,
    private val normalizePromoCodeForEnvironment: NormalizePromoCodeForEnvironment,
    private val getIntroScreenPriority: GetIntroScreenPriority,
    private val dateTimeService: DateTimeService,
    private val paywallManager: PaywallManager,
    private val billingLifecycleClient: BillingLifecycleClient,
    private val internalStorageManager: StorageManager,
    private val userSelectionManager: UserSelectionManager,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val announcementPresenter: AnnouncementPresenter,
    private val showHybridDeterminator: ShowHybridDeterminator,
    private val showPifDeterminator: ShowPifDeterminator,
    private val getFamilyPlanMember: GetFamilyPlanMember,
    private val getHybridSponsorshipSummary: GetHybridSponsorshipSummary,
    private val getHybridSponsorshipScreens: GetHybridSponsorshipScreens
) : ScreenPriorityPresenter {

    /**
     * Set by handleSharedItem to whether the latest queued shared item is a fellowship link.
     */
    private var shouldWaitForFellowshipConnection: Boolean = false
    /**
     * Job that loads the intro and announcement screens. While it is active, nextScreen returns
     * early, and when it completes it calls nextScreen.
     */
    private var introScreensThrottleJob: Job? = null
    /**
     * Job that emits one screen and then waits 700 ms. While it is active, nextScreen returns
     * early. Those calls are dropped rather than retried, so emissions are spaced at least 700 ms
     * apart.
     */
    private var screenShownThrottleJob: Job? = null
    /**
     * Blocks tryShowNextScreen. When it goes from true to false, setIsInReferralRewardSequences
     * calls nextScreen itself.
     */
    private var isInReferralRewardSequences: Boolean = false
    /**
     * Pending screens in insertion order, possibly with duplicates, until nextScreen dedupes and
     * sorts them. Every change goes through update, which replaces the whole list.
     */
    private val screens: MutableStateFlow<List<ScreenType>> = MutableStateFlow(emptyList())
    /**
     * The SupervisorJob keeps one failing launch from cancelling the other queued work.
     * Main.immediate runs each launch on the main thread, starting at once when the caller is
     * already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Emits whether the screen queue is empty.
     */
    override val isScreensEmpty = screens.map { it.isEmpty() }.distinctUntilChanged()

    /**
     * Channel with the default rendezvous capacity: send suspends until the LiveData collector
     * receives the screen. Until then the emission job stays active and keeps blocking nextScreen.
     */
    private val stateChannel = Channel<ScreenType>()
    /**
     * receiveAsFlow delivers each screen to only one collector. asLiveData collects only while the
     * LiveData has active observers.
     */
    override val screenState: LiveData<ScreenType?> = stateChannel.receiveAsFlow().asLiveData()
    /**
     * The screen treated as on display. While it is non-null, tryShowNextScreen does nothing.
     * addNewDayScreens resets it to null, and nextScreen sets it or leaves it null for transient
     * screens.
     */
    private var currentScreenShown: ScreenType? = null

    /**
     * Queued at most once every 30 days, and only while the feature flag is on.
     */
    private fun addEvangelismCenterAnnouncementScreen() {
        if (!EvangelismCenterFeatureFlag.isEnabled()) return

        // An empty value means the announcement has never been seen, so it is queued.
        val lastSeenDate = internalStorageManager.getLastSeenEvangelismCenterAnnouncementDate()
        if (lastSeenDate.isNotEmpty()) {
            // The stored value is parsed as an ISO yyyy-MM-dd date. For example, 29 days since the
            // last view gives 29 < 30 and nothing is queued, while 30 days queues the screen.
            if (ChronoUnit.DAYS.between(LocalDate.parse(lastSeenDate), dateTimeService.now().toLocalDate()) < 30) return
        }

        addScreen(EvangelismCenterAnnouncementScreen)
        tryShowNextScreen()
    }

    /**
     * Only for hybrid basic users. When the start flag is on, the start announcement is queued
     * once but not shown here; a later nextScreen call shows it. Otherwise the end announcement
     * needs a promo code from the end flag and is shown only once.
     */
    private fun addHolidaySpecial2025Announcement() {
        if (!showHybridDeterminator.isHybridBasicUser()) return

        if (HolidaySpecial2025StartAnnouncementFeatureFlag.isEnabled()) {
            if (internalStorageManager.hasSeenHolidaySpecial2025StartAnnouncementScreen) return
            addScreen(HolidaySpecial2025StartAndEndAnnouncement(type = HolidaySpecial2025StartAndEndAnnouncement.Type.Start))
        } else {
            val promoCode = HolidaySpecial2025EndAnnouncementFeatureFlag.getPromoCode() ?: return
            if (internalStorageManager.hasSeenHolidaySpecial2025EndAnnouncementScreen) return

            // The end screen is queued only after the normalized code validates as active. An
            // inactive code queues nothing, and a failed validation still calls tryShowNextScreen
            // through applyPromoCode.
            applyPromoCode(Code(normalizePromoCodeForEnvironment(promoCode))) {
                addScreen(HolidaySpecial2025StartAndEndAnnouncement(type = HolidaySpecial2025StartAndEndAnnouncement.Type.End))
                tryShowNextScreen()
            }
        }
    }

    /**
     * Only family plan members who have not seen the welcome screen according to local storage
     * continue.
     */
    private fun addHybridFamilyPlanWelcomeScreen() {
        if (userAccessor.user?.subscriptionType != UserSubscriptionType.FAMILY_PLAN_MEMBER ||
            internalStorageManager.hasFamilyPlanMemberSeenWelcomeScreen
        ) return

        // The member lookup runs in a coroutine. Any exception is swallowed, so nothing is queued
        // on failure.
        scope.launch {
            try {
                val result = getFamilyPlanMember()
                // Only an explicit true skips the screen; a null result still queues it.
                if (result?.isMemberNotified == true) return@launch

                addScreen(FamilyPlanWelcomeScreen)
                tryShowNextScreen()
            } catch (e: Exception) {
                // no-op
            }
        }
    }

    private fun addHybridPaywallScreen(isNewUser: Boolean) {
        if (isNewUser && showHybridDeterminator.shouldShowHybridPaywallAfterOnboarding()) {
            addScreen(HybridPaywallScreen)
        }
    }

    /**
     * For SPONSORED users the stored flag is set to true before the hybrid check. The screen then
     * needs both a hybrid sponsored user and that flag.
     */
    private fun addHybridSponsorshipScreen() {
        scope.launch {
            if (userAccessor.user?.subscriptionType == UserSubscriptionType.SPONSORED) {
                internalStorageManager.shouldUserBeAbleToSeeSponsorshipStartedScreen.value = true
            }
            if (!showHybridDeterminator.isHybridSponsoredUser()) return@launch
            if (internalStorageManager.shouldUserBeAbleToSeeSponsorshipStartedScreen.value != true) return@launch

            try {
                val screenDates = getHybridSponsorshipScreens()
                // A recorded start-screen date means the screen was already shown, so it is not
                // queued again. A failed lookup is swallowed and queues nothing.
                if (screenDates.sponsorshipStartScreenDate != null) return@launch

                addScreen(com.briralin.app.feature.home.HybridSponsorshipScreen)
                tryShowNextScreen()
            } catch (e: Exception) {
                // no-op
            }
        }
    }

    /**
     * Runs only when shouldShowIntroScreen allows it. Otherwise introScreensThrottleJob keeps its
     * previous, completed job and no longer blocks nextScreen.
     */
    private fun addIntroScreenPriority() {
        // check if the intro screens should be shown
        if (shouldShowIntroScreen()) {
            introScreensThrottleJob = scope.launch {
                try {
                    // check if there are announcements to show
                    if (announcementPresenter.shouldShowAnnouncement()) {
                        addScreen(AnnouncementScreen)
                        return@launch
                    }

                    // The date argument is set only on development and staging builds and is null
                    // elsewhere.
                    getIntroScreenPriority(getCurrentDateFormattedIfNeeded()).forEach { screenPriorityType ->
                        when (screenPriorityType) {
                            IntroScreenPriorityType.WELCOME_BACK -> {
                                addScreen(TreeWelcomeScreen)
                            }
                            IntroScreenPriorityType.STREAK_LOST -> {
                                addScreen(LostStreakScreen)
                            }
                            else -> {}
                        }
                        // The tree welcome timestamp is stored once for every returned type,
                        // including types that queue nothing. An empty list stores no timestamp.
                        userSelectionManager.setTreeWelcomeTimestamp(userAccessor.user?.userId)
                    }
                } catch (e: Exception) { /* no-op */ }
            }.also {
                // invokeOnCompletion also fires after cancellation or failure, so nextScreen runs
                // once loading ends either way. This is what emits the first screen of a new day.
                it.invokeOnCompletion { nextScreen() }
            }
        }
    }

    /**
     * Duplicates are allowed here; nextScreen removes them with distinct, which compares with
     * equals.
     */
    private fun addScreen(screen: ScreenType) {
        screens.update { currentList ->
            currentList.toMutableList().apply {
                add(screen)
            }
        }
    }

    /**
     * For SPONSORED users, both stored ended flags are set first. The ended screen then requires a
     * basic user role and the stored flag.
     */
    private fun addSponsorshipEndedScreen() {
        scope.launch {
            if (userAccessor.user?.subscriptionType == UserSubscriptionType.SPONSORED) {
                internalStorageManager.shouldUserBeAbleToSeeSponsorshipEndedScreen.value = true
                internalStorageManager.shouldUserBeAbleToSeeSponsorshipEndedScreenInPaywall.value = true
            }
            if (!paywallManager.isBasicUserRole()) return@launch
            if (internalStorageManager.shouldUserBeAbleToSeeSponsorshipEndedScreen.value != true) return@launch

            // Both lookups run concurrently, each wrapped in runCatching, so one failure yields
            // null instead of cancelling the other or the parent.
            val screensDeferred = async { runCatching { getHybridSponsorshipScreens() } }
            val summaryDeferred = async { runCatching { getHybridSponsorshipSummary() } }

            val screenDates = screensDeferred.await().getOrNull() ?: return@launch
            // A recorded end-screen date means the screen was already shown.
            if (screenDates.sponsorshipEndScreenDate != null) return@launch

            val summaryCall = summaryDeferred.await().getOrNull() ?: return@launch
            // Queued only when the summary status equals SPONSORSHIP_ENDED; a failed summary
            // lookup returns before this check.
            if (summaryCall.status == SPONSORSHIP_ENDED) {
                addScreen(HybridSponsorshipEndedScreen)
                tryShowNextScreen()
            }
        }
    }

    /**
     * Calls onValidated only for an active code. An inactive code does nothing further, and a
     * thrown validation calls tryShowNextScreen instead.
     */
    private fun applyPromoCode(code: Code, onValidated: (PromoCode) -> Unit) {
        scope.launch {
            runCatching { validatePromoCode(code) }.onSuccess { promoCode ->
                if (promoCode.isActive()) onValidated(promoCode)
            }.onFailure {
                tryShowNextScreen()
            }
        }
    }

    /**
     * Returns, for example, the current day in yyyy-MM-dd form on development or staging builds,
     * and null on every other environment.
     */
    private fun getCurrentDateFormattedIfNeeded(): String? {
        return if (buildConfigAccessor.environment == Environment.DEVELOPMENT || buildConfigAccessor.environment == Environment.STAGING) {
            dateTimeService.getDateFormatted(dateTimeService.now(), "yyyy-MM-dd")
        } else {
            null
        }
    }

    /**
     * Routes link content to one handler by type, and a null type does nothing. Of these handlers,
     * only the failure paths of handlePromoCode call tryShowNextScreen. Other queued screens wait
     * for a later nextScreen call.
     */
    override fun handleBranchContent(
        branchItemType: BranchItemType?,
        sharedObject: JSONObject?
    ) {
        when (branchItemType) {
            is BranchItemType.Referral -> {
                handleReferralLink(sharedObject)
            }
            is BranchItemType.PromoCode -> {
                handlePromoCode(branchItemType)
            }
            is BranchItemType.Shared -> {
                handleSharedItem(branchItemType, sharedObject?.toString())
            }
            is BranchItemType.Unknown -> {
                handleUnknownContent()
            }
            is BranchItemType.Deeplink -> {
                handleDeeplinkContent(sharedObject)
            }
            else -> {}
        }
    }

    private fun handleDeeplinkContent(deeplinkContent: JSONObject?) {
        if (deeplinkContent == null) return
        // optString yields an empty result when the key is absent, so a missing or empty link
        // queues nothing.
        val deeplinkUrl = deeplinkContent.optString("+non_branch_link")
        if (deeplinkUrl.isNotEmpty()) {
            addScreen(DeeplinkScreen(destination = deeplinkUrl))
        }
    }

    /**
     * Clears the stored link info inside runCatching, so a failure there is also handled as a
     * failed lookup. Eligible plus users get a lookup only (getPromoCode). Everyone else has the
     * code validated, which marks it as applied.
     */
    private fun handlePromoCode(branchContentType: BranchItemType.PromoCode) {
        scope.launch {
            var isCodeValidated = false
            val result = runCatching {
                internalStorageManager.saveBranchOnboardingAndReferralInfo(null)
                if (paywallManager.isPlusUserEligibleForPromo()) {
                    // A code the server does not know is handled like a failed lookup.
                    checkNotNull(getPromoCode(branchContentType.code))
                } else {
                    // Set before validatePromoCode runs. It only matters on the success path,
                    // where it selects the applied PromoScreen.
                    isCodeValidated = true
                    validatePromoCode(branchContentType.code)
                }
            }
            result
                .onSuccess { promoCode ->
                    when {
                        // Checked in order: an inactive code shows the expired error even for
                        // users with a B2B subscription.
                        !promoCode.isActive() -> showPromoCodeError(isExpiredPromoCode = true)
                        // Users with an active B2B subscription can only use partner free
                        // subscription codes; any other active code shows the non-expired error.
                        paywallManager.hasB2BActiveSubscription() && !promoCode.isPartnerFreeSubscription() -> {
                            showPromoCodeError(isExpiredPromoCode = false)
                        }
                        isCodeValidated -> {
                            // Only validated codes are saved here. A looked-up code queues a
                            // PromoScreen without isCodeApplied.
                            internalStorageManager.lastB2BPromoCodeApplied = promoCode.code.value
                            addScreen(PromoScreen(promoCode = promoCode, isCodeApplied = true))
                        }
                        else -> addScreen(PromoScreen(promoCode = promoCode))
                    }
                }
                .onFailure {
                    // A null lookup result raises an IllegalStateException from checkNotNull and
                    // reaches the generic error branch. NoInternetAccessException is checked
                    // first, so it takes the retry branch even if it also matches the IOException
                    // case.
                    when (it) {
                        is NoInternetAccessException -> {
                            addScreen(PartnershipRetryScreen(code = branchContentType.code))
                            tryShowNextScreen()
                        }
                        is IOException -> {
                            // do not handle
                        }
                        else -> {
                            showPromoCodeError(isExpiredPromoCode = false)
                            tryShowNextScreen()
                        }
                    }
                }
        }
    }

    /**
     * Accounts older than five minutes get the already-on error and have the stored link info
     * cleared. Newer accounts and null content leave the stored info untouched.
     */
    private fun handleReferralLink(content: JSONObject?) {
        if (content == null) return

        if (isMoreThanFiveMinutesOldUser()) {
            addScreen(ErrorScreen(messageId = R.string.already_on_briralin))
            internalStorageManager.saveBranchOnboardingAndReferralInfo(null)
        }
    }

    private fun handleSharedItem(
        branchContentType: BranchItemType.Shared,
        sharedObjectAsString: String?
    ) {
        // Stored link info is cleared before the null checks, so it is cleared even when no screen
        // is queued.
        internalStorageManager.saveBranchOnboardingAndReferralInfo(null)
        val sharedItemType = branchContentType.sharedItemType
        if (sharedObjectAsString != null && sharedItemType != null) {
            shouldWaitForFellowshipConnection = isFellowshipShareLink(sharedItemType)
            addScreen(SharedItemScreen(sharedObjectAsString, sharedItemType))
        }
    }

    private fun handleUnknownContent() {
        addScreen(UnsupportedDeeplinkScreen)
    }

    /**
     * Whether the shared item is a fellowship-related link.
     */
    private fun isFellowshipShareLink(item: SharedItemType): Boolean {
        // The three types matched here decide two things: shouldWaitForFellowshipConnection, and
        // whether nextScreen marks a shared item as currentScreenShown.
        return item == SharedItemType.RECEIVE_PRAYER ||
            item == SharedItemType.INVITE_LINK ||
            item == SharedItemType.BEFRIEND_INVITE
    }

    /**
     * Returns false without a user or a creation time. Otherwise it compares local date-times in
     * the system zone.
     */
    private fun isMoreThanFiveMinutesOldUser(): Boolean {
        val createTimeStamp = userAccessor.user ?: return false
        val createTimeInUTC = createTimeStamp.createdAt ?: return false
        // assume that if no created date then it is not more than 5 minutes
        val createdAtTime = createTimeInUTC
            .atZoneSameInstant(ZoneOffset.UTC)
            .toOffsetDateTime()
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()

        val now = dateTimeService.now().toLocalDateTime()

        // For example, an account created at 10:00 gives false at 10:05 exactly and true at
        // 10:05:01, because isAfter is strict.
        return now.isAfter(createdAtTime.plusMinutes(FIVE_MINUTES))
    }

    /**
     * Both checks must pass: the account creation time and the last tree welcome timestamp must
     * each be at least a day before now, as isAtLeast1DayBefore decides. Without a user it returns
     * false.
     */
    private fun shouldShowIntroScreen(): Boolean {
        val createdAtTimestamp = userAccessor.user ?: return false
        val shouldCheckTreeWelcomeTimestampFirst =
            dateTimeService.isAtLeast1DayBefore(createdAtTimestamp.createdAt, dateTimeService.now())
        val welcomeBackScreenTimestamp =
            userSelectionManager.getTreeWelcomeTimestamp(userAccessor.user?.userId)

        val shouldCheckPenultimateDayOnStreak = dateTimeService.isAtLeast1DayBefore(
            past = welcomeBackScreenTimestamp,
            now = dateTimeService.now()
        )
        return shouldCheckTreeWelcomeTimestampFirst && shouldCheckPenultimateDayOnStreak
    }

    /**
     * An expired code gives the invalid error. Otherwise, plus users get the already subscribed
     * error and everyone else gets a paywall with the invalid code message.
     */
    private fun showPromoCodeError(isExpiredPromoCode: Boolean) {
        when {
            isExpiredPromoCode -> addScreen(
                ErrorScreen(
                    titleId = R.string.retry_empty_view_generic_title,
                    messageId = R.string.invalid_promo_code
                )
            )
            paywallManager.isPlusUserRole() -> addScreen(
                ErrorScreen(
                    titleId = R.string.retry_empty_view_generic_title,
                    messageId = R.string.already_subscribed
                )
            )
            else -> addScreen(
                PaywallScreen(
                    errorInfo = R.string.invalid_promo_code
                )
            )
        }
    }

    /**
     * Removes every queued entry equal to screenType, not just the first one.
     */
    override fun removeScreenIfPresent(screenType: ScreenType) {
        screens.update { currentList ->
            currentList.filter { it != screenType }
        }
    }

    /**
     * Leaving the reward sequence (true then false) emits the next queued screen directly.
     * nextScreen does not read this flag, so the order of these two steps does not change the
     * result.
     */
    override fun setIsInReferralRewardSequences(isInRewardScreens: Boolean) {
        if (isInReferralRewardSequences && !isInRewardScreens) {
            nextScreen()
        }
        isInReferralRewardSequences = isInRewardScreens
    }

    /**
     * Resetting currentScreenShown lets tryShowNextScreen work again. The call order sets only the
     * insertion order, because nextScreen sorts by priority. Several adders finish later in
     * coroutines and then call tryShowNextScreen themselves.
     */
    override fun addNewDayScreens(isNewUser: Boolean) {
        currentScreenShown = null
        addHybridFamilyPlanWelcomeScreen()
        addSponsorshipEndedScreen()
        addHolidaySpecial2025Announcement()
        addEvangelismCenterAnnouncementScreen()
        addHybridPaywallScreen(isNewUser)
        addHybridSponsorshipScreen()
        addIntroScreenPriority()
    }

    /**
     * Emits the queued screen with the highest priority, unless a previous screen is still being emitted
     * or the intro screens are still being loaded.
     */
    override fun nextScreen() {
        // A logged-out user gets nothing emitted, but the queue is kept.
        if (!internalStorageManager.isUserLoggedIn()) return

        if (screenShownThrottleJob?.isCompleted == false) {
            return
        }
        if (introScreensThrottleJob?.isCompleted == false) {
            return
        }

        // sortedBy is stable, so screens with equal priority keep their insertion order. For
        // example, [A(2), B(1), C(2), B(1)] becomes [B, A, C] after distinct and sorting.
        screenShownThrottleJob = scope.launch {
            screens.update { currentList ->
                currentList
                    .distinct()
                    .sortedBy { listOfScreens ->
                        listOfScreens.priority
                    }
            }

            val currentScreen = screens.value.firstOrNull()

            // Non-fellowship shared items and deeplinks are emitted without being marked as shown,
            // so tryShowNextScreen can emit the following screen right after them.
            currentScreenShown = if (
                currentScreen is SharedItemScreen && !isFellowshipShareLink(currentScreen.itemType) ||
                currentScreen is DeeplinkScreen
            ) {
                null
            } else {
                currentScreen
            }

            if (currentScreen != null) {
                screens.update { currentList ->
                    currentList.filter { it != currentScreen }
                }

                stateChannel.send(currentScreen)
                // Keeps screenShownThrottleJob active for 700 ms after delivery, so nextScreen
                // calls in that window are ignored.
                delay(700)
            } else return@launch
        }
    }

    /**
     * Removes the queued shared item, promo, paywall, error and deeplink related [ScreenType]s.
     */
    override fun onRepairStreakLost() {
        // A PromoScreen survives only if its code is a partner free subscription and it was
        // applied; other listed screen types are always removed.
        screens.update { currentList ->
            currentList.toMutableList().apply {
                removeIf { screenType ->
                    when (screenType) {
                        is SharedItemScreen, is PaywallScreen, is PartnershipRetryScreen, is ErrorScreen, is UnsupportedDeeplinkScreen, is DeeplinkScreen -> true
                        is PromoScreen -> !screenType.promoCode.isPartnerFreeSubscription() || !screenType.isCodeApplied
                        else -> false
                    }
                }
            }
        }
    }

    override fun tryShowNextScreen() {
        // The gates are: no undelivered screen reported by the channel, no screen marked as shown,
        // and no referral reward sequence running.
        if (stateChannel.isEmpty && currentScreenShown == null && !isInReferralRewardSequences) {
            nextScreen()
        }
    }

    override fun clearScreenState() {
        (screenState as MutableLiveData).value = null
        screens.update { emptyList() }
    }

    private companion object {
        const val FIVE_MINUTES = 5L
        /**
         * Compared with the status returned by getHybridSponsorshipSummary in
         * addSponsorshipEndedScreen.
         */
        const val SPONSORSHIP_ENDED = "cycleEnded"
    }
}
