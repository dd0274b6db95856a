/*
 * Suspending cache contract: look up a response by key, store one with a callback, or empty all.
 */
package com.briralin.util.request_efficiency.cache.behavior

interface CacheBehavior<RequestKey, ResponseType> {
    suspend fun getFromCache(requestKey: RequestKey): ResponseType?
    suspend fun saveInCache(requestKey: RequestKey, response: ResponseType, onRequestKeyCached: () -> Unit)
    suspend fun clear()
}
