/*
 * Runs the home screen for one day's daily worship: it builds a CardsDailyWorshipContent, a
 * one-item header list and a toolbar, then drives them from the activity-scoped TodayViewModel and
 * several feature view models. Data flows one way. The view models publish dates, sessions, header
 * state, errors and navigation requests, and the observers registered in onViewCreated turn them
 * into header copies, navigation calls and content updates. The fragment and TodayViewModel share
 * some state: the last seen user session, the header value and one-shot flags such as
 * shouldSkipNewDay and pendingSoftPromptReview. dailyWorshipContent is rebuilt on each view
 * creation before the observers that use it are registered. Fragment arguments are cleared after
 * the first load.
 */
package com.briralin.app.feature.home

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.BriralinActivity
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentTodayBinding
import com.briralin.app.feature.calendar.CalendarNavigation
import com.briralin.app.feature.course.CourseViewModel
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.cards.CardsDailyWorshipContent
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.feature.home.header.TodayHeader
import com.briralin.app.feature.home.header.TodayHeaderAdapter
import com.briralin.app.feature.hybrid.GetSubscriptionIfEligibleForAnnualUpgradeOffer
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.util.callback.OnLanguageChangedDialogShowingCheckCallback
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen
import com.briralin.app.util.observers.ScreenViewObserver
import com.briralin.app.util.service.RateAppService
import com.briralin.app.util.view.ViewElevationOnScrollListener
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.ProductionToolsFeatureFlag
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.share.ShareSheetViewModel
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.completionPercentage
import com.briralin.model.modularized_daily_worship.isComplete
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.findNavControllerAsync
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.BibleNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.zhuinden.livedatacombinetuplekt.combineTuple
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is inflated by the Fragment constructor, and the binding is created from the
 * fragment's root view through FragmentTodayBinding::bind.
 */
class TodayFragment : Fragment(R.layout.fragment_today) {
    private val binding by viewBinding(FragmentTodayBinding::bind)
    /**
     * Activity-scoped, so header, date, session and last-session state outlive this fragment's
     * view and instance. It is internal so the daily worship content and pending UI commands can
     * reach it.
     */
    internal val viewModel by activityViewModel<TodayViewModel>()
    private val activityViewModel by activityViewModel<BriralinActivityViewModel>()
    private val courseViewModel by activityViewModel<CourseViewModel>()
    /**
     * Fragment-scoped, unlike most view models here, so a new instance comes with each
     * TodayFragment instance.
     */
    private val completeDailyWorshipViewModel by viewModel<CompleteDailyWorshipViewModel>()
    private val dailyWorshipViewModel by activityViewModel<DailyWorshipViewModel>()
    private val dailyDevotionalReactionsDataViewModel by viewModel<DailyDevotionalReactionsDataViewModel>()
    internal val hybridPaywallViewModel by activityViewModel<HybridPaywallViewModel>()
    private val listeningContinuityViewModel by activityViewModel<ListeningExperienceContinuityViewModel>()
    /**
     * Resolved with the same class and activity owner as activityViewModel, but used here only
     * through the MinimisedPlayerActions type.
     */
    private val minimisedPlayerActions: MinimisedPlayerActions by activityViewModel<BriralinActivityViewModel>()
    private val shareBottomSheetViewModel: ShareSheetViewModel by activityViewModel()
    /**
     * Each injected dependency is resolved lazily on first access, not when the fragment is
     * constructed.
     */
    internal val internalStorageManager: StorageManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val paywallManager: PaywallManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val dateTimeService: DateTimeService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val announcementService: AnnouncementService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val appAnalyticsInteractor: AppAnalyticsInteractor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val rateAppService: RateAppService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val internetConnectionRibbonController: InternetConnectionRibbonController by inject()
    internal val userAccessor: UserAccessor by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val gamificationNotificationManager: GamificationNotificationsController by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val reminderScheduler: ReminderScheduler by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    internal val getSubscriptionIfEligibleForAnnualUpgradeOffer:
            GetSubscriptionIfEligibleForAnnualUpgradeOffer by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val screenPriorityPresenter:
            ScreenPriorityPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val languageService: LanguageService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val analyticsService: AnalyticsService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val userSelectionManager: UserSelectionManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Set in onAttach from the host context; stays null when the host does not implement
     * CalendarNavigation, and calendar taps then do nothing.
     */
    internal var calendarNavigator: CalendarNavigation? = null
    /**
     * Whatever value this holds is handed to CardsDailyWorshipContent when the content is built,
     * and it is detached and cleared in onDestroy.
     */
    private var tabMediator: TabMediator? = null

    private var bibleNavigator: BibleNavigation? = null
    /**
     * Set by onLanguageDialogChecked and consumed by the next onResume, so the review prompt waits
     * until the screen is resumed.
     */
    private var pendingSoftPromptReview = false
    /**
     * Lazy and held by the fragment, not the view, so the same adapter is reattached each time
     * initHeaderRecyclerView runs for a new view.
     */
    private val headerAdapter by lazy { getTodayHeaderAdapter() }
    /**
     * Read once when the fragment is constructed. onInternetConnectionChanged compares against it
     * to spot an offline-to-online transition.
     */
    private var hasInternetConnection = internetConnectionDetectionController.isNetworkAvailable()

    // Latest non-zero status bar and navigation bar insets of the content list
    private var insetTop: Int = 0
    private var insetBottom: Int = 0

    /**
     * Evaluated on each access. It is null when the fragment is detached or the activity does not
     * implement PaywallNavigation.
     */
    private val paywallNavigator: PaywallNavigation?
        get() = activity as? PaywallNavigation

    /**
     * Assigned only in onViewCreated, so onDestroy must check isInitialized before tearing it
     * down.
     */
    private lateinit var dailyWorshipContent: DailyWorshipContent

    /**
     * The nav controller is passed as a lambda so it is looked up when the content needs it, not
     * at build time. tabMediator and paywallNavigator are captured with their values at this
     * moment. The trailing lambda lets the content ask for a calendar cache refresh.
     */
    private fun createDailyWorshipContent(): DailyWorshipContent {
        return CardsDailyWorshipContent(
            context = requireContext(),
            fragment = this,
            activityViewModel = activityViewModel,
            todayViewModel = viewModel,
            completeDailyWorshipViewModel = completeDailyWorshipViewModel,
            listeningContinuityViewModel = listeningContinuityViewModel,
            internetConnectionDetectionController = internetConnectionDetectionController,
            dailyWorshipViewModel = dailyWorshipViewModel,
            hybridPaywallViewModel = hybridPaywallViewModel,
            storageManager = internalStorageManager,
            paywallManager = paywallManager,
            userAccessor = userAccessor,
            dailyWorshipArgumentsLocalSource = get(),
            dailyWorshipAnalyticsInteractor = get(),
            listenArgumentsLocalSource = get(),
            userPropertyAnalyticsInteractor = userPropertyAnalyticsInteractor,
            findNavController = { findNavControllerAsync() },
            cancelNonActivatedRemindersAndScheduleStreakLost = this::cancelNonActivatedRemindersAndScheduleStreakLost,
            fragmentManager = parentFragmentManager,
            shareBottomSheetViewModel = shareBottomSheetViewModel,
            dailyDevotionalReactionsDataViewModel = dailyDevotionalReactionsDataViewModel,
            analyticsService = analyticsService,
            dateTimeService = dateTimeService,
            tabMediator = tabMediator,
            rateAppService = rateAppService,
            paywallNavigator = paywallNavigator,
        ) { viewModel.refreshCalendarCache() }
    }

    /**
     * Called directly when today's session completes, and passed to the content as a method
     * reference. It does nothing once the fragment has no context. KEEP_IT_FREE is cancelled on
     * every call, whatever date is viewed.
     */
    internal fun cancelNonActivatedRemindersAndScheduleStreakLost() {
        val context = context ?: return
        gamificationNotificationManager.cancelNotifications(
            context,
            listOf(ExperienceType.KEEP_IT_FREE)
        )
        // Only reschedule "streak lost" notifications while viewing today
        if (viewModel.isToday()) {
            // STREAK_LOST is cancelled first so the schedule below starts with no pending
            // STREAK_LOST notifications.
            gamificationNotificationManager.cancelNotifications(
                context,
                listOf(ExperienceType.STREAK_LOST)
            )
            gamificationNotificationManager.scheduleNotifications(
                context,
                listOf(ExperienceType.STREAK_LOST)
            )
        }
    }

    /**
     * Result of the combine in observeAutoShowDailyQuoteAndAutoApplyPromoCode. A null result there
     * means neither announcement is shown.
     */
    enum class ShowDailyQuoteOrPromoCodeAnnouncement {
        DAILY_QUOTE,
        PROMO_CODE_ANNOUNCEMENT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts yield null when the host does not implement the interface.
        calendarNavigator = context as? CalendarNavigation
        bibleNavigator = context as? BibleNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the arguments before the view exists, so the date/arguments observer set up in
        // onViewCreated can see them.
        viewModel.loadArguments()
        ScreenViewObserver.observe(this, "menu_home")
        // Registered once per fragment instance, with the fragment as lifecycle owner, so the
        // listeners live through view recreation.
        setFragmentResultListeners()
        (activity as? BriralinActivity)?.initFeedActivityCountPollingIfNecessary()
        activityViewModel.sendFeedEngagedEventIfNecessary()
    }

    /**
     * The content is torn down here, when the fragment itself is destroyed, and also in
     * onViewCreated before a replacement is built.
     */
    override fun onDestroy() {
        tabMediator?.detach()
        tabMediator = null

        bibleNavigator = null

        // Tear down the daily worship content if it was created
        if (::dailyWorshipContent.isInitialized) {
            dailyWorshipContent.destroy()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        activityViewModel.getNotificationCount()
        // One-shot flag: when it is set, this resume clears it and skips the new-day check; the
        // next resume checks again.
        if (activityViewModel.shouldSkipNewDay) {
            activityViewModel.shouldSkipNewDay = false
        } else {
            viewModel.checkNewDay()
        }

        minimisedPlayerActions.notifyMinimisedPlayerVisibility(true, true)
        reminderScheduler.removeReminderNotification(
            requireContext(),
            130
        )

        val mainActivity = activity
        // A playing course marks My Courses for refresh, which the block below carries out during
        // this same resume.
        if (mainActivity is BriralinActivity) {
            if (mainActivity.musicService?.isPlayingCourse() == true) {
                activityViewModel.shouldRefreshMyCoursesOnResume = true
            }
        }

        // Refresh my courses when we come back to the today screen
        if (activityViewModel.shouldRefreshMyCoursesOnResume) {
            courseViewModel.refreshMyCoursesOnly()
            activityViewModel.shouldRefreshMyCoursesOnResume = false
        }

        // Consume the pending soft prompt review flag
        if (pendingSoftPromptReview) {
            pendingSoftPromptReview = false
            // Runs in the view's scope, so it is cancelled if the view is destroyed during the 300
            // ms delay. The isResumed check skips the prompt if the user left in the meantime.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                if (isResumed) {
                    val hasUserReviewedApp = userSelectionManager.hasUserReviewedApp(
                        internalStorageManager.user?.userId ?: ""
                    )
                    // Users who have already reviewed get the rate-app dialog; the others are sent
                    // to the soft prompt review screen.
                    if (hasUserReviewedApp) {
                        rateAppService.showRateAppDialog(requireActivity())
                    } else {
                        findNavController().navigateSafe(
                            TodayFragmentDirections.actionTodayFragmentToSoftPromptReviewFragment()
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        appAnalyticsInteractor.sendSnowplowScreenView("today")
    }

    /**
     * Order matters here. The content must exist before initObservers, because the observers call
     * showDailyQuote and read hasContent. addContent runs after the header list and toolbar are
     * set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(
            true,
            true,
        )

        // Launched in the fragment's scope, not the view's, so the refresh is not cancelled when
        // the view is destroyed.
        lifecycleScope.launch {
            dailyDevotionalReactionsDataViewModel.refreshDailyDevotionalReactionData()
        }
        // Recreate the daily worship content on every view creation
        if (::dailyWorshipContent.isInitialized) {
            dailyWorshipContent.destroy()
        }
        dailyWorshipContent = createDailyWorshipContent()

        initViews()
        initHeaderRecyclerView()
        initToolbar()
        initListeners()
        initObservers()
        dailyWorshipContent.addContent(binding)

        showHybridPromptUpgradeOfferIfNecessary()
    }

    /**
     * Stores the session's completion percentage under the current user's id. Does nothing when no
     * user is loaded.
     */
    private fun setProfilePictureDwProgress(userSession: DailyWorshipUserSession) {
        val userId = userAccessor.user?.userId ?: return
        val progress = userSession.completionPercentage
        internalStorageManager.setProfilePictureCircleDwProgress(userId, progress)
    }

    /**
     * The first callback refreshes the session and calendar cache. The second opens the calendar
     * and passes whether today is being viewed. The third handles a tapped date.
     */
    private fun getTodayHeaderAdapter() =
        TodayHeaderAdapter(
            dateTimeService,
            {
                viewModel.refreshDailyWorshipUserSession()
                viewModel.refreshCalendarCache()
            },
            { calendarNavigator?.navigateToCalendar(viewModel.isToday()) },
            this::onDateClicked
        )

    private fun initHeaderRecyclerView() {
        binding.todayContentRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // No item animator, so each resubmitted header replaces the old one without a change
            // animation.
            itemAnimator = null
            adapter = headerAdapter
        }
    }

    private fun initToolbar() {
        // copy on a null header yields null, so the title flag is applied only once a header value
        // exists.
        viewModel.todayHeader.value =
            viewModel.todayHeader.value?.copy(isTitleVisible = true)
        binding.todayContentRecyclerView.addOnScrollListener(
            ViewElevationOnScrollListener(
                arrayOf(binding.appBar),
            )
        )
    }

    /**
     * Re-tapping what is already shown is ignored. Viewing today and tapping today sets the first
     * flag; viewing past date D and tapping D sets the second; in both cases nothing is validated.
     * Any other tap asks the view model to validate access.
     */
    private fun onDateClicked(clickedDate: OffsetDateTime) {
        val today = viewModel.isToday()
        val isClickedDateTodayAndIsToday =
            dateTimeService.isToday(clickedDate) && today
        val isClickedDateTheCurrentDailyWorshipDate =
            clickedDate == viewModel.currentDailyWorshipDate.value
                    && !today

        // With the production tools flag enabled, every tap is validated with different arguments
        // and the skip rules below are bypassed.
        if (ProductionToolsFeatureFlag.isEnabled()) {
            viewModel.validateAccess(clickedDate, false, true)
            return
        }

        if (!isClickedDateTodayAndIsToday && !isClickedDateTheCurrentDailyWorshipDate) {
            viewModel.validateAccess(clickedDate)
        }
    }

    private fun initListeners() {
        // Observed with the view lifecycle, so errors are delivered only while a view exists.
        viewModel.error.observe(viewLifecycleOwner) { onErrorMessage(it) }
    }

    private fun initObservers() {
        observeEvents()
        observeUser()
        observeHabitsContent()
        observeAutoShowDailyQuoteAndAutoApplyPromoCode()
    }

    private fun observeAutoShowDailyQuoteAndAutoApplyPromoCode() {
        // Emits false first so the combine can produce a value before any promo result arrives,
        // then true for each result.
        val promoCodeFlow = viewModel.autoApplyPromoCodeResult
            .map { true }
            .onStart { emit(false) }
        // An open priority screen suppresses both announcements, and a promo result wins over the
        // daily quote. Example: empty queue, quote wanted, no promo gives DAILY_QUOTE; a promo
        // result then gives PROMO_CODE_ANNOUNCEMENT.
        combine(
            screenPriorityPresenter.isScreensEmpty,
            viewModel.shouldAutoShowDailyQuote,
            promoCodeFlow
        ) { isScreensEmpty, shouldAutoShowDailyQuote, shouldShowPromoCode ->
            when {
                !isScreensEmpty -> null
                shouldShowPromoCode -> ShowDailyQuoteOrPromoCodeAnnouncement.PROMO_CODE_ANNOUNCEMENT
                shouldAutoShowDailyQuote -> ShowDailyQuoteOrPromoCodeAnnouncement.DAILY_QUOTE
                else -> null
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach {
                when (it) {
                    ShowDailyQuoteOrPromoCodeAnnouncement.DAILY_QUOTE -> {
                        viewModel.onShowDailyQuote()
                        dailyWorshipContent.showDailyQuote()
                    }
                    ShowDailyQuoteOrPromoCodeAnnouncement.PROMO_CODE_ANNOUNCEMENT -> onAutoApplyPromoCode()
                    null -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // Each navigation is logged with the destination's class name before it runs.
        listeningContinuityViewModel.navigateAway.observe(viewLifecycleOwner) { directions ->
            viewModel.logNavigationMessage(directions.javaClass.name)
            findNavController().navigateSafe(directions)
        }
        viewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
            viewModel.logNavigationMessage(navigate.javaClass.name)
            // navigateAway carries a function, and the fragment runs it as it arrives.
            navigate()
        }
        rateAppService.shouldShowDialog.observe(viewLifecycleOwner) { onLanguageDialogChecked(it) }
        viewModel.screenToShow.observe(viewLifecycleOwner) { onScreenToShow(it) }
        viewModel.updatedIsFavorited
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onFavoriteSavedChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // After a command runs, it is cleared in the view model. filterNotNull drops that cleared
        // value, so each command runs only once.
        viewModel.pendingTodayFragmentUICommand
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach {
                it.run(this@TodayFragment)
                viewModel.registerPendingTodayFragmentUICommand(null)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeHabitsContent() {
        viewModel.isSessionInfoReady.observe(viewLifecycleOwner) { onUnlockedSessionsReady(it) }
        // Null sessions are ignored, so clearing the session in the view model never reaches
        // onUserSessionChanged.
        viewModel.currentDailyWorshipUserSession.observe(viewLifecycleOwner) { session -> session?.let { onUserSessionChanged(it) } }
        // Emits the date and arguments as a pair whenever either one changes;
        // onDateAndArgumentsChanged acts only when both are non-null.
        combineTuple(
            viewModel.currentDailyWorshipDate,
            viewModel.arguments,
        ).observe(viewLifecycleOwner) { onDateAndArgumentsChanged(it) }
        viewModel.isNewDay.observe(viewLifecycleOwner) { onNewDay(it) }
        internetConnectionDetectionController.isConnected.observe(viewLifecycleOwner) {
            onInternetConnectionChanged(it)
        }
        viewModel.todayHeader.observe(viewLifecycleOwner) { onHeaderChanged(it) }
        // Shares the same loading indicator as isRefreshUserLoading, so whichever emits last sets
        // its state.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            binding.loadingIndicator::setIsLoading
        )
    }

    private fun observeUser() {
        viewModel.isRefreshUserLoading.observe(viewLifecycleOwner) {
            binding.loadingIndicator.setIsLoading(it)
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { onUserLoaded(it) }

        // Prefer the user's current streak, falling back to the emitted streak count
        completeDailyWorshipViewModel.currentStreak
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .filterNotNull()
            .onEach { streak ->
                val user: User? = activityViewModel.user.first()
                val streakFromUser = user?.currentStreak
                // Example: a user streak of 5 and an emitted 3 show 5. With no user, or a null
                // currentStreak, 3 is shown.
                val streakValueBasedOnDbThenPrefs = streakFromUser ?: streak
                binding.todayToolbar.initStreakCount(streakValueBasedOnDbThenPrefs)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Null users are skipped. currentStreak is read from the stored user, not from the user passed
     * in.
     */
    private fun onUserLoaded(user: User?) {
        if (user == null) return
        userPropertyAnalyticsInteractor.sendUserInfo(
            prayTime = user.prayTime,
            longestStreak = user.longestStreak,
            osTheme = internalStorageManager.osTheme,
            registerDate = user.createdAt,
            currentStreak = internalStorageManager.user?.currentStreak,
            referralStatus = user.referral?.status,
        )
    }

    private fun setFragmentResultListeners() {
        // Results are listened for on the nav host's child fragment manager, where destinations in
        // the nav graph are placed. Nothing is registered when no NavHostFragment is found.
        val navHostFragment = activity
            ?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: return

        navHostFragment.childFragmentManager.setFragmentResultListener(
            "unlockContentRequestKeyTodayScreen",
            this
        ) { _, bundle ->
            val unlockContentType = bundle.getParcelableCompat<UnlockContentType>(
                "KEY_UNLOCK_TYPE",
                UnlockContentType::class.java
            )
            // Other unlock types are ignored. A daily worship unlock marks its date as unlocked,
            // then either unlocks today or validates access to that date.
            if (unlockContentType is UnlockContentType.DailyWorshipType) {
                viewModel.updateUnlockedDailyWorship(unlockContentType.date)
                when {
                    dateTimeService.isToday(unlockContentType.date) -> viewModel.setTodayUnlocked()
                    else -> viewModel.validateAccess(unlockContentType.date, true)
                }
            }
        }

        navHostFragment.childFragmentManager.setFragmentResultListener(
            "paywallOfferRequestKey",
            this
        ) { _, bundle ->
            bundle.getBoolean("wasSubscribeSuccessful")
        }
    }

    private fun showHybridPromptUpgradeOfferIfNecessary() {
        // Uses the fragment's scope, so the offer check is not tied to the view.
        lifecycleScope.launch {
            offerUpgradeIfNecessary()
        }
    }

    private fun navigateToListenContainer(destination: String) {
        activityViewModel.navigateToListenTab(destination)
    }

    private fun navigateToNotificationsSurvey() {
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToNotificationsSurveyFragment()
        )
    }

    private fun navigateToCreateReminders() {
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToCreateReminderFragment(
                true,
                true
            )
        )
    }

    private fun navigateToGroupsPromo() {
        findNavController().navigateSafe(
            TodayFragmentDirections
                .actionTodayFragmentToDailyWorshipCompleteGroupsPromoFragment()
        )
    }

    private fun navigateToPublicGroupsPromo() {
        findNavController().navigateSafe(
            TodayFragmentDirections
                .actionTodayFragmentToDailyWorshipCompletePublicGroupsPromoFragment()
        )
    }

    private fun navigateToPifScreen() {
        // The view date is recorded before navigating, so it is stored even if the navigation does
        // not happen.
        internalStorageManager.setLastPifViewedDate(dateTimeService.now())
        findNavController().navigateSafe(
            TodayFragmentDirections.actionTodayFragmentToPifRethinkFragment(true)
        )
    }

    /**
     * Runs on each view creation and again from onNewDay, so everything here must tolerate being
     * repeated for the same view.
     */
    private fun initViews() {
        val now = dateTimeService.now()

        // The header's date is reset to now; onUnlockedSessionsReady may later replace it with the
        // current daily worship date.
        viewModel.todayHeader.value =
            viewModel.todayHeader.value?.copy(currentDWDate = now)

        // Only records the insets; the original windowInsets are returned unchanged, so dispatch
        // is not altered.
        binding.todayContentRecyclerView.setOnApplyWindowInsetsListener { _, windowInsets ->
            val insets =
                WindowInsetsCompat.toWindowInsetsCompat(windowInsets)

            val systemBarInsets =
                insets.getInsets(WindowInsetsCompat.Type.statusBars())
            if (systemBarInsets.top != 0 && systemBarInsets.top != insetTop) {
                insetTop = systemBarInsets.top
            }

            val navigationBarsInsets =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            if (navigationBarsInsets.bottom != 0 && navigationBarsInsets.bottom != insetBottom) {
                insetBottom = navigationBarsInsets.bottom
            }

            windowInsets
        }

        // Falls back to now when no daily worship date has been set yet.
        initCalendarButton(viewModel.currentDailyWorshipDate.value ?: now)

        internetConnectionRibbonController.initialize(
            viewLifecycleOwner,
            InternetConnectionRibbonScreen.TODAY,
            binding.container,
            binding.internetConnectionRibbon,
            binding.appBar,
        )

        binding.offlineView.apply {
            setSubtitle(getString(R.string.today_offline_subtitle))
            setOnRetryListener {
                internetConnectionRibbonController.retry(InternetConnectionRibbonScreen.TODAY)
            }
            setOnOpenBibleListener { bibleNavigator?.openBible() }
        }

        // English users see a different tab title resource than other languages.
        val titleRes = if (languageService.isEnglishLanguage()) {
            R.string.tab_bar_grow_with_god
        } else {
            R.string.tab_bar_daily_worship
        }

        binding.todayToolbar.setTitle(binding.root.context.getString(titleRes))

        // The tree stats date is set only while viewing today, as a yyyy-MM-dd string.
        if (viewModel.isToday()) {
            val todayDateFormatted = dateTimeService.getDateFormatted(
                dateTimeService.now(),
                "yyyy-MM-dd"
            )
            completeDailyWorshipViewModel.setTreeStatsDate(todayDateFormatted)
        }

        binding.todayContentRecyclerView.setItemViewCacheSize(4)
    }

    private fun initCalendarButton(selectedDay: OffsetDateTime?) {
        // A null day counts as not before Monday. Before Monday gives the back-to-calendar text
        // with a right arrow; otherwise the default text with Resources.ID_NULL, meaning no icon.
        val isBeforeMonday = selectedDay?.let { dateTimeService.isBeforeMonday(it) } ?: false
        val calendarButtonText = if (isBeforeMonday) R.string.button_back_to_calendar
        else R.string.today_calendar_button_text
        val calendarButtonIcon = if (isBeforeMonday) R.drawable.ic_arrow_right else Resources.ID_NULL
        viewModel.todayHeader.value = viewModel.todayHeader.value?.copy(
            calendarButtonText = getString(calendarButtonText),
            calendarArrow = calendarButtonIcon,
        )
    }

    /**
     * Null messages, and any error while offline, are dropped so only online errors reach the
     * announcement service.
     */
    private fun onErrorMessage(data: String?) {
        if (data == null) return
        if (!internetConnectionDetectionController.isNetworkAvailable()) return
        announcementService.showError(requireActivity(), data)
    }

    private fun onLanguageDialogChecked(wasEnabled: Boolean) {
        // Only a true value can set the pending review, and only while no language-changed dialog
        // is showing.
        if (!wasEnabled) return

        // Once the user comes back to the today screen, run the soft prompt review if needed
        if (!(requireActivity() as OnLanguageChangedDialogShowingCheckCallback).isOnLanguageChangedDialogShowing()) {
            pendingSoftPromptReview = true
        }
    }

    private fun onUnlockedSessionsReady(isReady: Boolean) {
        if (!isReady) return

        // An empty unlocked list makes the first unlocked Monday fall back to the current date
        // itself.
        val unlockedSessions = viewModel.unlockedDailyWorship.value ?: emptyList()
        val date = viewModel.currentDailyWorshipDate.value ?: dateTimeService.now()
        val mondayOfWeek = dateTimeService.getMondayOfWeek(date)
        val firstUnlockedMondayOfWeek = unlockedSessions.firstOrNull()
            ?.let { dateTimeService.getMondayOfWeek(it.date) }
            ?: date

        // Leave the header as is when the first unlocked session lies in an earlier week
        if (!dateTimeService.isSameDay(firstUnlockedMondayOfWeek, mondayOfWeek) &&
            firstUnlockedMondayOfWeek.isBefore(mondayOfWeek)
        ) {
            return
        }

        viewModel.todayHeader.value = viewModel.todayHeader.value?.copy(
            currentDWDate = date,
            monday = mondayOfWeek,
        )
    }

    /**
     * The offline view follows each change. Everything after the early return runs only when
     * connected.
     */
    private fun onInternetConnectionChanged(isConnected: Boolean) {
        val previousConnection = hasInternetConnection
        hasInternetConnection = isConnected
        binding.offlineView.isVisible = !isConnected
        if (!isConnected) return

        viewModel.updateWeekViewForCompletedDailyWorship()

        // Came back online without any content loaded yet, so load it
        if (!dailyWorshipContent.hasContent && !previousConnection) {
            viewModel.setCurrentDailyWorshipDate(
                viewModel.currentDailyWorshipDate.value ?: dateTimeService.now(),
                true
            )
        }

        // No user session yet: request the daily worship
        if (viewModel.currentDailyWorshipUserSession.value == null) {
            val dailyWorshipDate = viewModel.currentDailyWorshipDate.value
            // A stored session for today with pending arguments goes through the full
            // initDailyWorship path. Otherwise only the modular daily worship for now is fetched.
            if (viewModel.arguments.value != null && dailyWorshipDate != null &&
                dateTimeService.isSameDay(dailyWorshipDate, dateTimeService.now())
            ) {
                initDailyWorship(date = dailyWorshipDate)
                return
            }
            viewModel.getModularDailyWorship(dateTimeService.now())
        }
    }

    /**
     * False values are ignored. A new day rebuilds the view state and reloads the user and locale
     * stats.
     */
    private fun onNewDay(isNewDay: Boolean) {
        if (!isNewDay) return
        initViews()
        viewModel.getUser()
        viewModel.refreshLocaleUserStats()
    }

    /**
     * The calendar button is updated before the session and daily worship are fetched for the
     * date.
     */
    private fun initDailyWorship(date: OffsetDateTime) {
        initCalendarButton(date)
        viewModel.refreshDailySession(date)

        // A friend request opened over Today (a push's) moves the queue on when it closes; a queue
        // screen shown now would take it off.
        if (findNavController().currentDestination?.id != R.id.fellowshipConnectionRequestBottomSheetDialog) {
            screenPriorityPresenter.tryShowNextScreen()
        }

        viewModel.getModularDailyWorship(date)
        // Consume the arguments so they don't trigger again
        setArguments(null)
    }

    private fun onHeaderChanged(header: TodayHeader) {
        // The header list always holds exactly one item, the latest TodayHeader.
        headerAdapter.submitList(listOf(header))
    }

    private fun onDateAndArgumentsChanged(pair: Pair<OffsetDateTime?, TodayScreenArguments?>) {
        val date = pair.first

        if (pair.second == null || date == null) return
        initDailyWorship(date)
    }

    /**
     * Equal sessions are skipped, so re-emissions do nothing and
     * lastCurrentDailyWorshipUserSession stays unchanged.
     */
    private fun onUserSessionChanged(userSession: DailyWorshipUserSession) {
        if (userSession == viewModel.lastCurrentDailyWorshipUserSession ) {
            return
        }

        // Example: previous id A on date D and new id B on date D give true. A previous null id,
        // the same id or a different date give false.
        val wasRecentlyCompletedFromNonCompletedState =
            viewModel.lastCurrentDailyWorshipUserSession?.userSessionId != null &&
                    viewModel.lastCurrentDailyWorshipUserSession?.userSessionId != userSession.userSessionId &&
                    viewModel.lastCurrentDailyWorshipUserSession?.sessionDate == userSession.sessionDate

        // Only handle session updates while viewing today
        if (viewModel.isToday()) {
            setProfilePictureDwProgress(userSession)
            val today = dateTimeService.getDateFormatted(
                dateTimeService.now(),
                "yyyy-MM-dd"
            )

            // Ensure that we only handle every unique User Daily Session ID once
            if (userSession.userSessionId != internalStorageManager.currentUserTodayDailySessionId) {

                if (userSession.isComplete()) {
                    cancelNonActivatedRemindersAndScheduleStreakLost()
                    internalStorageManager.setHasUserSeenDailyCompletionScreen(true, today)
                }

                internalStorageManager.currentUserTodayDailySessionId = userSession.userSessionId
            }
        }

        // Must come after the flag is computed, since the flag compares against the previous
        // session.
        viewModel.lastCurrentDailyWorshipUserSession = userSession

        // A different session arrived for the same date, so reload the daily worship
        if (wasRecentlyCompletedFromNonCompletedState) {
            // Reloads through DailyWorshipViewModel, not TodayViewModel.
            dailyWorshipViewModel.forceRefreshModularDailyWorship()
        }
    }

    companion object {
        /**
         * Public tag constant for the today screen.
         */
        const val TODAY_SCREEN_TAG = "TodayScreen"
        private const val SMOOTH_SCROLL_DURATION = 300L
    }

    /**
     * Null screens are ignored. Both listen entries go through navigateToListenContainer with
     * different destination strings.
     */
    private fun onScreenToShow(screen: TodayScreen?) {
        screen?.let {
            when (it) {
                TodayScreen.LISTEN_TAB -> navigateToListenContainer("mind")
                TodayScreen.LISTEN_TAB_COURSES -> navigateToListenContainer("courses")
                TodayScreen.NOTIFICATIONS_SURVEY -> navigateToNotificationsSurvey()
                TodayScreen.CREATE_REMINDERS -> navigateToCreateReminders()
                TodayScreen.GROUPS_PROMO -> navigateToGroupsPromo()
                TodayScreen.PIF_SCREEN -> navigateToPifScreen()
                TodayScreen.PUBLIC_GROUPS_PROMO -> navigateToPublicGroupsPromo()
                else -> {} // No-op on other screens
            }
        }
    }
}
