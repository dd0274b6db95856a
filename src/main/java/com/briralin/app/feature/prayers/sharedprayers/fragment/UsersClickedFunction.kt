/*
 * Turns the fragment's onUsersClicked into a callback that takes no arguments.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

private class UsersClickedFunction(private val fragment: SharedPrayerDetailsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onUsersClicked()
    }
}
