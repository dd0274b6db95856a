/*
 * Suspendable cache contract: store a response by key, fetch it (null on miss), or clear
 * everything.
 */
package com.briralin.util.request_efficiency.cache

interface ResponseCache<RequestKey, ResponseType> {
    suspend fun cacheResponse(requestKey: RequestKey, response: ResponseType)
    suspend fun getFromCache(requestKey: RequestKey): ResponseType?
    suspend fun clear()
}
