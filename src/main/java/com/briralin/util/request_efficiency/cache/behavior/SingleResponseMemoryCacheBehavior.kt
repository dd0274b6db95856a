/*
 * Keeps a single request key and its response in memory, and each save replaces both. Every clear,
 * read and save happens under one Mutex, so a coroutine never sees the key from one save paired
 * with the response from another. A read returns the response only when the stored key equals the
 * requested one.
 */
package com.briralin.util.request_efficiency.cache.behavior

import androidx.annotation.VisibleForTesting

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of [CacheBehavior] that stores only the last requestKey alongside its
 * response and returns its response if the requestKey matches the one requested.
 */
class SingleResponseMemoryCacheBehavior<RequestKey : Any, ResponseType : Any> :
    CacheBehavior<RequestKey, ResponseType> {

    /**
     * Both stay null until the first save and become null again after clear.
     */
    private var latestRequestKey: RequestKey? = null
    private var latestResponse: ResponseType? = null
    private val mutex = Mutex()

    private fun hasKey(requestKey: RequestKey): Boolean {
        // Compares with equals, so a different but equal key instance still hits.
        return latestRequestKey == requestKey && hasResponseInCache()
    }

    override suspend fun clear() {
        mutex.withLock {
            latestRequestKey = null
            latestResponse = null
        }
    }

    override suspend fun getFromCache(requestKey: RequestKey): ResponseType? {
        return mutex.withLock { if (hasKey(requestKey).not()) null else latestResponse }
    }

    @VisibleForTesting
    fun hasResponseInCache(): Boolean {
        return latestRequestKey != null && latestResponse != null
    }

    override suspend fun saveInCache(
        requestKey: RequestKey,
        response: ResponseType,
        onRequestKeyCached: () -> Unit
    ) {
        return mutex.withLock {
            latestRequestKey = requestKey
            latestResponse = response
            // Runs while the mutex is still held, after both fields are set; the kotlinx Mutex is
            // not reentrant, so calling this object's suspend methods from the callback would
            // never resume.
            onRequestKeyCached.invoke()
        }
    }
}
