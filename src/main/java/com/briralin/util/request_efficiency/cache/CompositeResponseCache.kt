package com.briralin.util.request_efficiency.cache

/**
 * Caches are checked in the order given, so put the fastest first. With no caches, every lookup
 * returns null.
 */
class CompositeResponseCache<RequestKey, ResponseType>(
    vararg responseCaches: ResponseCache<RequestKey, ResponseType>
): ResponseCache<RequestKey, ResponseType> {

    private val responseCaches = responseCaches

    /**
     * Each response is written to every cache, not only the first.
     */
    override suspend fun cacheResponse(requestKey: RequestKey, response: ResponseType) {
        responseCaches.forEach { responseCache ->
            responseCache.cacheResponse(requestKey, response)
        }
    }

    override suspend fun clear() {
        responseCaches.forEach { responseCache ->
            responseCache.clear()
        }
    }

    /**
     * Stops at the first hit, so later caches are not queried.
     */
    override suspend fun getFromCache(requestKey: RequestKey): ResponseType? {
        responseCaches.forEachIndexed { index, responseCache ->
            responseCache.getFromCache(requestKey)?.let { response ->

                //Fallthrough to the caches that come before this cache,
                //in order to store the response also there in case the requested response is no longer in those caches
                responseCaches.take(index).forEach {
                    it.cacheResponse(requestKey, response)
                }
                return response
            }
        }
        return null
    }
}
