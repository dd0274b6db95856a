/*
 * Wraps `onClick` as a function object; invoking it just calls `onClick`.
 */
package com.briralin.app.feature.onboarding

internal class OnboardingReminderInvokeLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
