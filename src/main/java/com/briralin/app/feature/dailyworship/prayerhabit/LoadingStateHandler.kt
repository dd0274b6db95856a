/*
 * Adapts the fragment's handleIsLoading into a (Boolean) -> Unit callback that forwards each
 * loading flag.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

class LoadingStateHandler(
    private val fragment: PrayerHabitFragment) : (Boolean) -> Unit {

    override fun invoke(loadingState: Boolean) {
        fragment.handleIsLoading(loadingState)
    }

}
