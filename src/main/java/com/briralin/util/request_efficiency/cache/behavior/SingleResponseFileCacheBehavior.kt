package com.briralin.util.request_efficiency.cache.behavior

import android.content.Context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

/**
 * Implementation of [FileCacheBehavior] that stores only the last requestKey alongside its
 * response and returns its response if the requestKey matches the one requested.
 *
 * This class is not thread-safe, so be sure to provide synchronization of calls to it if necessary.
 */
class SingleResponseFileCacheBehavior<RequestKey : Any, ResponseType : Any>(
    context: Context,
    requestKeyType: Type,
    responseType: Type,
    cacheSubdirectory: String,
    moshi: Moshi
) : FileCacheBehavior<RequestKey, ResponseType>(
    context,
    requestKeyType,
    responseType,
    cacheSubdirectory,
    moshi
) {

    /**
     * requestKeyHashCode holds the result of getStableKey, so a stored entry can be matched
     * against a later request key without serializing the key itself.
     */
    @JsonClass(generateAdapter = true)
    data class FileCacheEntry<ResponseType : Any>(
        val requestKeyHashCode: String,
        val response: ResponseType
    )

    /**
     * The entry type is nested and generic, so the owner class and responseType must both be
     * given; otherwise Moshi cannot pick an adapter for the response field.
     */
    private fun getFileCacheEntryMoshiAdapter(): JsonAdapter<FileCacheEntry<ResponseType>> {
        return moshi.adapter(
            Types.newParameterizedTypeWithOwner(
                SingleResponseFileCacheBehavior::class.java, FileCacheEntry::class.java, responseType
            )
        )
    }

    override fun decodeFromStorage(
        json: String,
        requestKey: RequestKey
    ): ResponseType? {
        val fileCacheContents = getFileCacheEntryMoshiAdapter().fromJson(json) ?: return null
        // All keys share one file, so a different stable key means the file holds another
        // request's response, and that counts as a miss.
        return if (fileCacheContents.requestKeyHashCode == requestKey.getStableKey()) {
            fileCacheContents.response
        } else {
            null
        }
    }

    override fun encodeForStorage(response: ResponseType, requestKey: RequestKey): String {
        val fileCacheContents = FileCacheEntry(
            requestKeyHashCode = requestKey.getStableKey(), response = response
        )
        return getFileCacheEntryMoshiAdapter().toJson(fileCacheContents)
    }

    /**
     * The file name never depends on the key, so each save overwrites the single previous entry.
     */
    override fun getFilenameForKey(requestKey: RequestKey): String {
        return cacheSubdirectory
    }
}
