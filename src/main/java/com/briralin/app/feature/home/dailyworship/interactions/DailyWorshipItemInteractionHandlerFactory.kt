/*
 * Builds one composite interaction handler for daily worship items out of twelve specialised
 * handlers, each constructed with only the dependencies it uses. The factory holds no mutable
 * state of its own: it keeps the injected view models, local argument sources, analytics service,
 * optional paywall navigator and two callbacks, and create hands them out per handler. Each call
 * to create constructs new handler instances and a new CompositeDailyWorshipItemInteractionHandler
 * around them, while anything read from dailyWorshipViewModel is the same object across calls.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.navigation.NavDirections
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.util.navigation.PaywallNavigation

/**
 * Each dependency reaches only certain handlers. activityViewModel goes only to
 * DailyQuoteInteractionHandler, listeningContinuityViewModel only to ReflectionInteractionHandler,
 * and listenArgumentsLocalSource only to EpisodeDetailInteractionHandler.
 * dailyWorshipArgumentsLocalSource is shared by the passage and devotional listen and read
 * handlers. displayNarratorVoicePicker is shared by the passage and devotional listen handlers,
 * the reflection handler and the prayer habit listen handler. navigateToHabit is shared by the
 * track detail handler, both prayer habit handlers and the Bible journey handler. A change to
 * either callback's signature therefore touches all four of its users.
 */
class DailyWorshipItemInteractionHandlerFactory(
    private val activityViewModel: BriralinActivityViewModel,
    private val listeningContinuityViewModel: ListeningExperienceContinuityViewModel,
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val hybridPaywallViewModel: HybridPaywallViewModel,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    private val displayNarratorVoicePicker: (Boolean, suspend () -> Unit, (suspend () -> Unit)?) -> Unit,
    /** Passed to [LockedContentInteractionHandler]. */
    private val analyticsService: AnalyticsService,
    /**
     * Optional [PaywallNavigation], passed directly to [LockedContentInteractionHandler].
     */
    private val paywallNavigator: PaywallNavigation?,
    private val navigateToHabit: (NavDirections) -> Unit
) {
    /**
     * Create the [DailyWorshipItemInteractionHandler] instance
     */
    fun create(): DailyWorshipItemInteractionHandler {
        // Every handler that takes flows gets the same two flow objects from
        // dailyWorshipViewModel: navigationRequest and navigatedToDailyWorshipItem. Requests and
        // "navigated to" events from any handler therefore share those streams rather than each
        // handler owning its own. ReflectionInteractionHandler, TrackDetailInteractionHandler,
        // BibleJourneyInteractionHandler and both prayer habit handlers take no
        // navigation request flow. The listen-style
        // handlers share one displayNarratorVoicePicker callback. Only
        // LockedContentInteractionHandler receives the paywall view model, analytics service and
        // paywall navigator, and the navigator may be null.
        return CompositeDailyWorshipItemInteractionHandler(
            handlers = listOf(
                DailyQuoteInteractionHandler(
                    activityViewModel = activityViewModel,
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigationRequest = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem
                ),
                PassageListenInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navDirections = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    displayNarratorVoicePicker = displayNarratorVoicePicker,
                    dailyWorshipArgumentsLocalSource = dailyWorshipArgumentsLocalSource
                ),
                PassageReadInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navDirections = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    dailyWorshipArgumentsLocalSource = dailyWorshipArgumentsLocalSource
                ),
                DevotionalListenInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navDirections = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    displayNarratorVoicePicker = displayNarratorVoicePicker,
                    dailyWorshipArgumentsLocalSource = dailyWorshipArgumentsLocalSource
                ),
                DevotionalReadInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navDirections = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    dailyWorshipArgumentsLocalSource = dailyWorshipArgumentsLocalSource
                ),
                ReflectionInteractionHandler(
                    listeningContinuityViewModel = listeningContinuityViewModel,
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    displayNarratorVoicePicker = displayNarratorVoicePicker
                ),
                TrackDetailInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    navigateToHabit = navigateToHabit
                ),
                EpisodeDetailInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navDirections = dailyWorshipViewModel.navigationRequest,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    listenArgumentsLocalSource = listenArgumentsLocalSource
                ),
                PrayerHabitListenInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    displayNarratorVoicePicker = displayNarratorVoicePicker,
                    navigateToHabit = navigateToHabit
                ),
                PrayerHabitReadInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    navigateToHabit = navigateToHabit
                ),
                LockedContentInteractionHandler(
                    hybridPaywallViewModel = hybridPaywallViewModel,
                    analyticsService = analyticsService,
                    paywallNavigator = paywallNavigator
                ),
                BibleJourneyInteractionHandler(
                    dailyWorshipViewModel = dailyWorshipViewModel,
                    _navigatedToDailyWorshipItem = dailyWorshipViewModel.navigatedToDailyWorshipItem,
                    navigateToHabit = navigateToHabit
                )
            )
        )
    }
}
