/*
 * Keeps responses in a map and records save order in a list, both guarded by one mutex. When a
 * save pushes the count above maxEntryCount, the key saved longest ago is evicted. Reads never
 * change the order, so eviction follows saves, not use.
 */
package com.briralin.util.request_efficiency.cache.behavior

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MultipleResponseMemoryCacheBehavior<RequestKey, ResponseType>(
    private val maxEntryCount: Int = Int.MAX_VALUE
) : CacheBehavior<RequestKey, ResponseType> {

    private val mutex = Mutex()
    private val requestKeysToResponses = mutableMapOf<RequestKey, ResponseType>()
    private val cacheOrder = mutableListOf<RequestKey>()

    init {
        // Rejects zero or negative limits at construction.
        if (maxEntryCount <= 0) throw Exception("Cache must support a max entry count > 0")
    }

    /**
     * True only once a save has put one entry over the limit, so a single eviction restores it.
     */
    private val isCacheFull get() = cacheOrder.size > maxEntryCount

    override suspend fun clear() {
        mutex.withLock {
            requestKeysToResponses.clear()
            cacheOrder.clear()
        }
    }

    override suspend fun getFromCache(requestKey: RequestKey): ResponseType? =
        mutex.withLock { requestKeysToResponses[requestKey] }

    override suspend fun saveInCache(requestKey: RequestKey, response: ResponseType, onRequestKeyCached: () -> Unit) {
        mutex.withLock {
            // Move the key to the most recent position
            cacheOrder.remove(requestKey)
            cacheOrder.add(requestKey)
            requestKeysToResponses[requestKey] = response
            if (isCacheFull) {
                // Evict the oldest entry
                val keyToRemove = cacheOrder.removeAt(0)
                requestKeysToResponses.remove(keyToRemove)
            }
            // Runs while the mutex is held, so the callback must not call into this cache.
            onRequestKeyCached.invoke()
        }
    }
}
