/*
 * Combines a storage behavior with a validation rule: saving hands the behavior a callback that
 * informs the rule, and lookups ask the rule first, so a key it no longer accepts yields null
 * without touching storage.
 */
package com.briralin.util.request_efficiency.cache

import com.briralin.util.request_efficiency.cache.behavior.CacheBehavior
import com.briralin.util.request_efficiency.cache.validation.CacheValidationRule

class ResponseCacheImpl<RequestKey : Any, ResponseType>(
    private val cacheBehavior: CacheBehavior<RequestKey, ResponseType>,
    private val cacheValidationRule: CacheValidationRule<RequestKey>
) :
    ResponseCache<RequestKey, ResponseType> {

    override suspend fun cacheResponse(requestKey: RequestKey, response: ResponseType) {
        cacheBehavior.saveInCache(requestKey, response) {
            // Passed as a lambda to saveInCache; the behavior decides when it notifies the rule.
            cacheValidationRule.onCacheItem(requestKey)
        }
    }

    override suspend fun getFromCache(requestKey: RequestKey): ResponseType? {
        return if (cacheValidationRule.isCacheValid(requestKey)) {
            cacheBehavior.getFromCache(requestKey)
        } else {
            // An invalid key reads as a miss even if storage still holds a value.
            null
        }
    }

    override suspend fun clear() {
        cacheBehavior.clear()
        cacheValidationRule.clear()
    }
}
