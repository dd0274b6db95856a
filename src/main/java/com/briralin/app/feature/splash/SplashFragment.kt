/*
 * Runs the splash screen: it plays a Lottie intro once per process, then sends the user to the
 * offline screen, to onboarding, or to Today along with any destination carried by a notification.
 * onViewCreated sets up the background and animation, registers LiveData observers on the
 * activity-scoped SplashViewModel, checks connectivity and starts an analytics timeout loop. A
 * true navigateAway runs the authentication flow once per view; it waits for experiment setup,
 * then opens onboarding or asks the view model to continue past authentication. The
 * navigateBeyondAuthentication observer then routes the notification arguments. Moves to Today and
 * onboarding go through navigateOrDefer, which holds one action until the animation ends.
 */
package com.briralin.app.feature.splash

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentSplashBinding
import com.briralin.app.extensions.stopAllMediaServices
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.app.feature.feed.notificationArgsToFeedNavigationForwardingInstructions
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.util.view.addOnAnimationEndListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.gamification.GamificationReminder
import com.briralin.model.reminder.Reminder
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.color
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.navigation.PrayersNavigation
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationTypes
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SplashFragment : Fragment(R.layout.fragment_splash) {
    companion object {
        private const val TAG = "SplashFragment"
        /**
         * Kept in the companion, so it outlives fragment instances and views in the same process.
         * Once the end listener sets it, later splash views skip the animation and allow
         * navigation at once.
         */
        private var hasPlayedIntroAnimation = false
    }

    private val binding by viewBinding(FragmentSplashBinding::bind)
    /**
     * Both view models are activity-scoped, so values such as shouldHandleReminderDeepLink and
     * navigationAction are shared with the host activity and survive recreation of this fragment.
     */
    private val splashViewModel: SplashViewModel by activityViewModel()

    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * Supplies notificationData and notificationPrayerId, which are read only in
     * routeNotificationAfterSplash.
     */
    private val args by navArgs<SplashFragmentArgs>()

    private val internalStorageManager by inject<StorageManager>()
    private val userSelectionManager by inject<UserSelectionManager>()
    private val announcementService by inject<AnnouncementService>()
    private val dateTimeService by inject<DateTimeService>()
    private val userAccessor by inject<UserAccessor>()
    private val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()
    private val gamificationNotificationController: GamificationNotificationsController by inject()
    /**
     * Both host interfaces are set in onAttach and stay null when the activity does not implement
     * them. Calls through them then do nothing.
     */
    private var onUserLoginCallback: OnUserLoginCallback? = null
    private var prayersNavigation: PrayersNavigation? = null
    /**
     * Per-view guard for initBehaviourBasedOnAuthenticationAsync. It is reset in onViewCreated, so
     * a recreated view can run the flow again.
     */
    private var hasInitiatedAuthentication = false

    /**
     * Tracks whether the intro animation has finished playing.
     *
     * Navigation requested through [navigateOrDefer] only runs once the
     * animation has completed.
     *
     * @see navigateOrDefer
     */
    private var isSplashAnimationComplete = false

    /**
     * Deferred navigation action captured before the intro animation completes.
     *
     * Only the first action is stored; later attempts are ignored.
     *
     * @see navigateOrDefer
     */
    private var pendingNavigationAction: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? casts give null instead of throwing when the host lacks the interface.
        onUserLoginCallback = context as? OnUserLoginCallback
        prayersNavigation = context as? PrayersNavigation
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Allow the authentication flow to run again for this view.
        hasInitiatedAuthentication = false

        // initUi runs first, so on a repeat visit isSplashAnimationComplete is already true before
        // any observed navigation reaches navigateOrDefer.
        initUi()
        initObservers()
        checkInternetConnection()
        launchTimeOutMechanismForAnalyticsListener()
    }

    private fun launchTimeOutMechanismForAnalyticsListener() {
        // repeatOnLifecycle starts checkAnalyticsTimeOut each time the view reaches RESUMED and
        // cancels it when the view drops below that state. The launch is tied to the view scope,
        // so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                splashViewModel.checkAnalyticsTimeOut()
            }
        }
    }

    private fun checkInternetConnection() {
        // The offline screen opens only when there is no network and no logged-in user. A
        // logged-in user continues into the normal flow even without a network.
        if (internetConnectionDetectionController.isNetworkAvailable() || internalStorageManager.isUserLoggedIn()) {
            return
        }
        openOfflineScreen()
    }

    /** Opens the request, over Today once its arguments are saved; false when it opens nothing. */
    private fun handleConnectionRequestNotification(notificationDisplayData: NotificationDisplayData?): Boolean {
        if (!internetConnectionDetectionController.isNetworkAvailable()) {
            return false
        }
        if (notificationDisplayData != null) {
            // The callback passes navigateToFellowshipRequestSheet as openHomeScreen's follow-up,
            // so the sheet is pushed only after the move to Today.
            splashViewModel.saveSplashArgumentsAndNavigateAway(
                "Id_Fellowship_Connection_Request_Arguments",
                FellowshipConnectionRequestBottomSheetArguments(
                    notificationDisplayData.userId ?: "",
                    notificationDisplayData.prayerId,
                    notificationDisplayData.profilePictureUrl,
                    notificationDisplayData.nickname,
                    isCreator = notificationDisplayData.isCreator,
                ),
            ) { openHomeScreen(::navigateToFellowshipRequestSheet) }
        }
        // Returns true as soon as the save is requested, not when it finishes. The caller then
        // skips its own openHomeScreen, because this path already asks for home.
        return notificationDisplayData != null
    }

    private fun initAnimation() {
        // Night mode is read from the system Resources, not from the fragment's context. The
        // background therefore follows the device setting rather than any configuration applied to
        // this context.
        val mode: Int = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDarkMode = mode == Configuration.UI_MODE_NIGHT_YES
        val parentBg = if (isDarkMode) {
            R.color.Neutral_Night
        } else {
            R.color.Neutral_DelightfulPeach
        }
        // The background is set on every view, including repeat visits where the animation is
        // skipped.
        binding.parentContainer.setBackgroundColor(
            binding.root.context.color(parentBg),
        )

        // On a repeat visit in the same process, no animation plays and navigation is unblocked
        // immediately.
        if (hasPlayedIntroAnimation) {
            isSplashAnimationComplete = true
            return
        }

        // Prevents a running animation from being restarted.
        if (binding.splashLottieView.isAnimating) return

        with(binding.splashLottieView) {
            // At 1.5x the clip plays in two thirds of its authored length; for example, a 3 s clip
            // finishes in 2 s.
            speed = 1.5f
            visible()

            val configuration = Configuration(requireContext().resources.configuration)
            // The night bits are cleared with and inv() and then replaced by the system's value.
            // The copied configuration therefore selects the night or day variant of the raw
            // resource to match the device.
            configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                if (isDarkMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
            val localized = requireContext().createConfigurationContext(configuration)

            val inputStream = localized.resources.openRawResource(R.raw.briralin_onboard_intro)
            // The second argument is the cache key Lottie stores this composition under.
            setAnimation(inputStream, "briralin_onboard_intro")

            // Attached before playAnimation so the end event cannot be missed. isAdded guards
            // against running navigation after the fragment has left its activity during the
            // animation.
            addOnAnimationEndListener { listener ->
                hasPlayedIntroAnimation = true
                isSplashAnimationComplete = true

                // Run deferred navigation if it was blocked
                // by the animation still playing.
                if (isAdded) pendingNavigationAction?.invoke()
                // Cleared in every case, so the stored action can never run twice.
                pendingNavigationAction = null

                // Cleanup the listener after execution
                removeAnimatorListener(listener)
            }

            playAnimation()
        }
    }

    private fun initUi() {
        initAnimation()
    }

    /**
     * Gate a navigation action on the intro animation completing.
     *
     * If the animation is already done, executes [action] immediately.
     * Otherwise, captures it for replay once the animation finishes.
     *
     * Only the first call is stored. Additional calls while animating
     * are ignored.
     *
     * @param action Bundled navigation side effects.
     */
    private fun navigateOrDefer(action: () -> Unit) {
        if (isSplashAnimationComplete) {
            action()
        } else if (pendingNavigationAction == null) {
            pendingNavigationAction = action
        }
    }

    /**
     * Runs after experiment initialization has been awaited.
     *
     * @see initBehaviourBasedOnAuthenticationAsync
     */
    private fun initBehaviourBasedOnAuthentication() {
        if (internalStorageManager.isUserLoggedIn()) {
            // If no user object is available, the flow stops here and this view requests no
            // navigation. hasInitiatedAuthentication stays true, so the flow does not run again on
            // this view.
            val currentUser = userAccessor.user ?: return
            gamificationNotificationController.refreshNotificationsTextForUserInGamification(requireContext())
            internalStorageManager.wasSettingsLoaded = true

            // Reminder extras are only read when a reminder deep link should be handled.
            val intentExtras =
                if (activityViewModel.shouldHandleReminderDeepLink) arguments else null
            activityViewModel.shouldHandleReminderDeepLink = true

            // All reminder extras come from this fragment's arguments bundle under fixed keys.
            // When intentExtras is null, each of them is null.
            val dwReminder =
                intentExtras?.getParcelableCompat(
                    "keyDWReminder",
                    Reminder::class.java,
                )
            val transcendReminder =
                intentExtras?.getParcelableCompat(
                    "keyGamificationReminder",
                    GamificationReminder::class.java,
                )
            val mindReminder =
                intentExtras?.getParcelableCompat(
                    "keyMindReminder",
                    Reminder::class.java,
                )
            val musicReminder =
                intentExtras?.getParcelableCompat(
                    "keyMusicReminder",
                    Reminder::class.java,
                )

            // Media services are stopped on every pass except when a keyDWReminder extra is
            // present.
            if (dwReminder == null) {
                requireActivity().stopAllMediaServices()
            }
            // A mind reminder and a music reminder each reset the player positions; if both are
            // present, the reset runs twice.
            if (mindReminder != null) {
                activityViewModel.resetListeningPlayersPositions()
            }
            if (musicReminder != null) {
                activityViewModel.resetListeningPlayersPositions()
            }

            // Receives the current date as formatted by DateTimeService.
            splashViewModel.warmDailyWorshipCacheAndNavigateBeyondAuthentication(
                currentDate = dateTimeService.getCurrentDateFormatted(),
            )
        } else {
            // Without a logged-in user, an analytics event is sent first. Onboarding then opens
            // through navigateOrDefer, so it waits for the animation.
            splashViewModel.sendAnalyticsOnboardingRevampFeatureEngagedEvent()
            openOnboardingScreen()
        }
    }

    /**
     * Waits for experiment initialization, then runs the authentication flow once per view.
     */
    private fun initBehaviourBasedOnAuthenticationAsync() {
        // navigateAway can deliver more than once per view (experiments processed, then the
        // analytics timeout). The flag keeps the flow to a single run.
        if (hasInitiatedAuthentication) return
        hasInitiatedAuthentication = true

        // The coroutine uses the view's scope, so if the view is destroyed while waiting for
        // experiments, initBehaviourBasedOnAuthentication never runs for it.
        viewLifecycleOwner.lifecycleScope.launch {
            splashViewModel.awaitExperimentInitialization()
            initBehaviourBasedOnAuthentication()
        }
    }

    private fun initObservers() {
        // Runs whatever navigation lambda the view model posts, after logging the lambda's class
        // name for performance tracking.
        splashViewModel.navigateAfterArgumentsSaved.observe(viewLifecycleOwner) { navigation ->
            activityViewModel.logPerformanceNavigationMessage(navigation.javaClass.name)
            navigation()
        }
        // An error string posted here, including the one posted by handleConnectionState, reaches
        // showSplashError.
        splashViewModel.error.observe(viewLifecycleOwner, ::showSplashError)
        internetConnectionDetectionController.isConnected
            .observe(viewLifecycleOwner, ::handleConnectionState)
        // Only a true value starts the flow; false is ignored in handleAuthenticationTrigger.
        splashViewModel.navigateAway.observe(viewLifecycleOwner, ::handleAuthenticationTrigger)
        splashViewModel.navigateBeyondAuthentication.observe(
            viewLifecycleOwner,
            ::routeNotificationAfterSplash,
        )
    }

    /**
     * The Unit parameter only matches the LiveData observer signature.
     */
    private fun routeNotificationAfterSplash(unit: Unit) {
        val notificationData = args.notificationData
        val notificationPrayerId = args.notificationPrayerId
        // A prayer id takes priority: typed notification routing runs only when no prayer id is
        // present. The prayer id is then handled through openHomeScreen's follow-up.
        if (notificationPrayerId == null && notificationData != null) {
            // Group and feed types hand their payload to the activity view model and then fall
            // through to openHomeScreen. Any other type is treated as a connection request; when
            // that request cannot open, for example offline, home still opens without it.
            when (notificationData.type) {
                NotificationTypes.GROUP_INVITATION_ACCEPTED.type ->
                    onGroupInvitationAccepted(notificationData.payload)

                NotificationTypes.GROUP_STORY_POSTED.type ->
                    onGroupStoryPosted(
                        notificationData.payload,
                    )

                NotificationTypes.GROUP_STORY_COMMENT_POSTED.type ->
                    onGroupStoryCommentPosted(notificationData.payload)

                NotificationTypes.PUBLIC_GROUPS_ACTIVITY.type ->
                    onNewPublicGroupsActivity(
                        notificationData.payload,
                    )

                NotificationTypes.GROUPS_SPACE_MESSAGE.type ->
                    onReceiveGroupsSpaceMessage(
                        notificationData.payload,
                    )

                NotificationTypes.GLOBAL_FEED.type ->
                    onReceiveFeedMessage(
                        notificationData.payload,
                    )

                else ->
                    if (handleConnectionRequestNotification(notificationData)) return
            }
        }
        // Home is always requested, for a friend request once its arguments are saved. The request
        // and a shared prayer open once Today is on: over the splash, Today would not come, and back
        // would bring the splash, which routes them again.
        openHomeScreen { notificationPrayerId?.let(::navigateToSharedPrayer) }
    }

    /**
     * Does nothing when the host activity does not implement PrayersNavigation.
     */
    private fun navigateToSharedPrayer(prayerId: String) {
        prayersNavigation?.navigateToSharedPrayer(prayerId)
    }

    private fun navigateToTodayScreen() {
        // Navigation runs first, then the window background changes, then the login callback
        // fires.
        findNavController().navigateSafe(SplashFragmentDirections.actionSplashFragmentToTodayFragment())
        setAppBackground()
        onUserLoginCallback?.onUserLoggedIn()
    }

    /**
     * Saves default TodayScreenArguments under a fixed key. The save's callback moves to Today and
     * then runs then. For example, a shared prayer "p1" produces Today followed by
     * navigateToSharedPrayer("p1").
     */
    private fun openHomeScreen(then: () -> Unit = {}) {
        splashViewModel.saveTodayArgumentsAndNavigateAway(
            "Id_Today_Screen_Arguments",
            TodayScreenArguments(),
        ) {
            // Skip navigation when the fragment is no longer started.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // Today and its follow-up are bundled into one deferred action, so the follow-up
                // can never run before Today.
                navigateOrDefer { navigateToTodayScreen(); then() }
            }
        }
    }

    private fun openOfflineScreen() {
        // This move does not go through navigateOrDefer, so it can happen while the intro is still
        // playing.
        findNavController()
            .navigateSafe(
                SplashFragmentDirections.actionToOfflineEmptyStateFragment(true),
            )
    }

    private fun openOnboardingScreen() {
        navigateOrDefer {
            findNavController().navigateSafe(SplashFragmentDirections.actionSplashFragmentToOnboardingFragment())
            setAppBackground()
        }
    }

    /**
     * With no network, a logged-in user is sent home and anyone else goes offline. With a network,
     * only the error message is shown and no navigation happens.
     */
    private fun showSplashError(error: String) {
        if (!internetConnectionDetectionController.isNetworkAvailable()) {
            if (internalStorageManager.isUserLoggedIn()) {
                openHomeScreen()
            } else {
                openOfflineScreen()
            }
        } else {
            activity?.let { activity ->
                announcementService.showError(activity, error)
            }
        }
    }

    private fun navigateToFellowshipRequestSheet() {
        findNavController().navigateSafe(
            SplashFragmentDirections.actionToFellowshipConnectionRequestBottomSheetDialog(),
        )
    }

    private fun handleConnectionState(isConnected: Boolean) {
        if (isConnected) {
            // When connectivity returns, any navigation the view model has stored is run again; a
            // null action does nothing.
            splashViewModel.navigationAction?.invoke()
        } else {
            // The error is posted only when a direct check also reports no network. Setting value
            // triggers the error observer, which calls showSplashError.
            if (!internetConnectionDetectionController.isNetworkAvailable()) {
                splashViewModel.error.value =
                    getString(R.string.error_unable_to_connect_to_internet)
            }
        }
    }

    private fun handleAuthenticationTrigger(start: Boolean) {
        if (start) {
            initBehaviourBasedOnAuthenticationAsync()
        }
    }

    private fun setAppBackground() {
        // Replaces the window background left by the splash with colorPrimary once the app moves
        // on.
        requireActivity().window.setBackgroundDrawableResource(R.color.colorPrimary)
    }

    private fun onReceiveGroupsSpaceMessage(data: Map<String, String>) {
        // If either key is missing, the handler returns silently without logging, unlike the story
        // handlers below.
        val groupId = data["groupId"] ?: return
        val spaceId = data["spaceId"] ?: return
        activityViewModel.navigateToSmallGroups(
            forwardingInstructions =
                GroupNavigationForwardingInstructions.ToSpaces.ToStoryViewer(
                    groupId,
                    spaceId,
                    "notification",
                ),
        )
    }

    private fun onReceiveFeedMessage(data: Map<String, String>) {
        // A payload that the extension cannot turn into instructions (null) leads to no feed
        // navigation.
        val instructions = data.notificationArgsToFeedNavigationForwardingInstructions() ?: return
        activityViewModel.navigateToFeed(instructions)
    }

    private fun onNewPublicGroupsActivity(data: Map<String, String>) {
        val groupId = data["groupId"] ?: return
        // The analytics event is sent before the navigation request, and only when groupId is
        // present.
        splashViewModel.sendAnalyticsNotificationReminderOpened(
            feature = "groups",
            featureItemId = groupId,
        )
        activityViewModel.navigateToSmallGroups(
            GroupNavigationForwardingInstructions.ToSpaces.ToSpacesWithOptionalPayload(
                groupId,
                PayloadForSpaces.ShowActivitySummary,
            ),
        )
    }

    private fun onGroupStoryPosted(data: Map<String, String>) {
        val groupId = data["groupId"]
        val spaceId = data["spaceId"]
        val postId = data["storyId"]

        // All three ids are required; if any is missing, the error is logged and nothing
        // navigates.
        if (groupId == null || spaceId == null || postId == null) {
            Log.e(TAG, "Cannot navigate to Group Story, missing required data")
            return
        }

        activityViewModel.navigateToSmallGroups(
            GroupNavigationForwardingInstructions.ToSpaces.ToStory(
                groupId,
                spaceId,
                postId,
            ),
        )
    }

    private fun onGroupStoryCommentPosted(data: Map<String, String>) {
        val groupId = data["groupId"]
        val spaceId = data["spaceId"]
        val postId = data["storyId"]
        val commentId = data["commentId"]

        // All four ids, including commentId, must be present to open the comments.
        if (groupId == null || spaceId == null || postId == null || commentId == null) {
            Log.e(TAG, "Cannot navigate to Group Story Comments, missing required data")
            return
        }

        activityViewModel.navigateToSmallGroups(
            GroupNavigationForwardingInstructions.ToSpaces.ToStoryComments(
                groupId,
                spaceId,
                postId,
                commentId,
            ),
        )
    }

    private fun onGroupInvitationAccepted(data: Map<String, String>) {
        val groupId = data["groupId"]
        // groupId is the only required key for opening group settings.
        if (groupId == null) {
            Log.e(TAG, "Cannot navigate to Group Settings, missing groupId")
            return
        }

        activityViewModel.navigateToSmallGroups(
            forwardingInstructions =
                GroupNavigationForwardingInstructions.ToSpaces.ToGroupSettings(
                    groupId,
                ),
        )
    }
}
