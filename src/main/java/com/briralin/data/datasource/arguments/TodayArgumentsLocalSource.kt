/*
 * Keeps two kinds of today arguments in separate DAO tables, each stored as Moshi JSON keyed by
 * id. saveArguments calls the inherited saveTimestamp, then picks the table from the runtime type
 * of the TodayArguments value. Each getter reads only its own table, so an id saved as one type is
 * not found by the other getter. Reads and writes run on Dispatchers.IO, and deleteAllArguments
 * clears both tables.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.today.TodayScreenArgumentsDao
import com.briralin.data.db.today.TodayScreenArgumentsEntity
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsEntity
import com.briralin.model.arguments.today.TodayArguments
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.model.arguments.today.TreeCompletedDailyWorshipArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local datasource for today arguments.
 */
class TodayArgumentsLocalSource(
    private val treeCompletedDailyWorshipArgumentsDao: TreeCompletedDailyWorshipArgumentsDao,
    private val todayScreenArgumentsDao: TodayScreenArgumentsDao,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    internalStorageManager: StorageManager

) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {

    suspend fun getTodayScreenArguments(id: String): TodayScreenArguments? {
        return withContext(Dispatchers.IO) {
            // Null means no row exists for the id. A row holding JSON null also gives null, while
            // malformed JSON makes fromJson throw.
            val result = todayScreenArgumentsDao.getArgument(id) ?: return@withContext null
            moshi.adapter(TodayScreenArguments::class.java).fromJson(
                result.mappedArguments
            )
        }
    }

    suspend fun getTreeCompletedDailyWorshipArguments(id: String): TreeCompletedDailyWorshipArguments? {
        return withContext(Dispatchers.IO) {
            // This is the same lookup as for screen arguments, against the tree-completed table
            // and its adapter.
            val result = treeCompletedDailyWorshipArgumentsDao.getArgument(id) ?: return@withContext null
            moshi.adapter(TreeCompletedDailyWorshipArguments::class.java).fromJson(
                result.mappedArguments
            )
        }
    }

    suspend fun saveArguments(id: String, arguments: TodayArguments) {
        // The timestamp is written before the type check, so it is saved even when no branch below
        // matches.
        saveTimestamp()
        // There is no else branch, so a TodayArguments of any other type writes no row.
        when(arguments) {
            is TodayScreenArguments -> {
                saveTodayScreenArguments(id, arguments)
            }
            is TreeCompletedDailyWorshipArguments -> {
                saveTreeCompletedDailyWorshipArguments(id, arguments)
            }
        }
    }

    fun deleteAllArguments() {
        treeCompletedDailyWorshipArgumentsDao.deleteArguments()
        // If the second delete throws, the tree-completed table has already been emptied.
        todayScreenArgumentsDao.deleteArguments()
    }

    private suspend fun saveTodayScreenArguments(id: String, arguments: TodayScreenArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(TodayScreenArguments::class.java).toJson(arguments)
            todayScreenArgumentsDao.insertArgument(
                TodayScreenArgumentsEntity(
                    id,
                    json,
                    dateTimeService.now()
                )
            )
        }
    }

    private suspend fun saveTreeCompletedDailyWorshipArguments(id: String, arguments: TreeCompletedDailyWorshipArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(TreeCompletedDailyWorshipArguments::class.java).toJson(arguments)
            // Each row is stamped with now() at insert time, which is separate from the inherited
            // timestamp saved in saveArguments.
            treeCompletedDailyWorshipArgumentsDao.insertArgument(
                TreeCompletedDailyWorshipArgumentsEntity(
                    id,
                    json,
                    dateTimeService.now()
                )
            )
        }
    }

}
