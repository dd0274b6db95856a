/*
 * Defines how a cache decides whether the stored value for a key can still be reused.
 */
package com.briralin.util.request_efficiency.cache.validation

interface CacheValidationRule<RequestKey : Any> {

    fun clear()
    fun isCacheValid(requestKey: RequestKey): Boolean

    fun onCacheItem(requestKey: RequestKey)
}
