/*
 * Sets `visible` to false; repeated calls leave it false.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableState

internal class OnboardingReminderDismissLambda(
    private val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
