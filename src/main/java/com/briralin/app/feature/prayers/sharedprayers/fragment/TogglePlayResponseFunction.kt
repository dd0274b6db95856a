/*
 * Turns the fragment's onTogglePlayResponse into a two-argument callback and passes the Int and
 * the SharedPrayerResponse through in the same order.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.model.prayers.SharedPrayerResponse

private class TogglePlayResponseFunction(private val fragment: SharedPrayerDetailsFragment) :
    Function2<Int, SharedPrayerResponse, Unit> {
    override fun invoke(p1: Int, p2: SharedPrayerResponse) {
        fragment.onTogglePlayResponse(p1, p2)
    }
}
