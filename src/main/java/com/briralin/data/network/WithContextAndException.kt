package com.briralin.data.network

import kotlin.coroutines.CoroutineContext

/**
 * The result is nullable even for a non-null T, so callers must handle null.
 */
interface WithContextAndException {
    suspend operator fun <T : Any?> invoke(
        networkContext: CoroutineContext,
        request: suspend () -> T
    ): T?
}
