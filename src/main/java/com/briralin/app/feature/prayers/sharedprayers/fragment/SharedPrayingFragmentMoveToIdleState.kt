/*
 * Suspends for delayMillis, then sets the praying experience to IDLE; cancellation during the wait
 * skips the change.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import com.briralin.app.feature.prayers.PrayingState
import kotlinx.coroutines.delay

internal suspend fun SharedPrayingFragment.moveToIdleStateAfter(
    delayMillis: Long,
) {
    delay(delayMillis)
    prayingExperience.changeState(PrayingState.IDLE)
}
