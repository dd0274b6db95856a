/*
 * Reads the selected days, hour and minute from Compose state and passes them to `onConfirm` in
 * that order.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OnboardingReminderConfirmLambda(
    private val onConfirm: (List<Int>, Int, Int) -> Unit,
    private val days: MutableState<List<Int>>,
    private val hour: MutableIntState,
    private val minute: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The values are read inside `invoke`, so the callback gets the state as it is when
        // confirm is triggered, not when this object was built.
        val selectedDays = days.value
        val selectedHour = hour.intValue
        val selectedMinute = minute.intValue
        onConfirm(selectedDays, selectedHour, selectedMinute)
    }
}
