/*
 * Turns the fragment's onServiceDisconnected into a callback that takes no arguments, for use when
 * the service connection drops.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

private class ServiceDisconnectedFunction(private val fragment: SharedPrayerDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onServiceDisconnected()
    }
}
