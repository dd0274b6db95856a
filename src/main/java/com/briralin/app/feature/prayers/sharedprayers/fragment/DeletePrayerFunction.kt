/*
 * Turns the fragment's onDeletePrayer into a callback that takes no arguments.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

private class DeletePrayerFunction(private val fragment: SharedPrayerDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onDeletePrayer()
    }
}
