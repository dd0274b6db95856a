package com.briralin.util.request_efficiency

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Concurrent calls with an equal key share one run of block; the entry is dropped afterwards, so
 * later calls run it again.
 */
class RequestJoiner<RequestKey : Any, ResponseType> {
    private val deferreds: MutableMap<RequestKey, Deferred<ResponseType>> = mutableMapOf()
    private val mutex = Mutex()

    private suspend fun getOrCreateDeferredAsync(
        requestKey: RequestKey,
        block: suspend () -> ResponseType,
    ) = coroutineScope {
        // The mutex makes lookup and insert atomic per key.
        mutex.withLock {
            deferreds.getOrPut(requestKey) {
                val deferred = CompletableDeferred<ResponseType>()

                // Launch a new coroutine to do the work and complete the deferred (or
                // complete it exceptionally) once it's done, then acquire the mutex to
                // remove the entry.
                launch(NonCancellable) {
                    // This runs detached from the first caller's coroutineScope, so cancelling
                    // that caller does not cancel block for the other joined callers.
                    try {
                        deferred.complete(block())
                    } catch (e: Exception) {
                        deferred.completeExceptionally(e)
                    } finally {
                        // Work is done, so remove the entry for the requestKey. No need to
                        // worry about racing with new requests - if a new request comes in
                        // just after this point, the getOrPut might get a Deferred that's
                        // already completed. That's OK, its value will be available and
                        // the overall result is the same.
                        mutex.withLock { deferreds.remove(requestKey) }
                    }
                }

                deferred
            }
        }
    }

    /**
     * A failure in block is rethrown to every joined caller.
     */
    suspend fun doRequest(requestKey: RequestKey, block: suspend () -> ResponseType) =
        getOrCreateDeferredAsync(requestKey, block).await()

}
