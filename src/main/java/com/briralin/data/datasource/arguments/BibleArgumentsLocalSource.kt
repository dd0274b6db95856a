/*
 * Stores and loads Bible reading and search arguments as JSON strings in two DAO-backed tables,
 * keyed by a caller-given id. Saving first records a timestamp through the base class, then picks
 * the table by the argument's runtime type and writes the Moshi-encoded object with the current
 * time. Loading reads the row on Dispatchers.IO and decodes it back with the matching adapter.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.bible.BibleReadingArgumentsDao
import com.briralin.data.db.bible.BibleReadingArgumentsEntity
import com.briralin.data.db.bible.BibleSearchArgumentsDao
import com.briralin.data.db.bible.BibleSearchArgumentsEntity
import com.briralin.model.arguments.bible.BibleArguments
import com.briralin.model.arguments.bible.BibleReadingArguments
import com.briralin.model.arguments.bible.BibleSearchArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LocalSource related to the arguments for the [Bible arguments].
 */
class BibleArgumentsLocalSource(
    private val bibleReadingArgumentsDao: BibleReadingArgumentsDao,
    private val bibleSearchArgumentsDao: BibleSearchArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager
): ArgumentsLocalSource(dateTimeService, internalStorageManager) {

    /**
     * Clears both the reading and search tables; this method does not switch to Dispatchers.IO
     * itself, so it runs on the calling thread.
     */
    fun deleteAllArguments() {
        bibleReadingArgumentsDao.deleteArguments()
        bibleSearchArgumentsDao.deleteArguments()
    }

    suspend fun getBibleReadingArguments(id: String): BibleReadingArguments? = withContext(Dispatchers.IO) {
        // A missing row returns null before any parsing; fromJson can also yield null for stored
        // JSON that decodes to nothing.
        val bibleReadingArgumentsEntity = bibleReadingArgumentsDao.getArgument(id) ?: return@withContext null
        moshi.adapter(BibleReadingArguments::class.java)
            .fromJson(bibleReadingArgumentsEntity.mappedArguments)
    }

    suspend fun getBibleSearchArguments(id: String): BibleSearchArguments? = withContext(Dispatchers.IO) {
        // Same lookup and decode as the reading variant, but against the search table and type.
        val bibleSearchArgumentsEntity = bibleSearchArgumentsDao.getArgument(id) ?: return@withContext null
        moshi.adapter(BibleSearchArguments::class.java)
            .fromJson(bibleSearchArgumentsEntity.mappedArguments)
    }

    suspend fun saveArguments(id: String, arguments: BibleArguments) {
        // The base-class timestamp is written before the row, so it is recorded even if the later
        // insert throws.
        saveTimestamp()

        // A subtype matching neither branch writes no row.
        when(arguments) {
            is BibleReadingArguments -> saveBibleReadingArguments(id, arguments)
            is BibleSearchArguments -> saveBibleSearchArguments(id, arguments)
        }
    }

    private suspend fun saveBibleReadingArguments(id: String, bibleReadingArguments: BibleReadingArguments) = withContext(Dispatchers.IO) {
        // The entity holds the id, the JSON string and dateTimeService.now(), in that order.
        bibleReadingArgumentsDao.insertArgument(
            BibleReadingArgumentsEntity(
                id,
                moshi.adapter(BibleReadingArguments::class.java)
                    .toJson(bibleReadingArguments),
                dateTimeService.now()
            )
        )
    }

    private suspend fun saveBibleSearchArguments(id: String, bibleSearchArguments: BibleSearchArguments) = withContext(Dispatchers.IO) {
        bibleSearchArgumentsDao.insertArgument(
            BibleSearchArgumentsEntity(
                id,
                moshi.adapter(BibleSearchArguments::class.java)
                    .toJson(bibleSearchArguments),
                dateTimeService.now()
            )
        )
    }
}
