/*
 * Keeps six kinds of daily worship arguments as JSON text, each kind in its own table behind its
 * own DAO, and reads them back by id. saveArguments picks the table from the runtime type of the
 * arguments. The matching private saver turns the object into JSON with Moshi and inserts an
 * entity holding the id, that JSON and the current time from dateTimeService. Each getter looks up
 * the row by id and decodes its JSON with the adapter for the same type. Every save first calls
 * the inherited saveTimestamp, and all reads and saves run their DAO work on Dispatchers.IO.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsEntity
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao
import com.briralin.data.db.devotional.DevotionalListeningArgumentsEntity
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao
import com.briralin.data.db.devotional.DevotionalReadingArgumentsEntity
import com.briralin.data.db.passage.PassageIntroArgumentsDao
import com.briralin.data.db.passage.PassageIntroArgumentsEntity
import com.briralin.data.db.passage.PassageListeningArgumentsDao
import com.briralin.data.db.passage.PassageListeningArgumentsEntity
import com.briralin.data.db.passage.PassageReadingArgumentsDao
import com.briralin.data.db.passage.PassageReadingArgumentsEntity
import com.briralin.model.arguments.dailyworship.DailyQuoteDailyWorshipArguments
import com.briralin.model.arguments.dailyworship.DailyWorshipArguments
import com.briralin.model.arguments.dailyworship.DevotionalListeningArguments
import com.briralin.model.arguments.dailyworship.DevotionalReadingArguments
import com.briralin.model.arguments.dailyworship.PassageIntroArguments
import com.briralin.model.arguments.dailyworship.PassageListeningDailyWorshipArguments
import com.briralin.model.arguments.dailyworship.PassageReadingDailyWorshipArguments
import com.briralin.model.arguments.dailyworship.mappedArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * dateTimeService is both kept here and passed to ArgumentsLocalSource, while
 * internalStorageManager goes only to the parent and is not kept as a property.
 */
class DailyWorshipArgumentsLocalSource(
    private val passageReadingArgumentsDao: PassageReadingArgumentsDao,
    private val passageListeningArgumentsDao: PassageListeningArgumentsDao,
    private val passageIntroArgumentsDao: PassageIntroArgumentsDao,
    private val devotionalReadingArgumentsDao: DevotionalReadingArgumentsDao,
    private val devotionalListeningArgumentsDao: DevotionalListeningArgumentsDao,
    private val dailyQuoteArgumentsDao: DailyQuoteArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager,
) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {
    /**
     * Empties all six tables, one DAO after another, on the calling thread. Unlike the other
     * methods, it does not switch to Dispatchers.IO.
     */
    fun deleteAllArguments() {
        dailyQuoteArgumentsDao.deleteArguments()
        passageReadingArgumentsDao.deleteArguments()
        passageListeningArgumentsDao.deleteArguments()
        passageIntroArgumentsDao.deleteArguments()
        devotionalReadingArgumentsDao.deleteArguments()
        devotionalListeningArgumentsDao.deleteArguments()
    }

    /**
     * Returns null when there is no row for id, when the row's mappedArguments is null, or when
     * Moshi decodes the JSON to null. JSON that is malformed makes Moshi throw instead of
     * returning null.
     */
    suspend fun getDailyQuoteArguments(id: String): DailyQuoteDailyWorshipArguments? = withContext(Dispatchers.IO) {
        dailyQuoteArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(DailyQuoteDailyWorshipArguments::class.java).fromJson(it)
        }
    }

    /**
     * A new adapter is taken on each call. The row's time is dateTimeService.now() at the moment
     * of the write, so it is separate from the timestamp that saveArguments stores first.
     */
    private suspend fun saveDailyQuoteArguments(id: String, arguments: DailyQuoteDailyWorshipArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(DailyQuoteDailyWorshipArguments::class.java).toJson(arguments)
        dailyQuoteArgumentsDao.insertArgument(DailyQuoteArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    /**
     * Same lookup and null cases as getDailyQuoteArguments, but against the devotional listening
     * table and type.
     */
    suspend fun getDevotionalListeningArguments(id: String): DevotionalListeningArguments? = withContext(Dispatchers.IO) {
        devotionalListeningArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(DevotionalListeningArguments::class.java).fromJson(it)
        }
    }

    private suspend fun saveDevotionalListeningArguments(id: String, arguments: DevotionalListeningArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(DevotionalListeningArguments::class.java).toJson(arguments)
        devotionalListeningArgumentsDao.insertArgument(DevotionalListeningArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    /**
     * Reads a devotional reading row and decodes it with the DevotionalReadingArguments adapter. A
     * missing row gives null.
     */
    suspend fun getDevotionalReadingArguments(id: String): DevotionalReadingArguments? = withContext(Dispatchers.IO) {
        devotionalReadingArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(DevotionalReadingArguments::class.java).fromJson(it)
        }
    }

    private suspend fun saveDevotionalReadingArguments(id: String, arguments: DevotionalReadingArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(DevotionalReadingArguments::class.java).toJson(arguments)
        devotionalReadingArgumentsDao.insertArgument(DevotionalReadingArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    /**
     * Reads a passage intro row by id and decodes it with the PassageIntroArguments adapter.
     */
    suspend fun getPassageIntroArguments(id: String): PassageIntroArguments? = withContext(Dispatchers.IO) {
        passageIntroArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(PassageIntroArguments::class.java).fromJson(it)
        }
    }

    private suspend fun savePassageIntroArguments(id: String, arguments: PassageIntroArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PassageIntroArguments::class.java).toJson(arguments)
        passageIntroArgumentsDao.insertArgument(PassageIntroArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    suspend fun getPassageListeningArguments(id: String): PassageListeningDailyWorshipArguments? = withContext(Dispatchers.IO) {
        passageListeningArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(PassageListeningDailyWorshipArguments::class.java).fromJson(it)
        }
    }

    /**
     * Unlike the other savers, this one builds its JSON through the mappedArguments extension
     * rather than calling the adapter directly. getPassageListeningArguments decodes with the
     * plain PassageListeningDailyWorshipArguments adapter, so the extension's output must stay
     * readable by that adapter.
     */
    private suspend fun savePassageListeningArguments(id: String, arguments: PassageListeningDailyWorshipArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = arguments.mappedArguments(moshi)
        passageListeningArgumentsDao.insertArgument(PassageListeningArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    /**
     * Reads a passage reading row by id and decodes it with the matching adapter. It returns null
     * in the same cases as the other getters.
     */
    suspend fun getPassageReadingArguments(id: String): PassageReadingDailyWorshipArguments? = withContext(Dispatchers.IO) {
        passageReadingArgumentsDao.getArgument(id)?.mappedArguments?.let {
            moshi.adapter(PassageReadingDailyWorshipArguments::class.java).fromJson(it)
        }
    }

    private suspend fun savePassageReadingArguments(id: String, arguments: PassageReadingDailyWorshipArguments) = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PassageReadingDailyWorshipArguments::class.java).toJson(arguments)
        passageReadingArgumentsDao.insertArgument(PassageReadingArgumentsEntity(id, mappedArguments, dateTimeService.now()))
    }

    /**
     * saveTimestamp runs before the type-specific write and is not wrapped in withContext, so it
     * runs on the caller's dispatcher. For example, a PassageReadingDailyWorshipArguments saved
     * under id "x" first records the timestamp and then inserts a passage reading row keyed "x".
     */
    suspend fun saveArguments(id: String, arguments: DailyWorshipArguments) {
        saveTimestamp()
        // Branches are tested from top to bottom and the first matching type wins. If the
        // arguments are none of these six types, no branch runs and only the timestamp is written.
        when (arguments) {
            is DailyQuoteDailyWorshipArguments -> saveDailyQuoteArguments(id, arguments)
            is DevotionalListeningArguments -> saveDevotionalListeningArguments(id, arguments)
            is DevotionalReadingArguments -> saveDevotionalReadingArguments(id, arguments)
            is PassageListeningDailyWorshipArguments -> savePassageListeningArguments(id, arguments)
            is PassageReadingDailyWorshipArguments -> savePassageReadingArguments(id, arguments)
            is PassageIntroArguments -> savePassageIntroArguments(id, arguments)
        }
    }
}
