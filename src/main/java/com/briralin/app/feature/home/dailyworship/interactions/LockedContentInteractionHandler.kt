/*
 * Sends the user to the paywall when they tap locked Daily Worship content. Each accepted
 * interaction is mapped to a content identifier and reported as a screen transition to "paywall"
 * through the paywall view model. Prayer-listen taps also send an extra screen-view event. Paywall
 * navigation runs last, after all tracking.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.ScreenViewEvent
import com.briralin.util.navigation.PaywallNavigation

/**
 * Handles user interactions with locked (paywalled) Daily Worship content.
 *
 * This handler intercepts all "LOCKED" interaction types and redirects users to the paywall
 * instead of granting access to premium content.
 *
 * ## Interaction Types Handled:
 * - [DailyWorshipItemInteraction.Type.DEVOTIONAL_READ_LOCKED]
 * - [DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN_LOCKED]
 * - [DailyWorshipItemInteraction.Type.PASSAGE_LOCKED]
 * - [DailyWorshipItemInteraction.Type.PRAYER_LISTEN_LOCKED]
 *
 */
class LockedContentInteractionHandler(
    private val hybridPaywallViewModel: HybridPaywallViewModel,
    private val analyticsService: AnalyticsService,
    private val paywallNavigator: PaywallNavigation?,
) : DailyWorshipItemInteractionHandler {
    override fun canHandleInteraction(interaction: DailyWorshipItemInteraction): Boolean {
        return interaction.isLocked()
    }

    override suspend fun handleInteraction(interaction: DailyWorshipItemInteraction) {
        assertCanHandle(interaction)

        // The else branch catches any other type for which isLocked() returns true, so an unlisted
        // locked type is still tracked as "today_additional" rather than being rejected.
        val contentIdentifier =
            when (interaction.type) {
                DailyWorshipItemInteraction.Type.DEVOTIONAL_READ_LOCKED -> "today_devotional_read"
                DailyWorshipItemInteraction.Type.PASSAGE_LOCKED -> "today_passage"
                DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN_LOCKED -> "today_devotional_listen"
                DailyWorshipItemInteraction.Type.PRAYER_LISTEN_LOCKED -> "today_prayer_listen"
                else -> "today_additional"
            }

        hybridPaywallViewModel.sendScreenTransition(contentIdentifier, "paywall")

        // Only prayer listening gets this second event, so it is sent in addition to the
        // transition above.
        if (interaction.type == DailyWorshipItemInteraction.Type.PRAYER_LISTEN_LOCKED) {
            analyticsService.sendCustomEvent(
                ScreenViewEvent(
                    screenName = "prayer_habit",
                    subSection = "paywall_modal",
                ),
            )
        }

        // When no navigator was supplied, the tracking above still happens but no paywall is
        // shown.
        paywallNavigator?.navigateToAppropriatePaywall()
    }
}
