package com.briralin.app.feature.onboarding

/**
 * SelectHabitRunnable posts this to deliver habitId to onAutoListen after 600 ms.
 */
internal class AutoListenHabitRunnable(
    private val onAutoListen: (String) -> Unit,
    private val habitId: String,
) : Runnable {
    override fun run() {
        onAutoListen(habitId)
    }
}
