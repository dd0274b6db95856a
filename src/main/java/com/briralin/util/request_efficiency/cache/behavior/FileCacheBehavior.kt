/*
 * Stores each response as a text file, one per request key, under a subdirectory of the app's
 * cache directory. Subclasses supply the encoding, the decoding and the filename for a key. Reads,
 * writes and clear all run on the IO dispatcher and take one mutex, so within one instance they
 * never touch the files at the same time. getStableKey gives subclasses a hash of the key's Moshi
 * JSON to use in filenames.
 */
package com.briralin.util.request_efficiency.cache.behavior

import android.content.Context
import android.util.Log
import com.briralin.util.extension.toMd5Hash
import com.squareup.moshi.Moshi
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class FileCacheBehavior <RequestKey, ResponseType> (
    val context: Context,
    private val requestKeyType: Type,
    val responseType: Type,
    val cacheSubdirectory: String,
    val moshi: Moshi
) : CacheBehavior<RequestKey, ResponseType> {

    companion object {
        private const val TAG = "FileCacheBehavior"
    }

    abstract fun encodeForStorage(response: ResponseType, requestKey: RequestKey): String
    abstract fun decodeFromStorage(json: String, requestKey: RequestKey): ResponseType?
    abstract fun getFilenameForKey(requestKey: RequestKey): String

    /**
     * Serializes calls on this instance only; another instance using the same subdirectory does
     * not share it.
     */
    internal val mutex = Mutex()

    internal fun getCacheDirectory(): File {
        val dir = File(context.cacheDir, cacheSubdirectory)
        // Checked on every call so the directory is recreated after clear deletes it.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    internal fun getCacheFileForKey(requestKey: RequestKey): File {
        return File(getCacheDirectory(), getFilenameForKey(requestKey))
    }

    override suspend fun getFromCache(requestKey: RequestKey): ResponseType? = withContext(Dispatchers.IO) {
        mutex.withLock {
            var file: File? = null
            try {
                file = getCacheFileForKey(requestKey)
                // A missing file is a plain miss; withLock still releases the mutex on this early
                // return.
                if (!file.exists()) return@withContext null
                // A null from decodeFromStorage is returned as a miss, and the file is kept.
                decodeFromStorage(file.readText(), requestKey)
            } catch (_: Exception) {
                // An unreadable cache file is discarded
                file?.delete()
                // If getCacheFileForKey itself threw, for example from key hashing, file is still
                // null and nothing is deleted.
                null
            }
        }
    }

    /**
     * Equal keys that serialize to the same JSON get the same hash. Errors are logged and
     * rethrown, so a miss results in getFromCache and the save is dropped in saveInCache.
     */
    fun RequestKey.getStableKey(): String {
        try {
            val adapter = moshi.adapter<RequestKey>(requestKeyType)
            val json = adapter.toJson(this)
            val hash = json.toMd5Hash()
            return hash
        } catch (e: Throwable) {
            Log.e(TAG, "Error serializing request key $this", e)
            throw e
        }
    }

    override suspend fun saveInCache(requestKey: RequestKey, response: ResponseType, onRequestKeyCached: () -> Unit) = withContext(Dispatchers.IO) {
        mutex.withLock {
            try {
                val json = encodeForStorage(response, requestKey)
                getCacheFileForKey(requestKey).writeText(json)
                // Runs only after a successful write; any encode or write failure is swallowed and
                // skips the callback. It runs while the mutex is held, so it must not call back
                // into this cache.
                onRequestKeyCached.invoke()
            } catch (_: Exception) { }
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // Removes the subdirectory itself, not just its files.
                getCacheDirectory().deleteRecursively()
            }
        }
    }
}
