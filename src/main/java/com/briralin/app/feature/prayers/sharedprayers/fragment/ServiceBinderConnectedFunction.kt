/*
 * Turns the fragment's onServiceConnected into a one-argument function and passes the player
 * service's binder through unchanged.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.app.feature.prayers.player.PrayerServiceV2

private class ServiceBinderConnectedFunction(private val fragment: SharedPrayerDetailsFragment) :
    Function1<PrayerServiceV2.PrayerServiceV2Binder, Unit> {
    override fun invoke(p1: PrayerServiceV2.PrayerServiceV2Binder) {
        fragment.onServiceConnected(p1)
    }
}
