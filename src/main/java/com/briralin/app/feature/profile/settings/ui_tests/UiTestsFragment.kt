/*
 * Shows a debug list of UI test entries and, when one is tapped, opens the matching screen,
 * dialog, survey or notification without going through the normal app flow. initUi passes the
 * uiTests list to a UiTestsAdapter whose click callback calls dispatchUiTest, which maps each
 * UiTestType to one helper. Most helpers navigate with the fragment's NavController, using either
 * actions of this fragment or global actions of the splash graph. A few helpers read
 * DailyWorshipViewModel, UserAccessor or the sponsorship experiment to build arguments, and they
 * skip or show a toast when that state is missing. The host activity is captured in onAttach and
 * used only for the promo code entry.
 */
package com.briralin.app.feature.profile.settings.ui_tests

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.FragmentUiTestsBinding
import com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.sprig.events.SimpleUserResearchEvent
import com.briralin.core.experiment.feature_flags.SponsorshipEndingExperiment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.RecurrencePeriod
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationHelper
import com.briralin.util.notification.NotificationTypes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Uses the layout constructor, so the view is inflated from fragment_ui_tests and the binding
 * delegate binds that inflated view. For this reason, binding must only be read between
 * onViewCreated and the view being destroyed.
 */
internal class UiTestsFragment : Fragment(R.layout.fragment_ui_tests) {

    /**
     * Built with FragmentUiTestsBinding::bind on the existing view rather than by inflating, so it
     * is valid only while the fragment has a view.
     */
    private val binding: FragmentUiTestsBinding by viewBinding(FragmentUiTestsBinding::bind)
    private val analyticsService: AnalyticsService by inject()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    /**
     * Shared with the activity, so the daily worship session it returns belongs to the activity
     * and not to this screen; the three tree-completion entries depend on it.
     */
    private val dailyWorshipViewModel: DailyWorshipViewModel by activityViewModel()
    private val bibleHubAnnouncementDialogPresenter: BibleHubAnnouncementDialogPresenter by inject()
    private val notificationHelper: NotificationHelper by inject()
    private val userAccessor: UserAccessor by inject()
    /**
     * Null until onAttach. It also stays null when the host activity does not implement
     * PaywallNavigation, and in that case the promo code entry does nothing.
     */
    private var paywallNavigator: PaywallNavigation? = null

    /**
     * The order of this list is the order of the rows on screen. Each entry here has a branch in
     * dispatchUiTest, so a new test type needs both a list entry and a branch. A getter builds a
     * fresh list on each read, and it is read once per view creation in initUi.
     */
    private val uiTests: List<UiTestType>
        get() = listOf(
            UiTestType.AUTO_APPLY_PROMO_CODE_ANNOUNCEMENT,
            UiTestType.ANNOUNCEMENT_SPLASH_SCREEN,
            UiTestType.AI_COMPANION,
            UiTestType.HYBRID_PAYWALL,
            UiTestType.HYBRID_PLAN_SELECTION,
            UiTestType.HYBRID_SPONSORSHIP,
            UiTestType.HYBRID_SPONSORSHIP_ENDED,
            UiTestType.SPRIG_USER_SURVEY,
            UiTestType.GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION,
            UiTestType.GROUPS_PROMO_NOT_GROUP_MEMBER,
            UiTestType.GROUPS_PROMO_SINGLE_GROUP_MEMBER,
            UiTestType.GROUPS_PROMO_MULTIPLE_GROUP_MEMBER,
            UiTestType.PUBLIC_GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION,
            UiTestType.FORCE_UPGRADE_SCREEN,
            UiTestType.DAILY_DEVOTIONAL_COMPLETE_STOREFRONT,
            UiTestType.DAILY_DEVOTIONAL_COMPLETE,
            UiTestType.TREE_COMPLETION_FRAGMENT,
            UiTestType.BIBLE_HUB_ANNOUNCEMENT_DIALOG,
            UiTestType.PROMO_CODE_DIALOG,
            UiTestType.FEED_BIBLE_ANNOTATION_DEEP_LINK,
            UiTestType.HYBRID_FAMILY_PLAN_SUBSCRIPTION_SUCCESS,
            UiTestType.HYBRID_SUBSCRIPTION_SUCCESS,
            UiTestType.HYBRID_FAMILY_PLAN_MANAGEMENT,
            UiTestType.HYBRID_FAMILY_PLAN_ANNOUNCEMENT,
            UiTestType.HYBRID_FAMILY_PLAN_WELCOME,
            UiTestType.CHRISTMAS_STARTING_ANNOUNCEMENT,
            UiTestType.CHRISTMAS_ENDING_ANNOUNCEMENT,
            UiTestType.HYBRID_PROMPT_UPGRADE_OFFER,
            UiTestType.ONBOARDING_SAMPLE_DAILY_WORSHIP,
            UiTestType.ONBOARDING_REMINDER_SCREEN,
            UiTestType.ONBOARDING_TREE_GROWTH_SCREEN,
            UiTestType.ONBOARDING_WIDGET_SCREEN,
            UiTestType.SOFT_PROMPT_REVIEW_SCREEN,
            UiTestType.EVANGELISM_LEADERBOARD,
            UiTestType.EVANGELISM_INVITE_FRIENDS,
            UiTestType.EVANGELISM_CENTER_ANNOUNCEMENT,
            UiTestType.EVANGELISM_TREE,
        )

    // region Init

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement PaywallNavigation gives null instead of
        // throwing.
        paywallNavigator = context as? PaywallNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the bottom system inset as a margin on the list so the last rows are not drawn
        // under the navigation bar. The root padding is applied separately in initUi.
        binding.recyclerView.applySystemWindowInsetsMargin(bottom = true)
        initUi()
        initListeners()
    }

    // endregion

    // region UI

    private fun initListeners() {
        // Pops this fragment off the back stack, returning to whatever destination opened the test
        // list.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun initUi() {
        binding.root.applySystemWindowInsetsPadding(true)

        // Every row click goes through dispatchUiTest, so the adapter only needs the UiTestType
        // and never touches navigation itself.
        val adapter = UiTestsAdapter(
            onItemClick = { type ->
                dispatchUiTest(type)
            }
        )

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The same list is submitted each time the view is recreated, because onViewCreated runs
        // again after the view is rebuilt.
        adapter.submitList(uiTests)
    }

    // endregion

    private fun dispatchUiTest(type: UiTestType) {

        // The four groups-promo entries share one helper. They differ only in the test type they
        // pass: null for the plain case, or NonMember, SingleMember or MultipleMember to force one
        // membership variant.
        when (type) {
            UiTestType.AUTO_APPLY_PROMO_CODE_ANNOUNCEMENT -> navigateToAutoApplyPromoCodeAnnouncement()
            UiTestType.ANNOUNCEMENT_SPLASH_SCREEN -> navigateToAnnouncementSplashScreen()
            UiTestType.AI_COMPANION -> navigateToAiCompanion()
            UiTestType.HYBRID_PAYWALL -> navigateToHybridPaywall()
            UiTestType.HYBRID_PLAN_SELECTION -> navigateToHybridPlanSelection()
            UiTestType.HYBRID_SPONSORSHIP -> navigateToHybridSponsorship()
            UiTestType.HYBRID_SPONSORSHIP_ENDED -> navigateToHybridSponsorshipEnded()
            UiTestType.SPRIG_USER_SURVEY -> showSprigSurvey()
            UiTestType.GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION -> showGroupsPromoAfterDailyWorshipCompletion(
                null,
            )
            UiTestType.GROUPS_PROMO_NOT_GROUP_MEMBER -> showGroupsPromoAfterDailyWorshipCompletion(
                DailyWorshipCompleteGroupsPromoTestType.NonMember,
            )
            UiTestType.GROUPS_PROMO_SINGLE_GROUP_MEMBER -> showGroupsPromoAfterDailyWorshipCompletion(
                DailyWorshipCompleteGroupsPromoTestType.SingleMember,
            )
            UiTestType.GROUPS_PROMO_MULTIPLE_GROUP_MEMBER -> showGroupsPromoAfterDailyWorshipCompletion(
                DailyWorshipCompleteGroupsPromoTestType.MultipleMember,
            )
            UiTestType.PUBLIC_GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION -> showPublicGroupsPromoAfterDailyWorshipCompletion()
            UiTestType.FORCE_UPGRADE_SCREEN -> navigateToForceUpgradeScreen()
            UiTestType.DAILY_DEVOTIONAL_COMPLETE_STOREFRONT -> navigateToDailyDevotionalCompleteStoreFront()
            UiTestType.DAILY_DEVOTIONAL_COMPLETE -> navigateToDailyDevotionalComplete()
            UiTestType.TREE_COMPLETION_FRAGMENT -> navigateToTreeCompletionFragment()
            UiTestType.BIBLE_HUB_ANNOUNCEMENT_DIALOG -> showBibleHubAnnouncementDialog()
            UiTestType.PROMO_CODE_DIALOG -> navigateToPromoCodeDialog()
            UiTestType.FEED_BIBLE_ANNOTATION_DEEP_LINK -> showFeedBibleAnnotationNotification()
            UiTestType.HYBRID_FAMILY_PLAN_SUBSCRIPTION_SUCCESS -> navigateToFamilyPlanSubscriptionSuccess()
            UiTestType.HYBRID_SUBSCRIPTION_SUCCESS -> navigateToSubscriptionSuccess()
            UiTestType.HYBRID_FAMILY_PLAN_MANAGEMENT -> navigateToFamilyPlanManagement()
            UiTestType.HYBRID_FAMILY_PLAN_ANNOUNCEMENT -> navigateToFamilyPlanAnnouncement()
            UiTestType.HYBRID_FAMILY_PLAN_WELCOME -> navigateToHybridFamilyPlanWelcomeScreen()
            UiTestType.CHRISTMAS_STARTING_ANNOUNCEMENT -> navigateToChristmasStartingAnnouncementScreen()
            UiTestType.CHRISTMAS_ENDING_ANNOUNCEMENT -> navigateToChristmasEndingAnnouncementScreen()
            UiTestType.HYBRID_PROMPT_UPGRADE_OFFER -> navigateToHybridPromptUpgradeOfferScreen()
            UiTestType.ONBOARDING_SAMPLE_DAILY_WORSHIP -> navigateToOnboardingSampleDailyWorshipScreen()
            UiTestType.ONBOARDING_REMINDER_SCREEN -> navigateToOnboardingReminderScreen()
            UiTestType.ONBOARDING_TREE_GROWTH_SCREEN -> navigateToOnboardingTreeGrowthScreen()
            UiTestType.ONBOARDING_WIDGET_SCREEN -> navigateToOnboardingWidgetScreen()
            UiTestType.SOFT_PROMPT_REVIEW_SCREEN -> navigateToSoftPromptReviewScreen()
            UiTestType.EVANGELISM_LEADERBOARD -> navigateToEvangelismLeaderboard()
            UiTestType.EVANGELISM_INVITE_FRIENDS -> navigateToEvangelismInviteFriends()
            UiTestType.EVANGELISM_CENTER_ANNOUNCEMENT -> navigateToEvangelismCenterAnnouncement()
            UiTestType.EVANGELISM_TREE -> navigateToEvangelismTree()
        }
    }

    // region Sprig

    private fun showSprigSurvey() {
        // Sends a user research event named debug_android through the analytics service together
        // with the current activity. The survey shown is whatever the analytics service does with
        // that event. requireActivity throws if the fragment is detached, but clicks only arrive
        // while the view exists.
        analyticsService.trackUserResearchEvent(
            SimpleUserResearchEvent("debug_android", true),
            requireActivity()
        )
    }

    // endregion

    // region Announcements

    private fun navigateToAiCompanion() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToCompanionChatFragment()
        )
    }

    private fun navigateToAnnouncementSplashScreen() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToAnnouncementFragment()
        )
    }

    private fun navigateToAutoApplyPromoCodeAnnouncement() {
        // A global action of the splash graph rather than an action of this fragment, started with
        // navigateSafe instead of navigate.
        findNavController().navigateSafe(
            SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()
        )
    }

    // endregion

    // region Paywall


    private fun navigateToHybridPaywall() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridPaywallFragment()
        )
    }

    private fun navigateToHybridPlanSelection() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridPlanSelectionFragment()
        )
    }

    // endregion

    // region Sponsorship

    private fun navigateToHybridSponsorship() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridSponsorshipFragment()
        )
    }

    private fun navigateToHybridSponsorshipEnded() {
        // Reads the SKU from the experiment at click time. It can be null, and the destination
        // requires a non-null subscriptionSku argument.
        val subscriptionSku = SponsorshipEndingExperiment.subscriptionSku
        if (subscriptionSku != null) {
            findNavController().navigate(
                SplashGraphDirections.actionToHybridSponsorshipEndedFragment(
                    subscriptionSku = subscriptionSku,
                )
            )
        } else {
            // When the experiment provides no SKU there is nothing to navigate with, so a long
            // toast explains why the click did nothing.
            Toast.makeText(
                requireContext(),
                "No subscriptionSku provided by SponsorshipEndingExperiment",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // endregion

    // region Groups Promotion

    private fun showGroupsPromoAfterDailyWorshipCompletion(testType: DailyWorshipCompleteGroupsPromoTestType?) {
        // Passes testType as the testPromoType argument; a null argument lets the promo screen
        // choose its variant by its own rules.
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToDailyWorshipCompleteGroupsPromoFragment(
                testPromoType = testType,
            )
        )
    }

    private fun showPublicGroupsPromoAfterDailyWorshipCompletion() {
        findNavController().navigate(
            UiTestsFragmentDirections.actionUiTestsFragmentToDailyWorshipCompletePublicGroupsPromoFragment()
        )
    }

    // endregion

    // region Force Upgrade

    private fun navigateToForceUpgradeScreen() {
        // Uses the splash graph's global action to the update screen, so this screen opens without
        // any real version check.
        findNavController().navigateSafe(SplashGraphDirections.actionToUpdateBriralinFragment())
    }

    // endregion

    // region Daily Devotional

    private fun navigateToDailyDevotionalCompleteStoreFront() {
        // Uses the current daily worship session's id as the argument. If there is no session, or
        // the session has no id, the click returns silently with no toast.
        val sessionId = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()?.userSessionId

            ?: return

        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToTreeCompletedDailyWorshipStoreFrontFragment(
                sessionId
            )
        )
    }

    private fun navigateToDailyDevotionalComplete() {
        // Same session rule as the storefront entry. Without a current session id nothing happens.
        val sessionId = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()?.userSessionId

            ?: return

        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToTreeCompletedDailyWorshipFragment(
                sessionId
            )
        )
    }

    private fun navigateToTreeCompletionFragment() {
        // Also needs a current session id and silently does nothing without one. The three
        // daily-devotional helpers differ only in their destination.
        val sessionId = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()?.userSessionId

            ?: return

        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToTreeCompletionFragment(sessionId)
        )
    }

    // endregion

    // region Bible Hub

    private fun showBibleHubAnnouncementDialog() {
        // Shows the dialog only when the fragment still has an activity; if it is detached, the
        // click is ignored.
        activity?.let { bibleHubAnnouncementDialogPresenter.showBibleHubAnnouncementDialog(it) }
    }

    // endregion

    // region Promo Code

    private fun navigateToPromoCodeDialog() {
        // Delegates to the host activity rather than the NavController. The safe call makes this a
        // no-op when onAttach found no PaywallNavigation.
        paywallNavigator?.navigateToPromoCode()
    }

    // endregion

    // region Notification Deep Links

    private fun showFeedBibleAnnotationNotification() {
        // A fixed id, so later taps post a notification with the same id through
        // NotificationManager.notify, which replaces the earlier one rather than stacking a new
        // one.
        val notificationId = 1234
        // userId, nickname and profilePictureUrl are null when userAccessor has no user.
        // payload carries a fixed targetType and targetId so every tap opens the same target.
        val notificationData = NotificationDisplayData(
            id = notificationId,
            title = "Test Feed -> Bible Annotation",
            message = "Test message",
            type = NotificationTypes.GLOBAL_FEED.type,
            userId = userAccessor.user?.userId,
            nickname = userAccessor.user?.nickname,
            profilePictureUrl = userAccessor.user?.profilePictureUrl,
            payload = mapOf(
                "targetType" to "bible_annotation",
                "targetId" to "7eb0c871-96f4-4964-96a5-4c1d32df6d86"
            ),
        )
        // The notification is posted only inside onCreated, after the helper has built it.
        // requireContext inside the callback throws if the fragment is detached by the time the
        // callback runs.
        notificationHelper.createNotification(
            notificationData,
            onCreated = { builder ->
                val notificationManager =
                    ContextCompat.getSystemService(requireContext(), NotificationManager::class.java)!!
                notificationManager.notify(notificationId, builder.build())
            },
        )
    }

    // endregion

    // region Subscription Success

    private fun navigateToSubscriptionSuccess() {
        // The single-plan success screen takes no arguments, unlike the prompt-upgrade screen
        // below.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridSubscriptionSuccessFragment()
        )
    }

    // endregion

    // region Christmas Events

    private fun navigateToChristmasStartingAnnouncementScreen() {

        // Starts the Christmas starting announcement directly, with no check of the event dates or
        // state.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToChristmasStartingAnnouncementFragment()
        )
    }

    private fun navigateToChristmasEndingAnnouncementScreen() {

        // Starts the Christmas ending announcement, also with no check of the event's state.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToChristmasEndingAnnouncementFragment()
        )
    }

    // endregion

    private fun navigateToHybridPromptUpgradeOfferScreen() {

        // Builds a fixed subscription locally so the offer screen can be shown without loading
        // products. The price amounts are one million times the shown prices: 69.99 becomes
        // 69_990_000 and 59.99 becomes 59_990_000. One introductory cycle over a P1Y period is
        // used.
        val subscription = PaywallSubscription(
            id = "com.briralin.hybrid_annual_tier_1",

            title = "Annual Plan",

            trialPeriod = null,

            price = "$69.99",

            priceAmount = 69_990_000,

            introductoryPrice = "$59.99",

            introductoryPriceAmount = 59_990_000,

            introductoryPricePeriod = RecurrencePeriod.P1Y,

            introductoryPriceCycles = 1,

            priceCurrencyCode = "USD",

            recurrence = RecurrencePeriod.P1Y,

            offerId = "introprice-monthly-tier-1",
        )

        // The subscription is passed as the navigation argument, so the offer screen shows exactly
        // the values built above.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToHybridPromptUpgradeOfferFragment(

                subscription = subscription,
            )
        )
    }

    // region Family Plan
    private fun navigateToHybridFamilyPlanWelcomeScreen(

    ) {

        // Uses a global action of the splash graph that takes no arguments.
        findNavController().navigateSafe(

            SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment(

            )
        )
    }

    private fun navigateToFamilyPlanAnnouncement() {

        // Also a splash graph global action, like the welcome screen, unlike the management and
        // success screens below.
        findNavController().navigateSafe(
            SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()
        )
    }

    private fun navigateToFamilyPlanManagement() {

        // An action from this fragment with no arguments, so the management screen loads its own
        // data.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridFamilyPlanManagementFragment()
        )
    }

    private fun navigateToFamilyPlanSubscriptionSuccess() {

        // Opens the family plan success screen directly, with no purchase having happened.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToHybridFamilyPlanSubscriptionSuccessFragment()
        )
    }

    // endregion

    private fun navigateToOnboardingSampleDailyWorshipScreen() {

        // The sample daily worship step is reached through a splash graph global action; the other
        // onboarding steps below use this fragment's actions.
        findNavController().navigateSafe(

            SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()
        )
    }

    private fun navigateToOnboardingReminderScreen() {

        // Opens the onboarding reminder step on its own, outside the onboarding sequence.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToOnboardingReminderFragment()
        )
    }

    private fun navigateToOnboardingTreeGrowthScreen() {

        // Opens the tree growth step directly, without the earlier onboarding steps.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToOnboardingTreeGrowthFragment()
        )
    }

    private fun navigateToOnboardingWidgetScreen() {

        // Opens the widget step directly, with no arguments.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToOnboardingWidgetFragment()
        )
    }

    // region Soft Prompt Review Fragment

    private fun navigateToSoftPromptReviewScreen() {

        // Shows the soft review prompt directly, with no arguments.
        findNavController().navigateSafe(

            UiTestsFragmentDirections.actionUiTestsFragmentToSoftPromptReviewFragment()
        )
    }

    // endregion

    // region Evangelism

    private fun navigateToEvangelismLeaderboard() {
        // Each evangelism helper is a plain action from this fragment with no arguments.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToEvangelismLeaderboardFragment()
        )
    }

    private fun navigateToEvangelismInviteFriends() {
        // Opens the invite friends screen with no arguments.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToEvangelismInviteFriendsFragment()
        )
    }

    private fun navigateToEvangelismCenterAnnouncement() {
        // Shows the evangelism center announcement on request, with no arguments.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToEvangelismCenterAnnouncementFragment()
        )
    }

    private fun navigateToEvangelismTree() {
        // The last evangelism entry, which opens the tree screen with no arguments.
        findNavController().navigateSafe(
            UiTestsFragmentDirections.actionUiTestsFragmentToEvangelismTreeFragment()
        )
    }

    // endregion
}
