/*
 * Saves reflection arguments as Moshi JSON in one DAO table, keyed by a string id, and reads them
 * back as ReflectionArguments. Saving first calls the inherited saveTimestamp. It then writes a
 * row with the id, the JSON and the current time from dateTimeService. Reads and writes switch to
 * Dispatchers.IO.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.reflection.ReflectionArgumentsDao
import com.briralin.data.db.reflection.ReflectionArgumentsEntity
import com.briralin.model.arguments.ReflectionArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local datasource for reflection arguments.
 */
class ReflectionArgumentsLocalSource(
    private val dao: ReflectionArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {

    suspend fun getReflectionArguments(id: String): ReflectionArguments? {
        return withContext(Dispatchers.IO) {
            // A missing row returns null without parsing. A stored JSON literal null also yields
            // null, while malformed JSON makes fromJson throw.
            val result = dao.getArgument(id) ?: return@withContext null
            moshi.adapter(ReflectionArguments::class.java).fromJson(
                result.mappedArguments
            )
        }
    }

    suspend fun saveArguments(id: String, arguments: ReflectionArguments) {
        // The inherited timestamp is saved before the row, so it is recorded even if the insert
        // fails.
        saveTimestamp()
        saveReflectionArguments(id, arguments)
    }

    fun deleteAllArguments() {
        dao.deleteArguments()
    }

    private suspend fun saveReflectionArguments(id: String, arguments: ReflectionArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(ReflectionArguments::class.java).toJson(arguments)
            dao.insertArgument(
                ReflectionArgumentsEntity(
                    id,
                    json,
                    dateTimeService.now()
                )
            )
        }
    }

}
