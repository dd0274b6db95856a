/*
 * Builds and runs the card-based daily worship section of the Today screen. On addContent it
 * appends a cards adapter to the screen's RecyclerView and rebuilds the card list whenever the
 * item, favorite or reactions flows change. It also routes view-model events to interaction
 * handling, navigation, completion handling and analytics. A finished card goes through
 * onCompleteDailyWorshipItem, which picks the next active card, pauses, then either continues
 * listening or opens completion through isDailyWorshipCompleteShown and CoreHabitsCompletion. The
 * init block already starts one collection and registers a fragment callback, and the view
 * lifecycle scope is read at construction, so the fragment's view must exist first and destroy
 * must be called to undo both.
 */
package com.briralin.app.feature.home.dailyworship.cards

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.databinding.FragmentTodayBinding
import com.briralin.app.databinding.ItemHabitCardBinding
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.feature.dailyworship.getUpcomingDailyWorshipItems
import com.briralin.app.feature.dailyworship.reactions.StoryChatViewerBottomSheetFragment
import com.briralin.app.feature.home.DailyWorshipContent
import com.briralin.app.feature.home.NarratorVoicePicker
import com.briralin.app.feature.home.TodayFragment
import com.briralin.app.feature.home.TodayFragmentDirections
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.cards.ui.CardAnimations
import com.briralin.app.feature.home.dailyworship.cards.ui.CardScroller
import com.briralin.app.feature.home.dailyworship.cards.ui.DailyWorshipCardsAdapter
import com.briralin.app.feature.home.dailyworship.extensions.getInteractions
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteractionHandler
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteractionHandlerFactory
import com.briralin.app.feature.home.dailyworship.interactions.isListenable
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.util.service.RateAppService
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.experiment.feature_flags.DailyDevotionalReactionsExperiment
import com.briralin.core.experiment.feature_flags.TodayTabCoursesFeatureFlag
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.core_ui.share.ShareSheetViewModel
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.model.dailyworship.CompleteDailyWorshipWrapper
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.LockedActionStatus
import com.briralin.model.dailyworship.OptionalHabitStatus
import com.briralin.model.dailyworship.RewardTransactionType
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import com.briralin.model.modularized_daily_worship.allHabitsCount
import com.briralin.model.modularized_daily_worship.requiredHabitsCount
import com.briralin.model.modularized_daily_worship.isOptionalHabitsComplete
import com.briralin.model.modularized_daily_worship.isRequiredHabitsComplete
import com.briralin.model.modularized_daily_worship.cards.CardDailyWorshipItem
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.doIfSafeToAccessBinding
import com.briralin.util.extension.isSafeToAccessBinding
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements DailyWorshipContent for the card layout. The instance is handed to
 * ListenTabNavigation and CoreHabitsCompletion, so its internal members are reachable from those
 * helpers within the module.
 */
class CardsDailyWorshipContent(
    context: Context,
    private val fragment: TodayFragment,
    internal val activityViewModel: BriralinActivityViewModel,
    internal val todayViewModel: TodayViewModel,
    internal val completeDailyWorshipViewModel: CompleteDailyWorshipViewModel,
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    internal val internetConnectionDetectionController: InternetConnectionDetectionController,
    internal val dailyWorshipViewModel: DailyWorshipViewModel,
    private val hybridPaywallViewModel: HybridPaywallViewModel,
    internal val storageManager: StorageManager,
    private val paywallManager: PaywallManager,
    private val userAccessor: UserAccessor,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    internal val dailyWorshipAnalyticsInteractor: DailyWorshipAnalyticsInteractor,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    internal val findNavController: suspend () -> NavController,
    private val cancelNonActivatedRemindersAndScheduleStreakLost: () -> Unit,
    private val fragmentManager: FragmentManager,
    private val shareBottomSheetViewModel: ShareSheetViewModel,
    internal val dailyDevotionalReactionsDataViewModel: DailyDevotionalReactionsDataViewModel,
    private val analyticsService: AnalyticsService,
    private val dateTimeService: DateTimeService,
    private var tabMediator: TabMediator?,
    internal val rateAppService: RateAppService,
    private val paywallNavigator: PaywallNavigation?,
    private val refreshCalendarCache: () -> Unit,
) : DailyWorshipContent {
    // Holds the Job of each flow collection started with launchIn, so destroy can cancel them
    // together. It does not include coroutines started with launch or the LiveData observer on
    // currentDailyWorshipDate; those end with the view lifecycle instead.
    private val flowCollectionJobs: MutableList<Job> = mutableListOf()

    // Strings, interactions and share links all use this application context, so this object holds
    // no Activity through it.
    private val applicationContext: Context = context.applicationContext

    // Created on first use because lifecycleOwner reads the fragment's viewLifecycleOwner, which
    // is only available while a view exists. The scope captured here belongs to the view that
    // existed when the scroller was first needed.
    private val cardScroller: CardScroller by lazy {
        CardScroller(2, lifecycleOwner.lifecycleScope)
    }

    // Read again on each access, so coroutines launched later bind to the current view, and they
    // are cancelled when that view is destroyed.
    private val lifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    // Sees stops of fragments managed directly by fragmentManager and only acts when the stopped
    // fragment is the story chat viewer.
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
            super.onFragmentStopped(fragmentManager, fragment)
            if (fragment is StoryChatViewerBottomSheetFragment) {
                // Uses the fragment's own lifecycle scope rather than the view's, so this refresh
                // is tied to the fragment, not the current view. The two summaries are fetched one
                // after the other in the same coroutine.
                this@CardsDailyWorshipContent.fragment.lifecycleScope.launch {
                    // Refresh the reactions spaces once the story chat viewer is closed
                    dailyDevotionalReactionsDataViewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
                    dailyDevotionalReactionsDataViewModel.getPrayerRequestsSpaceSummaryForCurrentDateAndRefreshIfNecessary()
                }
            }
        }
    }

    init {
        // Both view models report failures to the Today view model's handler. This is registered
        // before any collection below starts.
        dailyWorshipViewModel.registerExceptionHandler(todayViewModel::handleException)
        dailyDevotionalReactionsDataViewModel.registerExceptionHandler(todayViewModel::handleException)

        // Reacts only to DAILY_QUOTE_READ requests by asking the Today view model to show the
        // quote. The general interaction handler is attached later in observeEvents and also
        // collects this same flow.
        dailyWorshipViewModel.requestDailyWorshipItemInteraction
            .filter { it.type == DailyWorshipItemInteraction.Type.DAILY_QUOTE_READ }
            .onEach { todayViewModel.onShowDailyQuote() }
            .launchIn(lifecycleOwner.lifecycleScope)
            .let(flowCollectionJobs::add)

        // The false argument limits callbacks to fragments of this manager, not nested child
        // fragments; destroy unregisters it.
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)

        // set date when DW Tree is created
        val date: OffsetDateTime = todayViewModel.currentDailyWorshipDate.value ?: dateTimeService.now()
        // Uses the selected daily worship date, or the current time when none is set, formatted as
        // yyyy-MM-dd.
        completeDailyWorshipViewModel.setTreeStatsDate(dateTimeService.getDateFormatted(date, "yyyy-MM-dd"))
    }

    private fun addDailyWorshipItemsAdapter(
        binding: FragmentTodayBinding,
        dailyWorshipItemsAdapter: DailyWorshipCardsAdapter
    ) = with(binding.todayContentRecyclerView) {
        // Wraps whatever adapter is already set together with the cards adapter, with the cards
        // placed after it, so earlier content stays above the cards. Each call nests the current
        // adapter inside a new ConcatAdapter.
        adapter = ConcatAdapter(
            *arrayOf(
                adapter,
                dailyWorshipItemsAdapter
            )
        )
    }

    // Passed to the cards adapter as a factory, so each card binding gets its own CardAnimations.
    internal fun createCardAnimations(cardBinding: ItemHabitCardBinding) = CardAnimations(cardBinding)

    // All three counts come from one source. A null source or a missing count shows 0.
    internal fun createDailyDevotionalReactions(): DailyWorshipListItem.DailyDevotionalReactions =
        DailyWorshipListItem.DailyDevotionalReactions(
            DiscussionMessageCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData).map { it ?: 0 },
            PrayerRequestMessageCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData).map { it ?: 0 },
            SharedDevotionalCountFlow(dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData),
            ::launchDailyDevotionalDiscussionUi,
            ::launchDailyDevotionalPrayerUi,
        ) {
            // The share action tags the link request with DAILY_DEVOTIONAL_SHARE_REQUEST_ID;
            // observeEvents filters shareRequestInfo on that id to report the share.
            dailyWorshipViewModel.createDevotionalShareLink(
                activityContext = applicationContext,
                shareRequestId = DAILY_DEVOTIONAL_SHARE_REQUEST_ID
            )
        }

    // Builds the handler that observeEvents gives every requested interaction. One narrator picker
    // is created per handler, and the lambda always shows it over binding.root. Navigation
    // requests from the handler go through navigateToHabit.
    private fun createDailyWorshipItemInteractionHandler(binding: FragmentTodayBinding): DailyWorshipItemInteractionHandler {
        return DailyWorshipItemInteractionHandlerFactory(
            activityViewModel,
            listeningContinuityViewModel,
            dailyWorshipViewModel,
            hybridPaywallViewModel,
            dailyWorshipArgumentsLocalSource,
            listenArgumentsLocalSource,
            createNarratorVoicePicker()
                .let { narratorVoicePicker ->
                    { showUpsellDialogs, onNarratorSelected, onDismissed ->
                        narratorVoicePicker.display(
                            binding.root,
                            showUpsellDialogs,
                            onNarratorSelected,
                            onDismissed
                        )
                    }
                },
            analyticsService,
            paywallNavigator,
            ::navigateToHabit
        ).create()
    }

    // Is a view-model method reference, a local callback or a flag passed to the adapter.
    // isHybridBasicUser and the reactions flag are read once here, while the list itself is
    // resubmitted by the combine below.
    private fun createDailyWorshipItemsAdapter(
        binding: FragmentTodayBinding
    ): DailyWorshipCardsAdapter {
        val adapter = DailyWorshipCardsAdapter(
            lifecycleOwner,
            ::createCardAnimations,
            dailyWorshipViewModel::toggleActiveDailyWorshipItem,
            ::requestDailyWorshipItemInteraction,
            ::onCompleteDailyWorshipItem,
            { index ->
                fragment.doIfSafeToAccessBinding {
                    // The scroll is skipped when the fragment binding is no longer safe to access,
                    // because this callback can fire after the view is gone.
                    cardScroller.scrollToCardIndex(binding.todayContentRecyclerView, index)
                }
            },
            { ListenTabNavigation(this)() },
            { navigateToViewAllCourses() },
            { todayViewModel.toggleDWFavoriteStatus() },
            todayViewModel.isHybridBasicUser(),
            tabMediator,
            activityViewModel,
            fragment,
            storageManager.isCommunityReactionsOn().value,
            {
                dailyWorshipViewModel.createDevotionalShareLink(
                    activityContext = applicationContext,
                    shareRequestId = DAILY_DEVOTIONAL_SHARE_REQUEST_ID
                )
            },
        )

        // Any emission from the four flows rebuilds the whole list. Only the reactions flag is
        // taken from the lambda; toDailyWorshipListItems re-reads the other three through their
        // current values. combine waits until each flow has emitted once. For example, with 3
        // required and 2 optional items, courses off and reactions on, the list is header, 3
        // items, header, 2 items, reactions: 8 entries. A fresh reactions item is created on each
        // emission.
        flowCollectionJobs += combine(
            dailyWorshipViewModel.allDailyWorshipItemViewModels,
            todayViewModel.isFavorited,
            todayViewModel.isUpdatingFavorite,
            storageManager.isCommunityReactionsOn()
        ) { _, _, _, isCommunityReactionsOn ->
            toDailyWorshipListItems() to isCommunityReactionsOn
        }
            .onEach { (items, isCommunityReactionsOn) ->
                adapter.submitList(
                    if (isCommunityReactionsOn) items + createDailyDevotionalReactions() else items
                )
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        // The adapter is returned before any list arrives; its first submitList happens once the
        // combine emits.
        return adapter
    }

    // A new picker is built on each call; the only caller is
    // createDailyWorshipItemInteractionHandler.
    private fun createNarratorVoicePicker(): NarratorVoicePicker = NarratorVoicePicker(
        lifecycleOwner.lifecycleScope,
        todayViewModel,
        dailyWorshipViewModel,
        userPropertyAnalyticsInteractor,
    )

    // Reads the current snapshot without waiting, so it is false until the item view models have
    // loaded.
    override val hasContent: Boolean
        get() = dailyWorshipViewModel.allDailyWorshipItemViewModels.value.isEmpty().not()

    override fun showDailyQuote() {
        // Runs in the view scope, so the wait below is cancelled if the view is destroyed before
        // items load.
        lifecycleOwner.lifecycleScope.launch {
            // Suspends until the first non-empty snapshot of items and uses only that one. It then
            // requests the first interaction of each item whose habit is a DailyQuote. Items with
            // another habit, or a quote with no interactions, are skipped.
            dailyWorshipViewModel.allDailyWorshipItemViewModels
                .filter { it.isNotEmpty() }
                .map { items -> items.map { it.dailyWorshipItem } }
                .first()
                .forEach { item ->
                    item.takeIf { it.habit is DailyQuote }
                        ?.habit
                        ?.getInteractions(applicationContext)
                        ?.firstOrNull()
                        ?.let(::requestDailyWorshipItemInteraction)
                }
        }
    }

    /**
     * Wait for the streak length to be retrieved and return it, or null if there is none.
     */
    internal suspend fun getStreakLength(): Int? {
        // Returns the first emitted value. It is null only if that value is null or the flow
        // completes without emitting; otherwise the call suspends until something is emitted.
        return dailyWorshipViewModel.streakLengthOnCompleteDailyWorship.firstOrNull()
    }

    internal fun launchDailyDevotionalDiscussionUi() {
        // Does nothing when the summary or its spaceId is null. The navigation differs from
        // launchDailyDevotionalPrayerUi only in which space summary supplies the id.
        lifecycleOwner.lifecycleScope.launch {
            // Retrieve the SpaceSummary.
            val spaceId = dailyDevotionalReactionsDataViewModel
                .getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary()
                ?.spaceId
                ?: return@launch

            // Navigate
            val navController = findNavController()
            // Passes the fixed id string, the fetched space id and BFF_SPACE_SOURCE to the story
            // chat viewer route. Closing that viewer triggers the refresh in
            // fragmentLifecycleCallback.
            navController.navigateSafe(
                TodayFragmentDirections.actionTodayFragmentToStoryChatViewerBottomSheetFragment(
                    "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                    spaceId,
                    BFF_SPACE_SOURCE
                )
            )
        }
    }

    internal fun launchDailyDevotionalPrayerUi() {
        // Same flow as the discussion launcher, but the space id comes from the prayer requests
        // summary; a null summary or id ends the coroutine without navigating.
        lifecycleOwner.lifecycleScope.launch {
            // Retrieve the SpaceSummary.
            val spaceId = dailyDevotionalReactionsDataViewModel
                .getPrayerRequestsSpaceSummaryForCurrentDateAndRefreshIfNecessary()
                ?.spaceId
                ?: return@launch

            // Navigate
            val navController = findNavController()
            navController.navigateSafe(
                TodayFragmentDirections.actionTodayFragmentToStoryChatViewerBottomSheetFragment(
                    "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf",
                    spaceId,
                    BFF_SPACE_SOURCE
                )
            )
        }
    }

    /**
     * Navigates with the given directions once the [NavController] is available.
     *
     * @param directions The [NavDirections] to navigate with.
     */
    internal fun navigateToHabit(directions: NavDirections) {
        // Launched because findNavController is a suspending supplier; the navigation is dropped
        // if the view scope is cancelled first.
        lifecycleOwner.lifecycleScope.launch {
            val navController = findNavController()
            navController.navigateSafe(directions)
        }
    }

    private fun navigateToViewAllCourses() {
        // The change value marks the faith essentials view all button as the origin.
        activityViewModel.navigateToViewAllCourses(change = FAITH_ESSENTIALS_VIEW_ALL_BUTTON)
    }

    internal fun requestDailyWorshipItemInteraction(interaction: DailyWorshipItemInteraction) {
        lifecycleOwner.lifecycleScope.launch {
            // Emitting through the view model rather than calling the handler lets every collector
            // of this flow receive it, including the daily quote one in init. emit may suspend,
            // hence the coroutine.
            dailyWorshipViewModel.requestDailyWorshipItemInteraction.emit(interaction)
        }
    }

    /**
     * Launch the complete daily worship screen.
     */
    internal fun showCompleteDailyWorshipScreen(
        userSessionId: String,
        streakLength: Int,
        dailyWorshipUserSessions: List<DailyWorshipUserSession>,
        rewardTransactionType: RewardTransactionType?,
        optionalHabitStatus: OptionalHabitStatus
    ) {
        // Bundles the sessions, reward type and optional habit status with the streak length for
        // the tree completed screen.
        val args = TreeCompletedDailyWorshipArguments(
            CompleteDailyWorshipWrapper(dailyWorshipUserSessions, rewardTransactionType,optionalHabitStatus),
            streakLength
        )
        // The trailing lambda adds today's discussion story and comment counts, each 0 when
        // missing. For example, 3 stories and 4 comments give 7, and a null summary gives 0. That
        // total is passed to navigateAfterCompletion in the view scope.
        todayViewModel.saveTodayArgumentsAndNavigateAway(
            userSessionId,
            args
        ) {
            // Stories and comments of today's discussion space
            val discussionCount =
                (dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData.value
                    ?.discussionSpaceSummary?.storyCount ?: 0) +
                    (dailyDevotionalReactionsDataViewModel.dailyDevotionalReactionsData.value
                        ?.discussionSpaceSummary?.commentCount ?: 0)
            lifecycleOwner.lifecycleScope.launch {
                navigateAfterCompletion(userSessionId, discussionCount)
            }
        }
    }

    /**
     * Transform a list of items into a list of [DailyWorshipListItem]
     */
    private fun toDailyWorshipListItems(): List<DailyWorshipListItem> {
        // Works on the current snapshot only; the combine in createDailyWorshipItemsAdapter calls
        // this again when items change.
        val dailyWorshipItems = dailyWorshipViewModel.allDailyWorshipItemViewModels.value
        // partition keeps the original order within each group, so required cards keep their
        // relative order.
        val (requiredItems, optionalItems) = dailyWorshipItems.partition {
            it.dailyWorshipItem.isRequired
        }

        val requiredHabitsResourceId = R.string.required_habits_header
        val optionalHabitsResourceId = R.string.optional_habits_header

        // The core header is always added, even with no required items. Only that header carries
        // the favorite state. The optional header appears only when there is at least one optional
        // item.
        return buildList {
            add(
                DailyWorshipListItem.DailyWorshipHeader(
                    applicationContext.getString(requiredHabitsResourceId),
                    DailyWorshipListItem.DailyWorshipHeader.HeaderType.CORE_HABITS,
                    isFavorite = todayViewModel.isFavorited.value,
                    isUpdatingFavorite = todayViewModel.isUpdatingFavorite.value,
                )
            )
            addAll(requiredItems)

            if (optionalItems.isNotEmpty()) {
                add(
                    DailyWorshipListItem.DailyWorshipHeader(
                        applicationContext.getString(optionalHabitsResourceId),
                        DailyWorshipListItem.DailyWorshipHeader.HeaderType.OPTIONAL_HABITS,
                    )
                )
                addAll(optionalItems)
            }

            // Add Course card
            if (TodayTabCoursesFeatureFlag.isEnabled()) {
                // Header
                add(
                    DailyWorshipListItem.DailyWorshipHeader(
                        applicationContext.getString(R.string.screen_title_listen_course),
                        DailyWorshipListItem.DailyWorshipHeader.HeaderType.COURSES,
                    )
                )

                // With the courses flag on, the courses card groups the DailyWorshipItems of the
                // optional list after its header.
                add(
                    DailyWorshipListItem.MultipleDailyWorshipHabitItems(
                        optionalItems.map{ it.dailyWorshipItem }
                    )
                )
            }
        }
    }

    private fun observeEvents(
        binding: FragmentTodayBinding,
        interactionHandler: DailyWorshipItemInteractionHandler,
    ) {
        // For every interaction, in this order: wasDayChanged is reset, the next listenable item
        // is cleared, then the handler runs. So each handled interaction starts with no pending
        // listenable item, and only what the handler sets afterwards is seen by
        // onCompleteDailyWorshipItem.
        flowCollectionJobs += dailyWorshipViewModel.requestDailyWorshipItemInteraction
            .onEach { todayViewModel.wasDayChanged = false }
            .onEach { listeningContinuityViewModel.setNextListenableDailyWorshipItem(null) }
            .onEach { interactionHandler.handleInteraction(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        // Navigation requests from the view model share navigateToHabit with the interaction
        // handler.
        flowCollectionJobs += dailyWorshipViewModel.navigationRequest
            .onEach { navigateToHabit(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        flowCollectionJobs += dailyWorshipViewModel.navigatedToDailyWorshipItem
            // The item the user navigated to is marked as completed right away.
            .onEach { dailyWorshipViewModel.completeDailyWorshipItem(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        // A LiveData observer tied to the view lifecycle, not tracked in flowCollectionJobs. Each
        // date goes to both view models, so the cards and the reactions data follow the selected
        // day.
        todayViewModel.currentDailyWorshipDate.observe(lifecycleOwner) { date ->
            dailyWorshipViewModel.updateDailyWorshipDate(date!!)
            dailyDevotionalReactionsDataViewModel.updateDate(date)
        }

        // Each completion percentage is stored for the signed-in user's profile picture ring
        // through setProfilePictureDwProgress.
        flowCollectionJobs += dailyWorshipViewModel.dailyWorshipCompletionPercentage
            .onEach(::setProfilePictureDwProgress)
            .launchIn(lifecycleOwner.lifecycleScope)

        flowCollectionJobs += dailyWorshipViewModel.itemCompletedInBackground
            .onEach {
                // Cleared before handling. onCompleteDailyWorshipItem also stops on items already
                // handled, through getAndSetCompletionHandled.
                dailyWorshipViewModel.clearItemCompletedInBackground()
                onCompleteDailyWorshipItem(it)
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        // Observe events for completed required daily worship habits
        flowCollectionJobs += dailyWorshipViewModel.requiredHabitsCompleteEvent
            .filterNotNull()
            .onEach { userSessionAndReward ->
                if (!dailyWorshipViewModel.isRequiredCompletionScreenShown) {
                    // The flag is set and the event reset before anything else. So later
                    // emissions, and the completion checks in isDailyWorshipCompleteShown, see the
                    // screen as already shown; whichever path sets it first is the one that opens
                    // it.
                    dailyWorshipViewModel.isRequiredCompletionScreenShown = true
                    dailyWorshipViewModel.resetRequiredHabitsCompleteEvent()
                    cancelNonActivatedRemindersAndScheduleStreakLost()

                    val currentDailyWorshipUserSession = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()
                    // With no current session, the required count is passed as null and optional
                    // completion as false.
                    onRequiredHabitsComplete(
                        userSessionAndReward,
                        currentDailyWorshipUserSession?.requiredHabitsCount,
                        currentDailyWorshipUserSession?.isOptionalHabitsComplete()
                            ?: false
                    )
                }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        // Report shares of the daily devotional
        flowCollectionJobs += shareBottomSheetViewModel.shareRequestInfo
            .filter { it.requestId == DAILY_DEVOTIONAL_SHARE_REQUEST_ID }
            .onEach {
                // The reported share is cleared before the share is counted, and only requests
                // tagged with the daily devotional id reach here.
                shareBottomSheetViewModel.clearReportedShare()
                dailyDevotionalReactionsDataViewModel.reportSharedDailyDevotional()
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Handle all UI logic for a DailyWorshipItem
     */
    internal fun onCompleteDailyWorshipItem(dailyWorshipItem: DailyWorshipItem) {
        // A true result from getAndSetCompletionHandled ends the call. Items arrive here from the
        // adapter's complete callback and from itemCompletedInBackground.
        if (dailyWorshipViewModel.getAndSetCompletionHandled(dailyWorshipItem)) {
            return
        }
        // View might be unavailable if the user navigates away
        if (!fragment.isSafeToAccessBinding) {
            return
        }

        // The calendar cache is refreshed before the delayed work, even if the view is destroyed
        // while the coroutine waits.
        refreshCalendarCache()
        lifecycleOwner.lifecycleScope.launch {
            // Check which is the next incomplete Daily Worship Item based on the order
            val nextItem = getNextIncompleteItem(dailyWorshipItem)
            // The next DW item that should be highlighted to the user, null if nothing is left to complete
            dailyWorshipViewModel.updateActiveDailyWorshipItem(nextItem)
            // The 1100 ms pause sits between highlighting the next card and deciding between
            // listening and completion.
            delay(DELAY_AFTER_MARK_ITEM_AS_COMPLETE)

            // With the experiment on, completing the last required card opens the completion
            // screen and no listening follows. With it off, a pending listenable item always wins,
            // and completion is only checked when nothing is left to listen to.
            if (DailyDevotionalReactionsExperiment.isEnabled()) {
                // The tree/streak screen goes first; listening continues only if it was not shown.
                if (!isDailyWorshipCompleteShown(dailyWorshipItem)) {
                    processListenableDailyWorshipItem()
                }
            } else {
                if (listeningContinuityViewModel.nextListenableDailyWorshipItem.value != null) {
                    // Now process this item in listening mode.
                    processListenableDailyWorshipItem()
                } else {
                    // No item left to listen to, so check if the complete DW screen should be displayed.
                    isDailyWorshipCompleteShown(dailyWorshipItem)
                }
            }
        }
    }

    private fun onRequiredHabitsComplete(
        sessionAndRewardType: DailyWorshipUserSessionAndRewardTransactionType,
        requiredHabitsCount: Int?,
        isOptionalCompleted: Boolean
    ) {
        // The screen is marked shown before this runs, so it waits until Today is the screen on
        // top: a habit's screen or the quote opened meanwhile neither cancels it nor drops its
        // navigation.
        fragment.findNavController().getBackStackEntry(R.id.todayFragment).lifecycleScope.launchWhenResumed {
            // Runs once the back stack entry is resumed, with this instance, the counts and the
            // session and reward passed to CoreHabitsCompletion.
            CoreHabitsCompletion(this@CardsDailyWorshipContent, requiredHabitsCount, isOptionalCompleted, sessionAndRewardType)()
        }
    }

    // Returns true when this completion was handled as a milestone. Example: finishing the last
    // required card hits the first case. Finishing an optional card after the required ones are
    // done but before their screen was shown hits the second. Finishing the last optional card
    // after that screen hits the third. Otherwise it returns false.
    private fun isDailyWorshipCompleteShown(dailyWorshipItem: DailyWorshipItem): Boolean {
        val currentDailyWorshipUserSession = dailyWorshipViewModel.getCurrentDailyWorshipUserSession()
        val isRequiredHabitsComplete = currentDailyWorshipUserSession?.isRequiredHabitsComplete() ?: false
        val isOptionalHabitsComplete = currentDailyWorshipUserSession?.isOptionalHabitsComplete() ?: false
        val rewardType = dailyWorshipViewModel.dailyWorshipUserSessionAndRewardTransactionType.value

        fun handleRequiredHabitsComplete() {
            dailyWorshipViewModel.isRequiredCompletionScreenShown = true
            cancelNonActivatedRemindersAndScheduleStreakLost()
            // With no reward type, the flag is still set and reminders are still rescheduled, but
            // no completion screen is opened.
            rewardType?.let {
                onRequiredHabitsComplete(it, currentDailyWorshipUserSession?.requiredHabitsCount,
                    isOptionalHabitsComplete)
            }
        }

        return when {
            // Scenario 1: Last required habit is completed
            dailyWorshipItem.isRequired && isRequiredHabitsComplete -> {
                if (!dailyWorshipViewModel.isRequiredCompletionScreenShown) {
                    handleRequiredHabitsComplete()
                }
                true
            }

            // Scenario 2: Required habits complete but the completion screen has not been shown yet
            isRequiredHabitsComplete && !dailyWorshipViewModel.isRequiredCompletionScreenShown -> {
                handleRequiredHabitsComplete()
                true
            }

            // Scenario 3: An optional habit completed the whole daily worship
            !dailyWorshipItem.isRequired && isRequiredHabitsComplete && isOptionalHabitsComplete-> {
                // Only this full-completion case sends the today complete event and tracks
                // completion with isCoreOnly false; it then closes the completion screen state.
                dailyWorshipAnalyticsInteractor.sendTodayComplete(
                    todayViewModel.lastCurrentDailyWorshipUserSession?.dailyWorshipInfoId ?: "",
                    currentDailyWorshipUserSession?.allHabitsCount,
                )
                fragment.activity?.let { todayViewModel.trackDWComplete(it, isCoreOnly = false) }
                todayViewModel.closeScreen(TodayScreen.DAILY_WORSHIP_COMPLETION)
                true
            }

            else -> false
        }
    }

    /**
     * Requests the first listenable interaction of the next listenable daily worship item,
     * unless listening to it is locked for the user.
     */
    private suspend fun processListenableDailyWorshipItem() {
        // Assumes the pending item is a CardDailyWorshipItem; the cast throws for any other type.
        // Does nothing when no item is pending.
        listeningContinuityViewModel.nextListenableDailyWorshipItem.value?.let { dailyWorship ->
            val cardDailyWorshipItem = dailyWorship as CardDailyWorshipItem
            // Takes the first listenable interaction unless listening is locked for all; plus
            // users pass the lock. Example: lockedActions null allows it, listen ALL for a
            // non-plus user skips it, and with none matching nothing is emitted.
            cardDailyWorshipItem.habit
                .getInteractions(applicationContext)
                .firstOrNull { interactions ->
                    interactions.isListenable() &&
                            (cardDailyWorshipItem.lockedActions?.listen != LockedActionStatus.ALL ||
                                    paywallManager.isPlusUserRole())
                }?.let { dailyWorshipPlaybackCurrent ->
                    dailyWorshipViewModel.requestDailyWorshipItemInteraction.emit(
                        dailyWorshipPlaybackCurrent
                    )
                }
        }
    }

    /**
     * Gets the next incomplete daily worship item after the given one in order, or the first incomplete item
     * if none follows it.
     *
     * @param dailyWorshipItem The daily worship item that was recently completed
     *
     * @return Returns the daily worship item or null if there are no more habits to complete
     */
    private fun getNextIncompleteItem(dailyWorshipItem: DailyWorshipItem): DailyWorshipItem? {
        // Optional daily quote items never become the next active card.
        val incompleteDailyWorshipItems = dailyWorshipViewModel.getAllIncompleteDailyWorshipItems()
            .filterNot { it.habit is DailyQuote && dailyWorshipViewModel.getOptionalDailyWorshipItems().contains(it) }

        // Looks after the completed habit first, then falls back to the earliest incomplete item.
        // Example: with order A, B, C, D and A and D incomplete, finishing B gives D; finishing D
        // gives A, since nothing follows it.
        return dailyWorshipViewModel.getAllDailyWorshipItems().getUpcomingDailyWorshipItems(
            dailyWorshipItem.habit
        ).find { incompleteDailyWorshipItems.contains(it) }
            ?: incompleteDailyWorshipItems.firstOrNull()
    }

    /**
     * Update the user's FAB/profile picture with the latest DW completion percentage
     */
    private fun setProfilePictureDwProgress(percentage: Int) {
        // Nothing is stored when no user is signed in.
        val userId = userAccessor.getUser()?.userId ?: return
        storageManager.setProfilePictureCircleDwProgress(userId, percentage)
    }

    override fun addContent(binding: FragmentTodayBinding) {
        // The handler is built first, then the adapter starts its list collection, then
        // observeEvents attaches the handler and the other collectors.
        val interactionHandler = createDailyWorshipItemInteractionHandler(binding)
        addDailyWorshipItemsAdapter(
            binding,
            dailyWorshipItemsAdapter = createDailyWorshipItemsAdapter(binding),
        )
        observeEvents(binding, interactionHandler)
    }

    override fun destroy() {
        // Cancels every tracked collection and empties the list, so a later addContent starts with
        // fresh jobs.
        flowCollectionJobs.forEach { it.cancel() }
        flowCollectionJobs.clear()
        tabMediator = null
        // Undoes the registration made in init.
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }
    companion object {
        // Pause before checking completion after an item was marked as complete
        private const val DELAY_AFTER_MARK_ITEM_AS_COMPLETE = 1100L

        /**
         * Passed as the source argument to the story chat viewer route.
         */
        private const val BFF_SPACE_SOURCE = "today"

        /**
         * Shared by share link creation and the shareRequestInfo filter, so both must use this
         * same value.
         */
        private const val DAILY_DEVOTIONAL_SHARE_REQUEST_ID = "dailyDevotionalShareRequest"

        /**
         * Public, unlike the other constants, and sent as the change value by
         * navigateToViewAllCourses.
         */
        const val FAITH_ESSENTIALS_VIEW_ALL_BUTTON = "faithEssentialsViewAllButton"
    }
}
