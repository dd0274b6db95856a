/*
 * File cache that writes each response as Moshi JSON in its own file, named after a hash of the
 * key, so every distinct key keeps its own entry.
 */
package com.briralin.util.request_efficiency.cache.behavior

import android.content.Context
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MultipleResponseFileCacheBehavior<RequestKey, ResponseType>(
    context: Context,
    requestKeyType: Type,
    responseType: Type,
    cacheSubdirectory: String,
    moshi: Moshi
) : FileCacheBehavior<RequestKey, ResponseType>(
    context = context,
    requestKeyType = requestKeyType,
    responseType = responseType,
    cacheSubdirectory = cacheSubdirectory,
    moshi = moshi
) {

    /**
     * A getter, so the adapter is looked up from Moshi on every access.
     */
    private val moshiAdapter get() = moshi.adapter<ResponseType>(responseType)

    override fun encodeForStorage(response: ResponseType, requestKey: RequestKey): String =
        moshiAdapter.toJson(response)

    /**
     * The request key is ignored; the file contents alone determine the result.
     */
    override fun decodeFromStorage(json: String, requestKey: RequestKey): ResponseType? =
        moshiAdapter.fromJson(json)

    override fun getFilenameForKey(requestKey: RequestKey): String {
        // Saving again with an equal key overwrites the same file.
        return "cache_${requestKey.getStableKey()}.json"
    }
}
