package com.briralin.domain.utils

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches block and swallows any Exception, so the Job still completes normally when block fails.
 */
fun CoroutineScope.launchIgnoringErrors(block: suspend () -> Unit): Job {
    return launch {
        try {
            block()
        } catch (e: Exception) {
            // purposefully ignoring exceptions
            if (e is CancellationException) {
                // re-throw this exception to properly handle the job cancellation
                throw e
            }
        }
    }
}
