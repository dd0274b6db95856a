package com.briralin.app.feature.onboarding

/**
 * SelectHabitRunnable posts this to deliver habitId to onDelay after 600 ms.
 */
internal class HabitSelectedRunnable(
    private val onHabitSelected: (String) -> Unit,
    private val habitId: String,
) : Runnable {
    override fun run() {
        onHabitSelected(habitId)
    }
}
