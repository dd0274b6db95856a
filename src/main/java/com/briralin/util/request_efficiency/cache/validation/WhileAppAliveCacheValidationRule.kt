/*
 * Accepts every key and holds no state, so within this code it behaves the same as the forever
 * rule.
 */
package com.briralin.util.request_efficiency.cache.validation

class WhileAppAliveCacheValidationRule<RequestKey : Any> : CacheValidationRule<RequestKey> {

    override fun clear() {}

    override fun isCacheValid(requestKey: RequestKey) = true

    override fun onCacheItem(requestKey: RequestKey) {}
}
