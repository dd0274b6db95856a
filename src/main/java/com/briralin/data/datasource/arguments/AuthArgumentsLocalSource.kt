/*
 * Persists and restores three kinds of auth argument objects, each kind in its own DAO as a Moshi
 * JSON string with a write timestamp. getArguments picks a reader by matching the id against three
 * fixed strings. saveArguments picks a writer by the runtime type of the object, after first
 * updating the shared last-saved time through the base class. Reads and writes switch to
 * Dispatchers.IO, while deleteAllArguments runs on the caller's thread.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.auth.AuthCodeArgumentsDao
import com.briralin.data.db.auth.AuthCodeArgumentsEntity
import com.briralin.data.db.auth.EnterEmailArgumentsDao
import com.briralin.data.db.auth.EnterEmailArgumentsEntity
import com.briralin.data.db.auth.NameArgumentsDao
import com.briralin.data.db.auth.NameArgumentsEntity
import com.briralin.model.arguments.auth.AuthArguments
import com.briralin.model.arguments.auth.AuthCodeArguments
import com.briralin.model.arguments.auth.EnterEmailArguments
import com.briralin.model.arguments.auth.NameArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthArgumentsLocalSource(
    private val authCodeArgumentsDao: AuthCodeArgumentsDao,
    private val enterEmailArgumentsDao: EnterEmailArgumentsDao,
    private val nameArgumentsDao: NameArgumentsDao,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {
    /**
     * Yields null when the DAO has no row for the id. Otherwise the stored JSON is decoded, and
     * Moshi's fromJson can itself return null for a JSON null.
     */
    private suspend fun getAuthCodeArguments(id: String): AuthCodeArguments? {
        return withContext(Dispatchers.IO) {
            authCodeArgumentsDao.getArgument(id)?.let {
                moshi.adapter(AuthCodeArguments::class.java)
                    .fromJson(it.mappedArguments)
            }
        }
    }

    /**
     * Same lookup-then-decode path as the auth-code reader, against the enter-email table.
     */
    private suspend fun getEnterEmailArguments(id: String): EnterEmailArguments? {
        return withContext(Dispatchers.IO) {
            enterEmailArgumentsDao.getArgument(id)?.let {
                moshi.adapter(EnterEmailArguments::class.java)
                    .fromJson(it.mappedArguments)
            }
        }
    }

    /**
     * Same lookup-then-decode path, against the name table.
     */
    private suspend fun getNameArguments(id: String): NameArguments? {
        return withContext(Dispatchers.IO) {
            nameArgumentsDao.getArgument(id)?.let {
                moshi.adapter(NameArguments::class.java)
                    .fromJson(it.mappedArguments)
            }
        }
    }

    /**
     * The row keeps its own write time from dateTimeService.now(), separate from the epoch-millis
     * value the base class puts in storage.
     */
    private suspend fun saveAuthCodeArguments(id: String, arguments: AuthCodeArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(AuthCodeArguments::class.java).toJson(arguments)
            val timestamp = dateTimeService.now()
            authCodeArgumentsDao.insertArgument(
                AuthCodeArgumentsEntity(
                    id,
                    json,
                    timestamp
                )
            )
        }
    }

    private suspend fun saveEnterEmailArguments(id: String, arguments: EnterEmailArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(EnterEmailArguments::class.java).toJson(arguments)
            val timestamp = dateTimeService.now()
            enterEmailArgumentsDao.insertArgument(
                EnterEmailArgumentsEntity(
                    id,
                    json,
                    timestamp
                )
            )
        }
    }

    private suspend fun saveNameArguments(id: String, arguments: NameArguments) {
        withContext(Dispatchers.IO) {
            val json = moshi.adapter(NameArguments::class.java).toJson(arguments)
            val timestamp = dateTimeService.now()
            nameArgumentsDao.insertArgument(
                NameArgumentsEntity(
                    id,
                    json,
                    timestamp
                )
            )
        }
    }

    /**
     * Clears the three tables in order without switching dispatcher. The last-saved timestamp in
     * storage is left unchanged.
     */
    fun deleteAllArguments() {
        authCodeArgumentsDao.deleteArguments()
        enterEmailArgumentsDao.deleteArguments()
        nameArgumentsDao.deleteArguments()
    }

    /**
     * The id is both the selector and the row key. For example, "Id_Name_Arguments" reads the
     * NameArguments row stored under that same string. Any other id returns null without touching
     * a DAO.
     */
    suspend fun getArguments(id: String): AuthArguments? {
        return when (id) {
            "Id_Auth_Code_Arguments" -> getAuthCodeArguments(id)
            "Id_Enter_Email_Arguments" -> getEnterEmailArguments(id)
            "Id_Name_Arguments" -> getNameArguments(id)
            else -> null
        }
    }

    /**
     * The timestamp is written before the type dispatch, so it changes even if the insert fails.
     * An object of any other AuthArguments type also updates it but is not stored. The type, not
     * the id, picks the table, so NameArguments saved under "Id_Auth_Code_Arguments" goes to the
     * name table, where getArguments with that id never looks.
     */
    suspend fun saveArguments(id: String, arguments: AuthArguments) {
        saveTimestamp()
        when (arguments) {
            is AuthCodeArguments -> saveAuthCodeArguments(id, arguments)
            is EnterEmailArguments -> saveEnterEmailArguments(id, arguments)
            is NameArguments -> saveNameArguments(id, arguments)
        }
    }
}
