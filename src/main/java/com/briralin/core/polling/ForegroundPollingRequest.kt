/*
 * Bundles a suspend action with its coroutine scope, an interval and two delays, both defaulting
 * to zero.
 */
package com.briralin.core.polling

import kotlinx.coroutines.CoroutineScope

data class ForegroundPollingRequest(
    val intervalMillis: Long,
    val initialDelayMillis: Long = 0L,
    val coroutineScope: CoroutineScope,
    val delayOnAppEnterForegroundMillis: Long = 0L,
    val action: suspend () -> Unit
)
