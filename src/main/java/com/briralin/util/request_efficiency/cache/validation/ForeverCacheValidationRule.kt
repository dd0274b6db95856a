/*
 * Accepts every key and keeps no state; clear and cache notifications have no effect.
 */
package com.briralin.util.request_efficiency.cache.validation

class ForeverCacheValidationRule<RequestKey : Any> : CacheValidationRule<RequestKey> {

    override fun clear() {}

    override fun isCacheValid(requestKey: RequestKey) = true

    override fun onCacheItem(requestKey: RequestKey) {}
}
