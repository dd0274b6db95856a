/*
 * A contract for leaving onboarding toward sign-in, sign-up or an offline empty state.
 */
package com.briralin.core_ui.navigation

interface OnboardingNavigator {
    fun navigateToSignInGraph()
    fun navigateToSignUpGraph()
    fun navigateToOfflineEmptyState(isBeforeAuth: Boolean)
}
