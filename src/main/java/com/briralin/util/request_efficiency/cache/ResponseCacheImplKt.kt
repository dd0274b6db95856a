/*
 * Factory function named like the interface, so callers write ResponseCache(behavior, rule) as if
 * calling a constructor; it simply builds a ResponseCacheImpl from those two parts.
 */
@file:JvmName("ResponseCacheImplKt")

package com.briralin.util.request_efficiency.cache

import com.briralin.util.request_efficiency.cache.behavior.CacheBehavior
import com.briralin.util.request_efficiency.cache.validation.CacheValidationRule

fun <RequestKey : Any, ResponseType> ResponseCache(
    cacheBehavior: CacheBehavior<RequestKey, ResponseType>,
    cacheValidationRule: CacheValidationRule<RequestKey>
): ResponseCacheImpl<RequestKey, ResponseType> {
    return ResponseCacheImpl(
        cacheBehavior = cacheBehavior,
        cacheValidationRule = cacheValidationRule
    )
}
