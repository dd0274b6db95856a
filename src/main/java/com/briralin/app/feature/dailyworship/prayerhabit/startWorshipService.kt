/*
 * Starts or binds the media service in the given scope. requireContext throws if the fragment is
 * detached.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import kotlinx.coroutines.CoroutineScope

suspend fun PrayerHabitFragment.startWorshipService(scope: CoroutineScope) {
    startOrBindService(
        scope,
        requireContext(),
        true
    )
}
