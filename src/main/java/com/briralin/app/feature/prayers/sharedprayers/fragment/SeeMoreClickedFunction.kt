/*
 * Turns the fragment's onSeeMoreClicked into a callback that takes no arguments.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

private class SeeMoreClickedFunction(private val fragment: SharedPrayerDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onSeeMoreClicked()
    }
}
