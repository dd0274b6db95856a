package com.briralin.data.network

import kotlin.coroutines.CoroutineContext

/**
 * Runs a request on the given context; the result is the request's own, failures are thrown.
 */
interface WithContextAndException {
    suspend operator fun <T : Any?> invoke(
        networkContext: CoroutineContext,
        request: suspend () -> T
    ): T
}
