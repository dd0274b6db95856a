/*
 * Bundles the layout measurements and click callbacks that a challenges overlay takes from its
 * host screen.
 */
package com.briralin.core_ui.common_ui.gamification.overlay

data class ChallengesOverlayInfo(
    val bottomInset: Int,
    val maxDisplayHeight: Int,
    val prayAction: () -> Unit,
    val referralAction: () -> Unit,
    val paywallAction: () -> Unit,
    val tooltipReferralAction: () -> Unit,
    val tooltipDWAction: () -> Unit,
    val onSeeAllClicked: () -> Unit
)
