/*
 * Turns the fragment's onTogglePlayMain into a one-argument callback and passes the SharedPrayer
 * through unchanged.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.model.prayers.SharedPrayer

private class TogglePlayMainFunction(private val fragment: SharedPrayerDetailsFragment) :
    Function1<SharedPrayer, Unit> {
    override fun invoke(p1: SharedPrayer) {
        fragment.onTogglePlayMain(p1)
    }
}
