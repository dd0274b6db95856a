/*
 * Provides Room-backed storage for the prayerNotesBottomSheetArguments table, where each row keeps
 * a text id, a mappedArguments string and a timestamp. Public methods obtain a connection through
 * performBlocking and delegate to private companion functions that hold the SQL. insertArgument
 * relies on the upsert adapter assembled in init, which combines an INSERT with an id-keyed
 * UPDATE. deleteArguments empties the table, and getArgument fetches a single entity or null by
 * id. OffsetDateTimeConverter turns the timestamp into a long when binding and back when reading.
 */
package com.briralin.data.db.prayer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

class PrayerNotesBottomSheetArgumentsDao_Impl(
    private val __db: RoomDatabase
) : PrayerNotesBottomSheetArgumentsDao {
    override fun insertArgument(argument: PrayerNotesBottomSheetArgumentsEntity) {
        // Writable and transactional, so a conflicting INSERT and the UPDATE that replaces it
        // commit together.
        performBlocking(__db, false, true) { _connection ->
            Companion.insertArgument(this@PrayerNotesBottomSheetArgumentsDao_Impl,
                    argument, _connection)
        }
    }

    override fun deleteArguments() {
        performBlocking(__db, false, true) { _connection ->
            Companion.deleteArguments(_connection)
        }
    }

    override fun getArgument(id: String): PrayerNotesBottomSheetArgumentsEntity? {
        // Opened read-only with no transaction for its one SELECT.
        return performBlocking(__db, true, false) { _connection ->
            Companion.getArgument(id,
                    _connection)
        }
    }

    /**
     * Has no initializer here; init assigns it during construction, before any DAO method can run.
     */
    private val upsertAdapter: EntityUpsertAdapter<PrayerNotesBottomSheetArgumentsEntity>

    init {
        this.upsertAdapter = EntityUpsertAdapter<PrayerNotesBottomSheetArgumentsEntity>(object :
                EntityInsertAdapter<PrayerNotesBottomSheetArgumentsEntity>() {
            protected override fun createQuery(): String {
                return "INSERT INTO `prayerNotesBottomSheetArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: PrayerNotesBottomSheetArgumentsEntity) {
                statement.bindText(1, entity.id)
                // Bind order follows the column list in the INSERT text: 1 id, 2 mappedArguments,
                // 3 the timestamp as a long.
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            }
        }, object : EntityDeleteOrUpdateAdapter<PrayerNotesBottomSheetArgumentsEntity>() {
            protected override fun createQuery(): String {
                return "UPDATE `prayerNotesBottomSheetArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"
            }

            protected override fun bind(statement: SQLiteStatement, entity: PrayerNotesBottomSheetArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                // The fourth placeholder is the WHERE id, bound to the same value as the SET id,
                // so an update rewrites the other columns in place.
                statement.bindText(4, entity.id)
            }
        })
    }

    companion object {
        private fun insertArgument(__dao: PrayerNotesBottomSheetArgumentsDao_Impl, argument: PrayerNotesBottomSheetArgumentsEntity, _connection: SQLiteConnection) {
            // If the INSERT hits a primary-key conflict, the adapter runs the UPDATE; saving id
            // "x" twice therefore leaves one row with the second call's values.
            __dao.upsertAdapter.upsert(_connection, argument)
        }

        private fun deleteArguments(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM prayerNotesBottomSheetArguments"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step is enough because DELETE returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun getArgument(id: String, _connection: SQLiteConnection): PrayerNotesBottomSheetArgumentsEntity? {
            val _sql: String = "SELECT * FROM prayerNotesBottomSheetArguments WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Looking columns up by name keeps the read correct whatever order SELECT *
                // returns; an absent column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: PrayerNotesBottomSheetArgumentsEntity?
                if (_stmt.step()) {
                    // The declaration order of these vals does not matter; each is assigned once
                    // before the constructor call.
                    val _tmpMappedArguments: String
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    _tmpTimestamp = (OffsetDateTimeConverter.fromLong(_tmp))
                    _result = PrayerNotesBottomSheetArgumentsEntity(_tmpId, _tmpMappedArguments,
                            _tmpTimestamp)
                } else {
                    // No row matched the id, so the caller gets null rather than an exception.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Empty; the conversion here calls OffsetDateTimeConverter directly.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}
