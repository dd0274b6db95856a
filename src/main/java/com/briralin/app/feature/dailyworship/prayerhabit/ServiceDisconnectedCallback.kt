package com.briralin.app.feature.dailyworship.prayerhabit

/**
 * A wrapper class for onServiceDisconnected callback
 */
internal class ServiceDisconnectedCallback(val fragment: PrayerHabitFragment) : () -> Unit {
    /**
     * Forwards disconnection to the fragment, which this callback holds strongly.
     */
    override fun invoke() {
        fragment.onServiceDisconnected()
    }
}
