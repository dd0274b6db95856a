/*
 * Suspends for 100 milliseconds, then runs the given action once.
 */
package com.briralin.app

import kotlinx.coroutines.delay

internal suspend fun runWithDelay(action: () -> Unit) {
    delay(timeMillis = 100)
    action()
}
