/*
 * Applies a time-to-live. It records when each key was cached, using the injected clock, and
 * accepts the key until that moment plus timeToLiveMillis.
 */
package com.briralin.util.request_efficiency.cache.validation

class TtlCacheValidationRule<RequestKey : Any>(
    private val timeToLiveMillis: Long,
    private val getCurrentTimestamp: () -> Long
) : CacheValidationRule<RequestKey> {

    private val keysToCacheTimestamps = mutableMapOf<RequestKey, Long>()

    override fun clear() {
        keysToCacheTimestamps.clear()
    }

    override fun isCacheValid(requestKey: RequestKey): Boolean {
        // A key that was never cached counts as valid.
        val cachedTimestamp = keysToCacheTimestamps[requestKey] ?: return true
        // Example: an item cached at 1000 with a TTL of 500 stays valid through 1500 inclusive and
        // fails from 1501.
        return cachedTimestamp + timeToLiveMillis >= getCurrentTimestamp()
    }

    override fun onCacheItem(requestKey: RequestKey) {
        keysToCacheTimestamps[requestKey] = getCurrentTimestamp()
    }
}
