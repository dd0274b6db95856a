/*
 * Rejects every key, so each cache lookup counts as stale; clear and cache notifications do
 * nothing.
 */
package com.briralin.util.request_efficiency.cache.validation

class ForceInvalidCacheValidationRule<RequestKey : Any> : CacheValidationRule<RequestKey> {

    override fun clear() {}

    override fun isCacheValid(requestKey: RequestKey) = false

    override fun onCacheItem(requestKey: RequestKey) {}
}
