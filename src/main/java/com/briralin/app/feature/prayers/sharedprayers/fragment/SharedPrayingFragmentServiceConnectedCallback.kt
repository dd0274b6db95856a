/*
 * Forwards a connected PrayerServiceV2Binder to the fragment's onServiceConnected, so the fragment
 * can be notified through a function-typed callback that holds a reference to it.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.app.feature.prayers.player.PrayerServiceV2

internal class SharedPrayingFragmentServiceConnectedCallback(
    private val receiver: SharedPrayingFragment,
) : (PrayerServiceV2.PrayerServiceV2Binder) -> Unit {
    override fun invoke(binder: PrayerServiceV2.PrayerServiceV2Binder) {
        receiver.onServiceConnected(binder)
    }
}
