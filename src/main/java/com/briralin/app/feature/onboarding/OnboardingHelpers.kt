package com.briralin.app.feature.onboarding

import com.briralin.core_ui.navigation.OnboardingNavigator
import com.briralin.util.controller.InternetConnectionDetectionController

/**
 * We want to block navigation when user is offline
 * Each time use @see OnboardingNavigator.navigateToOfflineEmptyState
 */
fun navigateIfNotOffline(
    internetConnectionDetectionController: InternetConnectionDetectionController,
    onboardingNavigator: OnboardingNavigator?,
    navigationAction: () -> Unit
) {
    // Connectivity is sampled once per call. A later change in network state does not affect this
    // decision.
    val isNetWorkAvailable = internetConnectionDetectionController.isNetworkAvailable()
    if (!isNetWorkAvailable) {
        // When offline, navigationAction is dropped. With a null navigator nothing happens at all.
        onboardingNavigator?.navigateToOfflineEmptyState(isBeforeAuth = true)
    } else {
        navigationAction()
    }
}
