/*
 * Acts as the single host activity of the app. It turns intents, broadcasts, view-model events and
 * calls from screens into navigation on one NavController, and keeps the bottom bar in step with
 * the current destination. onCreate wires things in a fixed order: it rewrites the launch intent,
 * inflates the views, sets up the controller and its destination listener, builds the bar and the
 * minimised player, starts every observer, then handles the intent and registers the
 * missing-session receiver. Many navigate methods hand their arguments to the view model under a
 * key together with a lambda that navigates without arguments; the others call navigateSafe
 * directly. The bottom menu is rebuilt from a flow of BottomNavigationConfig only after the root
 * view's first layout. Feed polling is registered at most once while its handle is cached, and
 * that handle is cleared on logout, on language reset and on destroy.
 */
package com.briralin.app

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.briralin.app.bottom_nav_menu.aiCompanionMenuItemConfig
import com.briralin.app.bottom_nav_menu.baseMenuItemConfigs
import com.briralin.app.bottom_nav_menu.evangelismCenterMenuItemConfig
import com.briralin.app.bottom_nav_menu.feedMenuItemConfig
import com.briralin.app.bottom_nav_menu.groupsMenuItemConfig
import com.briralin.app.databinding.ActivityBriralinBinding
import com.briralin.app.feature.auth.AuthenticationNavigationType
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.app.feature.calendar.CalendarNavigation
import com.briralin.app.feature.countryselection.CountrySelectionNavigation
import com.briralin.app.feature.evangelism_center.EvangelismCenterViewModel
import com.briralin.app.feature.feed.FeedContainerFragmentArgs
import com.briralin.app.feature.feed.FeedNavigationForwardingInstructions
import com.briralin.app.feature.home.AnnouncementScreen
import com.briralin.app.feature.home.DeeplinkScreen
import com.briralin.app.feature.home.ErrorScreen
import com.briralin.app.feature.home.EvangelismCenterAnnouncementScreen
import com.briralin.app.feature.home.FamilyPlanWelcomeScreen
import com.briralin.app.feature.home.HolidaySpecial2025StartAndEndAnnouncement
import com.briralin.app.feature.home.HybridPaywallScreen
import com.briralin.app.feature.home.HybridSponsorshipEndedScreen
import com.briralin.app.feature.home.HybridSponsorshipScreen
import com.briralin.app.feature.home.LostStreakScreen
import com.briralin.app.feature.home.PartnershipRetryScreen
import com.briralin.app.feature.home.PaywallScreen
import com.briralin.app.feature.home.PromoScreen
import com.briralin.app.feature.home.ScreenType
import com.briralin.app.feature.home.SharedItemScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.TreeWelcomeScreen
import com.briralin.app.feature.home.UnsupportedDeeplinkScreen
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.music.track.MusicPlayerCommand
import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCodeResult
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerMargin
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerUIUpdate
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerUIUpdateImpl
import com.briralin.app.feature.offline.BackToTodayListener
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.feature.pif.PifViewModel
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.app.util.callback.OnDestinationChangedCallback
import com.briralin.app.util.callback.OnLanguageChangedDialogShowingCheckCallback
import com.briralin.app.util.callback.OnResetLanguageCallback
import com.briralin.app.util.deeplinking.DeepLinkNavigationService
import com.briralin.app.util.Constants.BRIRALIN_APP_SCHEME
import com.briralin.app.util.notification.NotificationConstants.ArgumentFields.NOTIFICATION_PRAYER_ID
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.app.util.notification.NotificationConstants
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core.experiment.feature_flags.FeedFeatureFlag
import com.briralin.core.experiment.feature_flags.SponsorshipEndingExperiment
import com.briralin.core.media.MediaCommand
import com.briralin.core.polling.ForegroundPollingRegistrar
import com.briralin.core.polling.ForegroundPollingRequest
import com.briralin.core_ui.bottom_nav_menu.MenuItemConfig
import com.briralin.core_ui.extensions.openNotificationSettingsPage
import com.briralin.core_ui.navigation.OnboardingNavigator
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.share.CustomShareBottomDialog
import com.briralin.data.network.Constants.Api.MISSING_SESSION_INTENT_FILTER_TAG
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipWidget
import com.briralin.domain.usecase.feed.CacheFeedActivityCountPollingRequestHandleId
import com.briralin.domain.usecase.feed.UpdateFeedActivityCount
import com.briralin.domain.usecase.listen.course.GetEpisodeById
import com.briralin.domain_groups.usecase.group.AutoJoinPublicGroupsIfNotMember
import com.briralin.domain_groups.usecase.group.ClearCachedGroupsData
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.HasUnreadGroupsActivityViewModel
import com.briralin.groups.ui.home.SmallGroupsHomeFragmentArgs
import com.briralin.groups.utils.navigation.GroupsNavigation
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.model.arguments.splash.BadgeDetailsArguments
import com.briralin.model.arguments.splash.ChallengeCompleteInfiniteLevelArguments
import com.briralin.model.arguments.splash.InfiniteLevelArguments
import com.briralin.model.arguments.splash.LevelCompleteArguments
import com.briralin.model.arguments.splash.ShareChallengeBadgeArguments
import com.briralin.model.arguments.splash.YourJourneyArguments
import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.arguments.splash.CalendarDialogArguments
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments
import com.briralin.model.arguments.splash.PartnershipTryAgainArguments
import com.briralin.model.arguments.splash.PaywallOfferArguments
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.model.arguments.splash.UnlockContentDialogArguments
import com.briralin.model.fellowship.PendingRelationshipUser
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.paywall.Code
import com.briralin.model.reminder.Reminder
import com.briralin.util.Constants
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.AppVersionDetectionController
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.BibleNavigation
import com.briralin.util.navigation.CourseEpisodeNavigation
import com.briralin.util.navigation.CustomWebViewNavigation
import com.briralin.util.navigation.EvangelismCenterNavigation
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.MediaSettingsNavigation
import com.briralin.util.navigation.MyJourneyNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.navigation.PifNavigation
import com.briralin.util.navigation.PrayersNavigation
import com.briralin.util.navigation.ProfileNavigation
import com.briralin.util.navigation.switchToTabWithNavigationArgs
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationHelper
import com.briralin.util.notifier.NotificationCountNotifier
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.briralin.widget.WidgetIntentHelper
import com.google.android.material.snackbar.Snackbar
import io.branch.referral.Branch
import java.time.OffsetDateTime
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

/**
 * The one activity of the app. It hosts splash_graph (the splash screen is its start
 * destination, and notification deep links land there too), builds the bottom navigation from
 * the menu item configs and the feature flags, runs the screen queue of [ScreenPriorityPresenter]
 * and carries out the navigation requests that screens send through [BriralinActivityViewModel]
 * and through the navigation interfaces below.
 */
class BriralinActivity : AppCompatActivity(),
    KoinComponent,
    MinimisedPlayerUIUpdate by MinimisedPlayerUIUpdateImpl(),
    OnboardingNavigator,
    GamificationNavigation,
    PaywallNavigation,
    NotificationPermissionHelper,
    OnUserLoginCallback,
    MediaSettingsNavigation,
    BackToTodayListener,
    PrayersNavigation,
    MediaCommand,
    CountrySelectionNavigation,
    CalendarNavigation,
    BibleNavigation,
    ProfileNavigation,
    PifNavigation,
    MyJourneyNavigation,
    GroupsNavigation,
    EvangelismCenterNavigation,
    CustomWebViewNavigation,
    CourseEpisodeNavigation,
    OnResetLanguageCallback,
    OnLanguageChangedDialogShowingCheckCallback,
    OnDestinationChangedCallback {

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var binding: ActivityBriralinBinding
        private set

    /**
     * Taken from the NavHostFragment with id nav_host_fragment in onCreate; currentDestination
     * reads it, so that getter also fails if called before onCreate.
     */
    lateinit var navController: NavController
        private set

    /**
     * Public because onNotificationBannerAction in the companion reads activity.viewModel from
     * outside an instance method.
     */
    val viewModel: BriralinActivityViewModel by viewModel()
    /**
     * Its daily-quote state is changed directly by the forceNavigateToDailyQuote observer, and the
     * promo-code result is forwarded to it.
     */
    private val todayViewModel: TodayViewModel by viewModel()
    /**
     * The three paywall view models below are observed only in initPaywallObservers, where each
     * buy event is turned into a billing flow for this activity.
     */
    private val paywallViewModel: PaywallViewModel by viewModel()
    private val pifViewModel: PifViewModel by viewModel()
    private val hybridPaywallViewModel: HybridPaywallViewModel by viewModel()
    private val evangelismCenterViewModel: EvangelismCenterViewModel by viewModel()
    /**
     * Its hasRecentGroupsActivity flow drives the dot badge on the small groups tab, and
     * onReceiveGroupsNotification invalidates it.
     */
    private val hasUnreadGroupsActivityViewModel: HasUnreadGroupsActivityViewModel by viewModel()

    /**
     * Koin's inject() is lazy, so none of these services is resolved until its first access, which
     * for most happens in onCreate or later.
     */
    val languageService: LanguageService by inject()
    val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    val paywallManager: PaywallManager by inject()
    val dateTimeService: DateTimeService by inject()
    val getDailyWorshipWidget: GetDailyWorshipWidget by inject()
    val shareLinkController: ShareLinkController by inject()
    val announcementService: AnnouncementService by inject()
    val notificationCountNotifier: NotificationCountNotifier by inject()
    val getEpisodeById: GetEpisodeById by inject()
    val listenArgumentsLocalSource: ListenArgumentsLocalSource by inject()
    /**
     * From here down the injected members are private and used only inside this class.
     */
    private val storageManager: StorageManager by inject()
    private val userAccessor: UserAccessor by inject()
    private val deepLinkNavigationService: DeepLinkNavigationService by inject()
    private val branchContentManager: BranchContentManager by inject()
    private val billingLifecycleClient: BillingLifecycleClient by inject()
    private val notificationHelper: NotificationHelper by inject()
    private val reminderScheduler: ReminderScheduler by inject()
    private val appVersionDetectionController: AppVersionDetectionController by inject()
    private val internetConnectionDetectionController: InternetConnectionDetectionController by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()
    private val foregroundPollingRegistrar: ForegroundPollingRegistrar by inject()
    private val updateFeedActivityCount: UpdateFeedActivityCount by inject()
    private val cacheFeedActivityCountPollingRequestHandleId: CacheFeedActivityCountPollingRequestHandleId by inject()
    private val autoJoinPublicGroupsIfNotMember: AutoJoinPublicGroupsIfNotMember by inject()
    private val clearCachedGroupsData: ClearCachedGroupsData by inject()

    /** Completed by [ViewLaidOutListener] on the first layout of the root view. */
    val viewLaidOutJob: CompletableJob = Job()

    /** Unread prayer notifications, kept up to date by [observeNotificationCount]. */
    var prayerNotificationCount: Int = 0

    /** The id of the destination on screen, or null before the graph is set. */
    val currentDestination: Int?
        get() = navController.currentDestination?.id

    /**
     * Starts as null; onCreate and onConfigurationChanged store a copy of the configuration each
     * time. The locale pipeline drops the initial null with filterNotNull, and a StateFlow does
     * not re-emit a value equal to the current one.
     */
    private val configurationFlow = MutableStateFlow<Configuration?>(null)
    /**
     * Holds the one banner on screen. It is dismissed before a new one is shown, on destroy, on a
     * language reset and when a praying destination opens.
     */
    private var notificationBanner: Snackbar? = null
    /**
     * Makes sure revealBarContainer runs only once, after the first menu build in
     * updateBottomNavMenu.
     */
    private var isBarContainerRevealed = false

    /** The server dropped the session (SessionInterceptor): the user starts again, signed out. */
    private val missingSessionReceiver = object : BroadcastReceiver() {
        // finishAndRelaunch calls finish(), so a second broadcast that arrives before the activity
        // is gone sees isFinishing and does not relaunch again.
        override fun onReceive(context: Context, intent: Intent) {
            if (isFinishing) return
            onUserLoggedOut()
            finishAndRelaunch(this@BriralinActivity)
        }
    }

    /**
     * Registered as a field initializer, during construction, because an activity result launcher
     * must be registered before the activity is started. The callback ignores the result, and
     * hasNotificationPermission asks the system again each time.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the intent before anything reads it, so handleIntent below and the Branch
        // session in onStart both see the rewritten intent.
        intent = intent.throughSplashIfSharedPrayerLink()
        binding = ActivityBriralinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // updateBottomNavMenu joins viewLaidOutJob, so no menu is built until this listener has
        // seen the first layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(ViewLaidOutListener(binding.root, this))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // A newly added listener is also told of the current destination if the graph is already
        // set. At that moment the menu can still be empty, so isTabRoot is false;
        // updateBottomNavMenu later runs updateBottomBar again for the current entry.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            onNavDestinationChanged(destination, arguments)
        }

        // Must come after navController is set, because the menu listener and the configuration
        // flow both use it.
        initBottomNavigation()
        initMinimisedPlayer()
        lifecycle.addObserver(billingLifecycleClient)
        // Paired with removeDownloadsTerminalListeners in onDestroy.
        viewModel.initDownloadsTerminalListener()
        // With no signed-in user the nickname becomes an empty string, so the titles are still
        // formatted.
        viewModel.setNotificationTexts(
            getString(R.string.reminder_daily_worship),
            getString(R.string.wake_up_title, userAccessor.user?.nickname.orEmpty()),
            getString(R.string.wake_up_content),
            getString(R.string.wind_down_title, userAccessor.user?.nickname.orEmpty()),
            getString(R.string.wind_down_content),
            getString(R.string.reminders_wind_down_music_notification_body),
        )
        viewModel.getAdminSettings()
        // Set before initViewModelObservers starts the locale pipeline, so the first non-null
        // configuration is the current one.
        configurationFlow.value = Configuration(resources.configuration)

        initViewModelObservers()
        initHomeObservers()
        initPaywallObservers()
        // Reacts only to the widget's share action. Deep links of the graph are left to the
        // NavController.
        handleIntent(intent)
        // Paired with unregisterReceiver in onDestroy. LocalBroadcastManager delivers only
        // broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(missingSessionReceiver, IntentFilter(MISSING_SESSION_INTENT_FILTER_TAG))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. BranchContentManager gets a lambda that opens a Branch session with
        // the listener it supplies and with the current intent's data.
        branchContentManager.setDeeplinkCallback { listener ->
            Branch.sessionBuilder(this).withCallback(listener).withData(intent?.data).init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. When it reports a new day, the isNewDay observer queues the
        // new-day screens.
        viewModel.checkNewDay()
        // Reminder texts and the notification count are fetched only for a signed-in user.
        if (storageManager.isUserLoggedIn()) {
            viewModel.checkIfShouldUpdateRemindersTexts()
            viewModel.getNotificationCount()
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // throughSplashIfSharedPrayerLink returns the same object when it does not rewrite, so a
        // reference comparison is enough to tell a rewritten intent.
        val intent = newIntent.throughSplashIfSharedPrayerLink()
        // The splash's intent clears the task, as a push's does: a new activity routes it once.
        if (intent !== newIntent) return startActivity(intent)
        // Stored so that getIntent, which onStart's Branch lambda reads, returns the newest
        // intent.
        setIntent(intent)
        if (intent.data != null) {
            // An intent with data re-initialises the Branch session rather than starting a new
            // one.
            branchContentManager.setDeeplinkCallback { listener ->
                Branch.sessionBuilder(this).withCallback(listener).reInit()
            }
        }
        // Notification and reminder PendingIntents and quiet-time-app links carry a deep link of
        // the graph; the widget share action is handled on its own.
        if (!navController.handleDeepLink(intent)) handleIntent(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The copy keeps the stored value from changing if the framework later reuses the object
        // it passed in.
        configurationFlow.value = Configuration(newConfig)
    }

    override fun onDestroy() {
        // Cleanup happens before super.onDestroy: the receiver, the banner, the player views, the
        // download listeners and the polling handle. Clearing the handle lets the next activity
        // register polling again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(missingSessionReceiver)
        notificationBanner?.dismiss()
        clearMinimisedPlayer()
        viewModel.removeDownloadsTerminalListeners()
        cancelFeedActivityCountPolling()
        super.onDestroy()
    }

    /**
     * A shared prayer's link from outside opens, as the prayer's push does, the splash with the
     * prayer's id: it leads a signed-out user to sign in, and it saves the details' arguments for
     * a signed-in one (the details screen relaunches the activity without them). Signed out, any
     * link of the app goes through the splash too, to onboarding.
     */
    private fun Intent.throughSplashIfSharedPrayerLink(): Intent {
        // Examples. A link whose host is the shared-prayer authority, with prayer id p1, gives
        // prayerId p1 and is always rewritten, even for a signed-in user. A link of the app scheme
        // with no prayer id is rewritten, with a null id, only when signed out. An intent with no
        // data has a null scheme and is returned unchanged.
        val prayerId = data?.takeIf { it.host == DeepLinkNavigationService.URI_AUTHORITY_SHARED_PRAYER }
            ?.getQueryParameter(DeepLinkNavigationService.URI_QUERY_PRAYER_ID)
        if (prayerId == null && (data?.scheme != BRIRALIN_APP_SCHEME || storageManager.isUserLoggedIn())) return this
        // The task stack builder's intents hold the synthesised parent stack, and the last one
        // opens splash_graph at splashFragment. When the id is null, the bundle still carries the
        // key with a null value.
        return NavDeepLinkBuilder(this@BriralinActivity).setGraph(R.navigation.splash_graph).setDestination(R.id.splashFragment)
            .setArguments(bundleOf(NOTIFICATION_PRAYER_ID to prayerId)).createTaskStackBuilder().intents.last()
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // Every other action is ignored here.
        if (intent.action == WidgetIntentHelper.ACTION_SHARE_DAILY_QUOTE) {
            // The widget's share button: the quote of today goes to the share sheet.
            lifecycleScope.launch { DailyQuoteWidgetShare(this@BriralinActivity)() }
        }
    }

    private fun initBottomNavigation() {
        // Setting selectedItemId, as selectToday and openBible do, also goes through this
        // listener, so every tab switch passes through switchToTabWithNavigationArgs with no
        // arguments.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            switchToTabWithNavigationArgs(navController, item, null)
        }
        lifecycleScope.launch {
            // Collects from create until destroy. distinctUntilChanged uses the data class
            // equality of BottomNavigationConfig, so the menu is rebuilt only when one of the four
            // flags changes.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                BriralinActivityObserveWhetherToReconfigureBottomNavigationBarFlow(viewModel.user, this@BriralinActivity)
                    .distinctUntilChanged()
                    .collect { config -> BottomNavMenuUpdater(this@BriralinActivity)(config.toMenuItemConfigs()) }
            }
        }
    }

    /**
     * Entries are keyed by priority, so an optional item replaces any base item with the same
     * priority. In each when, only the first true branch adds an item. Example: showFeed,
     * showGroups and showEvangelism true with showAiTab false gives the base items plus feed and
     * evangelism; the groups item is never added.
     */
    private fun BottomNavigationConfig.toMenuItemConfigs(): Map<Int, MenuItemConfig> {
        val configs = baseMenuItemConfigs.toMutableMap()
        // Feed and groups share the second place; the feed holds the groups when both are on.
        when {
            showFeed -> feedMenuItemConfig.let { configs[it.priority] = it }
            showGroups -> groupsMenuItemConfig.let { configs[it.priority] = it }
        }
        // The companion and the evangelism centre take the journal's place.
        when {
            showAiTab -> aiCompanionMenuItemConfig.let { configs[it.priority] = it }
            showEvangelism -> evangelismCenterMenuItemConfig.let { configs[it.priority] = it }
        }
        return configs
    }

    /**
     * Rebuilds the bottom navigation menu from [config], ordered by priority, once the views are
     * laid out. The menu item id is the id of the tab's graph and its order the priority.
     */
    suspend fun updateBottomNavMenu(config: Map<Int, MenuItemConfig>) {
        // A call made before the first layout suspends here until ViewLaidOutListener completes
        // the job.
        viewLaidOutJob.join()
        val items = config.values.sortedWith(MenuItemPriorityComparator())
        val menu = binding.bottomNavigationView.menu
        // Comparing the ordered list of ids means that a new config which maps to the same tabs,
        // in the same order, leaves the existing items in place.
        val currentIds = (0 until menu.size()).map { menu.getItem(it).itemId }
        if (currentIds != items.map { it.navigationId }) {
            menu.clear()
            items.forEach { item ->
                menu.add(Menu.NONE, item.navigationId, item.priority, item.titleId)
                    .setIcon(item.iconId)
            }
        }
        // isTabRoot and checkTabOf depend on the menu's items, so the bar's visibility and its
        // checked tab are worked out again for the entry already on screen.
        navController.currentBackStackEntry?.let { entry -> updateBottomBar(entry.destination, entry.arguments) }
        if (!isBarContainerRevealed) {
            isBarContainerRevealed = true
            revealBarContainer(this)
        }
    }

    private fun initMinimisedPlayer() {
        initViews(this, binding.minimisedPlayerView, navController)
        initObservers(viewModel, binding.root)
    }

    private fun onNavDestinationChanged(destination: NavDestination, arguments: Bundle?) {
        // The banner is dismissed only when a praying destination opens. Other destinations keep
        // it.
        notificationBanner?.takeIf { destination.id in PRAYING_EXPERIENCE_FRAGMENTS }?.dismiss()
        viewModel.notifyMinimisedPlayerMargin(destination.id)
        // Only the first screen of a tab counts as a tab change. Deeper destinations of the same
        // tab do not call onChangeTab.
        if (isTabRoot(destination)) viewModel.onChangeTab(destination.id)
        updateBottomBar(destination, arguments)
    }

    /**
     * The bar shows on the first screen of each tab and on the screens whose minimised player
     * sits above it, unless the destination's arguments say otherwise; the tab of the destination
     * is the checked one.
     */
    private fun updateBottomBar(destination: NavDestination, arguments: Bundle?) {
        // Reads the margin as the view model holds it when the destination changes. Either margin
        // placing the player beside the bar keeps the bar shown on a screen that is not a tab
        // root.
        val margin = viewModel.minimisedPlayerMargin.value
        val showsBottomNav = isTabRoot(destination) ||
            margin == MinimisedPlayerMargin.BOTTOM_NAV ||
            margin == MinimisedPlayerMargin.BUTTON_ABOVE_BOTTOM_NAV
        // Examples. With no arguments, null != false is true, so the bar follows showsBottomNav.
        // With the flag absent from the bundle, the default true applies. With the flag set to
        // false, the bar hides even on a tab root.
        binding.bar.isVisible = showsBottomNav &&
            arguments?.getBoolean(Constants.JournalConstants.NAV_ARGS_SHOULD_SHOW_BOTTOM_NAV, true) != false
        checkTabOf(destination)
    }

    /** The first destination of a tab's graph, below which the tab has nothing. */
    private fun isTabRoot(destination: NavDestination): Boolean {
        // A destination with no parent is the root graph itself, and a parent that is not a tab in
        // the menu is not a tab, so both give false.
        val parent = destination.parent ?: return false
        if (binding.bottomNavigationView.menu.findItem(parent.id) == null) return false
        val previous = navController.previousBackStackEntry?.destination
        // Besides the graph's start destination, the first destination pushed inside the tab
        // graph, right above the graph's own back stack entry, also counts as the tab's root.
        return destination.id == parent.startDestinationId || (previous is NavGraph && previous.id == parent.id)
    }

    private fun checkTabOf(destination: NavDestination) {
        // Walks from the destination up through its parent graphs and checks the first one whose
        // id is a menu item. Example: a screen nested in listen_graph checks the listen tab. If no
        // ancestor is in the menu, the checked item stays as it was.
        val menu = binding.bottomNavigationView.menu
        var node: NavDestination? = destination
        while (node != null) {
            menu.findItem(node.id)?.let { item ->
                item.isChecked = true
                return
            }
            node = node.parent
        }
    }

    private fun initViewModelObservers() {
        // Each value is a navigation lambda from the view model. The safe cast runs it only when
        // it is a Function0, and any other value is skipped.
        viewModel.navigateAway.observe(this, FunctionObserver { navigation ->
            @Suppress("UNCHECKED_CAST")
            (navigation as? () -> Unit)?.invoke()
        })
        // The false passed here takes the place of the newAccount flag that onUserLoggedIn passes
        // to the same method.
        viewModel.isNewDay.observe(this) { isNewDay ->
            if (isNewDay) screenPriorityPresenter.addNewDayScreens(false)
        }
        // navigateToSharedPrayer reaches this observer by way of the view model.
        viewModel.navigateToSharedPrayerDetails.observe(this) { prayerId ->
            deepLinkNavigationService.handleDeepLink(
                DeepLinkNavigationService.DESTINATION_SHARED_PRAYER_DETAILS,
                navController,
                prayerId,
            )
        }
        // Clearing the already-shown flag first makes today show the daily quote again even when
        // it was already shown for the current date. emit suspends, hence the coroutine.
        viewModel.forceNavigateToDailyQuote.observe(this) { force ->
            if (force) {
                todayViewModel.hasShownDailyQuoteForCurrentDate = false
                lifecycleScope.launch { todayViewModel._shouldAutoShowDailyQuote.emit(true) }
            }
        }
        // Without a listen tab in the menu, the request does nothing. The position travels in the
        // bundle under LISTEN_TAB_POSITION.
        viewModel.navigateToListenScreen.observe(this) { position ->
            binding.bottomNavigationView.menu.findItem(R.id.listen_graph)?.let { item ->
                switchToTabWithNavigationArgs(navController, item, bundleOf(LISTEN_TAB_POSITION to position))
            }
        }
        viewModel.restartActivity.observe(this) { restart ->
            if (restart) finishAndRelaunch(this)
        }
        // Reminders are saved and their timestamp updated before they are scheduled. Only enabled
        // reminders are scheduled; disabled ones are neither scheduled nor cancelled here.
        viewModel.remindersWithContent.observe(this) { reminders ->
            storageManager.saveReminders(reminders)
            storageManager.updatedRemindersTimestamp = System.currentTimeMillis()
            scheduleReminders(reminders)
        }
        // Unlike remindersWithContent, this path leaves updatedRemindersTimestamp unchanged.
        viewModel.remindersToReschedule.observe(this) { reminders ->
            storageManager.saveReminders(reminders)
            scheduleReminders(reminders)
        }
        // Setting null inside the observer calls it again with null, and the first line returns on
        // that second call.
        screenPriorityPresenter.screenState.observe(this) { screen ->
            screen ?: return@observe
            // The queue hands a screen once; its LiveData keeps it, which a new activity would show again.
            (screenPriorityPresenter.screenState as MutableLiveData).value = null
            showScreen(screen)
        }
        // Each shareInfo value opens a new bottom sheet under the same fragment tag.
        shareLinkController.shareInfo.observe(this) { shareInfo ->
            CustomShareBottomDialog.newInstance(
                shareInfo.shareType,
                shareInfo.analyticsData,
                shareInfo.shareRequestId,
            ).show(supportFragmentManager, CustomShareBottomDialog.CUSTOM_SHARE_BOTTOM_SHEET_FRAGMENT_TAG)
        }
        appVersionDetectionController.isAppVersionSupported.observe(this) { isSupported ->
            if (!isSupported) navController.navigateSafe(SplashGraphDirections.actionToUpdateBriralinFragment())
        }
        // Going offline re-checks the arguments of the entry on screen. Coming back online does
        // nothing here.
        internetConnectionDetectionController.isConnected.observe(this) { isConnected ->
            if (!isConnected) {
                navController.currentBackStackEntry?.let { entry ->
                    lifecycleScope.launch { checkDownloadArguments(entry) }
                }
            }
        }
        // Like every collectWhileStarted call, this collects only between onStart and onStop.
        collectWhileStarted(viewModel.navigateToViewAllCourses) {
            navController.navigateSafe(SplashGraphDirections.actionToSeeAllCoursesFragment(isFromTodayTab = true))
        }
        collectWhileStarted(viewModel.autoApplyPromoCodeResult) { result ->
            // Only an applied code has a discount for the sheet to offer.
            if (result is AutoApplyPromoCodeResult.Applied) todayViewModel.onAutoApplyPromoCodeResult(result)
        }
        // Collected only while started, so in-app banners appear only while the activity is in the
        // foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { InAppNotificationFlow(this@BriralinActivity)() }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { observeNotificationCount(this@BriralinActivity) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                notificationHelper.onReceiveGroupsNotification.collect(GroupsNotificationReceiver(this@BriralinActivity)::invoke)
            }
        }
        lifecycleScope.launch {
            // runningFold first emits its seed LocaleChanges(null, null). Each later locale list
            // is then folded with transformLocaleChanges into the last result. This coroutine is
            // not tied to repeatOnLifecycle, so it runs until lifecycleScope ends at destroy.
            BriralinActivityObserveConfigurationChangeFlow(
                LocaleListFlow(configurationFlow)
                    .filterNotNull()
                    .runningFold(LocaleChanges(null, null)) { changes, locales ->
                        transformLocaleChanges(changes, locales)
                    }
            ).collect { locales -> BriralinActivityObserveConfigurationChangeHandler(this@BriralinActivity)(locales) }
        }
        lifecycleScope.launch {
            // Null users are filtered out before distinctUntilChanged. Example: signing out and
            // back in as the same user id does not rerun these calls, but switching to another
            // account does.
            viewModel.user.filterNotNull().map { it.userId }.distinctUntilChanged().collect { _ ->
                viewModel.checkUserIdentifiedForPushNotifications()
                viewModel.identifyUser()
                viewModel.refreshDeviceRegistration()
                viewModel.updateRemindersContents()
            }
        }
    }

    private fun initHomeObservers() {
        // These handlers keep the bar badges and the forwarded group and feed navigation up to
        // date while the activity is started.
        collectWhileStarted(viewModel.navigateToSmallGroups) { GroupsForwardingHandler(this)(it) }
        collectWhileStarted(viewModel.navigateToFeed) { FeedForwardingHandler(this)(it) }
        collectWhileStarted(updateFeedActivityCount.feedActivityCount) {
            FeedActivityBadgeHandler(this)(it)
        }
        collectWhileStarted(hasUnreadGroupsActivityViewModel.hasRecentGroupsActivity) {
            GroupsRecentActivityBadgeHandler(this)(it)
        }
        // The badge is shown exactly while the evangelism centre has an active notification.
        collectWhileStarted(evangelismCenterViewModel.activeNotification.map { it != null }) {
            EvangelismCenterNotificationBadgeHandler(this)(it)
        }
    }

    private fun initPaywallObservers() {
        // A null buy event is skipped. The billing flow needs this activity to launch.
        paywallViewModel.buyEvent.observe(this) { params ->
            params?.let { billingLifecycleClient.launchBillingFlow(this, it) }
        }
        collectWhileStarted(pifViewModel.buyEvent) { billingLifecycleClient.launchBillingFlow(this, it) }
        collectWhileStarted(hybridPaywallViewModel.buyEvent) { billingLifecycleClient.launchBillingFlow(this, it) }
    }

    /**
     * Each call starts its own coroutine. The collection is cancelled at onStop and starts again
     * from a fresh collect at the next onStart.
     */
    private fun <T> collectWhileStarted(flow: Flow<T>, action: suspend (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    private fun scheduleReminders(reminders: List<Reminder>) {
        reminders.filter { it.isEnabled }.forEach { reminder ->
            reminderScheduler.scheduleReminder(this, reminder)
        }
    }

    /** Shows one screen of the queue of [ScreenPriorityPresenter]. */
    private fun showScreen(screen: ScreenType) {
        // Types not listed fall to else and are dropped, so the queue does not move past them.
        when (screen) {
            is AnnouncementScreen -> navController.navigateSafe(SplashGraphDirections.actionToAnnouncementFragment())
            is EvangelismCenterAnnouncementScreen ->
                navController.navigateSafe(SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment())
            is FamilyPlanWelcomeScreen ->
                navController.navigateSafe(SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment())
            is HybridPaywallScreen ->
                navController.navigateSafe(SplashGraphDirections.actionToHybridPaywallFragment(isFromOnboarding = true))
            is HybridSponsorshipScreen ->
                navController.navigateSafe(SplashGraphDirections.actionToHybridSponsorshipFragment())
            is HybridSponsorshipEndedScreen -> SponsorshipEndingExperiment.subscriptionSku?.let { sku ->
                navController.navigateSafe(SplashGraphDirections.actionToHybridSponsorshipEndedFragment(sku))
            } ?: HomeNextScreenReference(screenPriorityPresenter)()
            is LostStreakScreen -> navController.navigateSafe(SplashGraphDirections.actionToLostStreakTreeFragment())
            is TreeWelcomeScreen -> viewModel.saveSplashArgumentsAndNavigateAway(
                TREE_WELCOME_ARGUMENTS_ID,
                TreeWelcomeArguments(isOnboarding = false),
            ) { navController.navigateSafe(SplashGraphDirections.actionToTreeWelcomeFragment()) }
            is PartnershipRetryScreen -> navigateToPartnershipRetry(screen.code)
            is PaywallScreen -> navigateToPaywallOffer(errorInfo = getString(screen.errorInfo))
            is PromoScreen -> if (screen.isCodeApplied) {
                navigateToFreeSubscription()
            } else {
                navigateToPromoCode()
            }
            is HolidaySpecial2025StartAndEndAnnouncement -> navController.navigateSafe(
                when (screen.type) {
                    HolidaySpecial2025StartAndEndAnnouncement.Type.Start ->
                        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()
                    HolidaySpecial2025StartAndEndAnnouncement.Type.End ->
                        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()
                }
            )
            is UnsupportedDeeplinkScreen ->
                navController.navigateSafe(SplashGraphDirections.actionToUnsupportedDeeplinkFragment())
            is ErrorScreen -> announcementService.showError(this, getString(screen.messageId))
            is SharedItemScreen -> deepLinkNavigationService.handleSharedItem(
                screen.sharedObject,
                screen.itemType,
                navController,
                navController,
                viewModel,
                todayViewModel,
                SharedItemNextScreen(screenPriorityPresenter)::invoke,
                GroupsForwardingReference(viewModel)::invoke,
            )
            is DeeplinkScreen -> {
                val uri = Uri.parse(screen.destination)
                deepLinkNavigationService.handleDeepLink(
                    destination = uri.host ?: screen.destination,
                    navController = navController,
                    prayerId = uri.getQueryParameter(DeepLinkNavigationService.URI_QUERY_PRAYER_ID),
                    mediaPlayerItemListId = uri.getQueryParameter(DeepLinkNavigationService.URI_QUERY_PLAYLIST_ID),
                    isFromMediaPlayerItem = uri.getBooleanQueryParameter(DeepLinkNavigationService.URI_QUERY_IS_FROM_TRACK, false),
                    isMediaPlayerItemListFromFavorites = uri.getBooleanQueryParameter(
                        DeepLinkNavigationService.URI_QUERY_IS_PLAYLIST_FROM_FAVORITES, false
                    ),
                )
            }
            else -> Unit
        }
    }

    /**
     * Runs in lifecycleScope, so an action still waiting when the activity is destroyed is
     * cancelled.
     */
    fun launchWithDelay(action: () -> Unit) {
        lifecycleScope.launch { runWithDelay(action) }
    }

    /**
     * Without a feed tab, the instructions are dropped.
     */
    fun handleFeedForwardingInstructions(instructions: FeedNavigationForwardingInstructions) {
        val item = binding.bottomNavigationView.menu.findItem(R.id.feed_graph) ?: return
        switchToTabWithNavigationArgs(
            navController,
            item,
            FeedContainerFragmentArgs(navigationForwardingInstructions = instructions).toBundle(),
        )
    }

    fun handleGroupsForwardingInstructions(instructions: GroupNavigationForwardingInstructions) {
        val menu = binding.bottomNavigationView.menu
        // With the feed on, the groups live in the feed tab.
        menu.findItem(R.id.feed_graph)?.let { item ->
            switchToTabWithNavigationArgs(
                navController,
                item,
                FeedContainerFragmentArgs(groupsNavigationForwardingInstructions = instructions).toBundle(),
            )
            return
        }
        // Used only when there is no feed tab. With neither tab, nothing happens.
        menu.findItem(R.id.small_groups_graph)?.let { item ->
            switchToTabWithNavigationArgs(
                navController,
                item,
                SmallGroupsHomeFragmentArgs(navigationForwardingInstructions = instructions).toBundle(),
            )
        }
    }

    /**
     * In these bodies the name refers to the injected property, so each call reaches the use case
     * rather than the function itself.
     */
    suspend fun getDailyWorshipWidget(date: String) = getDailyWorshipWidget.invoke(date)

    suspend fun getEpisodeById(id: String) = getEpisodeById.invoke(id)

    suspend fun updateFeedActivityCount() = updateFeedActivityCount.invoke()

    /**
     * Any groups notification makes the unread-groups state reload.
     */
    suspend fun onReceiveGroupsNotification(notification: NotificationDisplayData) {
        hasUnreadGroupsActivityViewModel.invalidate()
    }

    /** Polls the feed activity count while the app is in the foreground, once per activity. */
    fun initFeedActivityCountPollingIfNecessary() {
        // These checks must run in this order. With the flag off, or without an interval, nothing
        // is registered. A cached handle means polling is already running and must not be
        // registered twice.
        if (!FeedFeatureFlag.isEnabled()) return
        if (cacheFeedActivityCountPollingRequestHandleId.cachedFeedActivityCountPollingRequestHandleId != null) return
        val intervalMillis = FeedFeatureFlag.getPollingIntervalMillis() ?: return
        // The request runs in lifecycleScope, so polling also stops when this activity is
        // destroyed, even if cancel is never called.
        val handleId = foregroundPollingRegistrar.registerRequest(
            ForegroundPollingRequest(
                intervalMillis = intervalMillis,
                coroutineScope = lifecycleScope,
                action = FeedActivityCountPoller(this)::invoke,
            )
        )
        cacheFeedActivityCountPollingRequestHandleId(handleId)
    }

    private fun cancelFeedActivityCountPolling() {
        // With no cached handle there is nothing to cancel. Clearing the cache lets
        // initFeedActivityCountPollingIfNecessary register again later.
        cacheFeedActivityCountPollingRequestHandleId.cachedFeedActivityCountPollingRequestHandleId?.let {
            foregroundPollingRegistrar.cancel(it)
            cacheFeedActivityCountPollingRequestHandleId(null)
        }
    }

    fun showFeedActivityBadge(count: Int) {
        // getOrCreateBadge accepts only ids of the menu, so a missing feed tab ends the call
        // first.
        if (binding.bottomNavigationView.menu.findItem(R.id.feed_graph) == null) return
        // Example: a count of 3 shows the number 3, while 0 or a negative count removes the badge.
        if (count > 0) {
            binding.bottomNavigationView.getOrCreateBadge(R.id.feed_graph).number = count
        } else {
            binding.bottomNavigationView.removeBadge(R.id.feed_graph)
        }
    }

    fun showGroupsRecentActivityBadge(show: Boolean) {
        showDotBadge(R.id.small_groups_graph, show)
    }

    fun showEvangelismCenterNotificationBadge(show: Boolean) {
        showDotBadge(R.id.evangelism_center_graph, show)
    }

    private fun showDotBadge(menuItemId: Int, show: Boolean) {
        if (binding.bottomNavigationView.menu.findItem(menuItemId) == null) return
        if (show) {
            // With the number cleared, the badge shows as a plain dot.
            binding.bottomNavigationView.getOrCreateBadge(menuItemId).clearNumber()
        } else {
            binding.bottomNavigationView.removeBadge(menuItemId)
        }
    }

    /** An in-app notification: a banner whose action opens what the notification is about. */
    fun showNotificationBanner(notification: NotificationDisplayData) {
        // Only one banner is shown at a time; an earlier one is dismissed first.
        notificationBanner?.dismiss()
        val banner = Snackbar.make(binding.root, notification.title, Snackbar.LENGTH_LONG)
        // Replaces the title-only text given to make with the title and the message on two lines.
        banner.setText("${notification.title}\n${notification.message}")
        banner.setAction(R.string.view) { view -> onNotificationBannerAction(this, notification, banner, view) }
        // When the bar is visible, the banner is anchored above the bar container so it does not
        // cover the tabs.
        binding.barContainer.takeIf { binding.bar.isVisible }?.let(banner::setAnchorView)
        notificationBanner = banner
        banner.show()
    }

    // region OnboardingNavigator
    override fun navigateToSignInGraph() {
        // Both sign-in and sign-up navigate by the deep link of their navigation type, not by a
        // directions action.
        navController.navigateSafe(AuthenticationNavigationType.NAVIGATE_TO_SIGN_IN.link)
    }

    override fun navigateToSignUpGraph() {
        navController.navigateSafe(AuthenticationNavigationType.NAVIGATE_TO_SIGN_UP.link)
    }

    override fun navigateToOfflineEmptyState(isBeforeAuth: Boolean) {
        navController.navigateSafe(SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth))
    }
    // endregion

    // region GamificationNavigation
    override fun navigateToLostStreakFragment() {
        navController.navigateSafe(SplashGraphDirections.actionToLostStreakTreeFragment())
    }

    override fun navigateToReferAFriendFragment() {
        navController.navigateSafe(SplashGraphDirections.actionToReferAFriendGamificationFragment())
    }

    override fun navigateToSendPrayer() {
        navController.navigateSafe(SplashGraphDirections.actionToSendAPrayerFragment())
    }

    override fun navigateToUnlockContent(contentType: UnlockContentType) {
        // As in the other methods that follow this pattern, the destination's action takes no
        // arguments, so everything it needs reaches it through the view model under the given key.
        viewModel.saveSplashArgumentsAndNavigateAway(
            UNLOCK_CONTENT_DIALOG_ARGUMENTS_ID,
            UnlockContentDialogArguments(contentType),
        ) { navController.navigateSafe(SplashGraphDirections.actionToUnlockContentDialogFragment()) }
    }

    override fun navigateToBadgeDetailsFragment(badgeDetailsInfo: BadgeDetailsInfo, challengeType: ChallengeType?) {
        // The challenge type travels as its enum name, or as null when there is none.
        viewModel.saveSplashArgumentsAndNavigateAway(
            BadgeDetailsArguments.KEY_BADGE_DETAILS_ARGS_ID,
            BadgeDetailsArguments(badgeDetailsInfo, challengeType?.name),
        ) { navController.navigateSafe(SplashGraphDirections.actionToBadgeDetailsFragment()) }
    }

    override fun navigateToChallengeCompleteInfiniteLevel(challenge: Challenge) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            ChallengeCompleteInfiniteLevelArguments.KEY_CHALLENGE_COMPLETE_INFINITE_LEVEL_ARGS_ID,
            ChallengeCompleteInfiniteLevelArguments(challenge),
        ) { navController.navigateSafe(SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()) }
    }

    override fun navigateToInfiniteLevelFragment(userPlacementInfo: UserPlacementInfo) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            InfiniteLevelArguments.KEY_INFINITE_LEVEL_ARGS_ID,
            InfiniteLevelArguments(userPlacementInfo),
        ) { navController.navigateSafe(SplashGraphDirections.actionToInfiniteLevelFragment()) }
    }

    override fun navigateToLevelComplete(challenge: Challenge, previousUserRole: UserRoleUIState) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            LevelCompleteArguments.KEY_LEVEL_COMPLETE_ARGS_ID,
            LevelCompleteArguments(challenge, previousUserRole),
        ) { navController.navigateSafe(SplashGraphDirections.actionToLevelCompleteFragment()) }
    }

    override fun navigateToShareBadgeFragment(badgeDetailsInfo: BadgeDetailsInfo) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            ShareChallengeBadgeArguments.KEY_SHARE_CHALLENGE_BADGE_ARGS_ID,
            ShareChallengeBadgeArguments(badgeDetailsInfo),
        ) { navController.navigateSafe(SplashGraphDirections.actionToShareChallengeBadgeFragment()) }
    }

    override fun navigateToYourJourney(challenges: List<Challenge>) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            YourJourneyArguments.KEY_YOUR_JOURNEY_ARGS_ID,
            YourJourneyArguments(challenges),
        ) { navController.navigateSafe(SplashGraphDirections.actionToYourJourneyFragment()) }
    }
    // endregion

    // region PaywallNavigation
    override fun navigateToPartnershipRetry(code: Code) {
        viewModel.saveSplashArgumentsAndNavigateAway(
            PartnershipTryAgainArguments.KEY_PARTNERSHIP_TRY_AGAIN_ARGS_ID,
            PartnershipTryAgainArguments(code),
        ) { navController.navigateSafe(SplashGraphDirections.actionToPartnershipTryAgainFragment()) }
    }

    override fun navigateToFreeSubscription() {
        navController.navigateSafe(SplashGraphDirections.actionToFreeSubscriptionFragment())
    }

    override fun navigateToHybridPaywall(contentType: UnlockContentType?) {
        navController.navigateSafe(SplashGraphDirections.actionToHybridPaywallFragment())
    }

    override fun navigateToPromoCode() {
        navController.navigateSafe(SplashGraphDirections.actionToPromoCodeDialogFragment())
    }

    override fun navigateToAppropriatePaywall(contentType: UnlockContentType?, currentDestinationTag: String) {
        // The remaining parameters of navigateToPaywallOffer take the defaults declared in the
        // interface.
        if (showHybridDeterminator.isHybridBasicUser()) {
            navigateToHybridPaywall(contentType)
        } else {
            navigateToPaywallOffer(currentDestinationTag = currentDestinationTag, contentType = contentType)
        }
    }

    override fun navigateToPaywallOffer(
        isAfterDailyWorshipCompletion: Boolean,
        currentDestinationTag: String,
        errorInfo: String,
        contentType: UnlockContentType?,
    ) {
        // showScreen also calls this for a PaywallScreen, passing only errorInfo.
        viewModel.saveSplashArgumentsAndNavigateAway(
            PaywallOfferArguments.KEY_PAYWALL_OFFER_ARGS_ID,
            PaywallOfferArguments(isAfterDailyWorshipCompletion, currentDestinationTag, errorInfo, contentType),
        ) { navController.navigateSafe(SplashGraphDirections.actionToPaywallOfferFragment()) }
    }
    // endregion

    // region NotificationPermissionHelper
    override fun requestNotificationPermission(
        context: NotificationPermissionContext,
        user: PendingRelationshipUser?,
    ) {
        // Nothing is shown when notifications are already allowed.
        if (hasNotificationPermission()) return
        // Before Android 13, and after an earlier refusal, the app's own rationale comes first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            viewModel.saveSplashArgumentsAndNavigateAway(
                NotificationPermissionRationaleDialogArguments.KEY_NOTIFICATION_PERMISSION_RATIONALE_DIALOG_ARGS_ID,
                NotificationPermissionRationaleDialogArguments(user, context.name),
            ) { navController.navigateSafe(SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()) }
        } else {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13. On earlier versions this is
     * always true, without asking the system.
     */
    override fun hasNotificationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    override fun requestNotificationPermissionFromDialog(
        isShowNotificationSettingsIfPreviouslyDenied: Boolean,
        isAllowShowSettingsIfDialogNotSupported: Boolean,
    ) {
        // Nothing is shown when notifications are already allowed.
        if (hasNotificationPermission()) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // No system dialog before Android 13: only the settings page can turn them on.
            if (isAllowShowSettingsIfDialogNotSupported) openNotificationSettingsPage()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // After an earlier refusal, the caller chooses between the settings page and another
            // system prompt.
            if (isShowNotificationSettingsIfPreviouslyDenied) openNotificationSettingsPage()
            else notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // The system prompt is used when there is no earlier refusal to explain.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    // endregion

    // region OnUserLoginCallback
    override fun onUserLoggedIn(newAccount: Boolean) {
        // Runs after sign-in: admin settings, reminder texts, then the new-day screens with the
        // new-account flag. Joining public groups runs in the background, and runCatching keeps a
        // failure there from breaking the login flow.
        viewModel.getAdminSettings()
        viewModel.updateRemindersContents()
        screenPriorityPresenter.addNewDayScreens(newAccount)
        lifecycleScope.launch { runCatching { autoJoinPublicGroupsIfNotMember() } }
    }

    override fun onUserLoggedOut() {
        // Also called by missingSessionReceiver just before the relaunch. Failures while clearing
        // the groups cache are swallowed.
        cancelFeedActivityCountPolling()
        screenPriorityPresenter.clearScreenState()
        lifecycleScope.launch { runCatching { clearCachedGroupsData() } }
    }
    // endregion

    // region MediaSettingsNavigation
    override fun navigateToPlaybackSpeed() {
        navController.navigateSafe(SplashGraphDirections.actionToPlaybackSpeedFragment())
    }

    override fun navigateToSleepTimer() {
        navController.navigateSafe(SplashGraphDirections.actionToSleepTimerFragment())
    }
    // endregion

    // region BackToTodayListener
    override fun selectToday() {
        // Goes through the item selected listener, like a tap on the tab.
        binding.bottomNavigationView.selectedItemId = R.id.today_graph
    }

    /** Goes to the today tab once the caller has left its own screen. */
    override fun goBackToToday() {
        // post runs the selection after the current message, once the caller has finished its own
        // navigation.
        binding.root.post { selectToday() }
    }
    // endregion

    // region PrayersNavigation
    override fun navigateToSharedPrayer(prayerId: String) {
        // The view model emits the id, and the navigateToSharedPrayerDetails observer opens the
        // details through DeepLinkNavigationService.
        viewModel.navigateToSharedPrayerDetails(prayerId)
    }

    override fun navigateToFellowshipFragment() {
        navController.navigateSafe(SplashGraphDirections.actionToFellowshipFragment())
    }
    // endregion

    override fun doMediaCommand(command: MediaCommand.Command) {
        when (command) {
            // With no player command executor set, the pause is silently skipped.
            MediaCommand.Command.Pause -> playerCommandExecutor?.invoke(MusicPlayerCommand.Pause)
        }
    }

    override fun navigateToCountrySelection() {
        navController.navigateSafe(SplashGraphDirections.actionToSelectCountryCodeFragment())
    }

    override fun navigateToCalendar(isFromToday: Boolean, dayToShowTooltipAt: OffsetDateTime?, pagePosition: Int) {
        // The tooltip day may be null. The page position is passed on as given.
        viewModel.saveSplashArgumentsAndNavigateAway(
            CalendarDialogArguments.KEY_CALENDAR_DIALOG_ARGS_ID,
            CalendarDialogArguments(isFromToday, dayToShowTooltipAt, pagePosition),
        ) { navController.navigateSafe(SplashGraphDirections.actionToCalendarDialogFragment()) }
    }

    override fun openBible() {
        // Goes through the item selected listener, like a tap on the bible tab.
        binding.bottomNavigationView.selectedItemId = R.id.bible_graph
    }

    override fun navigateToProfile() {
        navController.navigateSafe(SplashGraphDirections.actionToProfileFragment())
    }

    override fun navigateToPifNewHome(isPaying: Boolean) {
        navController.navigateSafe(SplashGraphDirections.actionToPifHomeFragment(isPaying))
    }

    override fun navigateToMyJourney() {
        navController.navigateSafe(SplashGraphDirections.actionToMyJourneyFragment())
    }

    override fun navigateToSmallGroups(forwardingInstructions: GroupNavigationForwardingInstructions) {
        // Routed through the view model's navigateToSmallGroups flow, which initHomeObservers
        // collects into GroupsForwardingHandler.
        viewModel.navigateToSmallGroups(forwardingInstructions)
    }

    override fun navigateToEvangelismCenter(entryContext: String) {
        navController.navigateSafe(SplashGraphDirections.actionToEvangelismCenterFragment(entryContext))
    }

    override fun navigateToWebView(url: String, title: String, shouldZoom: Boolean) {
        // Web arguments go through their own save method, not saveSplashArgumentsAndNavigateAway.
        viewModel.saveWebArgumentsAndNavigateAway(
            WebViewArguments.KEY_WEB_VIEW_ARGS_ID,
            WebViewArguments(url, title, shouldZoom),
        ) { navController.navigateSafe(SplashGraphDirections.actionToWebViewFragment()) }
    }

    override fun navigateToCourseEpisode(
        episodeId: String,
        launchContextForAnalytics: String?,
        launchContextIdForAnalytics: String?,
        allEpisodeIds: List<String>?,
    ) {
        lifecycleScope.launch {
            // Resolves to another, suspending navigateToCourseEpisode whose first parameter is the
            // id list, not to this override. Null analytics values become empty strings.
            navigateToCourseEpisode(
                allEpisodeIds,
                episodeId,
                launchContextIdForAnalytics.orEmpty(),
                launchContextForAnalytics.orEmpty(),
            )
        }
    }

    /** The app is about to restart in the new language: nothing of this run goes on polling. */
    override fun onResetLanguage() {
        // The banner is dismissed together with the polling, because the activity is about to
        // restart.
        notificationBanner?.dismiss()
        cancelFeedActivityCountPolling()
    }

    /** The activity shows no dialog of its own about a language change. */
    override fun isOnLanguageChangedDialogShowing(): Boolean = false

    /** A screen that is no destination of the graph (a dialog of its own) is on top. */
    override fun onDestinationChanged(destination: Int) {
        // Only the player margin is updated here. The bar is left as it is, since no NavController
        // destination changed.
        viewModel.notifyMinimisedPlayerMargin(destination)
    }

    /** The locales before and after a configuration change. */
    data class LocaleChanges(val previous: android.os.LocaleList?, val current: android.os.LocaleList?)

    /** Which of the optional tabs the bottom navigation shows. */
    data class BottomNavigationConfig(
        val showGroups: Boolean,
        val showFeed: Boolean,
        val showAiTab: Boolean,
        val showEvangelism: Boolean,
    )

    companion object {
        /**
         * The bundle key for the listen tab's position, used by the navigateToListenScreen
         * observer.
         */
        private const val LISTEN_TAB_POSITION = "listenTabPosition"
        /**
         * The keys under which tree-welcome and unlock-content arguments are saved through the
         * view model.
         */
        private const val TREE_WELCOME_ARGUMENTS_ID = "Id_Tree_Welcome_Arguments"
        private const val UNLOCK_CONTENT_DIALOG_ARGUMENTS_ID = "Id_Unlock_Content_Dialog_Arguments"

        /** Destinations where someone prays; no in-app notification interrupts them. */
        val PRAYING_EXPERIENCE_FRAGMENTS: Set<Int> = setOf(
            R.id.privatePrayingFragment,
            R.id.sharedPrayingFragment,
        )

        /** Destinations where a story is listened to; no in-app notification interrupts them. */
        val STORY_LISTENING_FRAGMENTS: Set<Int> = setOf(
            R.id.storyDetailFragment,
        )

        /** Finishes [activity] and starts the app again from its launcher activity. */
        @JvmStatic
        fun finishAndRelaunch(activity: Activity) {
            // NEW_TASK with CLEAR_TASK removes every activity of the task, so nothing from the old
            // run stays below the new activity.
            val intent = Intent(activity, BriralinActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.finish()
            activity.startActivity(intent)
        }

        /**
         * The action of the in-app notification banner: the notification is cancelled and its
         * content opened the way a tap on the system notification opens it, through the splash
         * screen.
         */
        @JvmStatic
        fun onNotificationBannerAction(
            activity: BriralinActivity,
            notification: NotificationDisplayData,
            banner: Snackbar,
            view: View,
        ) {
            // The banner is dismissed and the system notification cancelled before navigating, so
            // the same notification cannot be opened twice.
            banner.dismiss()
            activity.viewModel.cancelNotification(notification.id)
            // Example: a notification with prayer id p1 sends only that id. One with no prayer id
            // sends the whole NotificationDisplayData under NOTIFICATION_DATA.
            val arguments = notification.prayerId?.let { prayerId ->
                bundleOf(NotificationConstants.ArgumentFields.NOTIFICATION_PRAYER_ID to prayerId)
            } ?: bundleOf(NotificationConstants.ArgumentFields.NOTIFICATION_DATA to notification)
            // Navigates to splashFragment by id on the activity's own controller, not by
            // restarting the activity, which is how the in-app banner matches a tap on the system
            // notification.
            activity.navController.navigate(R.id.splashFragment, arguments)
        }
    }
}
