/*
 * Turns the fragment's onTogglePlayUpdate into a two-argument callback and passes the Int and the
 * SharedPrayerUpdate through in the same order.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.model.prayers.SharedPrayerUpdate

private class TogglePlayUpdateFunction(private val fragment: SharedPrayerDetailsFragment) : Function2<Int, SharedPrayerUpdate, Unit> {
    override fun invoke(p1: Int, p2: SharedPrayerUpdate) {
        fragment.onTogglePlayUpdate(p1, p2)
    }

}
