/*
 * Copies the picked hour and minute into the shared hour and minute states, then sets `visible` to
 * false. The values are stored as given, with no range checks.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OnboardingReminderTimeConfirmLambda(
    private val hour: MutableIntState,
    private val minute: MutableIntState,
    private val visible: MutableState<Boolean>,
) : (Int, Int) -> Unit {
    override fun invoke(
        newHour: Int,
        newMinute: Int,
    ) {
        hour.intValue = newHour
        minute.intValue = newMinute
        // Cleared only after both time values are written.
        visible.value = false
    }
}
