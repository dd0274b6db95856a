/*
 * Suspends for the given number of milliseconds, then switches the praying experience to IDLE; if
 * the coroutine is cancelled during the delay, the switch never happens.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import com.briralin.app.feature.prayers.PrayingState
import kotlinx.coroutines.delay

private suspend fun PrivatePrayingFragment.moveToIdleStateAfter(millis: Long) {
    delay(millis)
    prayingExperience.changeState(PrayingState.IDLE)
}
