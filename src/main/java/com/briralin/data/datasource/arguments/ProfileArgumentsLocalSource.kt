/*
 * Stores web view arguments as JSON in one local table keyed by id and reads them back, in the
 * same shape as the notes source but with a single argument type. saveArguments calls the
 * inherited saveTimestamp before writing the row, and each row is stamped with the current time.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.profile.WebViewArgumentsDao
import com.briralin.data.db.profile.WebViewArgumentsEntity
import com.briralin.model.arguments.profile.WebViewArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileArgumentsLocalSource(
    private val webViewArgumentsDao: WebViewArgumentsDao,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(
    dateTimeService,
    internalStorageManager
) {

    /**
     * Runs on the IO dispatcher; a missing id gives null, and otherwise Moshi decodes the row's
     * JSON.
     */
    suspend fun getWebViewArguments(id: String): WebViewArguments? {
        return withContext(Dispatchers.IO) {
            webViewArgumentsDao.getArgument(id)?.run {
                moshi.adapter(WebViewArguments::class.java).fromJson(mappedArguments)
            }
        }
    }

    private suspend fun saveWebViewArguments(id: String, arguments: WebViewArguments) {
        withContext(Dispatchers.IO) {
            WebViewArgumentsEntity(
                id, moshi.adapter(WebViewArguments::class.java).toJson(arguments), dateTimeService.now()
            ).apply { webViewArgumentsDao.insertArgument(this) }
        }
    }

    suspend fun saveArguments(id: String, arguments: WebViewArguments) {
        saveTimestamp()

        saveWebViewArguments(id, arguments)
    }

    /**
     * Empties the table on the caller's thread, because no dispatcher switch is made here.
     */
    fun deleteAllArguments() {
        webViewArgumentsDao.deleteArguments()
    }
}
