/*
 * Stores note screen arguments as JSON in a local database and reads them back by id, with
 * add-note and shared-note arguments kept in separate tables behind their own DAOs. Writes go
 * through saveArguments, which calls the inherited saveTimestamp first and then picks the table by
 * the runtime type of the arguments. Reads and writes switch to the IO dispatcher.
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.note.AddNoteArgumentsDao
import com.briralin.data.db.note.AddNoteArgumentsEntity
import com.briralin.data.db.note.SharedNoteArgumentsDao
import com.briralin.data.db.note.SharedNoteArgumentsEntity
import com.briralin.model.arguments.note.AddNoteArguments
import com.briralin.model.arguments.note.NoteArguments
import com.briralin.model.arguments.note.SharedNoteArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotesArgumentsLocalSource(
    private val addNoteArgumentsDao: AddNoteArgumentsDao,
    private val sharedNoteArgumentsDao: SharedNoteArgumentsDao,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    internalStorageManager: StorageManager
) : ArgumentsLocalSource(
    dateTimeService,
    internalStorageManager
) {

    /**
     * Gives null when no row has this id; otherwise a Moshi adapter for the concrete type decodes
     * the stored JSON string.
     */
    suspend fun getAddNoteArguments(id: String): AddNoteArguments? {
        return withContext(Dispatchers.IO) {
            addNoteArgumentsDao.getArgument(id)?.run {
                moshi.adapter(AddNoteArguments::class.java).fromJson(mappedArguments)
            }
        }
    }

    suspend fun getSharedNoteArguments(id: String): SharedNoteArguments? {
        return withContext(Dispatchers.IO) {
            sharedNoteArgumentsDao.getArgument(id)?.run {
                moshi.adapter(SharedNoteArguments::class.java).fromJson(mappedArguments)
            }
        }
    }

    /**
     * Serializes the arguments to JSON and inserts them with the current time from DateTimeService
     * as the row's timestamp.
     */
    private suspend fun saveAddNoteArguments(id: String, arguments: AddNoteArguments) {
        withContext(Dispatchers.IO) {
            AddNoteArgumentsEntity(
                id, moshi.adapter(AddNoteArguments::class.java).toJson(arguments), dateTimeService.now()
            ).apply { addNoteArgumentsDao.insertArgument(this) }
        }
    }

    private suspend fun saveSharedNoteArguments(id: String, arguments: SharedNoteArguments) {
        withContext(Dispatchers.IO) {
            SharedNoteArgumentsEntity(
                id,
                moshi.adapter(SharedNoteArguments::class.java).toJson(arguments),
                dateTimeService.now()
            ).apply { sharedNoteArgumentsDao.insertArgument(this) }
        }
    }

    suspend fun saveArguments(id: String, arguments: NoteArguments) {
        saveTimestamp()

        // Any NoteArguments that is neither subtype falls through and nothing is stored, although
        // saveTimestamp has already run.
        when (arguments) {
            is AddNoteArguments -> saveAddNoteArguments(id, arguments)
            is SharedNoteArguments -> saveSharedNoteArguments(id, arguments)
        }
    }

    /**
     * Clears both tables on the caller's thread, because no dispatcher switch is made here.
     */
    fun deleteAllArguments() {
        addNoteArgumentsDao.deleteArguments()
        sharedNoteArgumentsDao.deleteArguments()
    }
}
