/*
 * Keeps the arguments for prayer-related screens across process or navigation boundaries by
 * turning each argument object into JSON with Moshi and storing it, keyed by an id, in a table of
 * its own. Writing goes through saveArguments, which first calls the inherited saveTimestamp and
 * then picks a private saver by the concrete PrayerArguments subtype. Each saver builds that
 * type's entity from the id, the JSON text and dateTimeService.now(), then hands it to the
 * matching DAO. Reading uses one getter per type that looks the row up by id and parses the JSON
 * back with the same class adapter. Every DAO call except those in deleteAllArguments runs inside
 * withContext(Dispatchers.IO).
 */
package com.briralin.data.datasource.arguments

import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsEntity
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao
import com.briralin.data.db.prayer.PrayerNoteArgumentsEntity
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayingArgumentsEntity
import com.briralin.data.db.prayer.SentToArgumentsDao
import com.briralin.data.db.prayer.SentToArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao
import com.briralin.data.db.prayer.SharedPrayingArgumentsEntity
import com.briralin.model.arguments.prayer.NewPrayerTitleArguments
import com.briralin.model.arguments.prayer.PrayerArguments
import com.briralin.model.arguments.prayer.PrayerNoteArguments
import com.briralin.model.arguments.prayer.PrayerNotesBottomSheetArguments
import com.briralin.model.arguments.prayer.PrayerTopicTitlesArguments
import com.briralin.model.arguments.prayer.PrivatePrayerDetailsArguments
import com.briralin.model.arguments.prayer.PrivatePrayerTitleBottomSheetDialogArguments
import com.briralin.model.arguments.prayer.PrivatePrayingArguments
import com.briralin.model.arguments.prayer.SentToArguments
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments
import com.briralin.model.arguments.prayer.SharedPrayerTitleBottomSheetArguments
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each argument type has its own DAO, so an id only identifies a row within one table, and the
 * same id may exist in several tables at once. dateTimeService is kept here for the row timestamps
 * and is also passed to the base class. internalStorageManager is passed only to the base class.
 */
class PrayersArgumentsLocalSource(
    private val sharedPrayerDetailsArgumentsDao: SharedPrayerDetailsArgumentsDao,
    private val sharedPrayingArgumentsDao: SharedPrayingArgumentsDao,
    private val privatePrayerDetailsArgumentsDao: PrivatePrayerDetailsArgumentsDao,
    private val privatePrayingArgumentsDao: PrivatePrayingArgumentsDao,
    private val privatePrayerTitleBottomSheetDialogArgumentsDao: PrivatePrayerTitleBottomSheetArgumentsDao,
    private val sentToArgumentsDao: SentToArgumentsDao,
    private val prayerNoteArgumentsDao: PrayerNoteArgumentsDao,
    private val prayerNotesBottomSheetArgumentsDao: PrayerNotesBottomSheetArgumentsDao,
    private val sharedPrayerTitleBottomSheetArgumentsDao: SharedPrayerTitleBottomSheetArgumentsDao,
    private val prayerTopicTitlesArgumentsDao: PrayerTopicTitlesArgumentsDao,
    private val newPrayerTitleArgumentsDao: NewPrayerTitleArgumentsDao,
    private val moshi: Moshi,
    private val dateTimeService: DateTimeService,
    internalStorageManager: StorageManager,
) : ArgumentsLocalSource(dateTimeService, internalStorageManager) {

    /**
     * All private savers follow this pattern: serialize with the adapter for the declared class,
     * wrap the text in the type's entity together with the current time, and insert it. What
     * happens when a row with the same id already exists depends on insertArgument, which is
     * defined in the DAO.
     */
    private suspend fun saveNewPrayerTitlesArguments(
        id: String,
        arguments: NewPrayerTitleArguments,
    ): Unit = withContext(Dispatchers.IO) {
        // The adapter is taken for the declared class, so only the fields Moshi maps for
        // NewPrayerTitleArguments are stored. getNewPrayerTitleArguments must parse with this same
        // class, or the text will not map back.
        val mappedArguments = moshi.adapter(NewPrayerTitleArguments::class.java).toJson(arguments)
        // The timestamp comes from dateTimeService.now() at insert time, not from the arguments,
        // so saving identical arguments twice gives rows with different times.
        newPrayerTitleArgumentsDao.insertArgument(
            NewPrayerTitleArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * This saver pairs with getPrayerNoteArguments, which reads prayerNoteArgumentsDao with the
     * PrayerNoteArguments adapter.
     */
    private suspend fun savePrayerNoteArguments(id: String, arguments: PrayerNoteArguments): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrayerNoteArguments::class.java).toJson(arguments)
        prayerNoteArgumentsDao.insertArgument(
            PrayerNoteArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    private suspend fun savePrayerNotesBottomSheetArguments(
        id: String,
        arguments: PrayerNotesBottomSheetArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrayerNotesBottomSheetArguments::class.java).toJson(arguments)
        prayerNotesBottomSheetArgumentsDao.insertArgument(
            PrayerNotesBottomSheetArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    private suspend fun savePrayerTopicTitlesArguments(
        id: String,
        arguments: PrayerTopicTitlesArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrayerTopicTitlesArguments::class.java).toJson(arguments)
        prayerTopicTitlesArgumentsDao.insertArgument(
            PrayerTopicTitlesArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    private suspend fun savePrivatePrayerDetailsArguments(
        id: String,
        arguments: PrivatePrayerDetailsArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrivatePrayerDetailsArguments::class.java).toJson(arguments)
        privatePrayerDetailsArgumentsDao.insertArgument(
            PrivatePrayerDetailsArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * This saver stores PrivatePrayerTitleBottomSheetDialogArguments in
     * PrivatePrayerTitleBottomSheetArgumentsEntity, using the DAO field that carries "Dialog" in
     * its name. The getter that reads these rows back is
     * getPrivatePrayerTitleBottomSheetDialogArguments.
     */
    private suspend fun savePrivatePrayerTitleBottomSheetDialog(
        id: String,
        arguments: PrivatePrayerTitleBottomSheetDialogArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrivatePrayerTitleBottomSheetDialogArguments::class.java).toJson(arguments)
        privatePrayerTitleBottomSheetDialogArgumentsDao.insertArgument(
            PrivatePrayerTitleBottomSheetArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    private suspend fun savePrivatePrayingArguments(id: String, arguments: PrivatePrayingArguments): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(PrivatePrayingArguments::class.java).toJson(arguments)
        privatePrayingArgumentsDao.insertArgument(
            PrivatePrayingArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * This saver is reached only through the SentToArguments branch of saveArguments. Like every
     * other saver, it is private.
     */
    private suspend fun saveSentToArguments(id: String, arguments: SentToArguments): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(SentToArguments::class.java).toJson(arguments)
        sentToArgumentsDao.insertArgument(
            SentToArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    private suspend fun saveSharedPrayerDetailsArguments(
        id: String,
        arguments: SharedPrayerDetailsArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(SharedPrayerDetailsArguments::class.java).toJson(arguments)
        sharedPrayerDetailsArgumentsDao.insertArgument(
            SharedPrayerDetailsArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * SharedPrayerTitleBottomSheetArguments rows are read back by
     * getSharedPrayerTitleBottomSheetDialogArguments, whose name differs from this saver's.
     */
    private suspend fun saveSharedPrayerTitleBottomSheetArguments(
        id: String,
        arguments: SharedPrayerTitleBottomSheetArguments,
    ): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(SharedPrayerTitleBottomSheetArguments::class.java).toJson(arguments)
        sharedPrayerTitleBottomSheetArgumentsDao.insertArgument(
            SharedPrayerTitleBottomSheetArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * This is the last saver. Every saver uses the same three-value entity constructor, in the
     * order id, JSON text, timestamp.
     */
    private suspend fun saveSharedPrayingArguments(id: String, arguments: SharedPrayingArguments): Unit = withContext(Dispatchers.IO) {
        val mappedArguments = moshi.adapter(SharedPrayingArguments::class.java).toJson(arguments)
        sharedPrayingArgumentsDao.insertArgument(
            SharedPrayingArgumentsEntity(id, mappedArguments, dateTimeService.now()),
        )
    }

    /**
     * Empties each of the eleven tables, one DAO at a time, in the order listed. This function is
     * not suspending and has no withContext, so the calls run on the caller's thread and
     * dispatcher. It does not touch anything the base class stores.
     */
    fun deleteAllArguments() {
        sharedPrayerDetailsArgumentsDao.deleteArguments()
        sharedPrayingArgumentsDao.deleteArguments()
        privatePrayerDetailsArgumentsDao.deleteArguments()
        privatePrayingArgumentsDao.deleteArguments()
        privatePrayerTitleBottomSheetDialogArgumentsDao.deleteArguments()
        sentToArgumentsDao.deleteArguments()
        prayerNoteArgumentsDao.deleteArguments()
        prayerNotesBottomSheetArgumentsDao.deleteArguments()
        sharedPrayerTitleBottomSheetArgumentsDao.deleteArguments()
        prayerTopicTitlesArgumentsDao.deleteArguments()
        newPrayerTitleArgumentsDao.deleteArguments()
    }

    /**
     * Returns null when no row exists for the id. It may also return null when Moshi's fromJson
     * yields null for the stored text. Malformed JSON makes fromJson throw instead of returning
     * null. The result type is inferred as nullable NewPrayerTitleArguments.
     */
    suspend fun getNewPrayerTitleArguments(id: String) = withContext(Dispatchers.IO) {
        // The row's mappedArguments is the text written by saveNewPrayerTitlesArguments. The safe
        // call skips parsing entirely when getArgument finds nothing.
        newPrayerTitleArgumentsDao.getArgument(id)?.let {
            moshi.adapter(NewPrayerTitleArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getPrayerNoteArguments(id: String) = withContext(Dispatchers.IO) {
        prayerNoteArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrayerNoteArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * Clears only the notes bottom-sheet table; rows of the other ten types stay in place. Unlike
     * deleteAllArguments, this one switches to Dispatchers.IO.
     */
    suspend fun deletePrayerNotesBottomSheetArguments() = withContext(Dispatchers.IO) { prayerNotesBottomSheetArgumentsDao.deleteArguments() }

    /**
     * Uses the same lookup-then-parse pattern as the other getters. A caller that deleted this
     * table through deletePrayerNotesBottomSheetArguments gets null here for any id.
     */
    suspend fun getPrayerNotesBottomSheetArguments(id: String) = withContext(Dispatchers.IO) {
        prayerNotesBottomSheetArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrayerNotesBottomSheetArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getPrayerTopicTitlesArguments(id: String) = withContext(Dispatchers.IO) {
        prayerTopicTitlesArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrayerTopicTitlesArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getPrivatePrayerDetailsArguments(id: String) = withContext(Dispatchers.IO) {
        privatePrayerDetailsArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrivatePrayerDetailsArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * Reads from privatePrayerTitleBottomSheetDialogArgumentsDao and parses with the Dialog-named
     * arguments class, matching what savePrivatePrayerTitleBottomSheetDialog wrote.
     */
    suspend fun getPrivatePrayerTitleBottomSheetDialogArguments(id: String) = withContext(Dispatchers.IO) {
        privatePrayerTitleBottomSheetDialogArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrivatePrayerTitleBottomSheetDialogArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * Reading does not remove the row, so repeated calls with the same id return equal objects
     * until a delete runs.
     */
    suspend fun getPrivatePrayingArguments(id: String) = withContext(Dispatchers.IO) {
        privatePrayingArgumentsDao.getArgument(id)?.let {
            moshi.adapter(PrivatePrayingArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getSentToArguments(id: String) = withContext(Dispatchers.IO) {
        sentToArgumentsDao.getArgument(id)?.let {
            moshi.adapter(SentToArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    suspend fun getSharedPrayerDetailsArguments(id: String) = withContext(Dispatchers.IO) {
        sharedPrayerDetailsArgumentsDao.getArgument(id)?.let {
            moshi.adapter(SharedPrayerDetailsArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * Despite "Dialog" in its name, this parses SharedPrayerTitleBottomSheetArguments from
     * sharedPrayerTitleBottomSheetArgumentsDao, the same table
     * saveSharedPrayerTitleBottomSheetArguments writes.
     */
    suspend fun getSharedPrayerTitleBottomSheetDialogArguments(id: String) = withContext(Dispatchers.IO) {
        sharedPrayerTitleBottomSheetArgumentsDao.getArgument(id)?.let {
            moshi.adapter(SharedPrayerTitleBottomSheetArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * This is the last getter. As in all the others, the id is only looked up in this type's own
     * table.
     */
    suspend fun getSharedPrayingArguments(id: String) = withContext(Dispatchers.IO) {
        sharedPrayingArgumentsDao.getArgument(id)?.let {
            moshi.adapter(SharedPrayingArguments::class.java).fromJson(it.mappedArguments)
        }
    }

    /**
     * This is the only public write path. This function does not switch dispatcher itself; each
     * saver it calls does. A new PrayerArguments subtype needs a branch here, a private saver, a
     * DAO, a getter and a line in deleteAllArguments; a subtype without a branch reaches no saver.
     */
    suspend fun saveArguments(id: String, arguments: PrayerArguments) {
        // saveTimestamp runs before the type dispatch and outside Dispatchers.IO, so it runs for
        // every save regardless of which table receives the row.
        saveTimestamp()
        // The branches are checked top to bottom with is-tests, so an object matching several
        // listed types would be stored only by the first matching branch.
        when (arguments) {
            is SharedPrayerDetailsArguments -> saveSharedPrayerDetailsArguments(id, arguments)
            is PrivatePrayerDetailsArguments -> savePrivatePrayerDetailsArguments(id, arguments)
            is PrivatePrayingArguments -> savePrivatePrayingArguments(id, arguments)
            is PrivatePrayerTitleBottomSheetDialogArguments -> savePrivatePrayerTitleBottomSheetDialog(
                id,
                arguments,
            )

            is SentToArguments -> saveSentToArguments(id, arguments)
            is SharedPrayingArguments -> saveSharedPrayingArguments(id, arguments)
            is PrayerNoteArguments -> savePrayerNoteArguments(id, arguments)
            is PrayerNotesBottomSheetArguments -> savePrayerNotesBottomSheetArguments(id, arguments)
            is SharedPrayerTitleBottomSheetArguments -> saveSharedPrayerTitleBottomSheetArguments(
                id,
                arguments,
            )

            is PrayerTopicTitlesArguments -> savePrayerTopicTitlesArguments(id, arguments)
            is NewPrayerTitleArguments -> saveNewPrayerTitlesArguments(id, arguments)
        }
    }
}
