/*
 * Adds a day to or removes it from the selected list. The same new list is then written to both
 * the days and summary states.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableState

internal class OnboardingReminderDayToggleLambda(
    private val days: MutableState<List<Int>>,
    private val summary: MutableState<List<Int>>,
) : (Int, Boolean) -> Unit {
    override fun invoke(
        day: Int,
        selected: Boolean,
    ) {
        val next =
            if (selected) {
                // List plus appends unconditionally, and list minus removes only the first equal
                // entry.
                days.value + day
            } else {
                days.value - day
            }
        days.value = next
        summary.value = next
    }
}
